/*
 * Fills one page search result row with an optional juza section, an optional sora section and a
 * page label. Each section is shown only when its field in SearchResultWithNumber is non-null.
 * Each tap hands the juza, sora or page to the same selection callback. Under "ar" the juza label
 * uses the juza name, otherwise "Juz' " plus its number. The sora label shows the soraName
 * argument, not data from the result.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.compositebeans.SearchResultWithNumber
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont

class PageSearchResultItem(itemView: View, val context: Context) :
    BaseViewHolder<SearchResultWithNumber>(itemView) {


    companion object {

        /**
         * Inflated with attachToRoot false; bindData expects views with the page_search_result
         * ids.
         */
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.page_search_result, viewGroup, false)
        }
    }


    fun bindData(
        pageResult: SearchResultWithNumber,
        soraName: String?,
        iSelection: ISelectionRemoveCallback
    ) {
        if (pageResult.juza != null) {
            itemView.findViewById<LinearLayout>(R.id.pagesearchresult_lnr_juza).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.pagesearchresult_txt_juza)
                .setTypeface(AppFont.getSoraJuzaTypeFace(context))
            if (LocaleHelper.getLocal(context).contentEquals("ar")) {
                itemView.findViewById<TextView>(R.id.pagesearchresult_txt_juza).text =
                    pageResult.juza?.juzaName
            } else {
                itemView.findViewById<TextView>(R.id.pagesearchresult_txt_juza).text =
                    "Juz' " + pageResult.juza?.juzaNum.toString()
            }
        } else {
            itemView.findViewById<LinearLayout>(R.id.pagesearchresult_lnr_juza).visibility =
                View.GONE
        }

        // The listener is attached even when juza is null; the !! then depends on the section
        // being GONE above, so keep the two in step.
        itemView.findViewById<LinearLayout>(R.id.pagesearchresult_lnr_juza).setOnClickListener {
            iSelection.onSelect(pageResult.juza!!)
        }

        if (pageResult.sora != null) {
            itemView.findViewById<LinearLayout>(R.id.pagesearchresult_lnr_sora).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.pagesearchresult_txt_sora)
                .setTypeface(AppFont.getSoraJuzaTypeFace(context))
            itemView.findViewById<TextView>(R.id.pagesearchresult_txt_sora).text = soraName
        } else {
            itemView.findViewById<LinearLayout>(R.id.pagesearchresult_lnr_sora).visibility =
                View.GONE
        }

        // As with juza, the !! depends on the sora section being hidden when sora is null.
        itemView.findViewById<LinearLayout>(R.id.pagesearchresult_lnr_sora).setOnClickListener {
            iSelection.onSelect(pageResult.sora!!)
        }
        // The label is the localized page string, two spaces, then the number, e.g. page 12 gives
        // the string followed by "  12".
        itemView.findViewById<TextView>(R.id.pagesearchresult_txt_page).text =
            context.getString(R.string.page) + "  " + pageResult.page.toString()

        itemView.findViewById<TextView>(R.id.pagesearchresult_txt_page).setOnClickListener {
            iSelection.onSelect(pageResult.page);
        }

    }

}
