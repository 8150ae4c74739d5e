package com.star.common.utils

import android.content.Context

object LanguageUtil {
    /**
     * A context in the language chosen for the app. The app chooses none of its own, so this is the
     * given context, in the system's language.
     */
    fun getLanguageContext(context: Context): Context = context
}
