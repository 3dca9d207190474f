/*
 * Shows the pages of a chosen tafser book in a horizontal list that snaps one page at a time, with
 * three category tabs that decide which kind of book is listed. onCreate builds the tabs and the
 * list, then drawItems gets the LibraryViewModel. If the library is ready, drawItems builds the
 * adapter; if not, it asks the view model to prepare it and redraws whenever sourceChange emits.
 * Tab changes and book picks from TafserBooksFragment both go through the view model, register the
 * observers again and refresh the shown book name. Categories are numbered from 1, as the selected
 * tab position plus one.
 */
package com.renrinex.tafser.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.renrinex.core.api.data.TafserBook
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.ui.WaitingDialog
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.DensityConverter
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility
import com.renrinex.tafser.R
import com.renrinex.tafser.adaptor.LibraryAdaptor
import com.renrinex.tafser.adaptor.viewholder.TafserPageView
import com.renrinex.tafser.fragments.TafserBooksFragment
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LibraryActivity : Hilt_LibraryActivity() {
    /**
     * Created on first use, which is in drawItems when the page event is logged.
     */
    val anaylatics by lazy { FirebaseAnalytics.getInstance(this) }

    /**
     * Assigned in drawItems, not directly in onCreate; because it is lateinit, any read before the
     * first drawItems throws.
     */
    lateinit var viewModel: LibraryViewModel
    lateinit var adaptor: LibraryAdaptor<TafserPageView>
    lateinit var layoutManager: LinearLayoutManager

    /**
     * The tabs are kept so openBooksView can read the label of the selected one.
     */
    lateinit var tafserTab : TabLayout.Tab
    lateinit var translationTab : TabLayout.Tab
    lateinit var knowledgeTab : TabLayout.Tab

    val guideLinesHelper by lazy { LibraryGuideHelper(this) }
    /**
     * Shown while willDownloadBook is true, and dismissed again at the start of every drawItems.
     */
    val waitingDialog by lazy { WaitingDialog(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the stored language before the layout is inflated, so the inflated views use its
        // strings.
        LocaleHelper.changeLocale(LocaleHelper.getLanguage(this),this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        supportActionBar?.hide()
        setContentView(R.layout.activity_library)
        drawTabs()
        adjustViewer()
        drawItems()
        initalizeLibraryBooks()

        showGuidLine()
        // Loads category 1, which matches the first tab; TabLayout selects that tab when it is
        // added, before any listener exists.
        viewModel.onCategoryChange(this, 1)
        findViewById<TextView>(R.id.library_txt_name).text = viewModel.getTafserBookName(this)
        findViewById<LinearLayout>(R.id.library_lnr_bookname).setOnClickListener{
            // Tab position 0 becomes category 1, so the book picker opens for the tab currently
            // shown.
            openBooksView(findViewById<TabLayout>(R.id.libraryview_tb_tabs).selectedTabPosition + 1)
        }
    }

    private fun drawTabs() {
        findViewById<TabLayout>(R.id.libraryview_tb_tabs).removeAllTabs()
        tafserTab = findViewById<TabLayout>(R.id.libraryview_tb_tabs).newTab()
        tafserTab.text = getString(R.string.tafser)
        translationTab = findViewById<TabLayout>(R.id.libraryview_tb_tabs).newTab()
        translationTab.text = getString(R.string.elom)
        knowledgeTab = findViewById<TabLayout>(R.id.libraryview_tb_tabs).newTab()
        knowledgeTab.text = getString(R.string.translations)
        findViewById<TabLayout>(R.id.libraryview_tb_tabs).addTab(tafserTab)
        findViewById<TabLayout>(R.id.libraryview_tb_tabs).addTab(translationTab)
        findViewById<TabLayout>(R.id.libraryview_tb_tabs).addTab(knowledgeTab)

        // The listener is added after the three tabs, so selecting the first tab automatically
        // does not reach it while viewModel is still unassigned.
        findViewById<TabLayout>(R.id.libraryview_tb_tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                viewModel.onCategoryChange(this@LibraryActivity,findViewById<TabLayout>(R.id.libraryview_tb_tabs).selectedTabPosition + 1)
                // The observers are reset first, and observeBookChange then registers them again
                // for the new category.
                viewModel.resetObserveOfSource()
                observeBookChange()
                findViewById<TextView>(R.id.library_txt_name).text = viewModel.getTafserBookName(this@LibraryActivity)
                drawItems()
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Tapping the tab that is already selected opens the book picker for it instead of
            // reloading the pages.
            override fun onTabReselected(p0: TabLayout.Tab?) {
                openBooksView(findViewById<TabLayout>(R.id.libraryview_tb_tabs).selectedTabPosition + 1)
            }

        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Full screen mode is applied again each time the window regains focus, on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19 && hasFocus) {
            Utility.makeFullScreenFor(this)
        }
    }

    private fun initalizeLibraryBooks() {
        findViewById<ImageButton>(R.id.library_btn_back).setOnClickListener{
            finish()
        }

        observeBookChange()
    }

    private fun observeBookChange() {
        // Any emission redraws the whole list, whatever its Boolean value.
        viewModel.sourceChange.observe(this, Observer<Boolean>{
            drawItems()
        })
        viewModel.willDownloadBook.observe(this, Observer {
            if(it){
                waitingDialog.show()
            }else{
                waitingDialog.dismiss()
            }
        })
    }

    private fun openBooksView(type: Int) {
        // The selected tab's label is passed as the type name; any position outside 0 to 2 falls
        // back to the first tab's label.
        val typeName = when(findViewById<TabLayout>(R.id.libraryview_tb_tabs)!!.selectedTabPosition){
            0->tafserTab
            1->translationTab
            2->knowledgeTab
            else -> tafserTab
        }.text.toString()

        TafserBooksFragment.newInstance(
                object : ISelection {
                    override fun onSelect(ob: Any) {
                        // The picked object must be a TafserBook or the cast throws; it is saved
                        // under the category of the selected tab.
                        viewModel.saveChange(this@LibraryActivity, ob as TafserBook, findViewById<TabLayout>(R.id.libraryview_tb_tabs)!!.selectedTabPosition + 1)
                        viewModel.resetObserveOfSource()
                        observeBookChange()
                        findViewById<TextView>(R.id.library_txt_name).text = viewModel.getTafserBookName(this@LibraryActivity)
                        viewModel.onBookChange(this@LibraryActivity, ob)
                    }
                },type,typeName
        ).show(supportFragmentManager, "TafserBooksFragment")
    }

    private fun drawItems() {
        // waitingDialog is lazy, so reading it here creates the dialog if it did not exist yet.
        if(waitingDialog != null)
            waitingDialog.dismiss()
        // The adapter is detached first, so the pages of the previous book are dropped before a
        // new adapter is built.
        findViewById<RecyclerView>(R.id.library_rc_recycler).adapter = null
        // ViewModelProvider returns the same LibraryViewModel for this activity on every call, so
        // repeated redraws keep its state.
        viewModel = ViewModelProvider(this).get(LibraryViewModel::class.java)
        if (viewModel.isLibraryReady(this)) {
            var count = viewModel.getMoshafPageCount()
            val adaptorData = object : LibraryAdaptor.AdapterDrawData {
                override fun getView(parent: ViewGroup?): RecyclerView.ViewHolder {
                    return TafserPageView(TafserPageView.getView(this@LibraryActivity,parent))
                }

                override fun bindView(adapter: LibraryAdaptor<*>?, holder: RecyclerView.ViewHolder?, item: Any?, position: Int, viewType: Int) {
                    // pages are listed in reverse, so the page number is the page count minus the position
                    CoroutineScope(Dispatchers.IO).launch {
                        // A position maps to page count minus position; with 600 pages, position 0
                        // loads page 600 and position 599 loads page 1.
                        viewModel.getTafserOfPage(
                                this@LibraryActivity,
                                viewModel.getMoshafPageCount() - position)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ tfsr ->
                                    if ((holder as TafserPageView).adapterPosition != position) return@subscribe
                                    // The check above drops the result if the holder was recycled
                                    // for another position while the page loaded, so a late result
                                    // cannot fill the wrong page.
                                    holder.bindData(
                                            this@LibraryActivity,
                                            viewModel.dataRepo,
                                            tfsr,
                                            viewModel.getSoraOfPage(viewModel.getMoshafPageCount() - position,this@LibraryActivity),
                                            viewModel.getJuzaOfPage(viewModel.getMoshafPageCount() - position,this@LibraryActivity),
                                            viewModel.getTheme(),
                                            viewModel.getBookType())
                                }, { it.printStackTrace() })
                    }
                }

            }
            adaptor = LibraryAdaptor<TafserPageView>(
                    this,
                    count,
                    adaptorData,
                    viewModel.getBookType())
            // The intent must carry PAGE_NUMBER_EXTRA; without it the !! throws here.
            anaylatics.logEvent("library_page_read", Bundle().apply {putInt("page_num",intent.extras?.getInt(Constants.PAGE_NUMBER_EXTRA)!!)})
            layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.library_rc_recycler).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.library_rc_recycler).adapter = adaptor
            // Opens at the requested page by reversing the same mapping; with 600 pages, page 1 is
            // at position 599.
            layoutManager.scrollToPositionWithOffset(count - intent.extras?.getInt(Constants.PAGE_NUMBER_EXTRA)!!, 0)
        } else {
            // When the library is not ready, the observers are registered before prepareLibrary,
            // so a later sourceChange emission can call drawItems again.
            viewModel.resetObservers()
            observeBookChange()
            viewModel.prepareLibrary(this)
        }
    }


    private fun adjustViewer() {
        // PagerSnapHelper makes scrolling stop on one whole page at a time.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(findViewById<RecyclerView>(R.id.library_rc_recycler))
        // Forced left to right, so under a right-to-left locale position 0 stays on the left and
        // the reversed page order is not mirrored a second time.
        findViewById<RecyclerView>(R.id.library_rc_recycler).layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Tells the RecyclerView that its own size does not change with the adapter contents.
        findViewById<RecyclerView>(R.id.library_rc_recycler).setHasFixedSize(true)
    }

    private fun showGuidLine() {
        val buttonUniqueKey = guideLinesHelper.Library_KEY
        // The guide is shown only while the helper reports this key as not yet shown.
        if(!guideLinesHelper.isGuideLineShowed(buttonUniqueKey)){
            findViewById<ImageView>(R.id.library_img_swipe).visibility = View.VISIBLE


            CoroutineScope(Dispatchers.IO).launch {
                // startShow reads the swipe image's width for the target radius, and that width is
                // 0 until the newly visible image has been laid out; the 500 ms wait comes before
                // that read.
                delay(500)
                withContext(Dispatchers.Main){
                    startShow(buttonUniqueKey)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        LocaleHelper.onAttach(newBase)
        super.attachBaseContext(newBase)
    }

    fun startShow(key: String) {
        // The radius is 0.6 of the image width in pixels, passed through convertPixelsToDp; a 200
        // px wide image gives 120 px before conversion.
        val target = guideLinesHelper.initGuideLineForView(findViewById<ImageView>(R.id.library_img_swipe),
                resources.getString(com.renrinex.core.R.string.library_help),"")
                .targetRadius(DensityConverter.convertPixelsToDp(((findViewById<ImageView>(R.id.library_img_swipe).width)*0.6f).toFloat(),findViewById<ImageView>(R.id.library_img_swipe).context).toInt())

        TapTargetSequence(this)
                .targets(target).listener(object : TapTargetSequence.Listener{
                    override fun onSequenceFinish() {
                        // Only a finished sequence records the key; a cancelled one leaves it
                        // unsaved and the image still visible.
                        guideLinesHelper.saveGuideLineSetting(key,true)
                        findViewById<ImageView>(R.id.library_img_swipe).visibility = View.GONE
                    }

                    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {

                    }

                    override fun onSequenceCanceled(lastTarget: TapTarget?) {

                    }

                }).start();
    }
}
