/*
 * Binds one sura row of a search-result list: the companion inflates the row layout, and bindData
 * fills that layout, optionally showing a count header above the name and forwarding row taps to
 * the callback. bindData looks up ids from that layout, so the holder must wrap a view made by
 * getView.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.utils.AppFont

class SoraSearchResultItem(itemView: View, val context: Context) : BaseViewHolder<Sora>(itemView){


    companion object{
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing false returns the row unattached; the parent only supplies layout
            // parameters.
            return inflater.inflate(R.layout.sora_search_result, viewGroup, false)
        }
    }


    fun bindData(sora:Sora,soraName:String,iSelection:ISelectionRemoveCallback,willShowHeader:Boolean,size:String) {

       if(willShowHeader){
           itemView.findViewById<TextView>(R.id.sorasearchresult_txt_noofsoras).visibility=View.VISIBLE
           // For size "7" this shows the string resource, two spaces, then 7.
           itemView.findViewById<TextView>(R.id.sorasearchresult_txt_noofsoras).text=context.getString(R.string.no_of_suras)+"  $size"
        }else{
           // Hiding explicitly matters because a reused row may still show a header from an
           // earlier bind.
           itemView.findViewById<TextView>(R.id.sorasearchresult_txt_noofsoras).visibility=View.GONE
        }
        itemView.findViewById<TextView>(R.id.sorasearchresult_txt_soraname).typeface= AppFont.getSoraJuzaTypeFace(context)
        itemView.findViewById<TextView>(R.id.sorasearchresult_txt_soraname).text=soraName
        // Each bind replaces the listener, so a tap reports the sora from the latest bind.
        itemView.findViewById<LinearLayout>(R.id.sorasearchresult_lnr_parent).setOnClickListener(
            object  : View.OnClickListener{
                override fun onClick(v: View?) {
                    iSelection.onSelect(sora)
                }
            }
        )



    }

}
