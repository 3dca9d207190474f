/*
 * Inflates and fills one alarm row with a section label, a title, a 12-hour time string, a repeat
 * description and an on/off switch. The switch and the row tap both report back through the
 * AlarmCallback passed to bindData, so the holder keeps no alarm state of its own.
 */
package com.renrinex.baynunah.ui.setting.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder
import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.bean.user_data.AyaNote
import com.renrinex.core.callback.AlarmCallback
import com.renrinex.core.locale.LocaleHelper
import kotlinx.android.synthetic.main.alarm_view_item.view.*

open class AlarmViewHolder(itemView: View) : BaseViewHolder<AyaNote>(itemView) {

    companion object {
        /**
         * Inflates alarm_view_item with the parent used only for layout params, leaving attachment
         * to the RecyclerView.
         */
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.alarm_view_item, viewGroup, false)
            return view
        }
    }


    fun bindData(context: Context, alarm: QuranAlarm, showLabel: Boolean, alarmCallback: AlarmCallback) {
        if (showLabel) {
            itemView.alarmitemview_txt_tazkraty.visibility = View.VISIBLE
        } else {
            itemView.alarmitemview_txt_tazkraty.visibility = View.GONE
        }

        // Alarms 1 and 2 get fixed, localized titles
        if (alarm.ID == 1) {
            itemView.alarmitemview_txt_title.text = context.getString(R.string.daily_ward)
        } else if (alarm.ID == 2) {
            itemView.alarmitemview_txt_title.text = context.getString(R.string.sora_kahaf)
        } else {
            itemView.alarmitemview_txt_title.text = alarm.name
        }
        // Minutes are zero-padded, so 5 becomes 05; the order of hour and minute follows the
        // locale, and Arabic puts the minute first.
        var minuteText = if (alarm.minute < 10) "0" + alarm.minute else alarm.minute.toString()
        var hourText = ""
        // Hours 0 to 9 are zero-padded and marked AM, so 7:05 reads 07 : 05 AM and hour 0 reads 00
        // : mm AM.
        hourText = if (alarm.hour < 10) {
            if (LocaleHelper.getLocal(context)!!.equals("ar")) {
                minuteText + " : 0" + alarm.hour + " " + context.getString(R.string.am)
            } else {
                ("0" + alarm.hour) + " : "  + minuteText+ " "+context.getString(R.string.am)
            }
        } else if (alarm.hour < 10 || alarm.hour > 12) {
            if (LocaleHelper.getLocal(context)!!.equals("ar")) {
                minuteText + " : " + (alarm.hour - 12).toString() + " " + context.getString(R.string.pm)
            } else {
                ((alarm.hour - 12).toString() + " : " + minuteText + " " + context.getString(R.string.pm))
            }
        } else {
            // Hours 10 to 12 keep their value; only 12 is marked PM.
            if (LocaleHelper.getLocal(context)!!.equals("ar")) {
                minuteText + " : " + alarm.hour.toString() + " " + context.getString(if (alarm.hour == 12) R.string.pm else R.string.am)
            } else {
                alarm.hour.toString() + " : " + minuteText + " " + context.getString(if (alarm.hour == 12) R.string.pm else R.string.am)
            }
        }

        itemView.alarmitemview_txt_dailytime.text = hourText
        itemView.alarmitemview_txt_dailyrepeat.text =
            context.resources.getStringArray(R.array.repeat_range)[alarm.repeatState].toString()
        // The old listener is cleared before isChecked is set; otherwise a recycled row's listener
        // would fire onStateChange during binding.
        itemView.alarmitemview_sw_dailyonoff.setOnCheckedChangeListener(null)
        itemView.alarmitemview_sw_dailyonoff.isChecked = alarm.status == 1
        itemView.alarmitemview_sw_dailyonoff.setOnCheckedChangeListener { buttonView, isChecked ->
            alarmCallback.onStateChange(alarm, if (isChecked) 1 else 0)

        }
        itemView.alarmitemview_lnr_parent.setOnClickListener {
            alarmCallback.onSelect(alarm)
        }
    }
}
