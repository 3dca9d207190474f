/*
 * Collects a support message in a bottom sheet. onCreateView inflates the form, and
 * onActivityCreated wires the close and send buttons. sendIssue reads and trims the text field. It
 * then either warns with a toast or closes the sheet and passes a subject string, the message and
 * a recipient to Constants.contactUs.
 */
package com.torrador.werdy.ui.fragments.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import com.renrinex.baynunah.R
import com.renrinex.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TechniqalSupportFragment : BottomSheetDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(),theme)
    }

    override fun getTheme(): Int {
        return com.renrinex.core.R.style.BaseBottomSheetDialog
    }

    /**
     * This relies on onCreateView having already returned the layout, since requireView throws
     * before that.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.techniqalsupport_btn_close)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<Button>(R.id.techniqalsupport_btn_send)
            .setOnClickListener {
                sendIssue()
            }

    }

    private fun sendIssue() {
        // Trimming turns input that is only spaces, such as "   ", into an empty string, so it is
        // rejected like a blank field.
        val issue = requireView().findViewById<EditText>(R.id.techniqalsupport_ed_text).text.toString().trim()

        // An empty message leaves the sheet open with its text, so the user can type and press
        // send again.
        if (issue.isEmpty()){
            Toast.makeText(requireContext(),getString(R.string.please_enter_issue), Toast.LENGTH_LONG).show()
        }else{
            // The sheet closes only on the path where a non-empty message is handed on.
            dismiss()
            Constants.contactUs(requireContext(),getString(R.string.techniqel_support), issue, "info@company.example")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_techniqal_support, container, false)
    }

}
