/*
 * Turns gestures on a scaled mushaf page into callbacks. A confirmed single tap is passed on as it
 * is. A double tap or long press is mapped back to unscaled page coordinates and looked up in
 * RectangleDataSource to find the aya under the finger. setPageScale and setPagePosition must be
 * called before those gestures, because the lookup divides by the scale, which starts at 0, and
 * filters by the page position.
 */
package com.renrinex.core.utils

import android.view.GestureDetector
import android.view.MotionEvent

import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.rectangle.AyaRectangle
import com.renrinex.core.callback.IGestureCallback
import com.renrinex.core.db.manager.rectangle.RectangleDataSource

import javax.inject.Inject

class QuranPageGestureListener
@Inject constructor(private val rectangleDataSource: RectangleDataSource?) : GestureDetector.SimpleOnGestureListener(){


    var iGestureCallback: IGestureCallback? = null
    var fragmentPosition = 0
    var scale = 0f

    fun setPagePosition(fragmentPosition: Int) {
        this.fragmentPosition = fragmentPosition
    }

    fun setGestureCallback(callback: IGestureCallback?) {
        iGestureCallback = callback
    }

    fun setPageScale(pageScale: Float) {
        scale = pageScale
    }


    override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
        if (iGestureCallback != null) {
            iGestureCallback?.onSingleTab()
        }
        return true
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        if (iGestureCallback != null) {
            val aya: Aya? = GetPressedAya(event)
            if (aya != null)
            {
                iGestureCallback?.onDoubleTab(aya.ayaNum,aya.soraNum)
            }
        }
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        if (iGestureCallback != null) {
            val aya: Aya? = GetPressedAya(event)
            if (aya != null)
            {
                // Unlike a double tap, a long press is reported only for aya numbers above 0.
                if (aya.ayaNum > 0) iGestureCallback?.onAyaSelected(aya)
            }
        }

    }

    fun GetPressedAya(event: MotionEvent): Aya? {
        // Example: a touch at x = 300 on a page drawn at scale 1.5 maps to x = 200. abs turns a
        // negative offset into its positive mirror.
        val x2: Int = Math.abs((event.x / scale).toInt())
        val y2: Int = Math.abs((event.y / scale).toInt())
        // rectangleDataSource must be non-null here. When several rectangles contain the point,
        // only the first one returned is used.
        val ayatInBounds: List<AyaRectangle>? = rectangleDataSource!!.getAyaInBounds(x2, y2, fragmentPosition)
        if (ayatInBounds != null && ayatInBounds.isNotEmpty()) {
            val aya = Aya()
            aya.ayaNum = ayatInBounds[0].ayaNum
            aya.soraNum = ayatInBounds[0].soraID
            return aya
        }
        return null
    }

}
