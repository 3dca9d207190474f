/*
 * Shows an index screen with two tabs, one listing Sora entries and one listing Quarter entries,
 * where tapping a row calls openQuranWithPage on the view model. onCreate applies the locale,
 * builds the tabs, registers LiveData observers and then requests the Sora list. A tab selection
 * asks FahresViewModel for the matching list, and its soraList or quarterList LiveData then calls
 * drawSoras or drawAjza. Each redraw builds a new FahresAdaptor, overwrites the shared
 * fahresAdaptor field and installs it on the RecyclerView.
 */
package com.renrinex.baynunah.ui.fahres_index.activity

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresViewModel
import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresAdaptor
import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresType
import com.renrinex.core.bean.quran.Quarter
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_fahres.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FahresActivity : Hilt_FahresActivity() {

    val fahresViewModel : FahresViewModel by viewModels()
    lateinit var soraTab: TabLayout.Tab
    lateinit var juzaTab: TabLayout.Tab
    lateinit var fahresAdaptor : FahresAdaptor<FahresAdaptor.AdapterDrawData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This runs before setContentView and setupTabs, which read string resources, so any
        // locale change it makes is already in effect when they run.
        LocaleHelper.changeLocale(LocaleHelper.getLanguage(this), this)
        setContentView(R.layout.activity_fahres)
        fahresview_btn_close.setOnClickListener { finish() }
        setupTabs()
        observeData()
        // An explicit first load is needed because the tab listener is attached after addTab has
        // already selected tab 0, so no selection event fires for it.
        fahresViewModel.getFahres(FahresType.Sora)
        // Mirror the close button for languages other than Arabic
        if(!LocaleHelper.getLocal(this).contentEquals("ar")){
            fahresview_btn_close.rotation = 180F
        }
    }

    private fun setupTabs() {
        // Clears any tabs declared in the layout so that only the two tabs created here exist, at
        // positions 0 and 1, which is what onTabSelected relies on.
        fahres_tb_tabs.removeAllTabs()
        soraTab = fahres_tb_tabs.newTab()
        soraTab.text = getString(R.string.sora_fahres)

        juzaTab = fahres_tb_tabs.newTab()
        juzaTab.text = getString(R.string.fahres_juza)

        fahres_tb_tabs.addTab(soraTab)
        fahres_tb_tabs.addTab(juzaTab)

        fahres_tb_tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Left empty, so tapping the current tab does not reload its list.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                CoroutineScope(Dispatchers.Main).launch{
                    // Position 0 loads Sora and 1 loads Quarter; a null tab or any other position
                    // does nothing.
                    when (tab?.position){
                        0 -> fahresViewModel.getFahres(FahresType.Sora)
                        1 -> fahresViewModel.getFahres(FahresType.Quarter)
                    }
                }
            }
        })
    }

    internal fun observeData(){
        fahresViewModel.soraList.observe(this, Observer { list ->
            drawSoras(list)
        })

        fahresViewModel.quarterList.observe(this, Observer { list ->
            drawAjza(list)
        })
    }

    private fun drawAjza(list: List<Quarter>) {
        // The adapter count and the list captured by bindView come from the same emission, so
        // list[position] stays in range for every bound row.
        fahresAdaptor = FahresAdaptor<FahresAdaptor.AdapterDrawData>(list.count(), object : FahresAdaptor.AdapterDrawData {
            override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                return FahraesQuarterVH(this@FahresActivity, FahraesQuarterVH.getView(this@FahresActivity, viewGroup))
            }

            override fun bindView(
                    genericRecyclerViewAdapter: FahresAdaptor<*>,
                    holder: RecyclerView.ViewHolder,
                    position: Int
            ) {
                // This cast holds only because this same adapter's getView created the holder as a
                // FahraesQuarterVH.
                with(holder as FahraesQuarterVH) {
                    bindData(fahresViewModel.dataRepo, list[position], position, object : ISelection {
                        override fun onSelect(ob: Any) {
                            fahresViewModel.openQuranWithPage(ob, this@FahresActivity)
                        }
                    })
                }
            }

        })
        // A new layout manager and adapter replace the previous ones on every redraw, so the list
        // is rebuilt from scratch after each tab switch.
        fahresview_rc_items.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        fahresview_rc_items.adapter = fahresAdaptor
    }

    private fun drawSoras(list: List<Swarnames>) {
        fahresAdaptor = FahresAdaptor<FahresAdaptor.AdapterDrawData>(list.count(), object : FahresAdaptor.AdapterDrawData {
            override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                return SoraHolder(SoraHolder.getView(this@FahresActivity, viewGroup), fahresViewModel.getLangCode(this@FahresActivity))
            }

            override fun bindView(
                    genericRecyclerViewAdapter: FahresAdaptor<*>,
                    holder: RecyclerView.ViewHolder,
                    position: Int
            ) {
                with(holder as SoraHolder) {
                    // For each bound row, the sora record and the page of its last aya are looked
                    // up through the view model by soranum.
                    bindView(list[position], fahresViewModel.getSoraByID(list[position].soranum), fahresViewModel.getPageOfLastAya(list[position].soranum), object : ISelection {
                        override fun onSelect(ob: Any) {
                            fahresViewModel.openQuranWithPage(ob, this@FahresActivity)
                        }
                    }, this@FahresActivity)
                }
            }

        })
        fahresview_rc_items.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        fahresview_rc_items.adapter = fahresAdaptor
    }

}
