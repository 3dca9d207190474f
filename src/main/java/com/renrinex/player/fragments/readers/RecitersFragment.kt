/*
 * Shows reciters as a bottom sheet from which the user picks one. Once the activity is created,
 * the view model is fetched and fetchReciters subscribes to its reciters LiveData before asking it
 * to load for playingState. Each non-null list builds a fresh adapter of ReciterViewItem rows. A
 * tap goes through the wrapping iSelection, which passes the reciter on to the caller and then
 * closes the sheet.
 */
package com.renrinex.player.fragments.readers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.core.api.data.Reciters
import com.renrinex.core.callback.ISelection
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.player.R
import com.renrinex.player.activity.ListeningState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.reciters_fragment.*

@AndroidEntryPoint
class RecitersFragment(iSelection: ISelection,val playingState: ListeningState) : Hilt_RecitersFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(object : ISelection { override fun onSelect(ob: Any) {} }, ListeningState.Playing)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var viewModel: RecitersViewModel
    private lateinit var adaptor: GenericRecyclerViewAdapter<ReciterViewItem>
    // Forwards the selection to the caller and closes the sheet
    val iSelection=object:ISelection{
        override fun onSelect(ob: Any) {
            // Inside this initializer the name resolves to the constructor parameter, not to this
            // property, so the call reaches the caller's callback instead of looping back here.
            iSelection.onSelect(ob)
            dismiss()
        }
    }
    companion object{
        /**
         * The arguments sit only in the instance, not in a Bundle, which is why re-created copies
         * close themselves.
         */
        fun newInstance(selection:ISelection,playingState: ListeningState) = RecitersFragment(selection,playingState)
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme here is the one returned by getTheme.
        var dailog= BottomSheetDialog(requireContext(), theme)
        return dailog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.reciters_fragment, container, false)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel=ViewModelProvider(this).get(RecitersViewModel::class.java)
        fetchReciters()
    }

    private fun fetchReciters() {
        viewModel.reciters.observe(this,{
            // A null list is ignored, so any list already on screen stays.
            if (it != null) drawReciters(it)
        })
        // getReciters sets the value at once, and the observer gets it when the fragment is
        // started.
        viewModel.getReciters(playingState)

    }

    private fun drawReciters(reciters: List<Reciters>) {
        // The item count is fixed from this list, and bindView reads rows by position from the
        // same captured list rather than from the item argument.
        adaptor=GenericRecyclerViewAdapter(requireContext(),reciters.size,object:GenericRecyclerViewAdapter.AdapterDrawData{
            override fun getView(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
                return ReciterViewItem(ReciterViewItem.getView(requireContext(), viewGroup))
            }

            override fun bindView(
                genericRecyclerViewAdapter: GenericRecyclerViewAdapter<*>?,
                holder: RecyclerView.ViewHolder?,
                item: Any?,
                position: Int
            ) {
                (holder as ReciterViewItem).bindData(requireContext(), reciters[position],iSelection)
            }

        })
        // The list is vertical and not reversed.
        reciterfg_rc_list.layoutManager=LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        reciterfg_rc_list.adapter=adaptor
    }
}
