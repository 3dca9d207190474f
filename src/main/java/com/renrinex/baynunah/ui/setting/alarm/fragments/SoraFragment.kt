/*
 * Bottom sheet that inflates fragment_sora and styles its dialog with BaseBottomSheetDialog
 * through getTheme. It keeps the caller's color and callback as constructor fields. As with the
 * repeat sheet, a copy re-created from saved state closes itself in onCreate, because the
 * no-argument constructor leaves it with an empty color and a callback that does nothing.
 */
package com.renrinex.baynunah.ui.setting.alarm.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrinex.baynunah.R
import com.renrinex.core.callback.ISelection
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SoraFragment(val primaryColor: String, val iSelection: ISelection): BottomSheetDialogFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this("", object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the style from getTheme for the dialog.
        return BottomSheetDialog(requireContext(),theme)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Only the super call, so nothing is built after the view exists.
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the dialog adds the returned view itself.
        return inflater.inflate(R.layout.fragment_sora,container,false)
    }

    companion object{
        /**
         * Passes the values straight to the constructor, with no Bundle behind them.
         */
        fun newInstance(color: String, iSelection: ISelection):SoraFragment=SoraFragment(color,iSelection)
    }
}
