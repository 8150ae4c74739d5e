/*
 * Inflates a layout with this ViewGroup's context and layout params but does not attach it, so the
 * caller must add the returned view.
 */
package com.star.common.adapter.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(
    @LayoutRes layoutResId: Int
): View = LayoutInflater.from(this.context)
    .inflate(layoutResId, this, false)
