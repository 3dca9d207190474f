/*
 * Keeps one SharedPreferences file, named after the app package and opened in private mode, behind
 * a single lazily created object. The typed changeSetting overloads each write one key and commit
 * it, the getSetting overloads read it back with a default, and clear removes every key.
 * getInstance must be called first, because the static preferences field stays null until then.
 */
package com.renrinex.core.db.manager.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsData {
    static SharedPrefsData instance = null;

    private static Context shContext;
    static SharedPreferences preferences;
    public static final String PagesCount = "PagesCount";
    public static final String Foldername = "Foldername";




    /**
     * Only the first call stores its context and opens the preferences file; later calls return
     * the same object and ignore the context they are given.
     */
    public static SharedPrefsData getInstance(Context context) {
        if (instance == null) {
            shContext = context;
            preferences = shContext.getSharedPreferences(shContext.getPackageName(), Context.MODE_PRIVATE);
            instance = new SharedPrefsData();

        }
        return instance;
    }



    public void changeSetting(String str, boolean bool) {
        // commit writes synchronously and returns only after the value is stored; its boolean
        // result is not used here.
        preferences.edit().putBoolean(str, bool).commit();
    }

    public void changeSetting(String str, String txt) {
        preferences.edit().putString(str, txt).commit();
    }

    public void changeSetting(String str, int n) {
        preferences.edit().putInt(str, n).commit();
    }

    public void changeSetting(String str, float fl) {
        preferences.edit().putFloat(str, fl).commit();
    }

    public void changeSetting(String str, long ng) {
        preferences.edit().putLong(str, ng).commit();
    }


    /**
     * Each getter returns the supplied default when the key is absent; a key stored under a
     * different type makes SharedPreferences throw ClassCastException.
     */
    public boolean getSetting(String str, boolean bool) {
        return preferences.getBoolean(str, bool);
    }

    public String getSetting(String str, String def) {
        return preferences.getString(str, def);
    }

    public int getSetting(String str, int n) {
        return preferences.getInt(str, n);
    }

    public float getSetting(String str, float fl) {
        return preferences.getFloat(str, fl);
    }

    public long getSetting(String str, long ng) {
        return preferences.getLong(str, ng);
    }

    public void clear() {
        preferences.edit().clear().commit();
    }

}
