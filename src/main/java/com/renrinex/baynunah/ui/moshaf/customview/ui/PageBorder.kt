package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.renrinex.core.utils.Constants

/**
 * PageBorder shows the border bitmap of a page
 * @property pageScale  scale of the page
 * */

class PageBorder(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    var pageScale : Float = 1.0f

    init {
        // When no border bitmap is available, the view keeps whatever image its layout attributes
        // gave it.
        if(Constants.getBorderBitmap() !=null){
            setImageBitmap(Constants.getBorderBitmap())
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

}
