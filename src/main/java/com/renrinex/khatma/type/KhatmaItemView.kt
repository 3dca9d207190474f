/*
 * Renders one khatma plan as a list row, showing its length in days and its daily ward amount, and
 * reports a tap back through the supplied ISelection. The companion inflates the row layout that
 * bindData's view lookups expect.
 */
package com.renrinex.khatma.type

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.Constants
import com.renrinex.khatma.R
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma

class KhatmaItemView(itemView: View) :
    BaseViewHolder<Khatma>(itemView) {
    fun bindData(
        khatma: Khatma,
        context: Context,
        iSelection: ISelection
    ) {
        val lang = LocaleHelper.getLocal(context)
        // Mirror the arrow for the right-to-left Arabic layout
        if (lang.contentEquals("ar")) {
            val arrow = itemView.findViewById<ImageView>(R.id.khatmalstitem_img_arrow)
            arrow.rotation = 180f
        }
        val tv_khatmaduration = itemView.findViewById<TextView>(R.id.khatmalstitem_txt_khatmaduration)
        // Counts of 10 or fewer use R.string.days and larger counts use R.string.aday, so a 30-day
        // plan takes the aday wording.
        tv_khatmaduration.text =
            context.getString(R.string.khatma) +
                    " " +
                    khatma.total_no_of_days +
                    " " +
                    if (khatma.total_no_of_days <= 10) context.getString(R.string.days) else context.getString(
                        R.string.aday
                    )
        val tv_khatmaamount = itemView.findViewById<TextView>(R.id.khatmalstitem_txt_khatmaamount)
        tv_khatmaamount.text = context.getString(R.string.daily_ward) +
                " : " + Constants.getAmountOf(khatma.quarter_step, context)
        val lnr_parent = itemView.findViewById<LinearLayout>(R.id.khatmalstitem_lnr_parent)
        // The listener is replaced on each bind, so a recycled row reports the khatma it now
        // shows.
        lnr_parent.setOnClickListener(View.OnClickListener { iSelection.onSelect(khatma) })
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val mLayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false because the RecyclerView adds the row itself; the parent only
            // supplies layout parameters.
            return mLayoutInflater.inflate(R.layout.khatma_lst_item, viewGroup, false)
        }
    }
}
