/*
 * Edits or creates one QuranAlarm: a positive alarm ID from the intent loads that alarm into the
 * form, and a non-positive ID starts an empty one. The title, time picker and the sora and repeat
 * pickers feed the form, with the pickers setting soraID and repeatState. saveAlarm passes all of
 * these to the view model, which stores and schedules the alarm. Save and delete both close the
 * screen.
 */
package com.renrinex.baynunah.ui.setting.alarm.edit

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresFragment
import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresType
import com.renrinex.baynunah.ui.setting.alarm.fragments.RepeatFragment
import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.NightModeUtil
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.core.utils.Utility

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_edit_alarm.*

@AndroidEntryPoint
class EditAlarmActivity : Hilt_EditAlarmActivity() {
    // Scoped to this activity; its currentAlarm LiveData fills the form in loadAlarm.
    val viewModel: EditAlarmViewModel by viewModels()
    // Index into R.array.repeat_range; stays 0 until the repeat picker or a loaded alarm with a
    // positive state sets it.
    private var repeatState: Int = 0;
    private var soraID: Int = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NightModeUtil.loadNightMode(this)
        // Must run before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TransparentStatusBar.setTransparentStatusBar(this)
        setContentView(R.layout.activity_edit_alarm)


        //Pick the sora font by locale
        var lcl = LocaleHelper.getLocal(this)
        if (lcl.contentEquals("ar")) {
            editalarm_txt_sora.typeface = AppFont.getSoraJuzaFont(this)
        } else {
            editalarm_txt_sora.typeface = AppFont.getEnglishFont(this)
        }

        //Check the editing alarm; the built-in alarms can't be deleted
        if (intent.getIntExtra(Constants.alarmID, 1) > 0) {
            val selAlarm = this.viewModel.getAlarm(intent.getIntExtra(Constants.alarmID, 1))
            if (selAlarm.name.contentEquals("الورد اليومي") || selAlarm.name.contentEquals("سورة الكهف")) {
                editalarm_txt_deleteorcancel.isEnabled = false;
            } else {
                editalarm_txt_deleteorcancel.isEnabled = true;
            }
        }
        editalarm_lnr_repeat.setOnClickListener {
            showRepeat();
        }
        editalarm_lnr_sora.setOnClickListener {
            showSoraSelection()
        }
        editalarm_btn_save.setOnClickListener {
            this.saveAlarm()
        }

        editalarm_btn_back.setOnClickListener {
            finish()
        }

        editalarm_txt_deleteorcancel.setOnClickListener {
            // With a positive ID the alarm is cancelled and removed; otherwise the button only
            // closes, discarding the new alarm.
            if (intent.getIntExtra(Constants.alarmID, 1) > 0) {
                this.viewModel.deleteAlarm(this, intent.getIntExtra(Constants.alarmID, 1))
            }

            finish()
        }
        loadAlarm()
    }

    private fun saveAlarm() {
        val id = intent.getIntExtra(Constants.alarmID, 1)
        // A fresh alarm is filled only for non-positive IDs; an existing one edits the loaded
        // LiveData value in place, keeping its ID and status.
        var curAlarm: QuranAlarm? = QuranAlarm()

        if (id > 0) {
            curAlarm = this.viewModel.currentAlarm.value
        }
        curAlarm?.name = editalarm_ed_title.text.toString()
        curAlarm?.hour = editalarm_pk_time.hour
        curAlarm?.minute = editalarm_pk_time.minute
        curAlarm?.repeatState = this.repeatState;
        curAlarm?.soraID = this.soraID;

        this.viewModel.updateAlarm(this, curAlarm, id)
        finish()
    }

    private fun loadAlarm() {
        val id = intent.getIntExtra(Constants.alarmID, 1)
        if (id > 0) {
            // The observer is attached before loadAlarm posts, so the loaded value reaches it; any
            // later post refills the form.
            this.viewModel.currentAlarm.observe(this@EditAlarmActivity, Observer {

                editalarm_ed_title.setText(it.name)
                // Zero values leave the field and label untouched, e.g. repeatState 0 keeps the
                // field at 0 and the layout's text.
                if (it.soraID > 0) {
                    editalarm_txt_sora.text = viewModel.dataRepo.getSoraOfAya(it.soraID, this);
                    this.soraID = it.soraID;
                }
                if (it.repeatState > 0) {
                    editalarm_txt_repeattext.text = resources.getStringArray(R.array.repeat_range)[it.repeatState];
                    this.repeatState = it.repeatState;
                }

                editalarm_pk_time.hour = it.hour
                editalarm_pk_time.minute = it.minute

            })
            this.viewModel.loadAlarm(id)
        }
    }

    private fun showSoraSelection() {
        FahresFragment.newInstance(FahresType.SoraSelection, object : ISelection {
            override fun onSelect(ob: Any) {
                // Both branches cast ob, so the next line sees it as Swarnames; any other type
                // throws ClassCastException here.
                editalarm_txt_sora.text = if (LocaleHelper.getLocal(this@EditAlarmActivity).contentEquals("ar")) (ob as Swarnames).ar else (ob as Swarnames).en
                this@EditAlarmActivity.soraID = ob.soranum
            }
        })
                .show(supportFragmentManager, "FahresFragment")
    }

    private fun showRepeat() {
        RepeatFragment.newInstance("", object : ISelection {
            override fun onSelect(ob: Any) {
                // The picker's Int is both the label index and the stored repeatState.
                editalarm_txt_repeattext.text = resources.getStringArray(R.array.repeat_range)[ob as Int];
                this@EditAlarmActivity.repeatState = ob;
            }
        })
                .show(supportFragmentManager, "RepeatFragment")
    }


    // Wraps the base context through LocaleHelper before the activity uses it, so resources load
    // in the app's chosen locale.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Full screen is reapplied each time the window regains focus, on API 19 and up.
        if (Build.VERSION.SDK_INT >= 19 && hasFocus) {
            Utility.makeFullScreenFor(this);
        }
    }


}
