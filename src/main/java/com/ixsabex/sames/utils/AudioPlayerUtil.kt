package com.ixsabex.sames.utils

import android.text.TextUtils
import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayer
import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayerCallback

/**
 * One player is shared app-wide and must be assigned from outside. While player is null,
 * playOrPause only records the path.
 */
object AudioPlayerUtil : VoyaAudioPlayerCallback {
    var player: VoyaAudioPlayer? = null


    var listener: PlayerStatesListener? = null
    var currentPath: String? = null

    /**
     * A second call for the path that is playing stops it. Returns whether playback started.
     */
    fun playOrPause(path: String?): Boolean {
        if (player?.isPlaying() == true && path == currentPath) {
            stopAudio()
            return false
        }
        currentPath = path

        // Playback stops first so the player is not switched to a new source while still playing.
        player?.stop()
        // An empty path keeps the previous data source, so play() replays it.
        if (player != null && !TextUtils.isEmpty(currentPath)) {
            player!!.dataSource = currentPath
        }
        if (player != null) {
            player!!.play()
        }
        return player != null
    }

    fun stopAudio() {
        try {
            if (player != null) {
                player!!.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCompletion() {
        listener?.onPlayStart()
    }

    //状态
    override fun onProgress(msec: Long) {
        // Milliseconds become whole seconds, truncating: 2500 gives 2.
        val current = msec / 1000
        listener?.onProgress(current.toInt())
    }

    override fun onStopped() {
        // Listeners see a stop as an error that can be told apart only by its message.
        listener?.onError("interrput")
    }

    //播放出错
    override fun onError(msg: String) {
        listener?.onError(msg)
    }


    override fun onPrepared() {
        //准备好了
        listener?.onReady()
    }

    interface PlayerStatesListener {
        fun onPlayStart()
        fun onProgress(current: Int)//当前进度
        fun onReady()//准备播放
        fun onError(msg: String)//发生错误
    }

}
