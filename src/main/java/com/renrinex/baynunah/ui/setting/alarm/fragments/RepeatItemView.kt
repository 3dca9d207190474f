/*
 * Row holder for the repeat list. getView inflates repeat_item_view without attaching it, and
 * bindData sets the title and makes the whole parent layout report the row's position through the
 * given ISelection.
 */
package com.renrinex.baynunah.ui.setting.alarm.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder
import com.renrinex.core.callback.ISelection

class RepeatItemView (itemView: View) : BaseViewHolder<String?>(itemView) {
    fun bindData(title: String, position: Int, iSelection: ISelection) {
        itemView.findViewById<TextView>(R.id.repeatitemview_txt_title).text = title
        // Sets the listener again on each bind, so a recycled row reports its new position. It
        // passes the Int position, not the title.
        itemView.findViewById<LinearLayout>(R.id.repeatitemview_lnr_parent).setOnClickListener { iSelection.onSelect(position) }
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            // attachToRoot is false, so the parent's layout params apply but the RecyclerView
            // itself adds the row.
            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return li.inflate(R.layout.repeat_item_view, viewGroup, false)
        }
    }
}
