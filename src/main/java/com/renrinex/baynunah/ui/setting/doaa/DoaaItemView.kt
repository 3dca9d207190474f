/*
 * Row holder for the doaa list. getView inflates doaa_itemview without attaching it, and bindData
 * writes one string into the row's text view.
 */
package com.renrinex.baynunah.ui.setting.doaa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder

class DoaaItemView(itemView:View):BaseViewHolder<String?>(itemView) {

    fun bindData(text:String){

        // Overwrites the text on every bind, so a recycled row shows its new entry.
        itemView.findViewById<TextView>(R.id.doaaitem_txt_text).text=text
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false, so the RecyclerView adds the row.
            return li.inflate(R.layout.doaa_itemview, viewGroup, false)
        }
    }

}
