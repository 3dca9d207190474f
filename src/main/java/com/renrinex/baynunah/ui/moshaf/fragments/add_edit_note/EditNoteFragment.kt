/*
 * Shows a bottom sheet where the user writes or edits the note for one aya, which is passed in
 * through the constructor. onActivityCreated gets the view model and fills the header with the
 * shared aya image, the aya number and the sura name. The sura name uses a font chosen by locale.
 * It then prefills any saved note and wires the save button. Saving hands non-empty text to the
 * view model, which inserts or updates the note, and then closes the sheet.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.AppFont
import com.renrinex.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.edit_note_fragment.*

@AndroidEntryPoint
class EditNoteFragment(val aya: Aya) : Hilt_EditNoteFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(Aya())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun newInstance(aya: Aya): EditNoteFragment {
            return EditNoteFragment(aya)
        }
    }

    private lateinit var viewModel: EditNoteViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with getTheme(), so the sheet always uses
        // R.style.BaseBottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.edit_note_fragment, container, false)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EditNoteViewModel::class.java)

        // The image comes from the shared Constants.ayaBitmap, not from aya, so it shows whatever
        // bitmap was stored there before the sheet opened.
        editnote_img_aya.setImageBitmap(Constants.ayaBitmap)

        editnote_txt_ayano.text = aya.ayaNum.toString()
        val lang = LocaleHelper.getLocal(requireContext())
        // Only an exact "ar" locale string gets the Arabic sura font; any other value takes the
        // English font, matching the language test in getSoraOfAya.
        if (lang.contentEquals("ar")) {
            editnote_txt_servicetitle.typeface = Constants.soraJuzaNameFont
        } else {
            editnote_txt_servicetitle.typeface = AppFont.getEnglishFont(requireContext())
        }
        editnote_txt_servicetitle.text = viewModel.getSoraOfAya(aya.soraNum,requireContext())

        // Runs after viewModel is assigned, because the lookup goes through it.
        fetchAyaNoteIfExist()

        editnote_btn_save.setOnClickListener {
            // Only the length is checked, so text made only of spaces still counts as a note and
            // is saved.
            if(editnote_ed_text.text.isNotEmpty()){
                viewModel.saveNote(editnote_ed_text.text.toString(),aya)
                dismiss()

            }else Toast.makeText(requireContext(),getString(R.string.enter_note_correctly),Toast.LENGTH_LONG).show()
        }
    }

    // Prefills the editor with the saved note of this aya, if there is one
    private fun fetchAyaNoteIfExist() {
        val note = viewModel.getNoteOfAya(aya)
        if(note!=null){
            editnote_ed_text.setText(note.note)
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }
}
