package com.renrinex.qurancloud.util

import android.Manifest
import android.app.Activity
import com.renrinex.baynunah.R
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.Constants
import pub.devrel.easypermissions.EasyPermissions

/**
 * Class to help make permissions requests
 *
 */
object PermissionModule {


    /**
     * Method to request runtime permissions
     *
     * @param iSelection callback notified with the granted result when the permission is already granted
     */
    fun askForPermissions(activity: Activity, iSelection: ISelection) {
        if (checkIfPermissionGranted(activity)) {
            iSelection.onSelect(Constants.grantedAccess)
        } else {
            // The answer reaches the activity's permission-result callback under
            // PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE, so the activity must handle that
            // code.
            requestWriteStoragePermission(activity, iSelection)
        }
    }

    /**
     * check if runtime permission for writing sdCard is permitted
     */
    fun checkIfPermissionGranted(activity: Activity): Boolean {
        // hasPermissions is true only when every listed permission is granted.
        return EasyPermissions.hasPermissions(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Method to request permission needed for writing to external storage
     */
    fun requestWriteStoragePermission(activity: Activity, iSelection: ISelection) {
        // here i will fetch the string from strings xml
        EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.allow_to_enable_download),
                Constants.PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

}
