/*
 * Extends LinearLayoutManager so that the layout params it generates get a width of the screen
 * width times (1 + space). All three generateLayoutParams overrides route through spanLayoutSize.
 * Layout direction is pinned to left-to-right and unreversed, and vertical scrolling is turned
 * off. The space factor is read only when params are generated, so changing it affects later
 * params only.
 */
package com.renrinex.qurancloud.ui.moshaf.customview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class QuranLayoutManager(
    private var context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    var space: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private
    var canWork = true
    /**
     * Together with getLayoutDirection and getReverseLayout, this keeps layout left-to-right
     * whatever the locale.
     */
    override fun isLayoutRTL(): Boolean {
        return false
    }

    init {
        isSmoothScrollbarEnabled = true
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return super.getExtraLayoutSpace(state)
    }

    override fun postOnAnimation(action: Runnable?) {
        super.postOnAnimation(action)
    }

    /**
     * Requires context to be non-null; the !! throws otherwise.
     */
    private fun spanLayoutSize(
        layoutParams: RecyclerView.LayoutParams
    ): RecyclerView.LayoutParams {
        val displayMetrics = context!!.resources.displayMetrics
        val width = displayMetrics.widthPixels
        // Equals widthPixels * (1 + space); for example, 1080 px with space 0.1 gives 1188 px.
        layoutParams.width = (width + displayMetrics.widthPixels * space).toInt()
        return layoutParams
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return spanLayoutSize(layoutParams)
    }

    override fun generateLayoutParams(
        c: Context,
        attrs: AttributeSet
    ): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        return spanLayoutSize(layoutParams)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        return spanLayoutSize(layoutParams)
    }

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally()
    }

    /**
     * Existing children keep their width until their params are generated again.
     */
    fun changeViewSpace(sp: Float) {
        space = sp
    }

    override fun getLayoutDirection(): Int {
        return 0
    }

    /**
     * Vertical scrolling is blocked even if the orientation passed in is vertical.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    fun setCanWork(b: Boolean) {
        canWork = b
    }

    /**
     * Ignores the reverseLayout constructor argument.
     */
    override fun getReverseLayout(): Boolean {
        return false
    }

}
