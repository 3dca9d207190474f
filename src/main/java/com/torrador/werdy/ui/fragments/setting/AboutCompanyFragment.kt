/*
 * Shows a bottom sheet of outside links for the settings area. onCreateView inflates the layout,
 * then onActivityCreated, which runs once that view exists, binds a close button and three buttons
 * that pass the context, and for two of them a URL, to Constants helpers.
 */
package com.torrador.werdy.ui.fragments.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.renrinex.baynunah.R
import com.renrinex.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AboutCompanyFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the value from getTheme makes the sheet use the core module's
        // BaseBottomSheetDialog style instead of the default bottom sheet style.
        return BottomSheetDialog(requireContext(),theme)
    }

    override fun getTheme(): Int {
        return com.renrinex.core.R.style.BaseBottomSheetDialog
    }

    /**
     * Listeners are bound here because requireView throws until onCreateView has returned the
     * inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.aboutcompany_btn_close)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<Button>(R.id.aboutcompany_btn_website)
            .setOnClickListener {
                Constants.openWebsite(requireContext(),Constants.companyURL)
            }

        requireView().findViewById<Button>(R.id.aboutcompany_btn_followontwitter)
            .setOnClickListener {
                Constants.openWebsite(requireContext(),Constants.twitterURL)
            }

        requireView().findViewById<Button>(R.id.aboutcompany_btn_whatsapp)
            .setOnClickListener {
                Constants.openWhatsApp(requireContext())
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_about_company, container, false)
    }

}
