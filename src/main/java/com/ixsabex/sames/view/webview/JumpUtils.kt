package com.ixsabex.sames.view.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens H5 pages in the app's own web screen (H5InnerActivity showing WebFragment). The URL goes in
 * the "data" extra that WebFragment loads; params are added as further extras.
 */
object JumpUtils {
    class Params {
        val bundle = Bundle()

        fun putBoolean(key: String, value: Boolean) = bundle.putBoolean(key, value)

        fun putString(key: String, value: String?) = bundle.putString(key, value)
    }

    /**
     * A full-screen page.
     */
    open class H5Inner {
        var url: String? = null
        var authorId: String? = null
        val params = Params()

        fun open(context: Context) {
            val intent = Intent(context, H5InnerActivity::class.java)
            intent.putExtras(params.bundle)
            intent.putExtra("data", url)
            // Opened from the application context (the agreement links), so it needs a task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A page shown as a dialog ("support_dialog", "dialog_height", "dialog_ratio" in params); it
     * opens on the same screen.
     */
    class SubscriptH5Inner : H5Inner()
}
