/*
 * Row holder for the supplication list: the companion inflates doaa_itemview for a given parent,
 * and bindData writes one string into the row's text view.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.doaa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder

class DoaaItemView(itemView: View) : BaseViewHolder<String>(itemView) {
    fun bindData(text: String) {
        with(itemView) {
            // Overwrites the text on every bind, because a recycled row still shows its previous
            // string.
            findViewById<TextView>(R.id.doaaitem_txt_text).text = text
        }
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(
                R.layout.doaa_itemview,
                viewGroup,
                false
            )
        }
    }
}
