/*
 * Reads and writes typed values in one private SharedPreferences file. Every method opens the file
 * by the same name, so all callers share one store. Missing keys give fixed defaults: BLANK for
 * strings, false, 0 and 0L. getList puts Gson on top of the string store, so a profession list is
 * written as JSON under a key and read back through the same key.
 */
package com.valletia.qeematpunjab.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.ProfessionInfo;

import java.util.ArrayList;

/**
 * The app's one preference store. get returns BLANK for a key that was never set.
 */
public class AppSession {
    /**
     * Sentinel default of get; a missing key never comes back as null, so callers compare with
     * equals, as Utile.isLoggedIn and setImei do.
     */
    public static final String BLANK = "blank_string_key";
    private static final String PREFERENCES = "qeematpunjab";

    private static SharedPreferences preferences(Context context) {
        // Android hands back one cached instance per file name, so every call here reaches the
        // same shared store.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return preferences(context).getString(key, BLANK);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0);
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // get that follows sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /**
     * The professions stored under the key as JSON, or, until a list has been stored, those the
     * app ships (R.array.professions, "id-name").
     */
    public static ArrayList<ProfessionInfo> getList(Context context, String key) {
        String stored = get(context, key);
        // Once any value is stored under the key, it must be JSON for a list of ProfessionInfo; a
        // stored string of another shape makes Gson throw here.
        if (!stored.equals(BLANK))
            return new Gson().fromJson(stored, new TypeToken<ArrayList<ProfessionInfo>>() {
            }.getType());
        ArrayList<ProfessionInfo> professions = new ArrayList<ProfessionInfo>();
        for (String entry : context.getResources().getStringArray(R.array.professions)) {
            // Limit 2 splits at the first hyphen only, so "3-Pipe-fitter" gives id "3" and name
            // "Pipe-fitter"; an entry with no hyphen has no parts[1].
            String[] parts = entry.split("-", 2);
            professions.add(new ProfessionInfo(parts[0], parts[1]));
        }
        return professions;
    }
}
