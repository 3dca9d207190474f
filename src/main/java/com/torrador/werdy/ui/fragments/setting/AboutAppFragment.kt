/*
 * Bottom sheet that shows the fragment_about_app layout and closes when its close button is
 * tapped. getTheme supplies the core module's base bottom-sheet style, and onCreateDialog builds a
 * BottomSheetDialog with it. onCreateView inflates the layout, and onActivityCreated wires the
 * button after that view exists, because requireView throws before then.
 */
package com.torrador.werdy.ui.fragments.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.renrinex.baynunah.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AboutAppFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(),theme)
    }

    override fun getTheme(): Int {
        return com.renrinex.core.R.style.BaseBottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.aboutapp_btn_close)
            .setOnClickListener {
                dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_app, container, false)
    }

}
