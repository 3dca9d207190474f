/*
 * Row holder for one search-history word: getView inflates the row layout, and bindData fills it
 * and forwards taps to the callback.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.renrinex.baynunah.R
import com.renrinex.core.callback.ISelectionRemoveCallback

class SearchHistoryItem(itemView: View, context: Context) :
    BaseViewHolder<String>(itemView) {

    companion object {
        /**
         * Inflates with attachToRoot false, so the caller's container adds the view itself and
         * viewGroup only supplies layout parameters.
         */
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater
                .inflate(R.layout.search_history_item, viewGroup, false)
        }
    }

    /**
     * The recently label appears only on the row at position 0 and acts as a header. Visibility is
     * set in both branches, so a holder bound again at another position doesn't keep a stale
     * label. A row tap passes the word to onSelect, and the delete button passes it to onRemove.
     */
    fun bindData(word: String, position: Int, iSelection: ISelectionRemoveCallback) {
        if (position == 0) itemView.findViewById<TextView>(R.id.searchhistoryitem_txt_recently).visibility = View.VISIBLE
        else itemView.findViewById<TextView>(R.id.searchhistoryitem_txt_recently).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.searchhistoryitem_txt_word).text = word
        itemView.findViewById<LinearLayout>(R.id.searchhistoryitem_lnr_parent)
            .setOnClickListener { iSelection.onSelect(word) }
        itemView.findViewById<ImageButton>(R.id.searchhistoryitem_btn_delete)
            .setOnClickListener { iSelection.onRemove(word) }
    }
}
