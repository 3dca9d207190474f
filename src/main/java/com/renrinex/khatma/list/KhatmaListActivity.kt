/*
 * Shows the stored khatma plans as a vertical list and routes row actions either to the view model
 * or to the ADDEditKhatma screen. onCreate builds a title-less window with a transparent status
 * bar and observes viewModel.khatmaList; each emission rebuilds the adapter in drawKhatmat.
 * onResume and onWardDone call getAllKhatmat, and khatmaCallback is handed to every row. addKhatma
 * checks the plan count and completion state before it opens the editor with id 0.
 */
package com.renrinex.khatma.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.core.callback.IKhatmaCallback
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.khatma.R
import com.renrinex.khatma.addedit.ADDEditKhatma
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KhatmaListActivity : Hilt_KhatmaListActivity() {
    /**
     * Created on first read through the factory that
     * Hilt_KhatmaListActivity.getDefaultViewModelProviderFactory returns; the first read is in
     * onCreate, after the activity is attached.
     */
    val viewModel: KhatmaViewModel by viewModels()
    /**
     * Replaced on each drawKhatmat call; reading it before the first list arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adaptor: GenericRecyclerViewAdapter<Khatma>

    /**
     * Each handler casts its argument to Khatma, so a row passing any other type throws
     * ClassCastException.
     */
    var khatmaCallback = object : IKhatmaCallback {
        override fun onSelect(ob: Any) {
            viewModel.openQuranView(ob as Khatma, this@KhatmaListActivity)
        }

        override fun onWardDone(ob: Any) {
            // The list is redrawn only when a ward was added.
            if (viewModel.updateWardState(ob as Khatma))
                viewModel.getAllKhatmat()
        }

        override fun onEditRequire(ob: Any) {
            openAddEditKhatma((ob as Khatma).id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, because a window feature must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        supportActionBar?.hide()
        setContentView(R.layout.activity_khatma_list)
        // Bound to this activity's lifecycle, so drawKhatmat runs only while the screen is started
        // and the observer is dropped on destroy.
        viewModel.khatmaList.observe(this, Observer {
            drawKhatmat(it)
        })
        findViewById<View>(R.id.khatmalist_btn_back).setOnClickListener { finish() }
        findViewById<View>(R.id.khatmalist_btn_add).setOnClickListener { addKhatma() }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a plan saved in ADDEditKhatma shows up.
        viewModel.getAllKhatmat()
    }

    private fun addKhatma() {
        // Saving a new plan deletes the stored one, so an unfinished plan is replaced only after a yes.
        if (viewModel.countOfKhatmas > 0 && !viewModel.isKhatmaDone)
            KhatmaReplaceMessage(this, object : ISelection {
                override fun onSelect(ob: Any) {
                    // Only an Int equal to 1 opens the editor; any other selection leaves the
                    // current plan in place.
                    if (ob == 1)
                        openAddEditKhatma(0)
                }
            }).show()
        else
            openAddEditKhatma(0)
    }

    private fun drawKhatmat(list: List<Khatma>) {
        // A new adapter per emission, with the count fixed at list.size and rows bound from the
        // captured list rather than the item argument; a 3-plan list binds positions 0, 1 and 2.
        adaptor = GenericRecyclerViewAdapter(this, list.size,
            object : GenericRecyclerViewAdapter.AdapterDrawData {
                override fun getView(parent: ViewGroup?): RecyclerView.ViewHolder {
                    return KhatmaLstItem(KhatmaLstItem.getView(this@KhatmaListActivity, parent))
                }

                override fun bindView(adaptor: GenericRecyclerViewAdapter<*>?,
                                      holder: RecyclerView.ViewHolder?,
                                      item: Any?,
                                      position: Int) {
                    (holder as KhatmaLstItem).bindData(list[position], this@KhatmaListActivity,
                        viewModel.dataRepo, khatmaCallback)
                }
            })
        findViewById<RecyclerView>(R.id.khatmalist_rc_list).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.khatmalist_rc_list).adapter = adaptor
    }

    private fun openAddEditKhatma(id: Int) {
        // 0 opens a new plan; a stored id opens that plan for editing.
        val intent = Intent(this, ADDEditKhatma::class.java)
        intent.putExtra(Constants.alarmID, id)
        startActivity(intent)
    }

    /**
     * The context that LocaleHelper.onAttach returns replaces newBase, so the layout and strings
     * loaded in onCreate resolve through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
