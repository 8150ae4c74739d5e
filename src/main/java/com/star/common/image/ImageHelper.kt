/*
 * One shared instance loads a URL into an ImageView through Glide with the given RequestOptions;
 * Glide ties the load to the context's lifecycle.
 */
package com.star.common.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageHelper private constructor() {
    fun loadNetImage(context: Context, url: String?, options: RequestOptions, imageView: ImageView) {
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    companion object {
        private val instance = ImageHelper()

        @JvmStatic
        fun getInstance(): ImageHelper = instance
    }
}
