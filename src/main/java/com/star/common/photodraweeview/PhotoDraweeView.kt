/*
 * Pinch zoom scales the whole view through scaleX and scaleY, not just the drawn image, so the
 * view grows around its pivot. The scale detector sees every touch first, then the base view
 * handles it, and returning true keeps the rest of a gesture's events coming. setPhotoUri resets
 * the scale before loading.
 */
package com.star.common.photodraweeview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A Fresco photo view that zooms with two fingers (1x to 3x); a new photo starts unzoomed.
 */
class PhotoDraweeView(context: Context, attrs: AttributeSet?) : SimpleDraweeView(context, attrs) {
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The new scale is the old one times this step's factor, held to 1..3: at 2.5, a
            // factor of 1.4 gives 3.5, stored as 3.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 3f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    fun setPhotoUri(uri: Uri?) {
        scaleX = 1f
        scaleY = 1f
        setImageURI(uri, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        super.onTouchEvent(event)
        return true
    }
}
