/*
 * Shows the sura list in a bottom sheet and hands the picked sura back to the caller's ISelection.
 * onCreateView inflates the sheet, and onActivityCreated then gets SuraViewModel and asks it to
 * load. Each list that the suras LiveData emits is drawn by drawFahres into a fresh adapter. A tap
 * on a row goes through the inner iselection, which forwards the Sora to the caller and then
 * dismisses the sheet.
 */
package com.renrinex.player.fragments.fahres

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelection
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.player.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuraFragment(val iSelection: ISelection): Hilt_SuraFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    private lateinit var viewModel: SuraViewModel
    lateinit var adapter: GenericRecyclerViewAdapter<SoraItemView>

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }


    /**
     * Rows get this wrapper rather than the caller's callback, so picking a sura also closes the
     * sheet. The caller's onSelect runs first, before dismiss.
     */
    private val iselection: ISelection = object : ISelection {
        override fun onSelect(ob: Any) {
            iSelection.onSelect(ob)
            dismiss()
        }
    }

    fun getIselection() = iselection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.sura_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment rather than to its activity.
        viewModel = ViewModelProvider(this).get(SuraViewModel::class.java)

        fetchSoras()
    }

    private fun fetchSoras() {
        viewModel.suras.observe(this, Observer {
            drawFahres(it)
        })
        // This call returns nothing. The list arrives later through suras, posted by the view
        // model.
        viewModel.getSuras_2()


    }

    private fun drawFahres(list: List<Sora>) {
        // The item count is fixed at list.size. bindView ignores its data argument and reads the
        // row from list by position, so each new list needs a new adapter.
        adapter = GenericRecyclerViewAdapter(requireContext(), list.size, object: GenericRecyclerViewAdapter.AdapterDrawData {
            override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
                return  SoraItemView(SoraItemView.getView(requireContext(), viewGroup))
            }

            override fun bindView(
                genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>?,
                viewHolder: RecyclerView.ViewHolder?,
                data: Any?,
                position: Int
            ) {
                (viewHolder as SoraItemView).bindData(requireContext(), viewModel.getSoraName(list[position].id, requireContext()), list[position], iselection)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.sorasfg_rc_list).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.sorasfg_rc_list).adapter = adapter
    }


    companion object {

        /**
         * The callback goes in through the constructor, not an arguments Bundle.
         */
        fun newInstance(iSelection: ISelection): SuraFragment {
            val suraFragment = SuraFragment(iSelection)
            return suraFragment
        }
    }

}
