/*
 * Shows one sora as a RecyclerView row: the caller builds the holder from the view that getView
 * inflates, then calls bindView each time the row is bound. The lang value fixed at construction
 * picks which name field of Swarnames fills the name view and how the number is formatted. Page
 * range, ayat count and the name typeface are set the same way for every language. A tap on the
 * row passes the bound Sora to ISelection.
 */
package com.renrinex.baynunah.ui.fahres_index.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants

class SoraHolder(itemView: View, val lang: String) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the row itself, so the parent only
         * supplies layout params.
         */
        fun getView(context: Context, viewGroup: ViewGroup): View {
            return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.sora_holder, viewGroup, false
            )
        }
    }

    fun bindView(
            soraName: Swarnames,
            sora: Sora,
            lastPageNum: Int,
            iSelection: ISelection,
            context: Context
    ) {

        // Each branch reads a different Swarnames field, with "es" using espeur and "la" using
        // esplat. Only the "en", "es", "fr" and "la" branches set the number view's typeface, so
        // "ar" and unknown codes keep the typeface it already had.
        when (lang) {
            "ar" -> {
                itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).text =
                        soraName.ar
                // The number is written only when soranum is above zero, so for zero or a negative
                // value the view's text is left as it was.
                if (soraName.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).text =
                            Constants.getArabicOf(soraName.soranum)
                }

            }
            "en" -> {
                itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).text =
                        soraName.en
                if (soraName.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).text =
                            soraName.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).typeface =
                        AppFont.getEnglishFont(context)
            }
            "es" -> {
                itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).text =
                        soraName.espeur
                if (soraName.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).text =
                            soraName.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).typeface =
                        AppFont.getOtherLanguageFont(context)
            }
            "fr" -> {
                itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).text =
                        soraName.fr
                if (soraName.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).text =
                            soraName.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).typeface =
                        AppFont.getOtherLanguageFont(context)
            }
            "la" -> {
                itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).text =
                        soraName.esplat
                if (soraName.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).text =
                            soraName.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soraholder_txt_ayano).typeface =
                        AppFont.getOtherLanguageFont(context)
            }
            else ->{

                // Any other lang code falls back to the ar name and leaves the number view
                // untouched.
                itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).text =
                        soraName.ar
            }
        }

        // The end page comes from the caller's lastPageNum, not from the Sora. For example,
        // pageNum 3 and lastPageNum 49 give the localized pages label, ": ", the from label, " 3
        // ", the to label, " 49".
        itemView.findViewById<TextView>(R.id.soraholder_txt_pages).text =
                context.getString(R.string.pages)+ ": " +
                        context.getString(R.string.from) + " " +
                        sora.pageNum + " " +
                        context.getString(R.string.to) + " " +
                        lastPageNum
        itemView.findViewById<TextView>(R.id.soraholder_txt_noofayat).text =
                context.getString(R.string.ayat_count) + ": " + sora.ayatCount
        // This runs after the when, so the name view gets this typeface in every language branch.
        itemView.findViewById<TextView>(R.id.soraholder_txt_soraname).typeface =
                AppFont.getSoraJuzaTypeFace(context)

        // The listener is replaced on each bind, so a recycled row reports the Sora it was last
        // bound to.
        itemView.findViewById<LinearLayout>(R.id.soraholder_lnr_sora).setOnClickListener {
            iSelection.onSelect(sora)
        }

    }

}
