/*
 * Shows the khatma supplication as a bottom sheet, with each entry of the doaa_khatma string array
 * as one row in a vertical list. onCreateView inflates the sheet layout first. onActivityCreated
 * then reads the array and builds a GenericRecyclerViewAdapter whose callbacks create DoaaItemView
 * holders and fill them by position. It then attaches that adapter to the list. The dialog and its
 * content use the style returned by getTheme.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.doaa

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.baynunah.R
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DoaaFragment : BottomSheetDialogFragment() {


    /**
     * Assigned in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GenericRecyclerViewAdapter<String>





    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme below, so the sheet is built with BaseBottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The array size fixes the row count passed to the adapter, so an empty array gives a list
        // with no rows.
        val doaa=requireContext().resources.getStringArray(R.array.doaa_khatma)

        adapter =
            GenericRecyclerViewAdapter<String>(
                requireContext(),
                doaa.size,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
                        return DoaaItemView(
                            DoaaItemView.getView(
                                requireContext(),
                                viewGroup
                            )
                        )
                    }

                    // Ignores item and reads the row text straight from doaa by position, so rows
                    // keep the array's order.
                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<out Any?>?,
                        holder: RecyclerView.ViewHolder?,
                        item: Any?,
                        position: Int
                    ) {
                        (holder as DoaaItemView).bindData(doaa[position])
                    }
                })


        // requireView succeeds here because onCreateView has already returned the inflated layout.
        requireView().findViewById<RecyclerView>(R.id.fgdoaa_rc_list).layoutManager=LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.fgdoaa_rc_list).adapter=adapter

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_doaa, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }
}
