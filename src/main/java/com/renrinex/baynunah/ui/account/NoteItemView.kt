/*
 * Row holder for a notes list. getView inflates the aya_note_view layout without attaching it, and
 * bindData fills that view with the aya image, the aya id in Arabic digits, the note text and the
 * sora name. A tap on the row reports the note through onSelect and the delete button reports it
 * through onRemove, so the ISelectionRemoveCallback owner decides what to open or remove.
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
import com.renrinex.core.bean.user_data.AyaNote
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants

class NoteItemView(itemView: View) :
    BaseViewHolder<AyaNote?>(itemView) {

    /**
     * Finds each child by id on every bind and replaces any earlier listeners, so a recycled
     * holder reports only the note it was last bound to.
     */
    fun bindData(
        context: Context,
        ayaNote: AyaNote,
        soraName: String,
        iSelection: ISelectionRemoveCallback
    ) {
        val img1 = itemView.findViewById<ImageView>(R.id.ayanoteview_img_aya)
        img1.setImageBitmap(Constants.ayaBitmap)
        val txt = itemView.findViewById<TextView>(R.id.ayanoteview_txt_ayano)
        // The numeric ayaID is shown after conversion by Constants.getArabicOf.
        txt.text = Constants.getArabicOf(
            ayaNote.ayaID
        )
        val txt1 = itemView.findViewById<TextView>(R.id.ayanoteview_txt_note)
        txt1.text = ayaNote.note
        val txt2 = itemView.findViewById<TextView>(R.id.ayanoteview_txt_soradetails)
        txt2.typeface = AppFont.getSoraJuzaTypeFace(context)
        txt2.text = soraName
        val layout = itemView.findViewById<LinearLayout>(R.id.ayanoteview_lnr_parent)
        layout.setOnClickListener {
            iSelection.onSelect(
                ayaNote
            )
        }
        val btn = itemView.findViewById<ImageButton>(R.id.ayanoteview_btn_delete)
        btn.setOnClickListener {
            iSelection.onRemove(
                ayaNote
            )
        }
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing the parent with attachToRoot false applies its layout params but leaves
            // attaching to the list.
            return inflater.inflate(R.layout.aya_note_view, viewGroup,
                false
            )
        }
    }
}
