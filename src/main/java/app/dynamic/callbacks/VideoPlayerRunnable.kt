/*
 * Moves a shared player view into the given container, attaches a new VideoPlaybackStateListener
 * built from the same views, sets the url as the source and starts playback. The order matters.
 * The player must be detached from any old parent before it is added, and the listener must be in
 * place before playback starts.
 */
package app.dynamic.callbacks

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.function.dynamic.adapter.VideoPreviewVPAdapter
import com.ixsabex.sames.view.video.player.CustomPlayerView

class VideoPlayerRunnable(
    val container: FrameLayout,
    val player: CustomPlayerView,
    val url: String,
    val loadingView: ProgressBar,
    val adapter: VideoPreviewVPAdapter,
    val progressView: View,
    val video: CommUrlBean
) : Runnable {

    override fun run() {
        // 清理容器中已有的视图
        if (container.childCount > 0) {
            // Clearing the container removes anything shown before, including a player that was
            // already here.
            container.removeAllViews()
        }
        // 清理播放器自身的父视图
        if (player.parent != null) {
            (player.parent as FrameLayout).removeAllViews()
        }
        // 添加播放器到容器
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // addView throws IllegalStateException if the view still has a parent, which is why the
        // old parent's children are removed first. That step also assumes the old parent is a
        // FrameLayout.
        container.addView(player, layoutParams)
        // 设置播放状态监听器
        player.stateListener = VideoPlaybackStateListener(
            loadingView,
            adapter,
            progressView,
            video
        )
        // 设置播放器状态 + 设置url + 开始播放
        player.visibility = View.VISIBLE
        player.source = url
        // The listener was set before this call, so the first playing state already reaches the
        // new listener and its progress bar.
        player.startPlayback()
    }
}
