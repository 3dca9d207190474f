/*
 * Reports whether the device has a connected Wi-Fi or mobile data network, using
 * ConnectivityManager's NetworkInfo for each type. CheckInternetToContinueDownload tries Wi-Fi
 * first and queries mobile data only when Wi-Fi is not connected. It returns true for either
 * network and false when neither is connected.
 */
package com.renrinex.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternertChecker {
    Context mContext;

    public InternertChecker(Context context) {
        mContext = context;
    }

    public boolean CheckInternetToContinueDownload() {
        if (checkWiFiInternet() == InternetState.WIFI)
            return true;
        else return SetupMobileInternet();

    }

    private boolean SetupMobileInternet() {
        if (checkMobileInternet() == InternetState.MOBILE) {
            return true;
        } else {
            return false;
        }
    }

    private InternetState checkWiFiInternet() {
        // A network counts only if its NetworkInfo exists, its type name matches, and it is both
        // available and connected. A null NetworkInfo, as for a network type the device does not
        // support, yields NONE.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean mConnected = false;
        if (netInfo != null && netInfo.getTypeName().equalsIgnoreCase("WIFI")) {
            if (netInfo.isAvailable()) {
                if (netInfo.isConnected()) {
                    mConnected = true;
                }
            }
        }
        if (mConnected) {
            return InternetState.WIFI;
        } else {
            return InternetState.NONE;
        }
    }


    private InternetState checkMobileInternet() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean mConnected = false;
        if (netInfo != null && netInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
            if (netInfo.isAvailable()) {
                if (netInfo.isConnected()) {
                    mConnected = true;
                }
            }
        }
        if (mConnected) {
            return InternetState.MOBILE;
        } else {
            return InternetState.NONE;
        }
    }

    /**
     * Both checks return NONE when their network is absent, so NONE is shared rather than specific
     * to one type.
     */
    public enum InternetState {
        WIFI, MOBILE, NONE
    }
}
