/*
 * Paints overlays on a mushaf page: highlight boxes for the selected ayas, aya-number marker
 * bitmaps with centred digits, and sura header bitmaps. The image view then draws the page image
 * itself last, on top of them. Callers supply positions and a scale through the setters and
 * setPageInfo, and drawRectangles stores a new selection and triggers a redraw. All stored
 * coordinates are in page units and are multiplied by pageScale at draw time. onDraw checks each
 * lateinit list with isInitialized, so drawing works before any of them is set.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.aya_position.AyaPositions
import com.renrinex.core.bean.rectangle.AyaRectangle
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.NightModeUtil

class QuranPageImage(context: Context, attrs: AttributeSet) : AppCompatImageView(
    context, attrs
) {

    /**
     * Highlight boxes for the current selection. They are drawn only when the first box's pageNo
     * matches pageNo, so a selection that belongs to another page is ignored.
     */
    lateinit var rectanglesSelected: List<AyaRectangle>
    lateinit var ayatMarkPositions: List<AyaPositions>
    lateinit var suraMarkPositions: List<AyaPositions>
    var pageNo: Int = 0

    val sharedPrefsData by lazy { SharedPrefsData.getInstance(context) }
    /**
     * Factor applied to every stored x and y before drawing; a value of 1 means page units equal
     * view pixels.
     */
    var pageScale = 1f
    private var willDrawFrame: Boolean = false

    fun setScale(scale: Float) {
        pageScale = scale
    }

    fun setAyatPositions(ayas: List<AyaPositions>) {
        ayatMarkPositions = ayas
    }

    fun setSuraHeaderPositions(suras: List<AyaPositions>) {
        suraMarkPositions = suras
    }

    /**
     * One Paint is shared by all three layers, and its colour and text size change between them,
     * so the order of the steps below decides what each layer gets.
     */
    override fun onDraw(canvas: Canvas?) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val typeface: Typeface? = AppFont.getPageNoFont(context)
        paint.typeface = typeface
        paint.isAntiAlias = true
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            paint.textSize = context.resources.getDimension(R.dimen.aya_no_text_size)
        } else {
            paint.textSize = context.resources.getDimension(R.dimen.aya_no_text_size_land)
        }
        if (::rectanglesSelected.isInitialized) {
            if (!NightModeUtil.isNightMode(context)) {
                paint.color = Color.parseColor("#FBF1D3")
            } else {
                paint.color = Color.parseColor("#404040")
            }
            if (rectanglesSelected.isNotEmpty() && rectanglesSelected[0].pageNo == pageNo) {
                for (rectangle in rectanglesSelected) {
                    canvas?.drawRect(
                        RectF(
                            rectangle.x * pageScale, rectangle.y!! * pageScale,
                            rectangle.xMax!! * pageScale,
                            rectangle.yMax!! * pageScale
                        ), paint
                    )
                }
            }
        }

        if (NightModeUtil.isNightMode(context)) {
            paint.color = Color.parseColor("#FCEFE7")
        } else {
            paint.color = Color.parseColor("#231F20")
        }

        // Markers and sura headers are drawn only when the pagesSpace setting is 0, which is also
        // its default when unset.
        if (sharedPrefsData.getSetting(Constants.pagesSpace, 0F) == 0F) {
            if (::ayatMarkPositions.isInitialized) {
                for (i in ayatMarkPositions.indices) {
                    val location = RectF()
                    location.left = ayatMarkPositions[i].x * pageScale
                    location.right = ayatMarkPositions[i].xMax * pageScale
                    location.top = ayatMarkPositions[i].y * pageScale
                    location.bottom = ayatMarkPositions[i].yMax * pageScale
                    if (Constants.ayaBitmap != null && canvas != null) {
                        canvas.drawBitmap(Constants.ayaBitmap!!, null, location, paint)
                    }
                    val arabicDigits = Constants.getArabicOf(
                        ayatMarkPositions[i].ayaNum
                    )!!
                    // textLocation.right briefly holds the measured text width, taken over as many
                    // characters as ayaNum has decimal digits.
                    val textLocation = RectF(location)
                    textLocation.right = paint.measureText(
                        arabicDigits,
                        0,
                        ayatMarkPositions[i].ayaNum.toString().length
                    )
                    // Numbers of three or more characters get the smaller size so they fit inside
                    // the marker.
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (arabicDigits.length < 3) {
                            paint.textSize = context.resources.getDimension(R.dimen.aya_no_text_size)
                        } else {
                            paint.textSize =
                                context.resources.getDimension(R.dimen.aya_no_text_small_size)
                        }
                    } else {
                        if (arabicDigits.length < 3) {
                            paint.textSize =
                                context.resources.getDimension(R.dimen.aya_no_text_size_land)
                        } else {
                            paint.textSize =
                                context.resources.getDimension(R.dimen.aya_no_text_size_small_land)
                        }
                    }
                    // Centres the text horizontally: a 40-wide marker at left 100 with 16-wide
                    // text gives a left of 100 + (40 - 16) / 2 = 112.
                    textLocation.left += (location.width() - textLocation.right) / 2f
                    // bottom now holds the text height, and top moves down by half the spare
                    // height. For example, a marker with top 200 and height 40 and text height 20
                    // gives a top of 210, and the baseline sits at that top minus the negative
                    // ascent.
                    textLocation.bottom = paint.descent() - paint.ascent()
                    textLocation.top += (location.height() - textLocation.bottom) / 2f
                    canvas?.drawText(
                        arabicDigits, textLocation.left,
                        textLocation.top - paint.ascent(), paint
                    )
                }
            }

            if (::suraMarkPositions.isInitialized) {
                for (i in suraMarkPositions.indices) {
                    val location = RectF()
                    location.left = suraMarkPositions[i].x * pageScale
                    location.right = suraMarkPositions[i].xMax * pageScale
                    location.top = suraMarkPositions[i].y * pageScale
                    location.bottom = suraMarkPositions[i].yMax * pageScale
                    if (Constants.suraBitmap != null && canvas != null) canvas.drawBitmap(
                        Constants.suraBitmap!!,
                        null,
                        location,
                        paint
                    )
                }
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Replaces the selection and calls invalidate so onDraw repaints the highlight.
     */
    fun drawRectangles(it: List<AyaRectangle>) {
        rectanglesSelected = it
        invalidate()
    }

    /**
     * Stores the page number that selections are matched against.
     */
    fun setPageInfo(pagePosition: Int, willDrawBorderInPage: Boolean) {
        pageNo = pagePosition
        willDrawFrame = willDrawBorderInPage
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
