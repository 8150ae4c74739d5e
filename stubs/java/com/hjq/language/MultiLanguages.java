// Stand-in for MultiLanguages (com.hjq.language), which the registry doesn't serve: attach() gives
// a context in the saved app language, or the context itself when no language is saved.
package com.hjq.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class MultiLanguages {
    /** SharedPreferences file and key holding the chosen language as a BCP 47 tag, e.g. "en-US". */
    private static final String PREFS = "multi_languages";
    private static final String KEY_LANGUAGE = "language";

    public static Context attach(Context context) {
        String tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        if (tag == null || tag.isEmpty()) return context;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag(tag));
        return context.createConfigurationContext(config);
    }
}
