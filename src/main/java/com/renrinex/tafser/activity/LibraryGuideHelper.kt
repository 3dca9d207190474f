package com.renrinex.tafser.activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.renrinex.core.utils.Constants
import com.renrinex.tafser.R
import com.getkeepsafe.taptargetview.TapTarget

class LibraryGuideHelper(val activity: Activity) {
    val Library_KEY = "Library_KEY"
    /**
     * The JvmName makes Java callers see this getter as getFont() instead of getFont_2().
     */
    @get:JvmName("getFont")
    val font_2: Typeface? = ResourcesCompat.getFont(activity, R.font.tajawal_medium)

    fun isGuideLineShowed(key: String): Boolean {
        return getGuideLineSetting(key)
    }

    fun saveGuideLineSetting(key: String, showed: Boolean) {
        val s = activity.getSharedPreferences(Constants.USER_SETTING, Context.MODE_PRIVATE).edit()
        s.putBoolean(key, showed)
        // commit() writes synchronously and blocks the calling thread until the flag is stored.
        s.commit()
    }

    fun getGuideLineSetting(key: String): Boolean {
        // A key that was never saved reads as false, meaning the guide has not been shown.
        return activity.getSharedPreferences(Constants.USER_SETTING, Context.MODE_PRIVATE).getBoolean(key, false)
    }

    fun initGuideLineForView(view: View, title: String, description: String): TapTarget {
        val guide = TapTarget.forView(view, title, description)
        return guide.appLyDefaultStyleToGuidLine()
    }

    /**
     * Declared as a member extension, so it can only be called inside this class or within its
     * scope. Every guide built here reads font_2.
     */
    fun TapTarget.appLyDefaultStyleToGuidLine(): TapTarget {
        return this.outerCircleColor(R.color.green_st)      // Specify a color for the outer circle
                .outerCircleAlpha(0.9f)                     // Specify the alpha amount for the outer circle
                .targetCircleColor(android.R.color.white)   // Specify a color for the target circle
                .titleTextSize(20)                          // Specify the size of the title text
                .descriptionTextSize(12)                    // Specify the size of the description text
                .textColor(android.R.color.white)           // Specify a color for both the title and description text
                .textTypeface(font_2)                       // Specify a typeface for the text
                .dimColor(R.color.dark_gray)                // Dim behind the view with the given color
                .drawShadow(true)                           // Whether to draw a drop shadow or not
                .cancelable(false)                          // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true)                           // Whether to tint the target view's color
                .transparentTarget(true)                    // Specify whether the target is transparent (displays the content underneath)
    }
}
