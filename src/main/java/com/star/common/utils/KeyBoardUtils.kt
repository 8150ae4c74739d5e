/*
 * Shows and hides the soft keyboard through the system InputMethodManager. Hiding needs a window
 * token, taken from the given view or, in hideInputForce, from the focused view or else the decor
 * view. The three show methods do the same thing: each focuses the view and then asks for the
 * keyboard.
 */
package com.star.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtils {
    private fun manager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard for the activity's window even when no view has focus. */
    fun hideInputForce(activity: Activity) {
        // With no focused view and no window, there is nothing to hide.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        manager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun closeKeybord(view: View, context: Context) {
        manager(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openKeybord(view: View, context: Context) {
        showSoftInput(context, view)
    }

    fun showInput(context: Context, view: View) {
        showSoftInput(context, view)
    }

    fun showSoftInput(context: Context, view: View) {
        // Takes focus first, since the keyboard is shown for the focused view.
        view.requestFocus()
        manager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
