/*
 * Shows a screen with three tabs: page bookmarks, aya bookmarks and aya notes. All three share one
 * RecyclerView. Each tab click restyles the tabs and asks the view model to load its list.
 * Observers on the view model's ayaBookmarks, soraFasel and notes LiveData each build a fresh
 * GenericRecyclerViewAdapter with the matching item view and install it on the list. Every row
 * reports taps and removals through the single iSelection callback, which turns them into view
 * model navigation or delete calls. The page bookmark tab is loaded first, from onCreate.
 */
package com.renrinex.baynunah.ui.account

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.user_data.AyaNote
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility
import dagger.hilt.android.AndroidEntryPoint

/**
 * part of features that allow user to view and manage saved bookmarks
 */
@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity() {

    /**
     * Replaced by every draw method, so it holds only the adapter built last; reading it before
     * any draw has run throws, since it is lateinit.
     */
    lateinit var adaptor: GenericRecyclerViewAdapter<BaseViewHolder<Aya>>
    val viewModel: MyAccountViewModel by viewModels()


    /**
     * Shared by all three item view types; each row passes back its own bean, and the runtime type
     * of that bean picks the action.
     */
    val iSelection = object : ISelectionRemoveCallback {
        override fun onSelect(ob: Any) {
            if (ob is Aya)
                viewModel.navigateToAya(ob, this@MyAccountActivity)
            else if (ob is Sora) {
                // A Sora with type 0 opens its pageNum. Any other type is passed with the id to
                // getAyaByID, and the !! makes a null lookup throw instead of navigating.
                if (ob.type == 0)
                    viewModel.navigateToPage(ob.pageNum, this@MyAccountActivity)
                else
                    viewModel.navigateToAya(
                        viewModel.getAyaByID(ob.type, ob.id)!!,
                        this@MyAccountActivity
                    )
            } else if (ob is AyaNote) {
                viewModel.navigateToAyaNote(ob, this@MyAccountActivity)
            } else if (ob is Int)
                viewModel.navigateToPage(ob, this@MyAccountActivity)

            // Runs after every selection, even when the object matches none of the branches above,
            // so a tap always closes this screen.
            finish()
        }

        // Unlike onSelect, removal keeps the screen open, and objects of any other type are
        // ignored.
        override fun onRemove(ob: Any) {
            if (ob is Aya)
                viewModel.removeAyaFromBookmark(ob)
            else if (ob is AyaNote)
                viewModel.removeAyaNote(ob)
            else if (ob is Sora)
                viewModel.removeBookmark(ob)
        }
    }
    /**
     * Set to 1, 2 or 3 by the page, aya and notes tab clicks in handleClick; it starts at 1 to
     * match the page tab loaded in onCreate.
     */
    var type = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed before setContentView because Android only accepts window feature requests before
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        LocaleHelper.changeLocale(LocaleHelper.getLanguage(this), this)

        setContentView(R.layout.activity_my_account)

        // Observers and click listeners are attached before the first load request, so the page
        // bookmark result has a live observer to reach.
        observeData()
        handleClick()

        viewModel.getPageBookmarks()


        val local: String = LocaleHelper.getLocal(this)
        // Only an exact "ar" keeps the back arrow as drawn; any other value turns it 180 degrees,
        // flipping its direction.
        if (!local.contentEquals("ar")) {
            val backBtn = findViewById<ImageButton>(R.id.myaccount_btn_back)
            backBtn.rotation = 180F
        }

    }


    private fun observeData() {
        viewModel.ayaBookmarks.observe(this, { dataList ->
            drawBookmarksData(dataList)
        })
        viewModel.soraFasel.observe(this, { dataList ->
            drawFaselData(dataList)
        })
        viewModel.notes.observe(this, { dataList ->
            drawAyatNotes(dataList)
        })
    }

    private fun drawAyatNotes(list: List<AyaNote>?) {
        // A non-empty list builds a new adapter, while an empty one takes the else branch and
        // detaches the adapter so no rows remain on screen.
        if (list?.size!! > 0) {
            adaptor = GenericRecyclerViewAdapter<BaseViewHolder<Aya>>(this,
                list!!.size,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                        // Each row is a NoteItemView; the adapter calls this to create holders and
                        // bindView to fill them.
                        return NoteItemView(NoteItemView.getView(this@MyAccountActivity, viewGroup))
                    }

                    // The ogetData argument is not used; the note is read from the captured list
                    // by position, and its Sora is looked up from soraID.
                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>,
                        holderd: RecyclerView.ViewHolder?,
                        ogetData: Any?,
                        position: Int,
                    ) {
                        (holderd as NoteItemView).bindData(this@MyAccountActivity,
                            list[position],
                            viewModel.getSoraOfAya(list[position].soraID,
                                this@MyAccountActivity),
                            iSelection)
                    }

                })


            // The vertical, non-reversed layout manager is set again on every non-empty draw,
            // together with the new adapter.
            findViewById<RecyclerView>(R.id.myaccount_rc_list).layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = adaptor
        } else
            findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = null
    }

    private fun drawFaselData(list: List<Sora>) {

        // The parameter type is non-null, so this branch always runs; unlike the other two draws,
        // an empty list installs an adapter with zero rows rather than null.
        if (list != null) {
            adaptor = GenericRecyclerViewAdapter<BaseViewHolder<Aya>>(this,
                list.size,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                        return PageBookmarkItemView(PageBookmarkItemView.getView(
                            this@MyAccountActivity,
                            viewGroup))
                    }

                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>,
                        holderd: RecyclerView.ViewHolder?,
                        ogetData: Any?,
                        position: Int,
                    ) {
                        (holderd as PageBookmarkItemView).bindData(list[position]!!,
                            viewModel.getSoraOfAya(list[position]?.id ?: 0,
                                this@MyAccountActivity),
                            this@MyAccountActivity,
                            iSelection)
                    }

                })


            findViewById<RecyclerView>(R.id.myaccount_rc_list).layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = adaptor
        } else
            findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = null
    }

    private fun drawBookmarksData(list: List<Aya>) {
        // Empty or null lists clear the adapter. For example, three bookmarks give an adapter of
        // size 3 whose rows bind list[0] to list[2].
        if (list != null && list.size > 0) {

            adaptor = GenericRecyclerViewAdapter<BaseViewHolder<Aya>>(this,
                list.size,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                        return AyaBookmarkItemView(AyaBookmarkItemView.getView(
                            this@MyAccountActivity,
                            viewGroup))
                    }

                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>,
                        holderd: RecyclerView.ViewHolder?,
                        ogetData: Any?,
                        position: Int,
                    ) {
                        (holderd as AyaBookmarkItemView).bindData(list[position]!!,
                            viewModel.getSoraOfAya(list?.get(position)?.soraNum!!,
                                this@MyAccountActivity),
                            iSelection, this@MyAccountActivity)
                    }

                })


            findViewById<RecyclerView>(R.id.myaccount_rc_list).layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = adaptor
        } else
            findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = null

    }

    /**
     * Every tab handler follows the same order: set type, call resetTabs, highlight itself, then
     * load. Because resetTabs runs before the highlight, it cannot wipe out the selected style.
     */
    private fun handleClick() {

        findViewById<Button>(R.id.myaccount_btn_ayabookmark).setOnClickListener {
            type = 2

            resetTabs()
            findViewById<Button>(R.id.myaccount_btn_ayabookmark).setTextColor(resources.getColor(R.color.white2))
            findViewById<Button>(R.id.myaccount_btn_ayabookmark).setBackgroundResource(R.drawable.rounded_tab_selected)
            // The result comes back through the ayaBookmarks observer, which redraws the shared
            // list.
            viewModel.getAyatBookmarks()
        }

        findViewById<Button>(R.id.myaccount_btn_pagebookmark).setOnClickListener {

            type = 1
            resetTabs()
            findViewById<Button>(R.id.myaccount_btn_pagebookmark).setTextColor(resources.getColor(
                R.color.white2))
            findViewById<Button>(R.id.myaccount_btn_pagebookmark).setBackgroundResource(R.drawable.rounded_tab_selected)
            viewModel.getPageBookmarks()
        }

        findViewById<Button>(R.id.myaccount_btn_notes).setOnClickListener {

            type = 3
            resetTabs()
            findViewById<Button>(R.id.myaccount_btn_notes).setTextColor(resources.getColor(R.color.white2))
            findViewById<Button>(R.id.myaccount_btn_notes).setBackgroundResource(R.drawable.rounded_tab_selected)
            viewModel.getAyatNotes()
        }

        findViewById<ImageButton>(R.id.myaccount_btn_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Detaching the adapter first means the previous tab's rows vanish at once while the new list
     * loads. All three tabs then return to red text on a transparent background.
     */
    private fun resetTabs() {
        findViewById<RecyclerView>(R.id.myaccount_rc_list).adapter = null
        findViewById<Button>(R.id.myaccount_btn_ayabookmark).setTextColor(resources.getColor(R.color.red))
        findViewById<Button>(R.id.myaccount_btn_pagebookmark).setTextColor(resources.getColor(R.color.red))
        findViewById<Button>(R.id.myaccount_btn_notes).setTextColor(resources.getColor(R.color.red))

        findViewById<Button>(R.id.myaccount_btn_ayabookmark).setBackgroundResource(android.R.color.transparent)
        findViewById<Button>(R.id.myaccount_btn_pagebookmark).setBackgroundResource(android.R.color.transparent)
        findViewById<Button>(R.id.myaccount_btn_notes).setBackgroundResource(android.R.color.transparent)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs each time the window regains focus, for example after a dialog closes, on KITKAT
        // and newer, so Utility.makeFullScreenFor is applied again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            Utility.makeFullScreenFor(this)
        }
    }
}
