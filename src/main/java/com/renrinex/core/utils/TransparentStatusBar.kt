/*
 * Lets an activity's content draw under a transparent status bar, with a different path for each
 * API level. On 19–20 it can only set the translucent-status window flag. On 21 and later it
 * clears that flag and sets a fully transparent status bar colour instead.
 */
package com.renrinex.core.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

class TransparentStatusBar {
    companion object {
        fun setTransparentStatusBar(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true, activity.window)
            }
            if (Build.VERSION.SDK_INT >= 19) {
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            if (Build.VERSION.SDK_INT >= 21) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false, activity.window)
                activity.window.statusBarColor = Color.TRANSPARENT
            }
        }

        /**
         * Sets or clears the given bits, then reassigns the attributes so the window applies the
         * change. For example, flags 0b110 with bits 0b100 switched off become 0b010.
         */
        fun setWindowFlag(bits: Int, on: Boolean, window: Window) {
            val winParams = window.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            window.attributes = winParams
        }
    }


}
