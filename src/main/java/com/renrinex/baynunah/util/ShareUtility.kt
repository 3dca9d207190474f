/*
 * Builds a shareable image from selected regions of a mushaf page. getCroppedBitmap cuts each
 * rectangle out of the drawable named "page" plus the page number, and mergeBitmapsVertical stacks
 * the pieces top to bottom, centred, in one new bitmap. setSharePageImage runs that merge in a
 * main-thread coroutine and passes the result to the callback. imgWidth is shared state:
 * getCroppedBitmap sets it from the page image and mergeBitmapsVertical then uses it as the output
 * width, so the crop must run first.
 */
package com.renrinex.baynunah.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.DisplayMetrics
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.utils.ShareImageCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareUtility {
    val ORIGINAL_IMAGE_WIDTH = 1120f
    val ORIGINAL_IMAGE_HEIGHT = 1792f
    var imgWidth = 0
    /**
     * Extra pixels added below the stacked pieces when the final ayat image is built.
     */
    var ShareImageAyatAddedHeight = 15
    var DarkBlue: String = "#243447"
    var LightBlue: String = "#3d73c9"
    var Gray: String = "#666666"

    fun setSharePageImage(
        context: Context, pageNo: Int,
        imgRects: ArrayList<Rect>, shareImageCallBack: ShareImageCallBack, aya: Aya
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            val finalImageBIt = mergeBitmapsVertical(imgRects, pageNo, context, true, aya)
            shareImageCallBack.onGetSharedImage1(finalImageBIt)
        }

    }

    fun getCroppedBitmap(
        rectangles: ArrayList<Rect>, page: Int,
        context: Context
    ): ArrayList<Bitmap> {
        var THUMBNAIL_02_IDENTIFIER: Int
        val res = context.getResources()
        THUMBNAIL_02_IDENTIFIER = res.getIdentifier(
            "page" + page,
            "drawable", context.getPackageName()
        )
        var img = BitmapFactory.decodeResource(res, THUMBNAIL_02_IDENTIFIER)
        imgWidth = img.width
        val parts: ArrayList<Bitmap> = ArrayList<Bitmap>()
        for (i in rectangles.indices) {
            var b: Bitmap? = null
            try {
                // A rectangle that reaches or passes the image's right edge is cut off there: with
                // an image 1000 wide, left 100 and right 1050 give a width of 900 instead of 950.
                if ((rectangles[i].right - rectangles[i].left) + rectangles[i].left < img.width) b =
                    Bitmap.createBitmap(
                        img, rectangles[i].left, rectangles[i].top,
                        (rectangles[i].right - rectangles[i].left),
                        (rectangles[i].bottom - rectangles[i].top)
                    )
                else {
                    b = Bitmap.createBitmap(
                        img, rectangles[i].left, rectangles[i].top,
                        img.width - rectangles[i].left, (rectangles[i].bottom - rectangles[i].top)
                    )
                }
            } catch (e: Exception) {
                // A rectangle that createBitmap rejects is logged and left out, so the result can
                // hold fewer pieces than there are rectangles.
                e.printStackTrace()
            }
            if (b != null) parts.add(b)
        }
        return parts
    }

    fun mergeBitmapsVertical(
        rectangles: ArrayList<Rect>,
        page: Int,
        context: Context,
        finalAyatImage: Boolean,
        aya: Aya
    ): Bitmap {
        val parts = getCroppedBitmap(rectangles, page, context)
        val p = Paint()
        val tf = Typeface.createFromAsset(
            context.getAssets(),
            "XB Niloofar.ttf"
        )
        p.setTypeface(tf)

        var totalHeight = 0

        // calculate total height
        for (bitmap in parts) {
            totalHeight += bitmap.height
        }

        // create a bitmap
        val bitmap: Bitmap

        if (finalAyatImage) {
            // Final images use full ARGB_8888 colour plus the extra bottom margin; other images
            // use ARGB_4444 at exactly the summed height.
            bitmap = Bitmap.createBitmap(
                imgWidth, (totalHeight + ShareImageAyatAddedHeight),
                Bitmap.Config.ARGB_8888
            )
        } else {
            bitmap = Bitmap.createBitmap(
                imgWidth, totalHeight,
                Bitmap.Config.ARGB_4444
            )
        }

        // draw each bitmap on the canvas, centred horizontally
        val canvas = Canvas(bitmap)
        var top = 0f
        for (i in parts.indices) {
            // Each piece is drawn at the running height of the pieces before it: heights 40 and 60
            // land at y 0 and 40, and a 900-wide piece in a 1000-wide image starts at x 50.
            top += parts[i].height.toFloat()
            canvas.drawBitmap(
                parts[i], (imgWidth - parts[i].width) / 2f,
                top - parts[i].height, p
            )
        }

        //clear all bitmaps
        for (bmp in parts) {
            // The cropped pieces are recycled once drawn; only the merged bitmap is returned.
            bmp.recycle()
        }
        return bitmap
    }


    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline, so 10 dp at 320 dpi gives 20 px.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

        return px
    }
}
