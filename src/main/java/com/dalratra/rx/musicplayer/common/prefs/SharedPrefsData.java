/*
 * Keeps one private SharedPreferences file behind a lazily built singleton, with typed write and
 * read overloads and a full wipe. getInstance must run first, because it sets the static
 * preferences field that every other method uses.
 */
package com.dalratra.rx.musicplayer.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsData {
    // Hold the shared Preference Parameters and declare few Variables
    static SharedPreferences preferences;
    /**
     * Static, so one instance serves the whole process.
     */
    static SharedPrefsData instance;
    private static Context shContext;

    /**
     * Key names that callers pass as the key argument; read each key with the same type that was
     * used to write it.
     */
    public static final String CurrentDataVersion = "CurrentDataVersion";
    public static final String DownloadAppDataState = "DownloadAppDataState";
    public static final String DataDownloaded = "DataDownloaded";
    public static final String EffectVolume = "EffectVolume";
    public static final String TotalSorasPlayed = "TotalSorasPlayed";
    public static final String TotalSorasPlayedLastTime = "TotalSorasPlayedLastTime";
    public static final String TotalAyatPlayed = "TotalAyatPlayed";
    public static final String TotalAyatPlayedLastTime = "TotalAyatPlayedLastTime";
    public static final String TotalMiliSecondsPlayed = "TotalMiliSecondsPlayed";
    public static final String TotalMiliSecondsPlayedLastTime = "TotalMiliSecondsPlayedLastTime";
    public static final String PlayInBackGround = "PlayInBackGround";
    public static final String PlayedCategories = "PlayedCategories";
    public static final String TotalTimeRadioPlayed = "TotalTimeRadioPlayed";


    /**
     * Builds the instance only while it is null; later calls ignore ctx and return the same
     * object.
     */
    public static SharedPrefsData getInstance(Context ctx) {
        if (instance == null) {
            shContext = ctx;
            preferences = shContext.getSharedPreferences("ELHaramin", Context.MODE_PRIVATE);
            instance = new SharedPrefsData();
        }
        return instance;
    }

    /**
     * Each overload opens a new editor, stores one value and commits synchronously, so the write
     * reaches disk before the method returns.
     */
    public void changeSetting(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public void changeSetting(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void changeSetting(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void changeSetting(String key, float value) {
        preferences.edit().putFloat(key, value).commit();
    }

    public void changeSetting(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    /**
     * Getters return defaultValue when the key is absent; reading a key stored under another type
     * throws ClassCastException.
     */
    public boolean getSetting(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getSetting(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getSetting(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public float getSetting(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public long getSetting(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Removes every stored key and commits synchronously.
     */
    public void clear() {
        preferences.edit().clear().commit();
    }

}
