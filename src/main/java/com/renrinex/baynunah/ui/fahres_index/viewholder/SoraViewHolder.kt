/*
 * Fills one sura row in a RecyclerView list. bindView picks the name field, the number format and
 * the number font from the holder's language code. It then applies one shared font to the name and
 * reports taps on the row to an ISelection. getView inflates the row layout whose view ids
 * bindView looks up.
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
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants

/**
 * The language code is fixed when the holder is created, so every row this holder binds uses the
 * same branch.
 */
class SoraViewHolder(itemView: View, val lang: String) : RecyclerView.ViewHolder(itemView) {
    fun bindView(sora: Swarnames, iSelection: ISelection, context: Context) {
        when (lang) {
            "ar" -> {
                itemView.findViewById<TextView>(R.id.soravh_txt_name).text = sora.ar
                // Only positive sura numbers are written; for zero or less the number view's text
                // is not touched by this call.
                if (sora.soranum > 0) {
                    // The Arabic branch formats the number with Constants.getArabicOf and sets no
                    // number typeface, so that view keeps the font it already has.
                    itemView.findViewById<TextView>(R.id.soravh_txt_no).text = Constants.getArabicOf(sora.soranum)
                }
            }
            "la" -> {
                itemView.findViewById<TextView>(R.id.soravh_txt_name).text = sora.esplat
                if (sora.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soravh_txt_no).text = sora.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soravh_txt_no).typeface = AppFont.getOtherLanguageFont(context)
            }
            "fr" -> {
                itemView.findViewById<TextView>(R.id.soravh_txt_name).text = sora.fr
                if (sora.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soravh_txt_no).text = sora.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soravh_txt_no).typeface = AppFont.getOtherLanguageFont(context)
            }
            "es" -> {
                itemView.findViewById<TextView>(R.id.soravh_txt_name).text = sora.espeur
                if (sora.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soravh_txt_no).text = sora.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soravh_txt_no).typeface = AppFont.getOtherLanguageFont(context)
            }
            "en" -> {
                itemView.findViewById<TextView>(R.id.soravh_txt_name).text = sora.en
                if (sora.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soravh_txt_no).text = sora.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soravh_txt_no).typeface = AppFont.getEnglishFont(context)
            }

            else -> {
                itemView.findViewById<TextView>(R.id.soravh_txt_name).text = sora.en
                if (sora.soranum > 0) {
                    itemView.findViewById<TextView>(R.id.soravh_txt_no).text = sora.soranum.toString()
                }
                itemView.findViewById<TextView>(R.id.soravh_txt_no).typeface = AppFont.getEnglishFont(context)
            }
        }
        // This runs after every branch, so the name font is the same whatever the language.
        itemView.findViewById<TextView>(R.id.soravh_txt_name).typeface = AppFont.getSoraJuzaTypeFace(context)
        // A new listener is set on each bind and replaces the old one, so a tap always reports the
        // sora bound last.
        itemView.findViewById<LinearLayout>(R.id.soravh_lnr_sora).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                iSelection.onSelect(sora)

            }
        })
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup): View {
            // attachToRoot is false: the parent only supplies layout params, and attaching the row
            // is left to RecyclerView.
            return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.sora_view_holder, viewGroup, false)
        }
    }
}
