/*
 * Fills one row of aya search results. getView inflates the row layout, and bindData fills that
 * row's child views, looked up by id. bindData shows or hides the result-count header and colours
 * each match of the search word red in the aya text without diacritics. It also shows the aya
 * number in Arabic digits only under the "ar" locale and routes a tap on the row to the selection
 * callback.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants

class AyaSearchResultItem(itemView: View, val context: Context) :
    BaseViewHolder<Aya>(itemView) {


    companion object {
        /**
         * Passing the parent with attachToRoot false lets the parent supply layout params while
         * leaving the RecyclerView to attach the view later.
         */
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.aya_search_result, viewGroup, false)
        }
    }


    fun bindData(
        aya: Aya,
        soraName: String,
        iSelection: ISelectionRemoveCallback,
        willShowHeader: Boolean,
        size: String,
        word: String
    ) {
        // GONE rather than INVISIBLE, so rows without the header take no space for it.
        if (willShowHeader) {
            itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_noofayat).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_noofayat).text =
                context.getString(R.string.no_of_ayat) + "  " + size
        } else {
            itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_noofayat).visibility =
                View.GONE

        }

        val outputString: Spannable = SpannableString(aya.ayaNoDiac)
        //mark every occurrence of the search word, starting from the space before it
        var startIndex = aya.ayaNoDiac.indexOf(word, 0)
        // Each search resumes one character after the last match, so overlapping matches are
        // found: text "aaa" with word "aa" matches at 0 and 1.
        while (startIndex >= 0) {

            // The span starts at the last space before the match, so the space is coloured too: in
            // "a bc bcd" with word "bc", matches at 2 and 5 give spans 1..4 and 4..7.
            val spaceIndex = aya.ayaNoDiac.substring(0, startIndex).lastIndexOf(" ")
            if (spaceIndex >= 0) {
                outputString.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.red)),
                    spaceIndex,
                    startIndex + word.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // With no earlier space the match is in the first word, so the span starts at the
                // match itself.
                outputString.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.red)),
                    startIndex,
                    startIndex + word.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            //move on to the next occurrence of the search word
            startIndex = aya.ayaNoDiac.indexOf(word, startIndex + 1)
        }

        val ayaImage: ImageView = itemView.findViewById(R.id.ayaresultsearch_img_aya)
        ayaImage.setImageBitmap(Constants.getAyaBitmap())
        itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_aya).text = outputString

        // Any locale other than exactly "ar" falls back to the plain decimal number.
        if (LocaleHelper.getLocal(context).contentEquals("ar")) {
            itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_ayano).text =
                Constants.getArabicOf(aya.ayaNum)
        } else {
            itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_ayano).text =
                aya.ayaNum.toString()
        }

        itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_soraname)
            .setTypeface(AppFont.getSoraJuzaTypeFace(context))
        itemView.findViewById<TextView>(R.id.ayaresultsearch_txt_soraname).text = soraName
        // The listener is replaced on each bind, so a recycled row reports the aya it was last
        // bound to.
        itemView.findViewById<LinearLayout>(R.id.ayaresultsearch_lnr_parent).setOnClickListener {
            iSelection.onSelect(aya)
        }

    }

}
