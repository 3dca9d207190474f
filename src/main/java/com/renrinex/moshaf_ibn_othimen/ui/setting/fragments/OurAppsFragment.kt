/*
 * Shows a bottom sheet with a close button and four app rows, each row opening its own link from
 * Constants through Utility.openUrl. onCreateView inflates the layout first, and onActivityCreated
 * then finds the views in it and wires the clicks, so the wiring depends on that call order.
 * getTheme supplies the style that onCreateDialog passes to the BottomSheetDialog.
 */
package com.renrinex.moshaf_ibn_othimen.ui.setting.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.renrinex.baynunah.R
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.Utility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OurAppsFragment : BottomSheetDialogFragment(){
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reading theme here calls the getTheme override below, so the dialog uses the
        // BaseBottomSheetDialog style from core.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireView is valid here because onCreateView has already returned the inflated layout.
        requireView().findViewById<ImageButton>(R.id.ourapps_btn_close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.apps_lnr_app1).setOnClickListener {
            Utility.openUrl(requireContext(), Constants.app1Link)
        }

        requireView().findViewById<LinearLayout>(R.id.apps_lnr_app2).setOnClickListener {
            Utility.openUrl(requireContext(), Constants.app2Link)
        }

        requireView().findViewById<LinearLayout>(R.id.apps_lnr_app3).setOnClickListener {
            Utility.openUrl(requireContext(), Constants.app3Link)
        }

        requireView().findViewById<LinearLayout>(R.id.apps_lnr_app4).setOnClickListener {
            Utility.openUrl(requireContext(), Constants.app4Link)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_our_apps, container, false)
    }

    override fun getTheme(): Int = com.renrinex.core.R.style.BaseBottomSheetDialog
}
