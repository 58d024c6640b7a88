/*
 * Wraps one private SharedPreferences file behind a static instance, which init sets.
 */
package com.lannovik.fdyjec.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. The Application class calls init at start.
 */
public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mPrefs;

    private SharedPreUtils(Context context) {
        mPrefs = context.getSharedPreferences("fdyjec", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Each call replaces the instance. Until the first call, getInstance returns null, so
        // callers fail with a NullPointerException.
        sInstance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean def) {
        return mPrefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read from this instance
        // at once.
        mPrefs.edit().putBoolean(key, value).apply();
    }
}
