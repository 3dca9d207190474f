/*
 * Applies the saved day/night choice to the app. loadNightMode reads the NightState setting, where
 * 1 means night and anything else, including the default 0, means day. It applies that choice
 * through a fresh AppCompatDelegate for the given Context, then sets AppCompatDelegate's
 * process-wide default mode to match. The static delegate is shared across calls and is rebuilt
 * each time a mode is applied.
 */
package com.renrinex.core.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;

import com.renrinex.core.R;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.locale.LocaleHelper;

public class NightModeUtil {
 
    /**
     * Holds the delegate for the last Context passed to enableOrDisableNightMode. It is null when
     * that Context was not an Activity.
     */
    public static AppCompatDelegate delegate;
 
    public static void clearDelegate(){
        delegate = null;
    }

    /**
     * This function is used to enable or disable the night mode for the app
     */
    private static void enableOrDisableNightMode(Context fContextReference, boolean bIsNightMode) {
        LocaleHelper.changeLocale(LocaleHelper.getLocal(fContextReference), fContextReference);
        // Clearing first is required because initDelegate creates a delegate only when the field
        // is null; otherwise a delegate bound to an earlier Activity would be reused.
        NightModeUtil.clearDelegate();
        NightModeUtil.initDelegate(fContextReference);
        if(bIsNightMode) {
            if (delegate != null) {
                delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        }
        else {
            if (delegate != null) {
                delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        // The application Context is given AppTheme whether or not a delegate exists;
        // applyDayNight then applies the chosen night mode to the delegate's Activity.
        fContextReference.getApplicationContext().setTheme(R.style.AppTheme);
        if(delegate != null) {
            delegate.applyDayNight();
        }
    }
 
    private static void initDelegate(Context fContextReference){
       
        if (delegate == null && fContextReference != null) {
            try {
                // The cast throws ClassCastException for a Context that is not an Activity, such
                // as the application Context. The catch leaves delegate null, so
                // enableOrDisableNightMode skips its delegate calls.
                delegate = AppCompatDelegate.create((Activity)fContextReference, new AppCompatCallback() {
                    @Override
                    public void onSupportActionModeStarted(ActionMode mode) {
                       
                    }
 
                    @Override
                    public void onSupportActionModeFinished(ActionMode mode) {
                       
                    }
 
                    @Override
                    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
                        return null;
                    }
                });
            } catch (Exception fException) {}
        }       
    }
 
    // To load the saved theme mode when the app is launched
    public static void loadNightMode(Context fContextReference) {
        if(SharedPrefsData.getInstance(fContextReference).getSetting(Constants.NightState, 0) == 1) {
            enableOrDisableNightMode(fContextReference, true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            enableOrDisableNightMode(fContextReference, false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public static boolean isNightMode(Context fContextReference) {
        return SharedPrefsData.getInstance(fContextReference).getSetting(Constants.NightState, 0) == 1;
    }
}
