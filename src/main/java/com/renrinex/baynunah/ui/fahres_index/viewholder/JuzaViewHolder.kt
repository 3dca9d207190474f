/*
 * Binds one juz row of the index. bindView fills the name and number views from a Juza, in Arabic
 * or English form, and sends taps to an ISelection. The companion getView inflates the row layout
 * that the holder wraps, so callers inflate first, build the holder from that view, then bind it
 * for each position.
 */
package com.renrinex.baynunah.ui.fahres_index.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants

class JuzaViewHolder(itemView: View, val lang: String) : RecyclerView.ViewHolder(itemView) {



    /**
     * Shows the juz name and number in Arabic or English depending on [lang].
     */
    fun bindView(juza: Juza, iSelection: ISelection, context: Context) {
        // Only the exact code "ar" selects the Arabic form; every other value takes the English
        // branch.
        if (lang.contentEquals("ar")) {
            itemView.findViewById<TextView>(R.id.jozavh_txt_name).typeface = Constants.soraJuzaNameFont
            itemView.findViewById<TextView>(R.id.jozavh_txt_name).text = juza.juzaName
            itemView.findViewById<TextView>(R.id.jozavh_txt_no).text = Constants.getArabicOf(juza.id)
        } else {
            itemView.findViewById<TextView>(R.id.jozavh_txt_name).typeface = AppFont.getEnglishFont(context)
            itemView.findViewById<TextView>(R.id.jozavh_txt_name).text = "Juz ${juza.juzaNum}"
            itemView.findViewById<TextView>(R.id.jozavh_txt_no).text = "${juza.id}"
            itemView.findViewById<TextView>(R.id.jozavh_txt_no).typeface = AppFont.getEnglishFont(context)
        }

        // The listener is replaced on every bind, so a recycled holder reports the juza it
        // currently shows rather than an earlier one.
        itemView.findViewById<LinearLayout>(R.id.jozavh_lnr_parent).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(p0: android.view.View?) {

                iSelection.onSelect(juza)
            }

        })


    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup): View {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false: the parent only supplies layout parameters, and RecyclerView
            // attaches the view itself.
            return inflater.inflate(R.layout.joza_view_holder, viewGroup, false)
        }


    }
}
