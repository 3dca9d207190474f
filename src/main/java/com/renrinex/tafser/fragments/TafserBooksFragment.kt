/*
 * Bottom sheet that lists the tafser books of one category and reports the one tapped. newInstance
 * sets the selection callback, the category and the title. onActivityCreated shows the title,
 * observes the view model's books and requests that category, and drawBooks draws each delivered
 * list into a fresh adapter. Tapping a row calls the callback when one is set, then dismisses the
 * sheet.
 */
package com.renrinex.tafser.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.core.api.data.TafserBook
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.tafser.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TafserBooksFragment : Hilt_TafserBooksFragment() {

    /**
     * Set only by newInstance and never written to the saved state, so after the fragment is
     * recreated it is uninitialised; the click handler checks for that.
     */
    lateinit var iSelection: ISelection
    var category = 1
    var title = ""
    lateinit var adaptor: GenericRecyclerViewAdapter<TafserBook>
    val viewModel: TafserBooksViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Restores what onSaveInstanceState wrote; keys missing from the bundle leave the defaults,
     * category 1 and an empty title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            category = savedInstanceState.getInt("category", category)
            title = savedInstanceState.getString("title") ?: title
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("category", category)
        outState.putString("title", title)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet is built with the style that getTheme returns.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tafserbooks_txt_title).text = title
        // The observer is registered before getBooks, so the list posted by that request reaches
        // drawBooks; postValue delivers it on the main thread.
        viewModel.books.observe(this, Observer {
            drawBooks(it)
        })
        viewModel.getBooks(category)
    }

    private fun drawBooks(books: List<TafserBook>) {
        // The locale is read once for each list drawn: an exact "ar" shows name and turns the
        // arrow, and any other locale shows name_en.
        val isArabic = LocaleHelper.getLocal(requireContext()).contentEquals("ar")
        // Each delivered list replaces the adapter, sized to books.size, and bindView indexes that
        // same list by position.
        adaptor = GenericRecyclerViewAdapter<TafserBook>(requireContext(), books.size, object : GenericRecyclerViewAdapter.AdapterDrawData {
            override fun getView(parent: ViewGroup?): RecyclerView.ViewHolder {
                val v: View = LayoutInflater.from(requireContext()).inflate(R.layout.tafser_book_item, parent, false)
                return object : RecyclerView.ViewHolder(v) {}
            }

            override fun bindView(adaptor: GenericRecyclerViewAdapter<*>?, holder: RecyclerView.ViewHolder?, item: Any?, position: Int) {
                val book = books[position]
                val itemView = holder!!.itemView
                itemView.findViewById<TextView>(R.id.tafserbookitem_txt_name).text =
                    if (isArabic) book.name else book.name_en
                // Mirror the arrow for the right-to-left Arabic layout
                if (isArabic)
                    itemView.findViewById<ImageView>(R.id.tafserbookitem_img_arrow).rotation = 180f
                itemView.findViewById<LinearLayout>(R.id.tafserbookitem_lnr_parent).setOnClickListener {
                    // The caller is notified first, then the sheet is dismissed.
                    if (::iSelection.isInitialized) iSelection.onSelect(book)
                    dismiss()
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.tafserbooks_rc_books).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.tafserbooks_rc_books).adapter = adaptor
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment places the returned view itself.
        return inflater.inflate(R.layout.fragment_tafser_books, container, false)
    }

    companion object {
        fun newInstance(iSelection: ISelection, category: Int, title: String): TafserBooksFragment {
            val fragment = TafserBooksFragment()
            fragment.iSelection = iSelection
            fragment.category = category
            fragment.title = title
            return fragment
        }
    }
}
