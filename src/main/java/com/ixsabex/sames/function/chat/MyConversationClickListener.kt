/*
 * Handles taps that open a media picker from MyConversationFragment's host activity. Rapid repeat
 * taps are ignored, and nothing happens once the fragment is detached, because activity is then
 * null. kind 0 opens the app gallery through ActivityUtil. Any other kind opens a video picker,
 * using request code 109 on API 33 and up and request code 108 below that.
 */
package com.ixsabex.sames.function.chat

import android.content.Intent
import android.os.Build
import android.view.View
import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class MyConversationClickListener(private val fragment: MyConversationFragment, private val kind: Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.activity?.let { ActivityUtil.openGallery(it, 9, false) }
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.activity?.let {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Android 13 及以上使用系统照片选择器
                            val intent = Intent("android.provider.action.PICK_IMAGES")
                            intent.type = "video/*"
                            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", 9)
                            it.startActivityForResult(intent, 109)
                        } else {
                            // Below API 33 the in-app MediaPrepareActivity picker is set up
                            // through its builder bean before it opens, allowing up to 9 items and
                            // a video duration range of 0 to 120000.
                            val builder = MediaPrepareActivity.Builder()
                            val bean = builder.builderBean
                            bean.mode = 2
                            bean.needPictureSize = 9
                            bean.minVideoDuration = 0
                            bean.maxVideoDuration = 120000
                            builder.openGallery(it, 108)
                        }
                    }
                }
            }
        }
    }
}
