/*
 * Gives the Quran screen page, aya and sora data from the repository and loads shared drawing
 * resources. fillRequiredFiles runs on an IO coroutine and fills the static fonts and bitmaps in
 * Constants only where they are still null. It also records the locale, night mode and border
 * state. clearGFX nulls the bitmaps so that the next fill reloads them. Values exchanged with the
 * pager are converted as page count minus value. Sharing either writes a JPEG and hands it on, or
 * loads aya rectangles through RxJava and builds an image from them.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrinex.baynunah.R
import com.renrinex.baynunah.util.ShareUtility
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.rectangle.AyaRectangle
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.NightModeUtil
import com.renrinex.core.utils.ShareImageCallBack
import com.renrinex.core.utils.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuranViewModel(val dataRepo: DataReporisitory) : ViewModel() {
    /**
     * Set only inside the fillRequiredFiles coroutine. Calling isSameLanguage before that
     * coroutine has run throws UninitializedPropertyAccessException.
     */
    lateinit var localeSelected: String
    var isNightMode = false
    fun fillRequiredFiles(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // configs
            localeSelected = LocaleHelper.getLocal(context)
            isNightMode = NightModeUtil.isNightMode(context)
            borderState = dataRepo.isBorderEnabled()
            // Setting fonts
            if (Constants.ayatFont == null)
                Constants.ayatFont = AppFont.getAyatFont(context)
            if (Constants.soraJuzaNameFont == null)
                Constants.soraJuzaNameFont = AppFont.getSoraJuzaFont(context)
            if (Constants.borderBitmap == null) {
                val id = context.resources.getIdentifier("fram_haram", "drawable", context.packageName)
                Constants.borderBitmap = BitmapFactory.decodeResource(context.resources, id)
            }
            // The night or day aya bitmap is picked only while ayaBitmap is null. After a mode
            // change the old variant stays until clearGFX nulls it.
            if (isNightMode) {
                if (Constants.ayaBitmap == null) {
                    val id = context.resources.getIdentifier("aya_no_haram_night", "drawable", context.packageName)
                    Constants.ayaBitmap = BitmapFactory.decodeResource(context.resources, id)
                }
            } else {
                if (Constants.ayaBitmap == null) {
                    val id = context.resources.getIdentifier("aya_no_haram", "drawable", context.packageName)
                    Constants.ayaBitmap = BitmapFactory.decodeResource(context.resources, id)
                }
            }
            if (Constants.suraBitmap == null) {
                val id = context.resources.getIdentifier("soura_name_haram", "drawable", context.packageName)
                Constants.suraBitmap = BitmapFactory.decodeResource(context.resources, id)
            }
        }
    }
    fun getFolderName() = dataRepo.getFolderName()
    fun getPagesCount(): Int {
        return dataRepo.getPagesCount()
    }

    fun getPageSpace(): Float = dataRepo.getPagesSpace()
    fun savePagePosition(page: Int) {
        dataRepo.savePagePosition(page)
    }

    fun getLastPosition() = dataRepo.getCurrentPagePosition()

    /**
     * Converts an index selection into a pager position. For example, with a page count of 600, a
     * Sora on page 5 gives 595. A String must parse as an Int, or toInt throws
     * NumberFormatException. Any other type gives 0.
     */
    fun getPageFromFahresSelection(ob: Any): Int = when (ob) {
        is Sora -> {
            getPagesCount() - ob.pageNum
        }
        is Juza -> {
            getPagesCount() - dataRepo.getPageOfAya(ob.ayaNo)
        }
        is Swarnames -> {
            getPagesCount() - dataRepo.getPageOfAyaAndSora(1, ob.soranum)
        }
        is String -> {
            getPagesCount() - ob.toInt()

        }
        else -> {
            0

        }
    }

    /**
     * Page space is only checked for zero; the amount comes from Constants.space. For example, a
     * width of 1080 with space 0.1 gives 108, then halved and negated gives -54.
     */
    fun getPagInsideSpace(resources: Resources): Int {
        val d_width = resources.displayMetrics.widthPixels
        if (getPageSpace() == 0F) {
            return 0
        } else {
            return (d_width * Constants.space).toInt() / 2 * -1
        }
    }

    /**
     * Maps the saved position back to a 0-based page index: count 600 with position 599 gives
     * index 0. The array holds a 1-based sora number, so the Arabic name list is read at that
     * number minus 1.
     */
    fun getSoraOfPage(context: Context): String {
        val local = LocaleHelper.getLocal(context)
        return if (local.contentEquals("ar")) {
            var arabicNames: String = Constants.SoraNames[(Constants.suraForPageArray[getPagesCount() - getLastPosition() - 1]) - 1]
            "$arabicNames"
        } else {
            "${dataRepo.getSoraOfAya(Constants.suraForPageArray[getPagesCount() - getLastPosition() - 1], context)}"
        }
    }

    fun getPageOfAyaAndSura(aya: Int, sora: Int) = dataRepo.getPageOfAyaAndSora(aya, sora)
    /**
     * The !! throws if the repository has no aya for that page.
     */
    fun getFirstAyaInPage(page: Int): Aya = dataRepo.getFirstAyaInPage(getPagesCount() - page)!!
    fun getPrimaryColor(): String = dataRepo.getPrimaryColor()
    fun getFaselPosition(): Int = getPagesCount() - dataRepo.getFaselPosition()
    fun willKeepScreenOn(): Boolean = dataRepo.willKeepScreenOn()
    fun getSoraOfAya(aya: Aya): Sora = dataRepo.getSoraById(aya.soraNum)
    fun shareAya(context: Context, aya: Aya) {
        val currentAya = dataRepo.getAyaBySora(aya.ayaNum, aya.soraNum)
        Utility.shareData(context, currentAya.ayaNoDiac, context.getString(R.string.app_name))

    }

    /**
     * Each call overwrites the same share_img.jpg at JPEG quality 95. The file is then decoded
     * back into a bitmap for sharing.
     */
    fun sharePage(context: Context, bitmap: Bitmap) {
        File("${Constants.getAppSdCardPath(context)}${dataRepo.getPagesPath()}").mkdirs()
        FileOutputStream("${Constants.getAppSdCardPath(context)}${dataRepo.getPagesPath()}share_img.jpg").use { fout ->
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, fout)
        }
        Utility.shareImage(context, "com.renrinex.baynunah.provider", BitmapFactory.decodeFile("${Constants.getAppSdCardPath(context)}${dataRepo.getPagesPath()}share_img.jpg"))
    }

    var borderState = false
    fun getCurrentNightModeState(context: Context): Boolean = NightModeUtil.isNightMode(context)
    fun getAyaFrom(soraNum: Int, ayaNum: Int): Aya = dataRepo.getAyaBySora(ayaNum, soraNum)
    fun getCurrentBorderState(): Boolean = dataRepo.isBorderEnabled()
    /**
     * Only bitmaps are cleared. The fonts and the border state stay as they are.
     */
    fun clearGFX() {
        Constants.borderBitmap = null
        Constants.ayaBitmap = null
        Constants.suraBitmap = null
    }

    /**
     * Stores count minus page. isFasel below compares its argument with the stored value without
     * any conversion.
     */
    fun changeFaselPosition(page: Int) {
        dataRepo.changePageFaselPosition(getPagesCount() - page)
    }

    fun isFasel(page: Int): Boolean = page == dataRepo.getPageFaselPosition()
    fun hasNightMode(): Boolean = dataRepo.isNightMode()
    fun isSameLanguage(context: Context): Boolean{
        val local = LocaleHelper.getLocal(context)
        return localeSelected.contentEquals(local)
    }

    /**
     * Writes the opposite of the mode captured by fillRequiredFiles, not a freshly read value.
     */
    fun nightModeChange() {
        dataRepo.changeNightMode(!isNightMode)
    }

    /**
     * Rectangles load on the IO scheduler and are handled on the main thread.
     */
    fun shareAyaAsImage(context: Context, aya: Aya, callback: ShareImageCallBack) {
        dataRepo.getRectanglesOfAya(aya.ayaNum, aya.soraNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { o: List<AyaRectangle> -> onGetRectangles(o, context, aya, callback) })
    }

    /**
     * An empty list shares nothing and never calls the callback. Any exception, including one from
     * a null !! field, is only logged, and the callback is not called. The page number comes from
     * the first rectangle.
     */
    private fun onGetRectangles(rectangles: List<AyaRectangle>, context: Context, aya: Aya, callback: ShareImageCallBack) {
        try {
            var lst: ArrayList<Rect> = ArrayList()
            if (rectangles.size > 0) {
                for (myRect in rectangles) {
                    // Each AyaRectangle becomes an android Rect with left, top, right and bottom
                    // taken from x, y, xMax and yMax.
                    lst.add(Rect(myRect.x, myRect.y!!, myRect.xMax!!, myRect.yMax!!))
                }
                val currentAya = dataRepo.getAyaBySora(aya.ayaNum, aya.soraNum)
                val share = ShareUtility()
                share.setSharePageImage(context, rectangles[0].pageNo!!, lst, callback, currentAya)
            }
        } catch (e: Exception) {
            Log.d("Error:", e.toString())
        }
    }

    /**
     * Passes the repository's theme pair through unchanged.
     */
    fun getTheme(): Pair<Int, String> = dataRepo.getPageTheme()

}
