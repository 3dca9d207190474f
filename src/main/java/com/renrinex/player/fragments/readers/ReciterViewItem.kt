/*
 * Builds and binds one reciter row for a RecyclerView: getView inflates the row layout, and
 * bindData fills it in. It shows a name chosen by locale, loads the image with Glide behind a
 * placeholder, and sends a tap on the row's parent layout to the given ISelection with that
 * reciter.
 */
package com.renrinex.player.fragments.readers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.core.api.data.Reciters
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.player.R
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.reciter_item_view.view.*

class ReciterViewItem(itemView:View):RecyclerView.ViewHolder(itemView) {
    companion object{
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val li: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing false gives the parent for layout params only; RecyclerView attaches the row
            // itself.
            return li.inflate(R.layout.reciter_item_view, viewGroup, false)
        }
    }
    fun bindData(context: Context, reciters: Reciters,iSelection:ISelection){
       // Only the locale code "ar" shows name; every other locale shows nameEn.
       itemView.reciteritem_txt_name.text= if(LocaleHelper.getLocal(context)=="ar") reciters.name else reciters.nameEn
        var builder = Glide.with(context)
            .load(reciters.image)
            .placeholder(R.drawable.ic_reader)
        builder.into(itemView.reciteritem_img_image)
            itemView.reciteritem_lnr_parent.setOnClickListener(){
                iSelection.onSelect(reciters)
            }

    }

}
