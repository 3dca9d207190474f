/*
 * Snaps a RecyclerView one page per fling. The override passes the velocities straight to
 * PagerSnapHelper, leaving its choice unchanged.
 */
package com.renrinex.qurancloud.ui.moshaf.customview.ui

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class QuranSnapHelper : PagerSnapHelper() {


    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    }
}
