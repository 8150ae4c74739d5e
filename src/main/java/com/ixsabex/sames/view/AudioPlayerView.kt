/*
 * Displays a voice clip as a play or pause icon with a seconds label and plays it through the
 * shared AudioPlayerUtil. The first view constructed creates the process-wide VoyaAudioPlayer,
 * with AudioPlayerUtil as its callback. A click makes the view AudioPlayerUtil.listener, which is
 * how it takes part in the player callbacks that swap the icon and count the label down.
 * setDurations supplies the length to show, and setAudioPath supplies the clip; without a path a
 * click does nothing.
 */
package com.ixsabex.sames.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ViewVoicePlayItemBinding
import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayer
import com.ixsabex.sames.utils.AudioPlayerUtil

open class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AudioPlayerUtil.PlayerStatesListener {
    lateinit var binding: ViewVoicePlayItemBinding
    private var audioPath: String? = null
    companion object {
        const val DEFAULT_DURATION = 0
    }

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_voice_play_item, this, false)
        addView(inflate)
        binding = ViewVoicePlayItemBinding.bind(inflate)
        // The player is created only once, by whichever view is constructed first, and it is bound
        // to that view's context.
        if(AudioPlayerUtil.player == null){
            AudioPlayerUtil.player = VoyaAudioPlayer(context).apply {
                callback = AudioPlayerUtil
            }
        }
    }
    /**
     * Length in seconds, used for the label and the countdown; it stays 0 until setDurations is
     * called.
     */
    var duration = DEFAULT_DURATION
        private set

    fun getAudioPath(): String? = audioPath

    fun setDurations(value: Int) {
        duration = value
        try {
            binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
            // The label shows the seconds followed by an apostrophe, so 12 shows as 12'; the tag
            // keeps the raw Int.
            binding.tvVoiceTime.text = "${duration}'"
            binding.tvVoiceTime.tag = duration
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setAudioPath(audioPath: String?) {
        this.audioPath = audioPath
        binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
        // The handler captures the parameter, so calling setAudioPath again installs a new handler
        // with the new path.
        setOnClickListener{
            if(audioPath==null) return@setOnClickListener
            AudioPlayerUtil.listener = this
            val isPlaying = AudioPlayerUtil.playOrPause(audioPath)
            // When playOrPause reports that playback started, an observer is added that stops
            // audio and removes itself when the activity is destroyed; each such click adds
            // another observer. The casts require the view's context to be a FragmentActivity.
            if (isPlaying) {
                (context as FragmentActivity).lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            AudioPlayerUtil.stopAudio()
                            (context as FragmentActivity).lifecycle.removeObserver(
                                this
                            )
                        }
                    }
                })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onPlayStart() {
        binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
        binding.tvVoiceTime.text = "${duration}'"
    }

    override fun onProgress(second: Int) {
        // Shows the seconds remaining, clamped at zero: with duration 10, second 3 gives 7' and
        // second 12 gives 0'.
        val endFrom = if (duration - second < 0)  0  else duration - second
        binding.tvVoiceTime.text = "${endFrom}'"
    }

    /**
     * Both branches restore the play icon and the full duration.
     */
    override fun onError(msg: String) {
        if(msg == "interrput"){
            binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
            binding.tvVoiceTime.text = "${duration}'"
        }else{
            binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
            binding.tvVoiceTime.text = "${duration}'"
        }

    }

    override fun onReady() {
        // This is the only callback that shows the pause icon; onPlayStart and onError switch back
        // to play.
        binding.ivVoiceState.setImageResource(R.drawable.icon_voice_pause)
    }
}
