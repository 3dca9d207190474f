/*
 * Holds one row of the repeat list: bindData writes the label, applies a highlight color when one
 * is given, and wires taps to the callback with the row's count, while getView inflates the row
 * layout.
 */
package com.renrinex.player.fragments.repeat

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.core.callback.ISelection
import com.renrinex.player.R

class RepeatItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(
        title:String,
        color: String?,
        repeat: Int,
        iSelection: ISelection
    ) {
        itemView.findViewById<TextView>(R.id.repeatitem_txt_name).text=title
        // Color.parseColor throws IllegalArgumentException when the string is not a color it can
        // parse.
        if (color!=null){
            itemView.findViewById<TextView>(R.id.repeatitem_txt_name).setTextColor(
                Color.parseColor(color))
        }

        // The Int count reaches onSelect boxed as Any.
        itemView.findViewById<TextView>(R.id.repeatitem_txt_name).setOnClickListener { iSelection.onSelect(repeat) }
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.repeat_item, viewGroup, false)
        }
    }
}
