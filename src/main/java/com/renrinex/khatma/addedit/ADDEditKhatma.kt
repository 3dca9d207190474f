/*
 * Creates or edits a Khatma reminder. An intent extra id above zero loads an existing entry
 * through the view model's LiveData; otherwise the view model's default is shown. A plan picked in
 * a selection dialog is passed to the view model and shown in the duration and daily amount texts.
 * Saving sends the id, the picker's hour and minute, and the alarm switch as 1 or 0, then closes
 * the screen.
 */
package com.renrinex.khatma.addedit

import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.TransparentStatusBar
import com.renrinex.khatma.R
import com.renrinex.khatma.list.KhatmaViewModel
import com.renrinex.khatma.type.KhatmaTypeSelection
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ADDEditKhatma :Hilt_ADDEditKhatma() {
    lateinit var viewModel: KhatmaViewModel
    /**
     * Zero marks a new entry. It is read from the intent extra and falls back to 0 when the extra
     * is absent.
     */
    var id = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This request has to come before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        TransparentStatusBar.setTransparentStatusBar(this)
        supportActionBar?.hide()
        setContentView(R.layout.add_edit_khatma)
        viewModel = ViewModelProvider(this).get(KhatmaViewModel::class.java)
        id = intent.getIntExtra(Constants.alarmID, 0)
        // Any id above zero loads asynchronously. A new entry fills the views right away from the
        // default.
        if (id > 0)
            loadKhatma(id)
        else
            setKhatmaDataToView(viewModel.getDefault())
        findViewById<ImageView>(R.id.addeditkhatma_btn_back).setOnClickListener { finish() }
        findViewById<Button>(R.id.addeditkhatma_btn_save).setOnClickListener { saveKhatma() }
        findViewById<LinearLayout>(R.id.addeditkhatma_lnr_selectkhatma).setOnClickListener {
            if (id <= 0)//the plan can only be chosen for a new Khatma
                chooseKhatma()
        }
        val local = LocaleHelper.getLocal(this)
        // Under the Arabic locale the arrow is turned 180 degrees so it points the other way.
        if (local.contentEquals("ar"))
            findViewById<ImageView>(R.id.addeditkhatma_img_arrow).rotation = 180F
    }

    private fun chooseKhatma() {
        val fm = KhatmaTypeSelection(object : ISelection {
            override fun onSelect(ob: Any) {
                (ob as Khatma).let { khatma ->
                    viewModel.setKhatmaPlanSelected(khatma)
                    // These texts use the same format as setKhatmaDataToView, so a newly picked
                    // plan looks like a loaded one.
                    findViewById<TextView>(R.id.addeditkhatma_txt_khatmaduration).text =
                        this@ADDEditKhatma.getString(R.string.khatma) + " " + khatma.total_no_of_days + " " + this@ADDEditKhatma.getString(
                            R.string.day
                        )
                    findViewById<TextView>(R.id.addeditkhatma_txt_khatmaamount).text =
                        this@ADDEditKhatma.getString(R.string.daily_ward) + " " + Constants.getAmountOf(
                            khatma.quarter_step,
                            this@ADDEditKhatma
                        )
                }
            }
        })
        fm.show(supportFragmentManager, "KhatmaTypeSelection")


    }

    private fun saveKhatma() {
        // The alarm is sent as an int, 1 when checked and 0 when not. This matches the alarm == 1
        // check used when loading.
        viewModel.saveKhatma(
            id,
            findViewById<TimePicker>(R.id.addeditkhatma_tp_picker).hour,
            findViewById<TimePicker>(R.id.addeditkhatma_tp_picker).minute,
            if (findViewById<Switch>(R.id.addeditkhatma_sw_enablealarm).isChecked) 1 else 0
        )
        // The screen closes right after the call without waiting for any result from the view
        // model.
        finish()
    }

    private fun loadKhatma(id: Int) {
        // The observer is registered before loadKhatma runs so the loaded value reaches the views.
        // It follows this activity's lifecycle.
        viewModel.currentKhatma.observe(this, Observer {
            setKhatmaDataToView(it)
        })
        viewModel.loadKhatma(id)
    }

    private fun setKhatmaDataToView(it: Khatma?) {
        // A null Khatma or hour throws here through !!. After this line, it is treated as
        // non-null.
        findViewById<TimePicker>(R.id.addeditkhatma_tp_picker).hour = it?.hour!!
        findViewById<TimePicker>(R.id.addeditkhatma_tp_picker).minute = it.minute!!
        findViewById<Switch>(R.id.addeditkhatma_sw_enablealarm).isChecked = it.alarm == 1
        findViewById<TextView>(R.id.addeditkhatma_txt_khatmaamount).text =
            getString(R.string.daily_ward) + " " + Constants.getAmountOf(
                it.quarter_step,
                this
            )
        // For example, 30 days yields the khatma string, then " 30 ", then the day string.
        findViewById<TextView>(R.id.addeditkhatma_txt_khatmaduration).text =
            getString(R.string.khatma) + " " + it.total_no_of_days
            .toString() + " " + getString(R.string.day)

    }

}
