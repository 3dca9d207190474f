/*
 * Displays one bookmarked aya as a list row. The companion's getView inflates the row layout, and
 * bindData fills in the aya image, its diacritized text, its number and the sora name. Row taps
 * and delete taps go to the caller's selection callback.
 */
package com.renrinex.baynunah.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants

class AyaBookmarkItemView(itemView: View) : BaseViewHolder<Aya>(itemView) {
    companion object {

        /**
         * With attachToRoot set to false, the parent list attaches the view itself. The viewGroup
         * may be null.
         */
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.aya_bookmark_itemview, viewGroup, false)
        }
    }


    /**
     * Every call looks each view up by ID again and replaces both click listeners, so a reused row
     * reports the aya from its latest binding. The call throws if ayaNum is null.
     */
    fun bindData(aya: Aya, soraName: String, iSelection: ISelectionRemoveCallback, context: Context) {
        itemView.findViewById<ImageView>(R.id.ayabookmark_img_aya).setImageBitmap(Constants.getAyaBitmap())
        itemView.findViewById<TextView>(R.id.ayabookmark_txt_aya).typeface = Constants.getAyatFont()
        itemView.findViewById<TextView>(R.id.ayabookmark_txt_aya).text = aya.ayaDiac
        itemView.findViewById<TextView>(R.id.ayabookmark_txt_soraname).typeface = AppFont.getSoraJuzaTypeFace(context)
        val lang = LocaleHelper.getLocal(context)
        // For the Arabic locale, the number goes through Constants.getArabicOf. Other locales show
        // plain decimal digits, for example 7 becomes "7".
        if (lang.contentEquals("ar"))
            itemView.findViewById<TextView>(R.id.ayabookmark_txt_ayano).text = Constants.getArabicOf(aya.ayaNum!!)
        else
            itemView.findViewById<TextView>(R.id.ayabookmark_txt_ayano).text = aya.ayaNum!!.toString()
        itemView.findViewById<TextView>(R.id.ayabookmark_txt_soraname).setText(soraName)

        // Tapping the row selects the aya, and the delete button asks to remove it. Both pass the
        // aya bound in this call.
        itemView.findViewById<LinearLayout>(R.id.ayabookmark_lnr_parent).setOnClickListener{
            iSelection.onSelect(aya)
        }
        itemView.findViewById<ImageButton>(R.id.ayabookmark_btn_delete).setOnClickListener{
            iSelection.onRemove(aya)
        }


    }




}
