package com.ixsabex.sames.view.video.player

import android.media.MediaPlayer
import android.view.Surface

/**
 * IPlayer on android.media.MediaPlayer. Each play() takes a fresh MediaPlayer; release() frees it.
 */
class CustomPlayer(private val view: CustomPlayerView) : IPlayer {
    private var mediaPlayer: MediaPlayer? = null

    /** Length of the current video in milliseconds, 0 until it is prepared. */
    var videoDuration = 0
        private set

    fun play(source: String, surface: Surface, looping: Boolean, mute: Boolean, autoPlay: Boolean) {
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            videoDuration = it.duration
            if (autoPlay) {
                it.start()
                notifyState(IPlayer.STATE_PLAYING)
            }
        }
        player.setOnVideoSizeChangedListener { _, width, height -> view.onVideoSize(width, height) }
        player.setOnCompletionListener { notifyState(IPlayer.STATE_ENDED) }
        player.setOnErrorListener { _, _, _ ->
            notifyState(IPlayer.STATE_ERROR)
            true
        }
        try {
            player.setDataSource(source)
            player.setSurface(surface)
            player.isLooping = looping
            val volume = if (mute) 0f else 1f
            player.setVolume(volume, volume)
            player.prepareAsync()
            notifyState(IPlayer.STATE_PREPARING)
        } catch (e: Exception) {
            notifyState(IPlayer.STATE_ERROR)
        }
    }

    fun stop() {
        mediaPlayer?.takeIf { it.isPlaying }?.stop()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        videoDuration = 0
    }

    private fun notifyState(state: Int) {
        view.stateListener?.onPlaybackStateChanged(this, state)
    }
}
