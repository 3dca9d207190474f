/*
 * Shows the saved Quran alarms as a vertical list and lets the user switch each one on or off or
 * open it for editing. AlarmViewModel supplies the list through its alarms LiveData, and every
 * emission rebuilds the adapter, whose rows are AlarmViewHolder instances wired to alarmCallback.
 * A row tap opens EditAlarmActivity with that alarm's ID, and a switch change goes back to the
 * view model. onResume reloads the list, so changes made in the editor appear when the user
 * returns.
 */
package com.renrinex.baynunah.ui.setting.alarm

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmActivity
import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.callback.AlarmCallback
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.NightModeUtil
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_alarm.*

@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity() {
    val viewModel: AlarmViewModel by viewModels()
    lateinit var adapter: GenericRecyclerViewAdapter<QuranAlarm>
    // Receives row events from AlarmViewHolder; both methods cast the passed object to QuranAlarm,
    // so any other type throws ClassCastException.
    var alarmCallback = object : AlarmCallback {

        override fun onSelect(ob: Any) {
            val alarm = ob as QuranAlarm
            openEditAlarm(alarm.ID)
        }

        override fun onStateChange(ob: Any, state: Int) {
            val alarm = ob as QuranAlarm
            viewModel.updateAlarm(this@AlarmActivity, alarm, state)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NightModeUtil.loadNightMode(this)
        // requestWindowFeature must run before setContentView, so the title bar is removed before
        // the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        setContentView(R.layout.activity_alarm)
        fetchData()

        alarmview_btn_back.setOnClickListener { finish() }
        // The add button sends -1 in place of an existing alarm ID.
        alarmview_btn_add.setOnClickListener {
            openEditAlarm(-1)
        }
    }

    private fun fetchData() {
        // Each emitted list replaces the whole adapter through drawAlarms.
        viewModel.alarms.observe(this, Observer {
            drawAlarms(it)
        })
        viewModel.fetchAlarms()
    }

    private fun drawAlarms(list: List<QuranAlarm>) {
        // A new adapter is built for each list; its item count is fixed at list.size, and bindView
        // reads rows from the captured list by position rather than from the item argument.
        adapter = GenericRecyclerViewAdapter(this, list.size,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
                        return AlarmViewHolder(AlarmViewHolder.getView(this@AlarmActivity, viewGroup))
                    }

                    override fun bindView(genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>?,
                                          holder: RecyclerView.ViewHolder?,
                                          item: Any?,
                                          position: Int) {
                        // The section label is shown on the third item
                        (holder as AlarmViewHolder).bindData(this@AlarmActivity, list!![position], position == 2, alarmCallback)
                    }
                })
        alarmview_rc_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        alarmview_rc_list.adapter = adapter
    }

    private fun openEditAlarm(i: Int) {
        val intent = Intent(this, EditAlarmActivity::class.java)
        intent.putExtra(Constants.alarmID, i)
        startActivity(intent)
    }

    // Reloads on every resume, so an alarm added or edited in EditAlarmActivity shows once the
    // user comes back.
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Full-screen mode is reapplied each time the window regains focus, and only on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            Utility.makeFullScreenFor(this)
        }
    }


}
