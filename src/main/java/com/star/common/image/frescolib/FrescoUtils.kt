/*
 * Each loader sets options on the view's hierarchy or controller and then starts the load.
 * Rounding, placeholder and failure images set here stay on that view for its later loads. init
 * must run before any load; it configures the pipeline once and returns early when Fresco is
 * already running. The blur and listener loads build a controller and pass in the view's old one.
 */
package com.star.common.image.frescolib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.annotation.DrawableRes
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File

/**
 * Loads images into Fresco views: plain, circular, with rounded corners, blurred, from a file.
 */
object FrescoUtils {
    /** Starts Fresco with its Java code paths only (no native libraries). */
    @JvmStatic
    fun init(context: Context) {
        // Repeat calls return here, so init can be called from more than one place.
        if (Fresco.hasBeenInitialized()) return
        val config = ImagePipelineConfig.newBuilder(context)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
        // Fits the buffer memory chunks and Java transcoder chosen above, neither of which needs a
        // native library.
        config.experiment().setNativeCodeDisabled(true)
        // The null leaves the default drawee config, and the last argument keeps Fresco from using
        // native code.
        Fresco.initialize(context, config.build(), null, false)
    }

    @JvmStatic
    fun clearDiskCaches() {
        Fresco.getImagePipeline().clearDiskCaches()
    }

    @JvmStatic
    fun loadView(view: SimpleDraweeView?, url: String?) {
        view?.setImageURI(url)
    }

    @JvmStatic
    fun loadCircleView(view: SimpleDraweeView?, url: String?) {
        // A null url becomes a null Uri instead of being parsed.
        loadCircleView(view, url?.let { Uri.parse(it) })
    }

    @JvmStatic
    fun loadCircleView(view: SimpleDraweeView?, uri: Uri?) {
        view ?: return
        // Circular rounding is set on the view's hierarchy, where it stays for later images in
        // this view.
        view.hierarchy.roundingParams = RoundingParams.asCircle()
        view.setImageURI(uri, null)
    }

    @JvmStatic
    fun loadRoundView(view: SimpleDraweeView?, url: String?, radiusPx: Int) {
        view ?: return
        // One radius, in pixels, for all four corners.
        view.hierarchy.roundingParams = RoundingParams.fromCornersRadius(radiusPx.toFloat())
        view.setImageURI(url)
    }

    @JvmStatic
    fun loadRoundView(view: SimpleDraweeView?, url: String?, radiusPx: Int, @DrawableRes placeholder: Int, @DrawableRes failure: Int) {
        view ?: return
        // Set before the load starts, so they show while it runs and after it fails.
        view.hierarchy.setPlaceholderImage(placeholder)
        view.hierarchy.setFailureImage(failure)
        loadRoundView(view, url, radiusPx)
    }

    /** Rounds the top corners only. */
    @JvmStatic
    fun loadRoundViewTop(view: SimpleDraweeView?, url: String?, radiusPx: Int) {
        view ?: return
        val r = radiusPx.toFloat()
        // Radii run top-left, top-right, bottom-right, bottom-left, so only the top two corners
        // are rounded.
        view.hierarchy.roundingParams = RoundingParams.fromCornersRadii(r, r, 0f, 0f)
        view.setImageURI(url)
    }

    @JvmStatic
    fun loadRoundFileView(view: SimpleDraweeView?, filePath: String?, radiusPx: Int) {
        // Turns a local path into a file uri string; a null path stays null.
        loadRoundView(view, filePath?.let { Uri.fromFile(File(it)).toString() }, radiusPx)
    }

    /** Shows the image blurred: scaled down by blurRadius, then drawn back up with filtering. */
    @JvmStatic
    fun loadBlurView(view: SimpleDraweeView?, url: String?, blurRadius: Int, @DrawableRes placeholder: Int) {
        view ?: return
        view.hierarchy.setPlaceholderImage(placeholder)
        // With no url the view is cleared and shows the placeholder just set.
        if (url.isNullOrEmpty()) {
            view.setImageURI(null as Uri?, null)
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setPostprocessor(object : BasePostprocessor() {
                override fun getName() = "blur$blurRadius"

                override fun process(dest: Bitmap, source: Bitmap) {
                    // A radius below 1 counts as 1, which avoids dividing by zero and leaves the
                    // image sharp.
                    val step = blurRadius.coerceAtLeast(1)
                    // A 1000 x 600 source with radius 10 shrinks to 100 x 60, with each side kept
                    // at least 1 px.
                    val small = Bitmap.createScaledBitmap(source, (source.width / step).coerceAtLeast(1),
                        (source.height / step).coerceAtLeast(1), true)
                    // Stretches the small copy back over the whole dest with bitmap filtering,
                    // which smooths it into a blur.
                    Canvas(dest).drawBitmap(small, null, Rect(0, 0, dest.width, dest.height), Paint(Paint.FILTER_BITMAP_FLAG))
                }
            }).build()
        // Passing the old controller lets Fresco reuse it instead of making a new one for each
        // load.
        view.controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(view.controller).build()
    }

    @JvmStatic
    fun loadFileWithListener(filePath: String, view: SimpleDraweeView, listener: ControllerListener<ImageInfo>?) {
        // Loads a local file and reports its load events to the listener, which may be null.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.fromFile(File(filePath)))
            .setControllerListener(listener)
            .setOldController(view.controller)
            .build()
    }
}
