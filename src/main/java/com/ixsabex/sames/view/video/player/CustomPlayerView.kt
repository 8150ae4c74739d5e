package com.ixsabex.sames.view.video.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

/**
 * Video view: a TextureView or SurfaceView showing a CustomPlayer. startPlayback plays source as
 * soon as the surface exists.
 */
class CustomPlayerView(context: Context) : FrameLayout(context), TextureView.SurfaceTextureListener,
    SurfaceHolder.Callback {
    var source: String? = null
    var stateListener: IPlayer.PlaybackStateListener? = null
    var autoPlay = false
    private var looping = false
    private var mute = false
    private var resizeMode = RESIZE_MODE_FIT
    private val player = CustomPlayer(this)
    private lateinit var renderView: View
    private var surface: Surface? = null
    private var pendingPlay = false

    init {
        setUseTextureView(true)
    }

    fun setResizeMode(mode: Int) {
        resizeMode = mode
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    fun setUseTextureView(useTextureView: Boolean) {
        removeAllViews()
        surface = null
        renderView = if (useTextureView) {
            TextureView(context).also { it.surfaceTextureListener = this }
        } else {
            SurfaceView(context).also { it.holder.addCallback(this) }
        }
        addView(renderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun startPlayback() {
        val url = source ?: return
        val target = surface
        pendingPlay = target == null
        if (target != null) player.play(url, target, looping, mute, autoPlay)
    }

    fun stop() {
        pendingPlay = false
        player.stop()
    }

    fun release() {
        pendingPlay = false
        player.release()
    }

    /** Fit mode keeps the video's aspect ratio inside this view; fill mode stretches it. */
    fun onVideoSize(width: Int, height: Int) {
        if (resizeMode == RESIZE_MODE_FILL || width == 0 || height == 0 || this.width == 0) return
        val scale = minOf(this.width.toFloat() / width, this.height.toFloat() / height)
        renderView.layoutParams = LayoutParams((width * scale).toInt(), (height * scale).toInt(), Gravity.CENTER)
    }

    private fun onSurface(newSurface: Surface?) {
        surface = newSurface
        if (newSurface == null) player.release() else if (pendingPlay) startPlayback()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) = onSurface(Surface(texture))

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        val old = surface
        onSurface(null)
        old?.release()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun surfaceCreated(holder: SurfaceHolder) = onSurface(holder.surface)

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) = onSurface(null)

    companion object {
        const val RESIZE_MODE_FIT = 0
        const val RESIZE_MODE_FILL = 3
    }
}
