/*
 * Plays a voice clip through the shared AudioPlayerUtil, like AudioPlayerView, but inflates the
 * view_modify_voice_play_item layout and accepts a default style attribute. A click on a view with
 * a path registers the view as the player listener and toggles playback; while playback runs, an
 * activity observer stops audio on destroy. The callbacks keep the icon and a seconds countdown in
 * step with the player.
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
import com.ixsabex.sames.databinding.ViewModifyVoicePlayItemBinding
import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayer
import com.ixsabex.sames.utils.AudioPlayerUtil

open class ModifyAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AudioPlayerUtil.PlayerStatesListener {
    lateinit var binding: ViewModifyVoicePlayItemBinding
    private var audioPath: String? = null
    companion object {
        const val DEFAULT_DURATION = 0
    }

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_modify_voice_play_item, this, false)
        addView(inflate)
        binding = ViewModifyVoicePlayItemBinding.bind(inflate)
        // Only the first view of either player type creates the shared player, and it keeps that
        // view's context.
        if (AudioPlayerUtil.player == null) {
            AudioPlayerUtil.player = VoyaAudioPlayer(context).apply {
                callback = AudioPlayerUtil
            }
        }
    }

    /**
     * Seconds shown on the label; 0 until setDurations is called.
     */
    var duration = DEFAULT_DURATION
        private set

    fun getAudioPath(): String? = audioPath

    fun setDurations(value: Int) {
        duration = value
        try {
            binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
            binding.tvVoiceTime.text = "${duration}'"
            // The tag keeps the raw seconds as an Int, while the text adds an apostrophe, so 8
            // shows as 8'.
            binding.tvVoiceTime.tag = duration
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setAudioPath(audioPath: String?) {
        this.audioPath = audioPath
        binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
        // Clicks use the captured path parameter, and a null path makes the click do nothing.
        setOnClickListener {
            if (audioPath == null) return@setOnClickListener
            AudioPlayerUtil.listener = this
            val isPlaying = AudioPlayerUtil.playOrPause(audioPath)
            // Each click that starts playback adds a self-removing observer that stops audio when
            // the FragmentActivity is destroyed; a context of any other type makes the cast throw.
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
        // The remaining time is clamped at zero: with duration 5, second 2 gives 3' and second 9
        // gives 0'.
        val endFrom = if (duration - second < 0) 0 else duration - second
        binding.tvVoiceTime.text = "${endFrom}'"
    }

    /**
     * Either error message resets the icon to play and the label to the full duration.
     */
    override fun onError(msg: String) {
        if (msg == "interrput") {
            binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
            binding.tvVoiceTime.text = "${duration}'"
        } else {
            binding.ivVoiceState.setImageResource(R.drawable.icon_voice_play)
            binding.tvVoiceTime.text = "${duration}'"
        }

    }

    override fun onReady() {
        // The pause icon appears only here; other callbacks restore the play icon.
        binding.ivVoiceState.setImageResource(R.drawable.icon_voice_pause)
    }

}
