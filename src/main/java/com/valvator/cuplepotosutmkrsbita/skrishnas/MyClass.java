/*
 * Gathers small helpers the screens share: the app folder name as a mutable static, the package
 * name, and boolean flags kept in the default shared preferences.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Small helpers shared by the screens: the app folder, the package name and stored flags.
 */
public class MyClass {
    /**
     * The app folder under external storage: Suit_EditImage saves into it and Suit_Creations
     * lists it.
     */
    public static String folder_name = "SuitCreations";

    public String MyPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The stored flag, or true when none was stored yet.
     */
    public boolean sharedPreferenceReturningBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
    }

    public void sharedPreferenceAcceptingBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
