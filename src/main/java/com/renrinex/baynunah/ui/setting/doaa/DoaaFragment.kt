/*
 * Lists the doaa_khatma string array in a bottom sheet, one read-only text row per entry.
 * onCreateView inflates fragment_doaa. onActivityCreated then builds a GenericRecyclerViewAdapter
 * sized to the array, whose getView makes a DoaaItemView and whose bindView writes the entry at
 * that position. Rows have no click handling. The class has only the default constructor, so there
 * are no caller arguments to lose when the system re-creates it.
 */
package com.renrinex.baynunah.ui.setting.doaa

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

class DoaaFragment:BottomSheetDialogFragment() {
    /**
     * Assigned in onActivityCreated; it is unset until then.
     */
    lateinit var adapter: GenericRecyclerViewAdapter<String>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(),theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Read once here. bindView indexes it by position rather than using the item argument, so
        // the third row (position 2) shows doaaArray[2].
        val doaaArray=resources.getStringArray(R.array.doaa_khatma)
        adapter=GenericRecyclerViewAdapter(requireContext(),doaaArray.size,object:GenericRecyclerViewAdapter.AdapterDrawData{
            override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
                return DoaaItemView.getView(requireContext(),viewGroup).run { DoaaItemView(this) }
            }

            override fun bindView(
                genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>?,
                holder: RecyclerView.ViewHolder?,
                item: Any?,
                position: Int
            ) {
                (holder as DoaaItemView).bindData(doaaArray[position])
            }

        })
        // requireView succeeds here because onCreateView has already returned the inflated layout.
        requireView().findViewById<RecyclerView>(R.id.fgdoaa_rc_list).layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.fgdoaa_rc_list).adapter=adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_doaa,container,false)
    }

    override fun getTheme(): Int {
        // Also read by onCreateDialog through the theme property.
        return R.style.BaseBottomSheetDialog
    }

}
