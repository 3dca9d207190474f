/*
 * Row holder for Sora entries whose type field marks either a page marker (0) or an aya marker
 * (the aya number). bindData picks the labels from type, shows the sora name in the sora/juza
 * typeface, and sends row taps to onSelect and delete taps to onRemove. getView inflates
 * page_bookmark_itemview against a parent without attaching it.
 */
package com.renrinex.baynunah.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.utils.AppFont

class PageBookmarkItemView(itemView: View) :
    BaseViewHolder<Sora?>(itemView) {
    fun bindData(
        sora: Sora,
        soraName: String,
        context: Context,
        iSelection: ISelectionRemoveCallback
    ) {
        // Type 0 is a page marker, and any other value is the aya number. Example: type 7 with
        // pageNum 12 shows the aya label with "( 7 )" and the page line with "(12)".
        if (sora.type == 0) {  //page
            itemView.findViewById<TextView>(R.id.pagebookmark_txt_type).text =
                context.getString(R.string.page_bookmark_1)
            itemView.findViewById<TextView>(R.id.pagebookmark_txt_aya).text =
                (" - " + context.getString(R.string.page) + " ( " + sora.pageNum
                        + " )")
            // The page number is already in the aya line here, so the page line is set to a space.
            // It must still be set because a recycled view may hold text from an aya row.
            itemView.findViewById<TextView>(R.id.pagebookmark_txt_page).text = " "
        } else {  //aya
            itemView.findViewById<TextView>(R.id.pagebookmark_txt_type).text =
                context.getString(R.string.aya_bookmark_1)
            itemView.findViewById<TextView>(R.id.pagebookmark_txt_aya).text =
                (" - " + context.getString(R.string.al_aya) + " ( " + sora.type
                        + " )")
            itemView.findViewById<TextView>(R.id.pagebookmark_txt_page).text =
                (context.getString(R.string.page)
                        + " (" + sora.pageNum + ")")
        }

        itemView.findViewById<TextView>(R.id.pagebookmark_txt_soraname).typeface =
            AppFont.getSoraJuzaTypeFace(context)
        itemView.findViewById<TextView>(R.id.pagebookmark_txt_soraname).text = soraName
        itemView.findViewById<LinearLayout>(R.id.pagebookmark_lnr_parent).setOnClickListener(View.OnClickListener
        {
            iSelection.onSelect(
                sora
            )
        })
        itemView.findViewById<LinearLayout>(R.id.pagebookmark_lnr_parent)
            .setOnClickListener { iSelection.onSelect(sora) }
        // Delete passes the Sora back unchanged, so the callback can read its type to decide which
        // marker to clear.
        itemView.findViewById<ImageButton>(R.id.pagebookmark_btn_delete)
            .setOnClickListener { iSelection.onRemove(sora) }
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.page_bookmark_itemview, viewGroup,
                false
            )
        }
    }
}
