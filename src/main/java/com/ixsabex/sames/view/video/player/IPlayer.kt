package com.ixsabex.sames.view.video.player

/**
 * A video player that reports its state changes to a PlaybackStateListener.
 */
interface IPlayer {
    fun interface PlaybackStateListener {
        fun onPlaybackStateChanged(player: IPlayer?, state: Int)
    }

    companion object {
        const val STATE_ERROR = -1
        const val STATE_PREPARING = 2
        /** Playback has started and the duration is known. */
        const val STATE_PLAYING = 4
        const val STATE_ENDED = 5
    }
}
