/*
 * Holds one row of the sura list. The companion inflates the sora_item layout. bindData fills the
 * name with the sura typeface and shows the number through Constants.getArabicOf when the locale
 * is exactly ar, or as the plain integer otherwise. It also reports a tap on the row to the given
 * ISelection with that Sora.
 */
package com.renrinex.player.fragments.fahres

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.renrinex.player.R

class SoraItemView(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindData(context: Context, soraName: String, sora: Sora, iSelection: ISelection) {
        itemView.findViewById<TextView>(R.id.soraitem_txt_name).text = soraName
        itemView.findViewById<TextView>(R.id.soraitem_txt_name).typeface = AppFont.getSoraJuzaTypeFace(context)

        val local = LocaleHelper.getLocal(context)

        if (local == "ar") {
            itemView.findViewById<TextView>(R.id.soraitem_txt_id).text = Constants.getArabicOf(sora.id)
        } else {
            itemView.findViewById<TextView>(R.id.soraitem_txt_id).text = "${sora.id}"
        }


        // The listener is set again on every bind, so a recycled holder reports the sura it shows
        // now and not an earlier one.
        itemView.findViewById<LinearLayout>(R.id.soraitem_lnr_parent).setOnClickListener {
            iSelection.onSelect(sora)
        }

    }

    companion object {

        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false because RecyclerView adds the row itself, and the parent only
            // supplies the layout params.
            return inflater.inflate(R.layout.sora_item, viewGroup, false)
        }
    }
}
