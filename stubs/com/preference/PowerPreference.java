// Stand-in for the PowerPreference library (not served): objects stored as JSON in one
// SharedPreferences file.
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.preference.provider.PreferenceProvider;

public final class PowerPreference {
    private static PowerPreference defaultFile;
    private final SharedPreferences preferences;

    private PowerPreference(Context context) {
        preferences = context.getSharedPreferences("PowerPreference", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        PreferenceProvider.context = context.getApplicationContext();
        defaultFile = new PowerPreference(PreferenceProvider.context);
    }

    public static PowerPreference getDefaultFile() {
        return defaultFile;
    }

    public void putObject(String key, Object value) {
        preferences.edit().putString(key, new Gson().toJson(value)).commit();
    }

    /** The stored object read back as clazz, or defaultValue when nothing is stored. */
    public Object getObject(String key, Class<?> clazz, Object defaultValue) {
        String json = preferences.getString(key, null);
        return json == null ? defaultValue : new Gson().fromJson(json, clazz);
    }
}
