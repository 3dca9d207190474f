/*
 * Sets up the file downloader and the preference library once per process, after injection in
 * super.onCreate.
 */
package com.renrinex.baynunah

import com.liulishuo.filedownloader.FileDownloader
import com.preference.PowerPreference
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MoshafApp : Hilt_MoshafApp() {
    override fun onCreate() {
        super.onCreate()
        FileDownloader.setup(this)
        PowerPreference.init(this)
    }
}
