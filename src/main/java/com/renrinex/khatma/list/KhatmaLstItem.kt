/*
 * Binds one khatma record to a list row and turns taps on the row into callbacks. bindData sets
 * the arrows, fonts, a 12-hour reminder time and the alarm switch. It then calls
 * calculateAndDrawData for the ward's start and end sora/aya and the progress bar, and finally
 * enables or greys out the ward-done button. The alarm switch writes straight back through
 * DataReporisitory, while selection, ward-done and alarm-row taps go to IKhatmaCallback. getView
 * in the companion builds the row view the holder is constructed with.
 */
package com.renrinex.khatma.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import com.renrinex.core.callback.IKhatmaCallback
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.AppFont
import com.renrinex.khatma.R
import com.renrinex.khatma.type.BaseViewHolder
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma

/**
 * bindData may run many times on the same itemView, so every listener and view state it touches is
 * set again on each call.
 */
class KhatmaLstItem(itemView: View) : BaseViewHolder<Khatma>(itemView) {

    public fun bindData(khatma: Khatma,
                        context: Context,
                        dataReporisitory: DataReporisitory,
                        iSelection: IKhatmaCallback){
        // Locales other than "ar" turn the from and to arrow images by 180 degrees.
        if(!LocaleHelper.getLocal(context).contentEquals("ar")){
            itemView.findViewById<ImageView>(R.id.khatmauseritem_img_from).rotation = 180F
            itemView.findViewById<ImageView>(R.id.khatmauseritem_img_to).rotation = 180F
        }
        itemView.findViewById<TextView>(R.id.khatmauseritem_txt_sorastart).typeface = AppFont.getSoraJuzaTypeFace(context)
        itemView.findViewById<TextView>(R.id.khatmauseritem_txt_soraend).typeface = AppFont.getSoraJuzaTypeFace(context)

        // Minutes under 10 are padded, so 5 becomes "05"; larger minutes are used as the plain
        // number.
        val minute =if(khatma.minute < 10) "0"+ khatma.minute else khatma.minute
        // Hours below 10 get a leading zero. Hours up to 11 use the am string, 12 uses pm, and
        // later hours drop 12 and use pm, so 15:05 shows "3 : 05 pm". Under "ar" the minute comes first.
        val timeText = if(khatma.hour < 10 && !LocaleHelper.getLocal(context).contentEquals("ar")){
            "0"+ khatma.hour + " : $minute " + context.getString(R.string.am)
        } else if(khatma.hour < 10 && LocaleHelper.getLocal(context).contentEquals("ar")){
            "$minute : 0"+ khatma.hour + " " + context.getString(R.string.am)
        } else if(khatma.hour >= 10 &&khatma.hour <= 12 && !LocaleHelper.getLocal(context).contentEquals("ar")){
            "" + khatma.hour + " : $minute " + context.getString(if(khatma.hour == 12) R.string.pm else R.string.am)
        } else if(khatma.hour >= 10 &&khatma.hour <= 12 && LocaleHelper.getLocal(context).contentEquals("ar")){
            "$minute : " + khatma.hour + " " + context.getString(if(khatma.hour == 12) R.string.pm else R.string.am)
        } else if(!LocaleHelper.getLocal(context).contentEquals("ar")) {
            "" + (khatma.hour - 12) + " : $minute " + context.getString(R.string.pm)
        } else {
            "$minute : " + (khatma.hour - 12) + " " + context.getString(R.string.pm)
        }


        itemView.findViewById<TextView>(R.id.khatmauseritem_txt_time).text = timeText
        // The old listener is removed before isChecked is restored. Otherwise, setting the saved
        // state on a reused row would fire the listener of the khatma bound there before and write
        // its alarm value to the repository.
        itemView.findViewById<Switch>(R.id.khatmauseritem_sw_alarm).setOnCheckedChangeListener(null)
        itemView.findViewById<Switch>(R.id.khatmauseritem_sw_alarm).isChecked = khatma.alarm == 1
        // A user toggle stores 1 or 0 in the bound Khatma object itself and persists that object
        // at once.
        itemView.findViewById<Switch>(R.id.khatmauseritem_sw_alarm).setOnCheckedChangeListener { buttonView, isChecked ->
            khatma.alarm = if(isChecked) 1 else 0
            dataReporisitory.updateKhatma(khatma)
        }
        calculateAndDrawData(khatma, dataReporisitory, context)
        // Integer division counts whole wards. With quarter_step 4 and total_quarter_steps 240,
        // the button stays enabled until quarters_done reaches 240, since 60 is not below 60.
        if((khatma.quarters_done / khatma.quarter_step) < (khatma.total_quarter_steps / khatma.quarter_step)) {
            itemView.findViewById<Button>(R.id.khatmauseritem_btn_warddone).setBackgroundResource(R.drawable.rounded_with_border_only)
            itemView.findViewById<Button>(R.id.khatmauseritem_btn_warddone).isEnabled = true
        } else {
            itemView.findViewById<Button>(R.id.khatmauseritem_btn_warddone).setBackgroundResource(R.drawable.rounded_gray_btn)
            itemView.findViewById<Button>(R.id.khatmauseritem_btn_warddone).isEnabled = false
        }


        // Each listener captures the khatma bound now; a tap on the row body selects it.
        itemView.findViewById<LinearLayout>(R.id.khatmauseritem_lnr_parent).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                iSelection.onSelect(khatma)
            }

        })
        // The button only reports the tap; nothing here changes quarters_done.
        itemView.findViewById<Button>(R.id.khatmauseritem_btn_warddone).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                iSelection.onWardDone(khatma)
            }

        })

        itemView.findViewById<LinearLayout>(R.id.khatmauseritem_lnr_alarm).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                iSelection.onEditRequire(khatma)

            }

        })
    }



    /**
     * Shows the current ward's quarter range: the start is start_quarter + quarters_done, and the
     * end adds quarter_step, both kept within quarter 240.
     */
    private fun calculateAndDrawData(currentKhatma: Khatma?,
                                     dataReporisitory: DataReporisitory,
                                     context: Context){
        if(currentKhatma != null) {
            // Past quarter 240 the start steps back one ward: start 200, done 42 and step 4 give
            // 242, so 238 is looked up.
            var quarter =
                if(currentKhatma.start_quarter +  currentKhatma.quarters_done > 240)
                    currentKhatma.start_quarter +  currentKhatma.quarters_done - currentKhatma.quarter_step
                else currentKhatma.start_quarter +  currentKhatma.quarters_done
            var start_quarter =
                dataReporisitory.getQuarterInfo(quarter, 0)

            // If the lookup returns sora 0 or less, the start texts keep whatever they showed
            // before.
            if(start_quarter!!.sora > 0) {
                itemView.findViewById<TextView>(R.id.khatmauseritem_txt_sorastart).text =
                    dataReporisitory.getSoraOfAya(
                        start_quarter.sora,
                        context
                    )
                itemView.findViewById<TextView>(R.id.khatmauseritem_txt_ayastart).text =
                    context.getString(R.string.aya) + " " + start_quarter.ayahNo
            }

            // The end is capped at 240: start 1, step 4 and done 8 give 13, while start 200, step
            // 4 and done 40 give 244, which becomes 240.
            quarter =if(currentKhatma.start_quarter + currentKhatma.quarter_step + currentKhatma.quarters_done < 240)
                currentKhatma.start_quarter + currentKhatma.quarter_step + currentKhatma.quarters_done
            else 240
            val end_quarter =
                dataReporisitory.getQuarterInfo(quarter, 2)

            if(end_quarter!!.sora > 0){
                itemView.findViewById<TextView>(R.id.khatmauseritem_txt_soraend).text =
                    dataReporisitory.getSoraOfAya(end_quarter.sora,
                        context
                    )

                itemView.findViewById<TextView>(R.id.khatmauseritem_txt_ayaend).text =
                    context.getString(R.string.aya) + " " + end_quarter.ayahNo
            }


            itemView.findViewById<ProgressBar>(R.id.khatmauseritem_pr_progress).max =
                currentKhatma.total_quarter_steps


            // Progress includes the current ward: step 4 and done 8 show 12 out of
            // total_quarter_steps.
            itemView.findViewById<ProgressBar>(R.id.khatmauseritem_pr_progress).progress =
                currentKhatma.quarter_step + currentKhatma.quarters_done

        }

    }

    companion object{
        /**
         * The parent is passed only for layout parameters; with attachToRoot false, the caller
         * adds the view.
         */
        fun getView(context: Context, viewGroup: ViewGroup?):View{
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.khatma_user_item, viewGroup, false)

        }


    }
}
