/*
 * Reapplies the stored system UI flags to the decor view whenever the fullscreen flag is cleared.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import android.view.View

class ScreenFullListener(
        private val decorView: View,
        private val flags:Int
) : View.OnSystemUiVisibilityChangeListener{
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Visibility changes that leave SYSTEM_UI_FLAG_FULLSCREEN set are ignored.
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            decorView.setSystemUiVisibility(flags)
        }
    }
}
