package com.renrinex.core.utils

import android.content.Context

object DensityConverter {
    /** For example 300 px on a 2x screen is 150 dp. */
    @JvmStatic
    fun convertPixelsToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density
}
