/*
 * Pages through CommUrlBean images and videos, showing a zoomable image for pictures and, on the
 * page at playPosition, a video player with a progress strip. onCreateViewHolder sets the context,
 * a pool of three CustomPlayerView instances and the cache directory, all of which later binds
 * read. Binding lastPosition tears down its progress animation and player. Binding playPosition
 * attaches a free player from the pool through VideoPlayerRunnable on a worker thread. cacheVideo
 * queues a background download of a page's video through the shared DownloadManager.
 */
package com.ixsabex.sames.function.dynamic.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.callbacks.VideoPlayerRunnable
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.IOUtil
import com.ixsabex.sames.utils.ThreadUtils
import com.ixsabex.sames.utils.download.DownloadListner
import com.ixsabex.sames.utils.download.DownloadManager
import com.ixsabex.sames.utils.download.DownloadTask
import com.ixsabex.sames.utils.download.FilePoint
import com.ixsabex.sames.view.video.player.CustomPlayerView
import com.star.common.photodraweeview.PhotoDraweeView
import java.io.File

/**
 * topMargin offsets the progress container; playPosition is the page that gets a player.
 */
class VideoPreviewVPAdapter(private val topMargin: Int, var playPosition:Int, val beans: ArrayList<CommUrlBean>) : RecyclerView.Adapter<VideoPreviewVPAdapter.MyViewHolder>() {

    private val logger = org.slf4j.LoggerFactory.getLogger(VideoPreviewVPAdapter::class.java)

    /**
     * Set in onCreateViewHolder, so onBindViewHolder must run after at least one holder has been
     * created.
     */
    private lateinit var context: Context

    /**
     * Stays empty until the first holder is created; cacheVideo then falls back to the download
     * manager's folder.
     */
    private var cacheDir = ""

    private lateinit var playerViews: Array<CustomPlayerView>

    /**
     * The initial -1 matches no page, so no teardown happens until a caller sets it.
     */
    var lastPosition: Int = -1

    /**
     * One animator is shared by every page, so both the lastPosition and playPosition branches
     * cancel it and remove its listeners before reuse.
     */
    val progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    private var itemWidth = 0

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = beans[position]

        // Video pages hide the image, but its URI is still set from the same url.
        holder.previewImage.apply {
            visibility = if (bean.isVideo) View.GONE else View.VISIBLE
            setPhotoUri(Uri.parse(bean.url))
        }

        holder.apply {
            (progressContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = this@VideoPreviewVPAdapter.topMargin


            // 如果是上次播放的位置，重置进度并移除播放器
            if (position == lastPosition) {
                with(progressAnimator){
                    cancel()
                    removeAllListeners()
                }

                // Width 0 empties the progress strip so a new playback starts its progress from
                // nothing.
                progressView.layoutParams = progressView.layoutParams.apply { width = 0 }

                // The player is stopped and released before being detached; only the first child
                // is treated as a player.
                if (playerContainer.childCount > 0) {
                    (playerContainer.getChildAt(0) as? CustomPlayerView)?.apply {
                        stop()
                        release()
                    }
                    playerContainer.removeAllViews()
                }
            }

            // Progress views start hidden on every bind, so recycled holders and non-playing pages
            // show no stale progress.
            progressBar.visibility = View.GONE
            progressView.visibility = View.GONE
            progressContainer.visibility = View.GONE

            // 如果是当前播放页，显示进度条和播放器
            if (position == playPosition) {
                progressAnimator.apply {
                    cancel()
                    removeAllListeners()
                }

                holder.progressView.layoutParams = progressView.layoutParams.apply { width = 0 }

                if (bean.isVideo) {
                    progressContainer.visibility = View.VISIBLE
                    progressView.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE

                    // A player without a parent is not attached to any page; if all three are
                    // attached, no player is started.
                    for (playerView in playerViews) {
                        if (playerView.parent == null) {
                            // A missing url stops the search, leaving the progress views shown
                            // without a player.
                            if (bean.url.isNullOrEmpty()) break

                            val videoUrl = bean.url

                            // An invalid context ends the whole bind here.
                            if (ActivityUtil.isContextInvalid(context) || TextUtils.isEmpty(videoUrl)) return

                            // Attaching and starting the player are handed to a worker thread with
                            // the views, this adapter and the bean.
                            ThreadUtils.execute(VideoPlayerRunnable(

                               playerContainer,
                               playerView,
                               videoUrl!!,
                               progressBar,
                               this@VideoPreviewVPAdapter,
                               progressView,
                               bean
                           ))
                            // Only one pooled player is used per bind.
                            break
                        }
                    }
                }
            }
        }
    }

    // 预先缓存指定位置的视频
    fun cacheVideo(position: Int) {
        // Positions outside beans are ignored.
        if (position in beans.indices) {
            // A null url becomes empty, giving the cache name "-preview_video.mp4".
            val url = beans[position].url.orEmpty()
            // An already cached file skips the download.
            if (File(cacheDir, "$url-preview_video.mp4").exists()) return
            // Double-checked creation under the class lock keeps a single shared manager when
            // several threads call this.
            if (DownloadManager.downloadManager == null) {
                synchronized(DownloadManager::class.java) {
                    if (DownloadManager.downloadManager == null) {
                        DownloadManager.downloadManager = DownloadManager()
                    }
                }
            }
            val manager = DownloadManager.downloadManager
            var dir = cacheDir
            var fileName = "$url-preview_video.mp4"
            val listener = object : DownloadListner {
                // The file only fills the cache; nothing waits for it.
                override fun onDownloadSuccess(path: String) {}
            }
            // Before any holder exists, cacheDir is empty, so files go to the manager's base
            // folder: external files dir when storage is "mounted", otherwise internal files dir,
            // plus "/video/".
            if (TextUtils.isEmpty(dir)) {
                if (TextUtils.isEmpty(manager.baseUrl)) {
                    val builder = StringBuilder().append(
                        if ("mounted" == Environment.getExternalStorageState()) CCApplication.instance.getExternalFilesDir(null)
                        else CCApplication.instance.filesDir
                    )
                    val separator = File.separator
                    manager.baseUrl = builder.append(separator).append("video").append(separator).toString()
                }
                dir = manager.baseUrl
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = if (TextUtils.isEmpty(url)) "" else url.substring(url.lastIndexOf("/") + 1)
            }
            // Tasks are keyed by url, so a second call for the same url replaces the earlier task
            // in the map.
            manager.tasks.put(url, DownloadTask(FilePoint(url, dir, fileName), listener))
            manager.startTasks(url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context

        // Each call replaces the pool with three new players, so binds use only the latest set.
        playerViews = Array(3) { CustomPlayerView(context) }

        // 初始化播放器
        playerViews.forEach {
            it.setResizeMode(3)
            it.autoPlay = true
            it.setLooping(true)
            it.setUseTextureView(true)
            it.setMute(false)
        }

        // Screen width minus 32dp; for example, 1080px at density 3 gives 1080 - 96 = 984px.
        itemWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(32f)

        cacheDir = IOUtil.getTempDir(CCApplication.instance).absolutePath

        // Inflated without attaching, since the RecyclerView adds the row itself.
        return MyViewHolder(((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.li_video_preview_4profile_vp, parent, false)))
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        val previewImage = itemView.findViewById<PhotoDraweeView>(R.id.iv_bg)
        val progressContainer = itemView.findViewById<FrameLayout>(R.id.fl_progress)
        val playerContainer = itemView.findViewById<FrameLayout>(R.id.fl_videoPlayer)
        val progressView = itemView.findViewById<View>(R.id.view_progress)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }
}
