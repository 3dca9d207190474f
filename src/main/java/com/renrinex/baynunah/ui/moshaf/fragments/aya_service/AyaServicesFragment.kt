/*
 * Shows a bottom sheet menu of actions for one aya. The share, library, recitation (talawa) and
 * note rows send a Constants service key through the ISelection callback and close the sheet,
 * leaving the action to the caller. The favourite and page-bookmark rows act in place through the
 * view model and redraw their icons while the sheet stays open. Favourites are stored per aya.id,
 * while the page bookmark (fasel) is one stored position, so marking this aya replaces any earlier
 * mark.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.aya_service

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.renrinex.baynunah.R
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.aya_services_fragment.*

@AndroidEntryPoint
class AyaServicesFragment(val aya: Aya,val sora : Sora,val iSelection: ISelection) : Hilt_AyaServicesFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(Aya(), Sora(), object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun newInstance(aya: Aya,sora: Sora,iSelection: ISelection) : AyaServicesFragment {
            return AyaServicesFragment(aya,sora,iSelection)
        }
    }

    private lateinit var viewModel: AyaServicesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.aya_services_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the dialog window background so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewModel = ViewModelProvider(this).get(AyaServicesViewModel::class.java)

        ayaservice_lnr_share.setOnClickListener {
            iSelection.onSelect(Constants.shareService)
            dismiss()
        }
        ayaservice_lnr_library.setOnClickListener {
            iSelection.onSelect(Constants.libraryService)
            dismiss()
        }
        ayaservice_lnr_talawa.setOnClickListener {
            iSelection.onSelect(Constants.talawaService)
            dismiss()
        }
        ayaservice_lnr_favourite.setOnClickListener {
            // Reads the current state and writes the opposite, then redraws from the stored state
            // instead of assuming the write took effect.
            if (viewModel.isBookMark(aya.id)) {
                viewModel.removeBookmarkPosition(aya.id)
            } else {
                viewModel.changeBookmarkPosition(aya.id)
            }
           adjustBookmarkView()
        }
        ayaservice_lnr_bookmark.setOnClickListener {
            // The page bookmark holds one value; writing -1 clears it. For example, with 57 stored
            // and aya.id 57, a tap stores -1, and isFasel(57) then returns false.
            if (viewModel.isFasel(aya.id)) {
                viewModel.changeFaselPosition(-1)
            } else {
                viewModel.changeFaselPosition(aya.id)
            }
            adjustBookmarkOfPageView(aya.id)
        }

        ayaservice_lnr_note.setOnClickListener {
            iSelection.onSelect(Constants.noteService)
            dismiss()
        }
        // Sets both icons from the stored state before any tap, so the sheet opens showing the
        // current marks.
        adjustBookmarkOfPageView(aya.id)
        adjustBookmarkView()
    }

    // Every shown call passes aya.id, so the icon reflects whether this aya is the stored
    // page-bookmark position.
    private fun adjustBookmarkOfPageView(i: Int) {
        if(viewModel.isFasel(i))
            ayaservice_img_bookmarkpage.setImageResource(R.drawable.ic_bookmark)
        else
            ayaservice_img_bookmarkpage.setImageResource(R.drawable.ic_bookmark_off)
    }

    // Reads the stored favourite state for this aya on every call; the fragment keeps no local
    // copy.
    private fun adjustBookmarkView() {
        if(viewModel.isBookMark(aya.id))
            ayaservice_img_favourite.setImageResource(R.drawable.ic_favourite)
        else
            ayaservice_img_favourite.setImageResource(R.drawable.ic_favourite_off)
    }
}
