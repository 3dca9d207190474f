/*
 * Binds one Quran page into a RecyclerView row. It fills the header texts (page number, hizb and
 * quarter, sura, juz), sends header taps and image gestures to a caller-supplied IGestureCallback,
 * decodes the page drawable and scales it, and draws highlight rectangles for a selected aya.
 * bindData is the entry point: it sets pageContext, pagePosition and folderName, builds
 * pageGestureListener in registerTouchEvents, and only then starts loadImage, whose onBitmapReady
 * pushes the scale into that listener. The scale is cached per orientation in SharedPrefsData, so
 * the first positive value computed is reused for every later page. highlightDisposable links
 * bindData and highlightAya so a recycled row drops its old highlight subscription.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.callback.IGestureCallback
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.QuranPageGestureListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * RecyclerView reuses holders, so every field below is overwritten on each bindData and must not
 * be read before the first bind.
 */
class QuranViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Treated as a 1-based page number: it indexes arrays as position - 1 and names the drawable
     * "page" + pagePosition.
     */
    var pagePosition = 0
    lateinit var folderName: String
    /**
     * Stays 1f until onBitmapReady, which replaces it with the cached or freshly computed scale
     * for the current orientation.
     */
    var pageScale = 1f

    lateinit var gestureDetector: GestureDetector
    /**
     * Created in registerTouchEvents; onBitmapReady calls setPageScale on it, so
     * registerTouchEvents must run first.
     */
    lateinit var pageGestureListener: QuranPageGestureListener

    lateinit var pageContext: Context
    private var isScaling: Boolean = false
    /**
     * The pending rectangle query from highlightAya(Aya, ...), kept so it can be cancelled when
     * the holder is rebound or a new aya is selected.
     */
    private var highlightDisposable: Disposable? = null

    fun bindData(fdName: String, position: Int, context: Context, dataRepo: DataReporisitory, pageGestureCallback: IGestureCallback) {
        // Cancels a highlight query started for the page this holder showed before, so its result
        // cannot draw onto the new page.
        highlightDisposable?.dispose()
        this.pageContext = context
        this.pagePosition = position
        this.folderName = fdName
        // In night mode the background is left as is and the image is recoloured at the end
        // instead; Color.parseColor throws IllegalArgumentException if the theme string is not a
        // colour.
        if (!dataRepo.isNightMode()) {
            val pageTheme: Pair<Int, String> = dataRepo.getPageTheme()
            getParentView().setBackgroundColor(Color.parseColor(pageTheme.second))
        }
        itemView.findViewById<TextView>(R.id.quranpage_txt_sora).typeface = AppFont.getSoraJuzaTypeFace(context)
        itemView.findViewById<TextView>(R.id.quranpage_txt_juza).typeface = AppFont.getSoraJuzaTypeFace(context)
        if (willDrawPageNumber(dataRepo)) {
            // Dispatchers.Main posts this block, so the header texts are filled after bindData has
            // returned, not during it.
            CoroutineScope(Dispatchers.Main).launch {
                val pageProperiites = dataRepo.getPageProperities(position)
                // Even pages put the number on the left and odd pages on the right, e.g. page 2
                // left and page 3 right.
                if (position % 2 == 0) {
                    itemView.findViewById<LinearLayout>(R.id.quranpage_lnr_pageno).gravity = Gravity.LEFT
                } else {
                    itemView.findViewById<LinearLayout>(R.id.quranpage_lnr_pageno).gravity = Gravity.RIGHT
                }
                // For an Arabic locale the digits come from Constants.getArabicOf and names from
                // the fixed SoraNames and AjzaNames tables; any other locale gets Western digits
                // and the repository's sura name.
                if (LocaleHelper.getLocal(context).contentEquals("ar")) {
                    itemView.findViewById<TextView>(R.id.quranpage_txt_pageno).text = " " + Constants.getArabicOf(position) + " "
                    itemView.findViewById<TextView>(R.id.quranpage_txt_hazbno).text = getRubaState(pageProperiites.rubNum, context) + " " + context.resources.getString(R.string.elhazb) + " " + Constants.getArabicOf(pageProperiites.hezbNum )
                    // getSuraForPageArray()[position - 1] gives a 1-based sura number, so another
                    // - 1 is needed to index SoraNames; position 0 would make the first index -1.
                    itemView.findViewById<TextView>(R.id.quranpage_txt_sora).text = Constants.SoraNames[Constants.getSuraForPageArray()[position - 1] - 1]
                    if (pageProperiites != null)
                        itemView.findViewById<TextView>(R.id.quranpage_txt_juza).text = Constants.AjzaNames[pageProperiites.partNum - 1]
                } else {
                    itemView.findViewById<TextView>(R.id.quranpage_txt_pageno).text = " " + position + " "
                    itemView.findViewById<TextView>(R.id.quranpage_txt_hazbno).text = getRubaState(pageProperiites.rubNum, context) + " " + context.resources.getString(R.string.elhazb) + " " + pageProperiites.hezbNum
                    itemView.findViewById<TextView>(R.id.quranpage_txt_sora).text = dataRepo.getSoraOfAya(Constants.getSuraForPageArray()[position - 1], context)
                    if (pageProperiites != null)
                        itemView.findViewById<TextView>(R.id.quranpage_txt_juza).text = "Juz " + pageProperiites.partNum
                }
            }
        } else {
            // A recycled holder may still show the previous page's header, so the texts are
            // overwritten with spaces instead of being left alone.
            CoroutineScope(Dispatchers.Main).launch {
                itemView.findViewById<TextView>(R.id.quranpage_txt_pageno).text = "      "
                itemView.findViewById<TextView>(R.id.quranpage_txt_sora).text = "          "
                itemView.findViewById<TextView>(R.id.quranpage_txt_juza).text = "          "
            }
        }
        // Listeners are set again on every bind so taps reach the callback passed with the current
        // page, not one from an earlier bind.
        CoroutineScope(Dispatchers.Main).launch {
            itemView.findViewById<TextView>(R.id.quranpage_txt_pageno).setOnClickListener {
                pageGestureCallback.onRequestPage()
            }
            itemView.findViewById<TextView>(R.id.quranpage_txt_sora).setOnClickListener {
                pageGestureCallback.onRequestSura()
            }
            itemView.findViewById<TextView>(R.id.quranpage_txt_juza).setOnClickListener {
                pageGestureCallback.onRequestJuza()
            }
        }

        registerTouchEvents(dataRepo, pageGestureCallback)
        loadImage(dataRepo, pageGestureCallback, context)
        // Recycled rows may be scrolled; resetting to the top makes each page start at its
        // beginning, and portrait additionally locks scrolling.
        itemView.findViewById<ScrollViewControler>(R.id.QuranPage_ScrollQuranView)!!.scrollTo(0, 0)
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            itemView!!.findViewById<ScrollViewControler>(R.id.QuranPage_ScrollQuranView)!!.setScrollingEnabled(false)

        if (dataRepo.isNightMode()) {
            // The colour matrix from Constants.getPageNightMode is applied as a filter over the
            // page bitmap.
            itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).colorFilter = ColorMatrixColorFilter(Constants.getPageNightMode())
        }
    }

    /**
     * Only rubNum 1 to 4 give text: 1 gives (0)/4 = 0 and "", 2 gives 0.25 and "1/4", 3 gives
     * "1/2", 4 gives "3/4". Any other value, e.g. 5 giving 1.0, matches no branch and returns "".
     * The fractions are exact in float, so == works.
     */
    private fun getRubaState(rubNum: Int, context: Context): String {
        var state = ""
        if ((rubNum - 1) / 4f == 0f) state = ""
        else if ((rubNum - 1) / 4f == 0.25f) state = if (LocaleHelper.getLocal(context).contentEquals("ar")) "${Constants.getArabicOf(1)}/${Constants.getArabicOf(4)}" else "1/4"
        else if ((rubNum - 1) / 4f == 0.5f) state = if (LocaleHelper.getLocal(context).contentEquals("ar")) "${Constants.getArabicOf(1)}/${Constants.getArabicOf(2)}" else "1/2"
        else if ((rubNum - 1) / 4f == 0.75f) state = if (LocaleHelper.getLocal(context).contentEquals("ar")) "${Constants.getArabicOf(3)}/${Constants.getArabicOf(4)}" else "3/4"
        return state
    }

    /**
     * A new listener is made on every bind, so it never carries a previous page's position or
     * callback.
     */
    private fun registerTouchEvents(dataRepo: DataReporisitory, pageGestureCallback: IGestureCallback) {
        pageGestureListener = QuranPageGestureListener(dataRepo.rectangleDataSource)
        // Taps and aya selection are forwarded to the outer callback; the request methods do
        // nothing here because header taps are handled by the click listeners set in bindData.
        pageGestureListener.setGestureCallback(object :IGestureCallback{
            override fun onSingleTab() {
                pageGestureCallback.onSingleTab()
            }

            override fun onDoubleTab(pageNo: Int, x: Int) {
                pageGestureCallback.onDoubleTab(pageNo , x )
            }

            override fun onRequestSura() {}
            override fun onRequestPage() {}
            override fun onRequestJuza() {}

            override fun onAyaSelected(aya: Aya) {
                // The aya is highlighted on this page before the outer callback hears of it.
                highlightAya(aya,dataRepo)
                pageGestureCallback.onAyaSelected(aya )
            }
        })
        pageGestureListener.setPagePosition(pagePosition)

        gestureDetector = GestureDetector(pageContext,pageGestureListener)
        val onTouchListener = object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if(gestureDetector != null){
                    // Returning the detector's result tells the view whether the gesture consumed
                    // the event.
                    return gestureDetector.onTouchEvent(event)
                }
                return false
            }

        }
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setOnTouchListener(onTouchListener)
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).isClickable = true
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).isLongClickable = true
    }
    private fun loadImage(dataRepo: DataReporisitory, pageGestureCallback: IGestureCallback, context: Context) {
        // Resolves the drawable named from the page number, e.g. page 5 gives "page5"; no match
        // gives 0.
        val identifier: Int = context.resources.getIdentifier("page" + pagePosition, "drawable", context.packageName)
        // async inherits Dispatchers.Main, so decoding and onBitmapReady run on the main thread,
        // which onBitmapReady needs because it changes views. A null bitmap skips onBitmapReady
        // and leaves the image view unchanged.
        CoroutineScope(Dispatchers.Main).launch {
            async {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ALPHA_8
                val myBitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, identifier)
                if (myBitmap != null) {
                    onBitmapReady(myBitmap, dataRepo, context)
                }
            }
        }
    }

    /**
     * Gives the view the aya and sura header positions for this page, then settles the scale, then
     * the border flag and finally the bitmap.
     */
    internal fun onBitmapReady(resource: Bitmap?, dataRepo: DataReporisitory, context: Context) {
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setAyatPositions(dataRepo.getAyatPositionsInPage(pagePosition))
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setSuraHeaderPositions(dataRepo.getSuraPositionsInPage(pagePosition))
        if (pageContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // -1 is the "not yet computed" default; any value <= 0 triggers the calculation below.
            pageScale = SharedPrefsData.getInstance(pageContext).getSetting(Constants.getScalePortrait(), -1f)
            if (pageScale <= 0) {
                // Compares aspect ratios by cross-multiplying. For a 1000x1500 bitmap in an
                // 800x1000 view, 1000*1000 = 1,000,000 is not greater than 800*1500 = 1,200,000,
                // so the scale is 800/1000 = 0.8.
                if (resource!!.width * itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).getHeight()  > itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).getWidth() *  resource.height) {
                    pageScale = (itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).getHeight() / resource.height.toFloat())
                } else
                    pageScale = (itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).getWidth() / resource.width.toFloat())

                // Before layout the view reports 0 size and the scale comes out 0; it is not
                // stored, so the next bind tries again.
                if (pageScale > 0)
                    SharedPrefsData.getInstance(pageContext).changeSetting(Constants.getScalePortrait(), pageScale)

                itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setScale(pageScale)
            }
            pageGestureListener.setPageScale(pageScale)
            itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setScale(pageScale)

        } // Portrait Orientation

        else {
            // Landscape fits width only: a 1200-wide view and a 1000-wide bitmap give 1.2.
            pageScale = SharedPrefsData.getInstance(pageContext).getSetting(Constants.getScaleLandscape(), -1f)
            if (pageScale <= 0) {
                var viewWidth = 0f
                viewWidth = itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).width.toFloat()
                pageScale = viewWidth / resource!!.width

                if (pageScale > 0)
                    SharedPrefsData.getInstance(pageContext).changeSetting(Constants.getScaleLandscape(), pageScale)
            }

            pageGestureListener.setPageScale(pageScale)
            itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setScale(pageScale)
        } // Landscape Orientation

        // The border flag comes from the repository on every bind, so a changed setting applies to
        // the next page bound.
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setPageInfo(pagePosition, willDrawBorderInPage(dataRepo))
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).setImageBitmap(resource)


    }
    fun willDrawBorderInPage(dataRepo: DataReporisitory): Boolean {
        return dataRepo.willDrawBorderInPage()
    }
    fun willDrawPageNumber(dataRepo: DataReporisitory): Boolean {
        return dataRepo.willWritePageNumber()
    }

    /**
     * Draws straight away with rectangles fetched for the given aya, sura and page on the calling
     * thread; it does not touch highlightDisposable.
     */
    fun highlightAya(ayaNo:Int  ,soraNo :Int, pageNo:Int,dataRepo: DataReporisitory ){
        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).drawRectangles(dataRepo.getRectanglesOfAya(ayaNo,soraNo,pageNo))
    }
    @SuppressLint("CheckResult")
    fun highlightAya(aya: Aya ,dataRepo: DataReporisitory){
        highlightDisposable?.dispose()
        highlightDisposable = dataRepo.getRectanglesOfAya(aya.ayaNum,aya.soraNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(it!= null &&it.size>0){
                        itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view).drawRectangles(it)
                    }
                }
    }
    val soraView: View get() {
        return itemView.findViewById<TextView>(R.id.quranpage_txt_sora)
    }
    val juzaView: View get() {
        return itemView.findViewById<TextView>(R.id.quranpage_txt_juza)
    }

    val pageView: View get() {
        return itemView.findViewById<TextView>(R.id.quranpage_txt_pageno)
    }
    /**
     * Returned as a plain View, so callers must cast to QuranPageImage to use its methods.
     */
    val quranPageView: View get() {
        return itemView.findViewById<QuranPageImage>(R.id.quranpage_img_view)
    }
    fun getParentView():LinearLayout {
        return itemView.findViewById<LinearLayout>(R.id.QuranPage_parentLay)
    }


    companion object {
        /**
         * Chooses the layout from the stored draw-border setting: 1 gives the bordered layout, and
         * any other value, including the default 0, gives the one without border.
         */
        fun getViewWithoutSpace(context: Context, viewGroup: ViewGroup): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return if (SharedPrefsData.getInstance(context).getSetting(Constants.getDrawBorder(), 0) == 1) {
                inflater.inflate(com.renrinex.baynunah.R.layout.quran_page_centerd, viewGroup, false)
            } else {
                inflater.inflate(com.renrinex.baynunah.R.layout.quran_page_centered_without_border, viewGroup, false)
            }
        }

        /**
         * Always inflates the same layout, whatever the settings.
         */
        fun getViewWithSpace(context: Context, viewGroup: ViewGroup): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(com.renrinex.baynunah.R.layout.quran_page_fragment, viewGroup, false)
        }
    }
}
