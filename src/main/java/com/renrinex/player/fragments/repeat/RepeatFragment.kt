/*
 * Shows a dialog listing repeat counts for either RepeatAyat or RepeatRange and reports the picked
 * count to the caller. After the activity is created, the fragment gets its RepeatViewModel,
 * stores the repeat type in it, then fills the title and list from resources. Each row asks the
 * view model whether its count is the stored one to pick a highlight color. A tap goes through
 * iselection, which hands the count to the caller's ISelection and then dismisses the dialog.
 */
package com.renrinex.player.fragments.repeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.core.callback.ISelection
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.player.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RepeatFragment(
    val repeat: RepeatEnum,
    val iSelection: ISelection
) :
    Hilt_RepeatFragment() {
    // The system re-creates an open dialog through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(RepeatEnum.RepeatAyat, object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun newInstance(repeat: RepeatEnum, iSelection: ISelection) =
            RepeatFragment(repeat, iSelection)
    }

    // Forwards the selection to the caller and closes the dialog
    val iselection: ISelection = object : ISelection {
        override fun onSelect(ob: Any) {
            iSelection.onSelect(ob)
            dismiss()
        }
    }
    /**
     * Built in drawRepeatOfType; reading it before onActivityCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adaptor: GenericRecyclerViewAdapter<RepeatItemView>

    private lateinit var viewModel: RepeatViewModel

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.repeat_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RepeatViewModel::class.java)
        // Has to come before prepareView, since bindView calls getColor, which reads the lateinit
        // repeatType.
        viewModel.setRepeat(repeat)
        prepareView()

    }
    private fun prepareView() {

        // Both branches load the same repeat_times array; only the title string differs.
        when(repeat){
            RepeatEnum.RepeatAyat ->{
                val arr= resources.getStringArray(R.array.repeat_times)
                val title= getString(R.string. repeat_ayah)
                drawRepeatOfType(arr,title)
            }
            RepeatEnum.RepeatRange ->{
                val arr= resources.getStringArray(R.array.repeat_times)
                val title= getString(R.string.repeat_range)
                drawRepeatOfType(arr,title)
            }
        }

    }

    /**
     * Uses requireView, so it only works once onCreateView has returned the layout; the adapter's
     * item count equals the array length, so every position indexes listOfItem.
     */
    private fun drawRepeatOfType(listOfItem: Array<String>,title:String) {
        requireView().findViewById<TextView>(R.id.repeatfg_txt_title).text=title
        adaptor = GenericRecyclerViewAdapter(
            requireContext(),
            listOfItem.size,
            object : GenericRecyclerViewAdapter.AdapterDrawData {
                override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {

                    return RepeatItemView(RepeatItemView.getView(requireContext(), viewGroup))

                }

                override fun bindView(
                    genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>?,
                    holder: RecyclerView.ViewHolder?,
                    item: Any?,
                    position: Int
                ) {
                    // Repeat counts are 1-based while adapter positions start at 0
                    (holder as RepeatItemView).bindData(listOfItem[position],viewModel.getColor(position+1),position+1,iselection)
                }
            })
        // Vertical list, not reversed, so the first array entry sits at the top.
        val llm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.repeatfg_rc_list).layoutManager = llm
        requireView().findViewById<RecyclerView>(R.id.repeatfg_rc_list).adapter = adaptor
    }
}
