/*
 * Shows the entries of the repeat_range string array as a vertical list in a bottom sheet and
 * hands the tapped row's position to the caller. onCreateView inflates the layout that holds the
 * RecyclerView, and onActivityCreated then builds the adapter over it. Each row is bound with
 * repeatSelection, which forwards the position to the caller's ISelection and then dismisses the
 * sheet. The caller's color and callback live only in constructor fields, not in an arguments
 * Bundle.
 */
package com.renrinex.baynunah.ui.setting.alarm.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.baynunah.R
import com.renrinex.core.callback.ISelection
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RepeatFragment(val primaryColor:String,val iSelection: ISelection):BottomSheetDialogFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this("", object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }



    /**
     * Assigned in showRepeatList, so reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter:GenericRecyclerViewAdapter<String>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the style returned by getTheme, so the sheet uses BaseBottomSheetDialog.
        return BottomSheetDialog(requireContext(),theme)
    }


    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreate because showRepeatList needs requireView, which only
        // works once onCreateView has returned the layout.
        showRepeatList()
    }

    private fun showRepeatList(){
        val repeatList=resources.getStringArray(R.array.repeat_range)
         // The item count is the array size, so with five entries the rows are positions 0 to 4,
         // and bindView reads repeatList[position] rather than the item argument.
         adapter=GenericRecyclerViewAdapter(requireContext(),repeatList.size,object:GenericRecyclerViewAdapter.AdapterDrawData{
            override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
                return RepeatItemView.getView(requireContext(),viewGroup).run { RepeatItemView(this) }
            }

            // Hands rows repeatSelection rather than iSelection, so a tap also closes the sheet.
            override fun bindView(
                genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>?,
                holder: RecyclerView.ViewHolder?,
                item: Any?,
                position: Int
            ) {
                (holder as RepeatItemView).bindData(repeatList[position],position,repeatSelection)
            }

        })
        // The view is looked up twice by the same id, and the layout manager is set before the
        // adapter.
        requireView().findViewById<RecyclerView>(R.id.fgrepeat_rc_list).layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.fgrepeat_rc_list).adapter=adapter
    }

    // Passes the chosen entry on to the caller and closes the sheet.
    private val repeatSelection=object :ISelection{
        override fun onSelect(ob: Any) {
            // The caller is told first, and only then does the sheet close.
            iSelection.onSelect(ob)
            dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_repeat,container,false)
    }

    companion object{
        /**
         * Calls the constructor directly, so the values are not saved for re-creation.
         */
        fun newInstance(color:String,iSelection: ISelection):RepeatFragment=RepeatFragment(color,iSelection)
    }
}
