/*
 * Shows the mushaf as a horizontal pager of page images, one page per snap, and lays reading
 * services, recitation controls, a drawer menu and first-run guides over it. An adapter position p
 * shows page getPagesCount() − p, and the page-to-position conversions in this class use that same
 * subtraction. QuranViewModel supplies page data, bookmarks and settings, while PlayerViewModel
 * drives RxMusicPlayer; its playState and soraPlaying LiveData feed back into the play/pause
 * buttons, the sora name and aya highlighting. pageLayout and adaptor only exist once drawPages
 * has run, so it must come before any scroll or service click, and it is run again whenever
 * configuration or settings may have changed. Taps and gestures on a bound page reach the activity
 * through gestureCallBack.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.account.MyAccountActivity
import com.renrinex.baynunah.ui.fahres_index.activity.FahresActivity
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresFragment
import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresType
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchActivity
import com.renrinex.baynunah.ui.moshaf.customview.ui.QNRecyclerView
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteFragment
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesFragment
import com.renrinex.baynunah.ui.setting.SettingActivity
import com.renrinex.baynunah.util.GuideLinesHelper
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.IGestureCallback
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.core.ui.transfer_to_page.TransferToPageDialog
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.DensityConverter
import com.renrinex.core.utils.NightModeUtil
import com.renrinex.core.utils.Utility
import com.renrinex.khatma.list.KhatmaListActivity
import com.renrinex.player.activity.ListeningState
import com.renrinex.player.activity.PlayerActivity
import com.renrinex.player.activity.PlayerViewModel
import com.renrinex.qurancloud.ui.moshaf.customview.ui.QuranLayoutManager
import com.renrinex.tafser.activity.LibraryActivity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.navigation.NavigationView
import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.media.Media

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuranActivity : Hilt_QuranActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Replaced by a new QuranLayoutManager on every drawPages call; every scroll and
     * first-visible-position lookup in this class goes through whichever one is current.
     */
    lateinit var pageLayout: QuranLayoutManager
    /**
     * Created in drawPages with a fixed count of 604 items; onRestart clears its data before
     * detaching it.
     */
    lateinit var adaptor: GenericRecyclerViewAdapter<QuranViewHolder>
    /**
     * Tracks whether the top and bottom service bars are showing: showServiceOfPage sets it,
     * hideServiceOfPage clears it, and appearServicesOrNo reads it to toggle on a single tap.
     */
    var servicesShown = false
    /**
     * Pixel offset passed with every scrollToPositionWithOffset call; it is set from
     * getPagInsideSpace before drawPages makes its first scroll.
     */
    var space: Int = 0
    var initalizerJob : Job? = null

    /**
     * Two separate helpers: this one builds the sora, juza and page guide and records its key as
     * shown, and guideLinesHelperPage builds the targets of the follow-up page guide.
     */
    val guideLinesHelper by lazy { GuideLinesHelper(this) }
    val guideLinesHelperPage by lazy { GuideLinesHelper(this) }
    /**
     * Both view models are scoped to this activity, so they outlive configuration changes but not
     * the finish and relaunch done by restart.
     */
    val viewModel: QuranViewModel by viewModels()
    val soundViewModel: PlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar at the window level; makeScreenFull later adds the immersive system
        // UI flags on top of this.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Android requires window features to be requested before setContentView, so this call
        // cannot move below it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Night mode and locale are applied before the layout is inflated so the inflated views
        // pick up the chosen resources.
        NightModeUtil.loadNightMode(this)
        LocaleHelper.changeLocale(LocaleHelper.getLanguage(this), this)
        // Only adds the keep-screen-on flag here; onRestart is where it is also cleared when the
        // setting is off.
        if (viewModel.willKeepScreenOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.main_with_drawer)
        makeScreenFull()

        // The Intent handed to the player points back at this activity; onRestart makes the same
        // call again.
        RxMusicPlayer.start(
            this,
            Intent(this, QuranActivity::class.java)
        )
        // The reader follows the player's state (the playing aya, a failed load) from here on.
        startPlayingDataInitializer()

        // onNavigationItemSelected accepts any item and does nothing; the drawer's real actions
        // are the header click listeners set in handleMenuItemSelected.
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)
        viewModel.fillRequiredFiles(this)

        // Computed before drawPages because drawPages ends by scrolling with this offset.
        space = viewModel.getPagInsideSpace(resources)
        // Assigns pageLayout and adaptor, which the scroll below and every listener set after it
        // depend on.
        drawPages()
        adjustViewer()
        // Opening for a given page converts its number to a position: with 604 pages, page 1
        // becomes position 603 and page 604 becomes position 0; a missing number defaults to 0 and
        // gives position 604.
        if (intent.hasExtra(Constants.OpenForView)) {
            viewModel.savePagePosition(
                viewModel.getPagesCount() - intent.getIntExtra(
                    Constants.PAGE_NUMBER_EXTRA,
                    0
                )
            )
            pageLayout.scrollToPositionWithOffset(
                viewModel.getPagesCount() - intent.getIntExtra(
                    Constants.PAGE_NUMBER_EXTRA,
                    0
                ), space
            )

            // The aya is highlighted only after waitAndHighlightAya's short delay, because the
            // scroll above has only just been requested.
            if (intent.hasExtra(Constants.aya)) {
                waitAndHighlightAya(intent.getSerializableExtra(Constants.aya) as Aya)
            }
        }
        // handlePageService sets the night-mode switch's checked state before
        // handleMenuItemSelected attaches its listener, so that initial assignment does not
        // trigger nightModeChange.
        handlePageService()
        showGuidLine()
        handleMenuItemSelected()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each time the window regains focus on KitKat and later, for example when a dialog
        // closes, the full-screen setup is applied again through Utility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            Utility.makeFullScreenFor(this)
        }
    }

    fun makeScreenFull() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive sticky mode hides both the status and navigation bars and brings them back
            // only briefly on a swipe; the LAYOUT flags lay content out as if the bars were
            // absent, so pages do not jump when the bars appear.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            // ScreenFullListener receives the decor view and the same flag set that was just
            // applied.
            window.decorView.setOnSystemUiVisibilityChangeListener(
                ScreenFullListener(
                    window.decorView,
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
            )
        }
    }

    private fun adjustViewer() {
        // PagerSnapHelper makes each fling settle on exactly one page instead of stopping between
        // pages.
        PagerSnapHelper().attachToRecyclerView(findViewById<QNRecyclerView>(R.id.quran_pager))
        // Pins the pager to left-to-right whatever the locale, so position 0 (the highest page) is
        // always at the left and page 1 at the right end.
        findViewById<QNRecyclerView>(R.id.quran_pager).layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Pages never change the pager's own size, so RecyclerView can skip re-measuring itself
        // when items change.
        findViewById<QNRecyclerView>(R.id.quran_pager).setHasFixedSize(true)
    }

    private fun drawPages() {
        pageLayout =
            QuranLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false,
                viewModel.getPageSpace()
            )
        findViewById<QNRecyclerView>(R.id.quran_pager).layoutManager = pageLayout
        // The item count is fixed at 604, and positions are mapped to pages only in bindView.
        adaptor =
            GenericRecyclerViewAdapter(
                this,
                604,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    // The setting read through getPageSpace chooses the holder layout: a value
                    // above 0 uses the layout with space, anything else the one without.
                    override fun getView(parent: ViewGroup?): RecyclerView.ViewHolder =
                        if (viewModel.getPageSpace() > 0)
                            QuranViewHolder(QuranViewHolder.getViewWithSpace(this@QuranActivity, parent!!))
                        else
                            QuranViewHolder(QuranViewHolder.getViewWithoutSpace(this@QuranActivity, parent!!))

                    override fun bindView(
                        adapter: GenericRecyclerViewAdapter<*>?,
                        holder: RecyclerView.ViewHolder?,
                        item: Any?,
                        position: Int
                    ) {
                        // Example with 604 pages: position 0 binds page 604, position 603 binds
                        // page 1.
                        val pageNumber = viewModel.getPagesCount() - position
                        (holder as QuranViewHolder).bindData(
                            viewModel.getFolderName(), pageNumber,
                            this@QuranActivity, viewModel.dataRepo, gestureCallBack
                        )
                    }
                }
            )

        findViewById<QNRecyclerView>(R.id.quran_pager).setAdapter(adaptor)

        // On every page change the new position is saved (clamped) and any open service bars are
        // hidden, so they never show data from the previous page.
        findViewById<QNRecyclerView>(R.id.quran_pager).addOnPageChangedListener(object :
            QNRecyclerView.OnPageChangedListener {
            override fun OnPageChanged(oldPageIndex: Int, newPageIndex: Int) {
                savePagePosition(newPageIndex)
                hideServiceOfPage()
            }
        })


        // Restores the last saved position so the reader reopens on the same page.
        pageLayout.scrollToPositionWithOffset(viewModel.getLastPosition(), space)

    }

    /**
     * Clamps to the last valid position: with 604 pages, index 604 saves 603, while 0 to 603 are
     * saved as given.
     */
    private fun savePagePosition(newPageIndex: Int) {
        if (viewModel.getPagesCount() > newPageIndex)
            viewModel.savePagePosition(newPageIndex)
        else
            viewModel.savePagePosition(viewModel.getPagesCount() - 1)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The locale is applied again before super so the new configuration keeps the app's chosen
        // language.
        LocaleHelper.changeLocale(LocaleHelper.getLanguage(this), this)
        super.onConfigurationChanged(newConfig)

        // Detaching the adapter drops the current holders so drawPages rebuilds every page for the
        // new configuration.
        findViewById<QNRecyclerView>(R.id.quran_pager).setAdapter(null)
        drawPages()

    }

    override fun attachBaseContext(newBase: Context?) {
        LocaleHelper.onAttach(newBase)
        super.attachBaseContext(newBase)
    }

    /**
     * Initialized when the activity object is constructed, so it already exists when bindView
     * first hands it to a QuranViewHolder.
     */
    var gestureCallBack: IGestureCallback = object : IGestureCallback {
        override fun onSingleTab() {
            appearServicesOrNo()
        }

        // A double tap on an aya opens the library at the page that holds that aya.
        override fun onDoubleTab(aya: Int, sora: Int) {
            openLibrary(aya, sora)
        }

        override fun onAyaSelected(aya: Aya) {
            showAyaServices(aya)
        }

        override fun onRequestSura() {
            openFahres(FahresType.Sora)
        }

        override fun onRequestJuza() {
            openFahres(FahresType.Juza)
        }

        override fun onRequestPage() {
            openPageTransfer()
        }
    }

    private fun openPageTransfer() {
        TransferToPageDialog(this, object : ISelection {
            override fun onSelect(ob: Any) {
                // The dialog returns a page number: page 50 with 604 pages gives position 554,
                // which is scrolled to and saved.
                pageLayout.scrollToPositionWithOffset(viewModel.getPagesCount() - ob as Int, space)
                savePagePosition(viewModel.getPagesCount() - ob)
            }
        }).show()
    }

    private fun showAyaServices(aya: Aya) {
        // AyaServicesSelection receives the activity and the aya; the dialog gets the aya as
        // looked up again by sora and aya number, plus its sora.
        val selection = AyaServicesSelection(this, aya)
        AyaServicesFragment.newInstance(
            viewModel.getAyaFrom(aya.soraNum, aya.ayaNum), viewModel.getSoraOfAya(aya), selection
        ).show(supportFragmentManager, "PageServiceFragment")
    }

    internal fun openAyaNote(aya: Aya) {
        EditNoteFragment.newInstance(aya).show(supportFragmentManager, "EditNoteFragment")
    }

    /**
     * All services in toolbar of quran
     */
    fun handlePageService() {

        findViewById<ImageButton>(R.id.quran_btn_menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideServiceOfPage()
                val langauge = LocaleHelper.getLocal(this@QuranActivity)
                // In Arabic and Urdu (right to left) the drawer opens from the left; in every other
                // language it opens from the right, as closeDrawer closes it.
                if (langauge.contentEquals(Constants.arabicCode) || langauge.contentEquals(Constants.urduCode))
                    findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.LEFT)
                else
                    findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.RIGHT)
            }
        })

        findViewById<LinearLayout>(R.id.quran_lnr_soratop).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openFahres(FahresType.Sora)
            }
        })

        findViewById<LinearLayout>(R.id.quran_lnr_playertahfez).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideServiceOfPage()
                // Uses the first aya of the first visible page as the starting point for
                // PlayerActivity.
                val firstAyaInPage =
                    viewModel.getFirstAyaInPage(pageLayout.findFirstVisibleItemPosition())
                openTalawa(firstAyaInPage!!.ayaNum, firstAyaInPage.soraNum, true)

            }
        })

        findViewById<LinearLayout>(R.id.quran_lnr_khatma).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideServiceOfPage()
                openKhatma()
            }
        })

        findViewById<LinearLayout>(R.id.quran_lnr_library).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val firstAyaInPage =
                    viewModel.getFirstAyaInPage(pageLayout.findFirstVisibleItemPosition())
                // When no first aya is found, the library opens at aya 1 of sora 1.
                openLibrary(firstAyaInPage?.ayaNum ?: 1, firstAyaInPage?.soraNum ?: 1)
                hideServiceOfPage()
            }
        })

        findViewById<LinearLayout>(R.id.quran_lnr_myaccount).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openAccount()
            }
        })


        findViewById<LinearLayout>(R.id.quran_lnr_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideServiceOfPage()
                // The drawing cache of the first visible page's item view is switched on here, and
                // the bitmap read from it is handed to sharePage.
                findViewById<QNRecyclerView>(R.id.quran_pager).
                    findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition())?.
                    itemView?.setDrawingCacheEnabled(true)

                val bitmap:Bitmap? =
                    findViewById<QNRecyclerView>(R.id.quran_pager).
                    findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition())?.
                        itemView?.getDrawingCache()
                viewModel.sharePage(this@QuranActivity, bitmap!!)
            }

        })

        val talawaLinear = findViewById<LinearLayout>(R.id.quran_lnr_talawa)
        // ReciterPickerClickListener receives the activity itself.
        talawaLinear.setOnClickListener(ReciterPickerClickListener(this))

        val mSwitch = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
            .findViewById(R.id.menu_sw_nightmode) as Switch
        // The switch is set from the stored night-mode state before handleMenuItemSelected
        // attaches its change listener.
        mSwitch.isChecked = viewModel.hasNightMode()

        findViewById<ImageView>(R.id.quran_img_nightmode).setImageResource(
            if (viewModel.hasNightMode()) R.drawable.ic_nighmode else R.drawable.ic_nighmode_off
        )

        findViewById<ImageButton>(R.id.quran_btn_play).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideServiceOfPage()
                // Highlights the first aya of the current page, then starts recitation from it.
                val aya = viewModel.getFirstAyaInPage(pageLayout.findFirstVisibleItemPosition())!!
                waitAndHighlightAya(aya)
                playAya(aya)
            }
        })


        findViewById<ImageView>(R.id.quran_img_nightmode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                nightModeChange()
            }
        })

        findViewById<ImageButton>(R.id.quran_btn_pause).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideServiceOfPage()
                soundViewModel.stopSound()
            }
        })

        findViewById<ImageView>(R.id.quran_img_bookmarkpage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val page = viewModel.getPagesCount() - pageLayout.findFirstVisibleItemPosition()
                // isFasel takes a page number; changeFaselPosition takes the adapter position and
                // stores its page number. -1 stored as it is clears the bookmark.
                if (viewModel.isFasel(page))
                    viewModel.dataRepo.changePageFaselPosition(-1)
                else
                    viewModel.changeFaselPosition(pageLayout.findFirstVisibleItemPosition())
                // Redraws the bookmark icon for the current page after the toggle.
                adjustBookmarkView()
            }
        })
    }

    /**
     * prepare and slect aya to play
     */
    internal fun playAya(aya: Aya) {
        // Order matters: repeat is set, then the listening state and observers are prepared, and
        // only then does onChangeAya move the player to the aya.
        soundViewModel.setRepeatForPlayer()
        prepareSoundPlaying(aya)
        soundViewModel.onChangeAya(this, aya)
    }

    private fun prepareSoundPlaying(aya: Aya) {
        // Sets the memorization listening state with the starting aya, the sora's aya count and
        // the sora number.
        soundViewModel.setCurrentState(
            this, ListeningState.Tahfez, aya.ayaNum, viewModel.getSoraOfAya(aya).ayatCount,
            aya.soraNum
        )
        initalizePlayingData()
    }

    private fun openAccount() {
        hideServiceOfPage()
        soundViewModel.stopSound()
        startActivity(
            Intent(
                this,
                MyAccountActivity::class.java
            )
        )
    }

    /**
     * appear or disappear the services of page
     */
    private fun appearServicesOrNo() {
        if (servicesShown)
            hideServiceOfPage()
        else
            showServiceOfPage()
    }

    //show services
    private fun showServiceOfPage() {
        // The bookmark icon is refreshed first so it matches the page the bars are about to show.
        adjustBookmarkView()
        servicesShown = true
        findViewById<ImageView>(R.id.quran_img_dimmed).visibility = View.VISIBLE
        // The animation is attached before the bar becomes visible, so it plays as the bar
        // appears.
        findViewById<LinearLayout>(R.id.quran_lnr_topservices)
            .setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_quarter))
        findViewById<LinearLayout>(R.id.quran_lnr_topservices).visibility = View.VISIBLE
        // Only the Arabic locale gets the reciter's name; every other locale, Urdu included, gets
        // nameEn.
        findViewById<TextView>(R.id.quran_txt_recitername).text = if (LocaleHelper.getLocal(this).contentEquals(Constants.arabicCode)) soundViewModel.getReciter()?.name else soundViewModel.getReciter()?.nameEn
        findViewById<LinearLayout>(R.id.quran_lnr_bottomservices)
            .setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_quarter))
        findViewById<LinearLayout>(R.id.quran_lnr_bottomservices).visibility = View.VISIBLE
        // Both text views show the same sora text in the sora/juza typeface.
        findViewById<TextView>(R.id.quran_txt_soraandaya).text =
            viewModel.getSoraOfPage(this)
        findViewById<TextView>(R.id.quran_txt_soraandaya).typeface =
            AppFont.getSoraJuzaTypeFace(this)
        findViewById<TextView>(R.id.quran_txt_soraname).typeface =
            AppFont.getSoraJuzaTypeFace(this)
        findViewById<TextView>(R.id.quran_txt_soraname).text =
            viewModel.getSoraOfPage(this)

    }

    private fun adjustBookmarkView() {
        // Same conversion as in bindView: first visible position 554 with 604 pages checks page
        // 50.
        val page = viewModel.getPagesCount() - pageLayout.findFirstVisibleItemPosition()
        if (viewModel.isFasel(page))
            findViewById<ImageView>(R.id.quran_img_bookmarkpage).setImageResource(R.drawable.ic_bookmark)
        else
            findViewById<ImageView>(R.id.quran_img_bookmarkpage).setImageResource(R.drawable.ic_bookmark_off)
    }

    //hide services
    internal fun hideServiceOfPage() {
        // Clearing the flag here keeps appearServicesOrNo's toggle in step with the bars however
        // they were hidden.
        servicesShown = false
        findViewById<ImageView>(R.id.quran_img_dimmed).visibility = View.GONE
        findViewById<LinearLayout>(R.id.quran_lnr_topservices).visibility = View.GONE
        findViewById<LinearLayout>(R.id.quran_lnr_bottomservices).visibility = View.GONE
    }

    //open khatma contents
    private fun openKhatma() {
        soundViewModel.stopSound()
        startActivity(Intent(this, KhatmaListActivity::class.java))
    }

    //Open bookmarked page
    internal fun openFasel() {
        // Scrolls to the stored bookmark position; unlike openFahres and openPageTransfer, it does
        // not call savePagePosition itself.
        pageLayout.scrollToPositionWithOffset(viewModel.getFaselPosition(), space)
    }
    
    //Open Setting page
    internal fun openSetting() {
        soundViewModel.stopSound()
        startActivity(Intent(this, SettingActivity::class.java))
    }

    //Open player page
    private fun openTalawa(ayaId: Int, soraId: Int, isSora: Boolean) {
        // The bundle carries the aya and sora ids; this screen's sound is stopped before
        // PlayerActivity starts.
        val intent = Intent(this, PlayerActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(Constants.ayaID, ayaId)
        bundle.putInt(Constants.soraID, soraId)
        intent.putExtras(bundle)
        soundViewModel.stopSound()
        startActivity(intent)
    }

    //open search page
    internal fun openSearch() {
        startActivity(Intent(this, SearchActivity::class.java))
    }

    //Open  library page
    internal fun openLibrary(ayaId: Int, soraId: Int) {
        val intent = Intent(this, LibraryActivity::class.java)
        // The aya and sora are turned into a page number, which LibraryActivity receives as
        // PAGE_NUMBER_EXTRA.
        val page = viewModel.getPageOfAyaAndSura(ayaId, soraId)
        val bundle = Bundle()
        bundle.putInt(Constants.PAGE_NUMBER_EXTRA, page)
        intent.putExtras(bundle)
        soundViewModel.stopSound()
        startActivity(intent)
    }

    //Open fahres page
    fun openFahres(type: FahresType) {
        FahresFragment.newInstance(type, object : ISelection {
            override fun onSelect(ob: Any) {
                // The value from getPageFromFahresSelection is used directly as an adapter
                // position for both the scroll and the clamped save.
                pageLayout.scrollToPositionWithOffset(viewModel.getPageFromFahresSelection(ob), space)
                savePagePosition(viewModel.getPageFromFahresSelection(ob))
            }
        }).show(supportFragmentManager, "FahresFragment")
    }

    override fun onRestart() {
        super.onRestart()
        // The same player start as in onCreate, run each time the activity returns from the
        // stopped state.
        RxMusicPlayer.start(this,Intent(this,QuranActivity::class.java))
        LocaleHelper.changeLocale(LocaleHelper.getLanguage(this), this)
        makeScreenFull()
        // The keep-screen-on setting may have changed in the settings screen.
        if (viewModel.willKeepScreenOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A change in page border state or language relaunches the whole activity; otherwise only
        // the pages are rebuilt, which also re-reads the page-space setting through drawPages.
        if (Utility.logicalXOR(viewModel.borderState, viewModel.getCurrentBorderState())) restart()
        else if (!viewModel.isSameLanguage(this)) restart()
        else {
            // The adapter's data is cleared before it is detached and replaced by the new one from
            // drawPages.
            adaptor.clearData()
            findViewById<QNRecyclerView>(R.id.quran_pager).setAdapter(null)
            drawPages()
        }
    }

    //Change Night mode
    fun nightModeChange() {
        // The toggle is stored first, then the stored flag is compared with the state currently
        // applied; only when they differ is the reader restarted.
        viewModel.nightModeChange()
        if (Utility.logicalXOR(viewModel.isNightMode, viewModel.getCurrentNightModeState(this))) {
            // The cached marks are dropped so the restarted reader loads the ones of the new mode.
            viewModel.clearGFX()
            RxMusicPlayer.stop(this)
            soundViewModel.stopSound()
            restart()
        }
    }

    private fun restart() {
        // Sound is stopped before finishing, and the fresh instance runs onCreate again with the
        // new settings.
        soundViewModel.stopSound()
        finish()
        startActivity(Intent(this, QuranActivity::class.java))
    }


    /**
     * Guide Line Logic
     */
    private fun showGuidLine() {
        // The guide runs only while this key is not yet marked as shown.
        val key = guideLinesHelper.SURA_KEY

        if (!guideLinesHelper.isGuideLineShowed(key)) {
            // startShow reads views from the holder at the first visible position, so it runs on
            // the main thread one second later, after the pager has laid out.
            CoroutineScope(Dispatchers.IO).launch {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    startShow(key)
                }
            }
        }
    }

    internal fun startShow(key: String) {
        val view = (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder).soraView

        // The sora target is built first but shown second, after the juza target.
        val target = guideLinesHelper.initGuideLineForView(
            view,
            getString(R.string.help_of_soras), ""
        )

        // The sora target's radius is 60% of the sora view's width: a 300 px view gives 180 px,
        // converted to dp for targetRadius.
        val width = (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder)
            .soraView.width * 0.6f

        val target2 =
            target.targetRadius(
                DensityConverter.convertPixelsToDp(
                    width,
                    (findViewById<QNRecyclerView>(R.id.quran_pager)
                        .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder).soraView.context
                ).toInt()
            )

        val juzaView = (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder).juzaView

        val tapTargetJuza = guideLinesHelper.initGuideLineForView(
            juzaView,
            getString(R.string.help_of_juza), ""
        )

        val pageView = (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder).pageView

        val tapTargetPage = guideLinesHelper.initGuideLineForView(
            pageView,
            getString(R.string.help_of_pages), ""
        )

        // Targets appear in the order juza, sora, page. The key is saved only in onSequenceFinish,
        // so a cancelled sequence is shown again on the next showGuidLine call, and the page guide
        // follows only a finished one.
        TapTargetSequence(this)
            .targets(tapTargetJuza, target2, tapTargetPage)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    guideLinesHelper.saveGuideLineSetting(key, true)
                    showPageServicesHelp()
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

            }).start()
    }

    private fun showPageServicesHelp() {
        // The hand image is made visible so it can serve as the second target.
        findViewById<ImageView>(R.id.quran_tap_hand).visibility = View.VISIBLE

        val view = (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder).quranPageView

        val tapTarget1 = guideLinesHelperPage.initGuideLineForView(
            view,
            getString(R.string.help_of_page), ""
        )

        // The first target's radius is 45% of the page view's width, converted from pixels to dp
        // before use.
        val width = (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder)
            .quranPageView.width * 0.45f

        val target1 =
            tapTarget1.targetRadius(
                DensityConverter.convertPixelsToDp(
                    width,
                    findViewById<ImageView>(R.id.quran_tap_hand).context
                ).toInt()
            )

        // The second target points at the hand image and explains selecting an aya.
        val tapTarget2 = guideLinesHelperPage.initGuideLineForView(
            findViewById<ImageView>(R.id.quran_tap_hand),
            getString(R.string.help_of_aya), ""
        )

        TapTargetSequence(this)
            .targets(target1, tapTarget2)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    findViewById<ImageView>(R.id.quran_tap_hand).visibility = View.GONE
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

            }).start()
    }

    /**
     * Every drawer menu item is accepted without action; the header views carry the drawer's
     * behaviour.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return true
    }

    fun handleMenuItemSelected() {


        // The header background drawable depends on the stored night-mode state.
        if (viewModel.hasNightMode())
            findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<ImageView>(R.id.menu_bg_background).setBackgroundResource(R.drawable.ic_menu_bg_day)
        else
            findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<ImageView>(R.id.menu_bg_background).setBackgroundResource(R.drawable.ic_menu_bg)

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<LinearLayout>(R.id.menu_lnr_fahres).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeDrawer()
                soundViewModel.stopSound()
                // The index screen opens as its own activity after the sound is stopped, unlike
                // openFahres, which shows a dialog over the pager.
                startActivity(Intent(this@QuranActivity, FahresActivity::class.java))
            }
        })

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<LinearLayout>(R.id.menu_lnr_library).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeDrawer()
                val firstAyaInPage =
                    viewModel.getFirstAyaInPage(pageLayout.findFirstVisibleItemPosition())
                openLibrary(firstAyaInPage!!.ayaNum, firstAyaInPage.soraNum)
            }
        })

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<LinearLayout>(R.id.menu_lnr_myaccount).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openAccount()
            }
        })

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<LinearLayout>(R.id.menu_lnr_player).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeDrawer()
                val firstAyaInPage =
                    viewModel.getFirstAyaInPage(pageLayout.findFirstVisibleItemPosition())
                openTalawa(firstAyaInPage!!.ayaNum, firstAyaInPage.soraNum, true)
            }
        })

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<LinearLayout>(R.id.menu_lnr_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeDrawer()
                openSearch()
            }
        })

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<LinearLayout>(R.id.menu_lnr_setting).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeDrawer()
                openSetting()
            }
        })

        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).
                findViewById<Switch>(R.id.menu_sw_nightmode).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                closeDrawer()
                nightModeChange()
            }
        })
    }

    private fun closeDrawer() {
        // Closes on the same side that the menu button opens: left for Arabic and Urdu, right for
        // every other language.
        if (LocaleHelper.getLocal(this).contentEquals(Constants.arabicCode) ||
            LocaleHelper.getLocal(this).contentEquals(Constants.urduCode)
        )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.LEFT)
        else
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.RIGHT)

    }

    /**
     * Highlights the aya on the first visible page, fills the service bar's sora and reciter
     * names, shows the recitation bar and then starts or stops playback.
     */
    private fun showTalawaAndStart(aya: Aya?) {
        //paint aya

        (findViewById<QNRecyclerView>(R.id.quran_pager)
            .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder)
            .highlightAya(aya!!, viewModel.dataRepo)

        //adjust Service bar
        findViewById<TextView>(R.id.quran_txt_soraname).typeface =
            Constants.soraJuzaNameFont
        findViewById<TextView>(R.id.quran_txt_soraname).text =
            viewModel.getSoraOfPage(this)

        // Always uses the Arabic reciter name here, unlike showServiceOfPage, which picks by
        // locale.
        findViewById<TextView>(R.id.quran_txt_recitername).text =
            soundViewModel.getReciter()?.name
        findViewById<LinearLayout>(R.id.quran_lnr_talawa).visibility = View.VISIBLE

        //play or stop Aya
        playOrStop(aya)
    }

    /**
     * Play or stop aya
     */
    private fun playOrStop(aya: Aya) {
        // When the player has no media yet, the play state is saved and the listening state and
        // observers are set up before playback is requested.
        if (!soundViewModel.isMediaExist()) {
            soundViewModel.saveOnPlayState(this)
            soundViewModel.setCurrentState(
                this, ListeningState.Tahfez, aya.ayaNum, viewModel.getSoraOfAya(aya).ayatCount,
                aya.soraNum
            )
            initalizePlayingData()
        }
        // Reached in both cases, so the play request is sent whether or not setup just ran.
        soundViewModel.onPlayClicked(this)
    }

    private fun initalizePlayingData() {
        // New observers are registered on each call and are bound to this activity's lifecycle.
        // observeSora and observeRequiredData first drop this activity's earlier ones.
        CoroutineScope(Dispatchers.Main).launch {
            observeSora()
            observeRequiredData()
        }
    }

    internal fun observeSora() {
        soundViewModel.soraPlaying.removeObservers(this)
        // A null sora leaves the displayed name unchanged.
        soundViewModel.soraPlaying.observe(this, Observer<Sora> { sora ->
            if (sora != null)
                findViewById<TextView>(R.id.quran_txt_soraname).text =
                    soundViewModel.getNameOfSora(sora.id, this@QuranActivity)
        })
    }



    internal fun observeRequiredData() {
        soundViewModel.playState.removeObservers(this)
        // Maps each playback state to the play/pause buttons: Playing shows pause, while Paused,
        // Stopped, Completed and Idle show play.
        soundViewModel.playState.observe(this, Observer { state ->
            when (state) {
                is PlaybackState.DurationSet -> {
                }
                is PlaybackState.Playing -> {
                    showStop()
                }
                is PlaybackState.Paused -> {
                    showPlay()
                }
                is PlaybackState.Completed -> {
                    // A finished recitation drops its media before the play button returns.
                    soundViewModel.clearMedia()
                    showPlay()
                }
                is PlaybackState.close -> {
                    soundViewModel.stopSound()
                }
                is PlaybackState.Stopped -> {
                    showPlay()
                }
                is PlaybackState.Idle -> {
                    // Idle is handled as a failed load: observing is reset, a connection message
                    // is shown and the play button returns.
                    soundViewModel.resetObserving(this)
                    Toast.makeText(
                        this,
                        getString(R.string.check_connection),
                        Toast.LENGTH_LONG
                    ).show()
                    showPlay()
                }
                is PlaybackState.AyaChange -> {
                    // Each new aya from the player moves or highlights the page through
                    // onAyaChange.
                    onAyaChange(state.media)
                }
            }
        })
    }

    /**
     * Play and pause are mutually exclusive: exactly one of the two buttons is visible after
     * either call.
     */
    private fun showPlay() {
        findViewById<ImageButton>(R.id.quran_btn_play).visibility =
            View.VISIBLE
        findViewById<ImageButton>(R.id.quran_btn_pause).visibility =
            View.GONE
    }

    private fun showStop() {
        findViewById<ImageButton>(R.id.quran_btn_play).visibility =
            View.GONE
        findViewById<ImageButton>(R.id.quran_btn_pause).visibility =
            View.VISIBLE
    }

    private fun onAyaChange(media: Media?) {
        // Reads the pagePosition of the holder at the first visible position to decide whether the
        // playing aya is on screen.
        val currentPage =
            (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder)
                .pagePosition
        // Same page: the aya is highlighted in place using the player's sora index, with page 1
        // used when the media's page is null.
        if (currentPage == media!!.page)
        {
            (findViewById<QNRecyclerView>(R.id.quran_pager)
                .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as QuranViewHolder)
                .highlightAya(media.id, soundViewModel.soraIndex, media.page?:1, viewModel.dataRepo)
        }
        else {
            // Another page: for example, page 50 with 604 pages scrolls to position 554, and the
            // aya is highlighted after the delay.
            moveToPage(media.page)
            waitAndHighlightAya(viewModel.getAyaFrom(soundViewModel.soraIndex, media.id))
        }
    }

    override fun onBackPressed() {
        // The player is stopped before finishing so recitation ends together with the reader.
        RxMusicPlayer.stop(this)
        soundViewModel.stopSound()
        finish()
        super.onBackPressed()
    }

    /**
     * The 30 ms delay gives a pending scroll one layout pass. With no QuranViewHolder bound at the
     * first visible position by then, nothing is highlighted.
     */
    private fun waitAndHighlightAya(aya: Aya) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(30)
            CoroutineScope(Dispatchers.Main).launch {
                (findViewById<QNRecyclerView>(R.id.quran_pager)
                    .findViewHolderForAdapterPosition(pageLayout.findFirstVisibleItemPosition()) as? QuranViewHolder)
                    ?.highlightAya(aya, viewModel.dataRepo)
            }
        }
    }

    private fun moveToPage(page : Int?)
    {
        // A null page is treated as 0, which gives position getPagesCount().
        pageLayout.scrollToPositionWithOffset(
            viewModel.getPagesCount() - (page ?: 0)
            , space
        )
    }
}
