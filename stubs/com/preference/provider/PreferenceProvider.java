// Stand-in for the PowerPreference library (not served): holds the application context that
// PowerPreference.init was given.
package com.preference.provider;

import android.content.Context;

public final class PreferenceProvider {
    public static Context context;

    private PreferenceProvider() {
    }
}
