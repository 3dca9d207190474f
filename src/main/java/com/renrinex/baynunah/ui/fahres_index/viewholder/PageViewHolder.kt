/*
 * Binds one page row: bindView shows the page number converted with Constants.getArabicOf and
 * sends taps to an ISelection. The companion getView inflates the row layout that the holder is
 * built from.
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
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.Constants

class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



    /**
     * Shows the page number in Arabic digits.
     */
    fun bindView(page: String, iSelection: ISelection) {
        // page must parse as an Int; otherwise toInt throws NumberFormatException before any text
        // or listener is set.
        itemView.findViewById<TextView>(R.id.pagevh_txt_name).text = Constants.getArabicOf(page.toInt())
        itemView.findViewById<LinearLayout>(R.id.pagevh_lnr_parent).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(p0: android.view.View?) {

                // Passes the original string, not the parsed number, to the selection callback.
                iSelection.onSelect(page)
            }

        })


    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup): View {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is not attached here; RecyclerView adds it to the parent itself.
            return inflater.inflate(R.layout.page_view_holder, viewGroup, false)
        }


    }
}
