/*
 * Shows an index as a bottom-sheet dialog listing Juza items, Swarnames items or page numbers,
 * depending on the FahresType it was built with. onViewCreated observes the view model's lists for
 * the view's lifetime, sets the title, then asks the view model to load data for that type through
 * getFahres. Each emission builds a new FahresAdaptor from a row count and a pair of callbacks
 * that create and bind the matching view holder. A tap on a row goes to the caller's ISelection,
 * and then the sheet is dismissed.
 */
package com.renrinex.baynunah.ui.fahres_index.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresAdaptor
import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresType
import com.renrinex.baynunah.ui.fahres_index.viewholder.JuzaViewHolder
import com.renrinex.baynunah.ui.fahres_index.viewholder.PageViewHolder
import com.renrinex.baynunah.ui.fahres_index.viewholder.SoraViewHolder
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.callback.ISelection
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * fahresType picks both the title and which list is requested. iSelection receives the object of
 * the tapped row.
 */
@AndroidEntryPoint
class FahresFragment(val fahresType: FahresType,val iSelection: ISelection): Hilt_FahresFragment() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(FahresType.Sora, object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    /**
     * Only the draw methods assign this, once per emission. Reading it before the first emission
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fahresAdaptor: FahresAdaptor<FahresAdaptor.AdapterDrawData>
    /**
     * viewModels() scopes the view model to this fragment, not to the hosting activity.
     */
    val fahresViewModel: FahresViewModel by viewModels()

    companion object {
        fun newInstance(fahresType: FahresType,iSelection: ISelection): FahresFragment {
            return FahresFragment(fahresType,iSelection)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fahres_fragment, container, false)
    }

    /**
     * onCreateDialog passes this style to the BottomSheetDialog it builds.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // The sora list and the sora-selection list both render through drawSorasData.
        fahresViewModel.ajzaList.observe(
            viewLifecycleOwner,
        ) { drawJuzaData(it) }
        fahresViewModel.soraList.observe(viewLifecycleOwner) {
            // The language code is read again on every emission and is then fixed for every
            // SoraViewHolder that this adapter creates.
            drawSorasData(it, fahresViewModel.getLangCode(requireContext())) }
        fahresViewModel.soraSelectionList.observe(viewLifecycleOwner) {
            drawSorasData(it, fahresViewModel.getLangCode(requireContext())) }
        // Only the title depends on the type here. The rows shown depend on which observed
        // LiveData emits.
        when (fahresType) {
            FahresType.Juza -> requireView().findViewById<TextView>(R.id.fahresfg_txt_title).text =getString(R.string.fahres_juza)
            FahresType.Sora -> requireView().findViewById<TextView>(R.id.fahresfg_txt_title).text= getString(R.string.fahres_soras)
            FahresType.Page -> requireView().findViewById<TextView>(R.id.fahresfg_txt_title).text=getString(R.string.fahres_pages)
            FahresType.SoraSelection -> requireView().findViewById<TextView>(R.id.fahresfg_txt_title).text=getString(R.string.sora_selection)
            else -> {}
        }
        fahresViewModel.pagesCount.observe(viewLifecycleOwner) { drawPagesData(it) }


        // This is called last, after every observer above is attached.
        fahresViewModel.getFahres(fahresType)
    }

    /**
     * The parameter is only a row count. Each row shows its own one-based page number, so no list
     * is kept.
     */
    private fun drawPagesData(it: Int) {
        fahresAdaptor = FahresAdaptor(
            it,
            object : FahresAdaptor.AdapterDrawData {
                override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                    return  PageViewHolder(PageViewHolder.getView(requireContext(), viewGroup))



                }

                // Labels are one-based. Position 0 binds "1" and position 9 binds "10".
                override fun bindView(
                    genericRecyclerViewAdapter: FahresAdaptor<*>,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    (holder as PageViewHolder).bindView((position+1).toString(),object : ISelection{
                        // The tapped object is forwarded before the sheet is dismissed. The sora
                        // and juza adapters repeat this same order.
                        override fun onSelect(ob: Any) {
                            iSelection.onSelect(ob)
                            dismiss()
                        }

                    })

                }

            }
        )
        // The layout manager and adapter are set again on every draw. Each draw replaces the
        // previous adapter instead of updating it.
        requireView().findViewById<RecyclerView>(R.id.fahresfg_rc_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.fahresfg_rc_recycler).adapter =
            fahresAdaptor


    }

    /**
     * The row count is list.size, and bindView indexes the captured list, so positions run from 0
     * to size minus one. An empty list gives an empty sheet.
     */
    private fun drawSorasData(list: List<Swarnames>, langCode: String) {
        fahresAdaptor = FahresAdaptor(
            list.size,
            object : FahresAdaptor.AdapterDrawData {
                override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                    // langCode was fixed when the list arrived, not when this holder is made.
                    return  SoraViewHolder(SoraViewHolder.getView(requireContext(), viewGroup),langCode)



                }

                override fun bindView(
                    genericRecyclerViewAdapter: FahresAdaptor<*>,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    (holder as SoraViewHolder).bindView(
                        list[position],
                        object : ISelection {
                            override fun onSelect(ob: Any) {
                                iSelection.onSelect(ob)
                                dismiss()
                            }

                        }, requireContext()
                    )

                }

            }
        )
        requireView().findViewById<RecyclerView>(R.id.fahresfg_rc_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.fahresfg_rc_recycler).adapter =
            fahresAdaptor
    }


    private fun drawJuzaData(
        list: List<Juza>,
    ) {
        fahresAdaptor = FahresAdaptor(
            list.size,
            object : FahresAdaptor.AdapterDrawData {
                override fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                    // Unlike the sora adapter, this fetches the language code each time a holder
                    // is created.
                    return  JuzaViewHolder(JuzaViewHolder.getView(requireContext(), viewGroup),fahresViewModel.getLangCode(requireContext()))



                }

                override fun bindView(
                    genericRecyclerViewAdapter: FahresAdaptor<*>,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    (holder as JuzaViewHolder).bindView(
                        list[position],
                        object : ISelection {
                            // The selection reaches the caller before dismiss is requested, as in
                            // the other two adapters.
                            override fun onSelect(ob: Any) {
                                iSelection.onSelect(ob)
                                dismiss()
                            }

                        }, requireContext()
                    )

                }

            }
        )
        requireView().findViewById<RecyclerView>(R.id.fahresfg_rc_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.fahresfg_rc_recycler).adapter =
            fahresAdaptor


    }


}
