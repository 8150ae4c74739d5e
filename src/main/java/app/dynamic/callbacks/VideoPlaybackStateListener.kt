/*
 * Reacts to a player reaching the playing state. It hides the loading spinner and restarts the
 * adapter's shared progress animator so that it scales progressView from empty to full over the
 * video's duration. It then marks the video as read. Because the animator belongs to the adapter,
 * each listener that fires takes it over from whichever page used it before.
 */
package app.dynamic.callbacks

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.function.dynamic.adapter.VideoPreviewVPAdapter
import com.ixsabex.sames.view.video.player.CustomPlayer
import com.ixsabex.sames.view.video.player.IPlayer

class VideoPlaybackStateListener(
    val loadingView: ProgressBar,
    val adapter: VideoPreviewVPAdapter,
    val progressView: View,
    val video: CommUrlBean
) : IPlayer.PlaybackStateListener {

    override fun onPlaybackStateChanged(player: IPlayer?, state: Int) {
        // Only STATE_PLAYING is acted on; every other state is ignored.
        if (state == IPlayer.STATE_PLAYING) {
            // A null player is ignored. The player must be a CustomPlayer, since the cast below
            // throws ClassCastException otherwise.
            player?.let {
                // 1. 隐藏加载动画
                loadingView.visibility = View.GONE
                // 2. 获取视频时长，开始更新进度条
                val duration = (it as CustomPlayer).videoDuration
                // 设置进度更新
                val progressAnimator = adapter.progressAnimator
                // The run is cancelled and the old listeners are removed first because the
                // animator is shared. Without this, update listeners from earlier pages would keep
                // scaling their own progress views.
                progressAnimator.cancel()
                progressAnimator.removeAllListeners()
                progressAnimator.removeAllUpdateListeners()
                progressAnimator.addUpdateListener { valueAnimator ->
                    // The shared animator runs from 0f to 1f; the value becomes scaleX directly.
                    progressView.scaleX = valueAnimator.animatedValue as Float
                }
                // A linear interpolator keeps the bar in step with time, so with a 10000 ms
                // duration the bar reaches scaleX 0.25 at 2500 ms.
                progressAnimator.interpolator = LinearInterpolator()
                // A repeat count of 0 means the bar fills once per playing event.
                progressAnimator.repeatCount = 0
                // setDuration reads the value as milliseconds and throws IllegalArgumentException
                // when it is negative.
                progressAnimator.setDuration(duration.toLong())
                progressAnimator.start()
                // 3. 更新观看记录
                if (!video.isRead) {
                    // The flag only ever goes from false to true, so later playing events leave it
                    // set.
                    video.isRead = true
                }
            }
        }
    }
}
