/*
 * Shows a bottom sheet that lists languages. Tapping a row passes that language's code from
 * Constants to the ISelection callback and then closes the sheet. onCreateDialog builds the sheet
 * with the style from getTheme. onCreateView inflates the layout and makes the sheet open
 * expanded. onActivityCreated then wires one click listener to each language row once the view
 * exists.
 */
package com.renrinex.baynunah.ui.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrinex.baynunah.R
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LanguageSelectionFragment(val iSelection: ISelection) : BottomSheetDialogFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    companion object {

        /**
         * The callback lives only in the iSelection field, not in the arguments Bundle, so it is
         * not carried over when the fragment is re-created.
         */
        fun newInstance(iSelection: ISelection) = LanguageSelectionFragment(iSelection)


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme calls the getTheme override, so the sheet is styled with
        // BaseBottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // view is set once onCreateView has returned, so the !! holds at this point. Every row
        // below follows the same pattern and differs only in its view id and the code it sends.
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_arabic).setOnClickListener {
            onSelectLanguage(Constants.arabicCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_english).setOnClickListener {
            onSelectLanguage(Constants.englishCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_spansh).setOnClickListener {
            onSelectLanguage(Constants.spanshCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_spanshlatin).setOnClickListener {
            onSelectLanguage(Constants.latinCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_germany).setOnClickListener {
            onSelectLanguage(Constants.germanyCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_french).setOnClickListener {
            onSelectLanguage(Constants.frenchCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_italy).setOnClickListener {
            onSelectLanguage(Constants.italyCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_portugal).setOnClickListener {
            onSelectLanguage(Constants.portogalCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_turkay).setOnClickListener {
            onSelectLanguage(Constants.turkayCode)
        }
        view!!.findViewById<TextView>(R.id.selectlanguage_txt_urdu).setOnClickListener {
            onSelectLanguage(Constants.urduCode)
        }

    }

    /**
     * The callback runs before dismiss, so the receiver gets the code while the sheet is still
     * attached, and each tap reports exactly one code.
     */
    private fun onSelectLanguage(code: String) {
        iSelection.onSelect(code)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Open the bottom sheet fully expanded once it is shown
        dialog?.setOnShowListener {
            // The show listener receives the dialog itself, which is the BottomSheetDialog built
            // in onCreateDialog.
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet's content, and
            // BottomSheetBehavior.from throws if that view has no bottom sheet behavior.
            val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return inflater.inflate(R.layout.fragment_language_selection, container, false)
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

}
