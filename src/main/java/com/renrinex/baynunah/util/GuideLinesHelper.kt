package com.renrinex.baynunah.util

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.renrinex.baynunah.R
import com.renrinex.core.utils.Constants
import com.getkeepsafe.taptargetview.TapTarget

class GuideLinesHelper(val activity: Activity) {
    /**
     * Preference keys that record whether each guide has been shown. They share the
     * Constants.USER_SETTING file with other settings, so they must stay distinct from keys used
     * there.
     */
    val SURA_KEY = "sura_key"
    val Juza_KEY = "juza_key"
    val Page_KEY = "page_key"
    val Services_Help = "Services_Help"
    /**
     * Loaded once per helper. The type is nullable, so the style may receive null.
     */
    val font: Typeface? = ResourcesCompat.getFont(activity, R.font.tajawal_medium)

    fun isGuideLineShowed(key: String): Boolean {
        return getGuideLineSetting(key)
    }

    fun saveGuideLineSetting(key: String, showed: Boolean) {
        // Mode 0 is private to the app. commit writes synchronously on the calling thread, and its
        // success result is ignored.
        val settings = activity.getSharedPreferences(Constants.USER_SETTING, 0)
        val editor = settings.edit()
        editor.putBoolean(key, showed)
        editor.commit()
    }

    fun getGuideLineSetting(key: String): Boolean {
        val settings = activity.getSharedPreferences(Constants.USER_SETTING, 0)
        // A key that was never saved reads as false, meaning the guide has not been shown yet.
        return settings.getBoolean(key, false)
    }

    fun initGuideLineForView(view: View, title: String, description: String): TapTarget {

        return TapTarget.forView(view, title, description)
            .appLyDefaultStyleToGuidLine()
    }

    /**
     * Member extension, so it can only be applied where a GuideLinesHelper is in scope, because it
     * reads this helper's font.
     */
    fun TapTarget.appLyDefaultStyleToGuidLine(): TapTarget {
       return this.outerCircleColor(R.color.green_st)      // Specify a color for the outer circle
            .outerCircleAlpha(0.9f)            // Specify the alpha amount for the outer circle
            .targetCircleColor(android.R.color.white)   // Specify a color for the target circle
            .titleTextSize(20)                  // Specify the size (in sp) of the title text
            .descriptionTextSize(12)            // Specify the size (in sp) of the description text
            .textColor(android.R.color.white)            // Specify a color for both the title and description text
            .textTypeface(font)  // Specify a typeface for the text
            .dimColor(R.color.dark_gray)            // Dim behind the view with the given color
            .drawShadow(true)                   // Whether to draw a drop shadow or not
            .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
            .tintTarget(true)                   // Whether to tint the target view's color
            .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
    }
}
