/*
 * Shows the reserved khatma plans in a bottom sheet and returns the one the user taps. After the
 * view exists, fetchPlans observes the view model's LiveData and asks for the plans, and each
 * delivery rebuilds the adapter. Every row gets planSelectionCallback, which forwards the choice
 * to the caller's ISelection and closes the sheet. Hilt supplies the fragment-scoped view model.
 */
package com.renrinex.khatma.type

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.core.callback.ISelection
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.khatma.R
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KhatmaTypeSelection(val iSelection : ISelection) : Hilt_KhatmaTypeSelection() {
    // The system re-creates an open sheet through this constructor after a rotation or a restore.
    // The caller's arguments are gone then, so onCreate closes that copy.
    constructor() : this(object : ISelection { override fun onSelect(ob: Any) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    lateinit var adaptor : GenericRecyclerViewAdapter<KhatmaItemView>
    val viewModel: KhatmaTypeViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Uses the theme from getTheme so the sheet takes the BaseBottomSheetDialog style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Runs after onCreateView, so requireView in drawPlans finds the inflated RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fetchPlans()
    }

    private fun fetchPlans() {
            // Observing with the fragment as owner stops delivery when it is destroyed; each
            // posted list redraws the whole adapter.
            viewModel.khatmaPlans.observe(this, Observer {
                drawPlans(it)
            })
            viewModel.getPlans()
    }

    private fun drawPlans(plans : List<Khatma>) {
        // The adapter is told only the count; bindView ignores its item argument and binds
        // plans[position] directly.
        adaptor = GenericRecyclerViewAdapter<KhatmaItemView>(requireContext(),plans.size, object : GenericRecyclerViewAdapter.AdapterDrawData{
            override fun getView(parent: ViewGroup?): RecyclerView.ViewHolder {
                val v: View = KhatmaItemView.getView(requireContext(), parent)
                return KhatmaItemView(v)
            }

            override fun bindView(adaptor: GenericRecyclerViewAdapter<*>?, holder: RecyclerView.ViewHolder?, item: Any?, position: Int) {
                val khatmaholder = holder as KhatmaItemView
                khatmaholder.bindData(plans[position], requireContext(),planSelectionCallback)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.khatmaselection_rc_books).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.khatmaselection_rc_books).adapter =
            adaptor
    }

    // Forwards the chosen plan to the caller and closes the sheet
    var planSelectionCallback: ISelection = object : ISelection {

        // The caller is notified before dismiss, so it receives the plan even though the sheet
        // closes right after.
        override fun onSelect(ob: Any) {
            iSelection.onSelect(ob)
            this@KhatmaTypeSelection.dismiss();
        }
    }

 override fun onCreateView(
     inflater: LayoutInflater, container: ViewGroup?,
     savedInstanceState: Bundle?
 ): View? {
     // The layout must contain khatmaselection_rc_books, which drawPlans looks up.
     return inflater.inflate(R.layout.fragment_khatma_type_selection, container, false);
 }
}
