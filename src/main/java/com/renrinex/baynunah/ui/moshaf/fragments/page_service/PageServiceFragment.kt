/*
 * Bottom sheet of actions for the page being read: it shows the page number in the caller's color,
 * toggles a single bookmark position, switches night mode and forwards menu choices. Each menu
 * entry reports a Constants value through iSelection and then closes the sheet, which leaves the
 * action itself to the caller. Bookmark and night mode state are read and written through
 * PageServiceViewModel. That model must be created in onActivityCreated before adjustBookmarkView
 * or the switch touch it.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.page_service

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.renrinex.baynunah.R
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PageServiceFragment(
    val page: Int,
    val primaryColor: String,
    val iSelection: ISelection
) : Hilt_PageServiceFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(0, "", object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }



    /**
     * Created in onActivityCreated; every listener and adjustBookmarkView depend on it being set
     * first.
     */
    private lateinit var viewModel: PageServiceViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.page_service, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[PageServiceViewModel::class.java]

        // The page number is appended with no separator, so page 5 shows the page string followed
        // directly by 5.
        requireView().findViewById<TextView>(R.id.pageservice_txt_servicetitle).text = getString(R.string.page) + page

        // Color.parseColor throws IllegalArgumentException unless primaryColor is a color string
        // such as #RRGGBB or a known color name.
        requireView().findViewById<TextView>(R.id.pageservice_txt_servicetitle).setTextColor(Color.parseColor(primaryColor))

        // Sets the bookmark icon for the stored state before any tap.
        adjustBookmarkView(page)

        requireView().findViewById<ImageButton>(R.id.pageservice_btn_bookmark).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewModel.changeFaselPosition(page)
                adjustBookmarkView(page)
            }
        })



        // Each entry below hands its Constants value to iSelection before calling dismiss, so the
        // callback runs before the sheet starts closing.
        requireView().findViewById<TextView>(R.id.pageservice_txt_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.searchService)
                dismiss()
            }
        })


        requireView().findViewById<TextView>(R.id.pageservice_txt_talawa).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.talawaService)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.pageservice_txt_library).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.libraryService)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.pageservice_txt_khatma).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.khatmaService)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.pageservice_txt_setting).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.SettingService)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.pageservice_txt_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.ShareService)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.pageservice_txt_fasel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.AccountService)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.pageservice_txt_doaa).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                iSelection.onSelect(Constants.DoaaKhatmaService)
                dismiss()
            }
        })

        requireView().findViewById<ImageButton>(R.id.pageservice_btn_bookmark).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Only one bookmark position is stored. A tap on an unmarked page moves the mark
                // here, and a tap on the marked page writes -1 to clear it. With the mark on page
                // 12, a tap on page 30 stores 30, and a second tap stores -1.
                if (!viewModel.isFasel(page))
                    viewModel.changeFaselPosition(page)
                else
                    viewModel.changeFaselPosition(-1)
                // Re-reads the stored position so the icon follows the change just made.
                adjustBookmarkView(page)
            }
        })



        // Set before the listener is attached, so the initial value does not trigger a save, a
        // callback or a dismiss.
        requireView().findViewById<Switch>(R.id.pageservice_sw_nightmode).isChecked = viewModel.isNightMode()

        requireView().findViewById<Switch>(R.id.pageservice_sw_nightmode)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    // Saves the choice first, then tells the caller through Constants.NightMode,
                    // then closes the sheet.
                    viewModel.changeNightMode(isChecked)
                    iSelection.onSelect(Constants.NightMode)
                    dismiss()
                }

            })
    }

    /**
     * Shows the filled icon only when page equals the stored bookmark position.
     */
    private fun adjustBookmarkView(page: Int) {
        if (viewModel.isFasel(page)) requireView().findViewById<ImageButton>(R.id.pageservice_btn_bookmark).setImageResource(R.drawable.ic_bookmarkpage_on)
        else requireView().findViewById<ImageButton>(R.id.pageservice_btn_bookmark).setImageResource(R.drawable.ic_bookmarkpage)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }


    companion object {
        /**
         * Passes the values straight to the primary constructor; they live only in fields, not in
         * fragment arguments.
         */
        fun newInstance(page: Int, color: String, iSelection: ISelection) = PageServiceFragment(page, color, iSelection)
    }

}
