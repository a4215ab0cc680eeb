/*
 * Reads and writes single string and int values in a named, app-private SharedPreferences file,
 * which is looked up on each call from the given context and name.
 */
package com.fennorix.wifi.wifimanager.util;

import android.content.Context;

public class PrefsStore {

    public static void saveString(Context context, String name, String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String name, String key) {
        // A key never saved reads as an empty string, not null.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveInt(Context context, String name, String key, int value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String name, String key, int defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
