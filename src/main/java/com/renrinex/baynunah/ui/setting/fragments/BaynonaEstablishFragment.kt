/*
 * Shows an about sheet as a bottom sheet dialog whose rows link out to external pages.
 * onCreateDialog builds the dialog with the style that getTheme returns, and onCreateView inflates
 * the sheet's layout. onActivityCreated runs once that view exists and attaches a click listener
 * to each row. Close dismisses the sheet, and mail hands a fixed recipient to Utility.sendMail.
 * Every other row hands a URL from Constants to Utility.openUrl.
 */
package com.renrinex.baynunah.ui.setting.fragments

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

class BaynonaEstablishFragment : BottomSheetDialogFragment() {
    /**
     * Passes theme, which resolves through the getTheme override below, so the sheet uses
     * BaseBottomSheetDialog rather than the default bottom sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // dialog itself. Attaching it here would give the view a parent before the framework tries
        // to add it.
        return inflater.inflate(R.layout.fragment_baynona_establish, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView throws if onCreateView produced no view, so listeners are only wired once
        // the layout exists. Each lookup expects its id in fragment_baynona_establish; a missing
        // id makes findViewById return null and the call fail.
        requireView().also { itView ->
            itView.findViewById<ImageButton>(R.id.aboutbaynona_btn_close).setOnClickListener { dismiss() }
            // requireContext is read inside the lambda, at click time, so the context used is the
            // one the fragment holds when tapped rather than when the listener was set.
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_website).setOnClickListener { Utility.openUrl(requireContext(), Constants.webSite) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_blogger).setOnClickListener { Utility.openUrl(requireContext(), Constants.blogger) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_chaino).setOnClickListener { Utility.openUrl(requireContext(), Constants.chaino) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_facebook).setOnClickListener { Utility.openUrl(requireContext(), Constants.facebook) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_flickr).setOnClickListener { Utility.openUrl(requireContext(), Constants.flickr) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_instgram).setOnClickListener { Utility.openUrl(requireContext(), Constants.instgram) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_youtube).setOnClickListener { Utility.openUrl(requireContext(), Constants.youtube) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_whats).setOnClickListener { Utility.openUrl(requireContext(), Constants.whatsUp) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_viki).setOnClickListener { Utility.openUrl(requireContext(), Constants.viki) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_twitter).setOnClickListener { Utility.openUrl(requireContext(), Constants.twitter) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_tiktok).setOnClickListener { Utility.openUrl(requireContext(), Constants.tiktok) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_templer).setOnClickListener { Utility.openUrl(requireContext(), Constants.templer) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_telegram).setOnClickListener { Utility.openUrl(requireContext(), Constants.telegram) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_snapchat).setOnClickListener { Utility.openUrl(requireContext(), Constants.snapchat) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_reddit).setOnClickListener { Utility.openUrl(requireContext(), Constants.reddit) }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_pinterest).setOnClickListener { Utility.openUrl(requireContext(), Constants.pinterest) }
            // Unlike the other rows, this opens a mail composer through Utility.sendMail with a
            // fixed recipient instead of a URL from Constants.
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_mail).setOnClickListener { Utility.sendMail(requireContext(), "info@mail.example") }
            itView.findViewById<LinearLayout>(R.id.aboutbaynona_btn_linkedin).setOnClickListener { Utility.openUrl(requireContext(), Constants.linkedin) }
        }
    }
}
