/*
 * Lets the user search the Quran, showing search history when the box is blank and matches while
 * it holds text. SearchViewModel feeds both through one LiveData of mixed items. The text watcher
 * decides whether to call searchWithWord or retrieveHistory. Each emission of quranSearchResults
 * rebuilds a RecyclerAdaptor that reports taps through iSelection. There, a String is a history
 * word to search again or delete, and any other item is a result opened with openQuranWithPage.
 */
package com.renrinex.baynunah.ui.moshaf.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.adaptor.RecyclerAdaptor
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.TransparentStatusBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity:Hilt_SearchActivity() {
    /**
     * viewModels scopes the view model to this activity, so it and its results survive
     * configuration changes.
     */
    val viewModel by viewModels<SearchViewModel>()
    /**
     * drawResults replaces this on every emission. Reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adaptor: RecyclerAdaptor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, or the platform throws an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        TransparentStatusBar.setTransparentStatusBar(this)
        setContentView(R.layout.activity_search)
        findViewById<ImageButton>(R.id.searchview_btn_back).setOnClickListener {
            this.finish()
        }
        findViewById<ImageButton>(R.id.searchview_btn_clear).setOnClickListener {
            findViewById<EditText>(R.id.searchview_ed_text).setText("")
            viewModel.retrieveHistory()
        }

        // false tells the list its size may change with its contents.
        findViewById<RecyclerView>(R.id.searchview_rc_results).setHasFixedSize(false)
        observeSearchResults()
        viewModel.retrieveHistory()
        registerFilterWithSearchBox()

    }
    //register the search filed to make search when text change
    private fun registerFilterWithSearchBox()
    {
        // Returning false leaves the key to the EditText, so Enter still acts normally. The
        // listener fires for both key down and key up, so the keyboard may be hidden twice.
        findViewById<EditText>(R.id.searchview_ed_text).setOnKeyListener { v, keyCode, event ->


            if (event.keyCode == KeyEvent.KEYCODE_ENTER)
            {
                Constants.hideSoftKeyboard(this)
            }
            return@setOnKeyListener false
        }
        findViewById<EditText>(R.id.searchview_ed_text).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)
            {
                // Trimming only decides between searching and history. For example, " light " is
                // searched with its spaces, while "   " counts as blank and shows history.
                val text = charSequence.toString().trim { it <= ' ' }
                if(text.isNotEmpty())
                {
                    findViewById<ImageButton>(R.id.searchview_btn_clear).visibility = View.VISIBLE
                    viewModel.searchWithWord(charSequence.toString())
                }
                else
                {
                    findViewById<ImageButton>(R.id.searchview_btn_clear).visibility = View.GONE
                    viewModel.retrieveHistory()
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })
    }
    //observe and update search results
    private fun observeSearchResults()
    {
        viewModel.resetResults()
        // Tying the observer to this activity delivers updates only while it is started and drops
        // them on destroy.
        viewModel.quranSearchResults.observe(this, Observer<List<Any>?>{
            this.drawResults(it)
        })
    }
    //search a selected history word or open the selected result, and remove history words
    val iSelection: ISelectionRemoveCallback by lazy {
        object :ISelectionRemoveCallback
        {
            override fun onSelect(ob: Any)
            {
                if (ob is String)
                {
                    // setText also fires onTextChanged, which searches the same word, so the
                    // search is requested from both places.
                    findViewById<EditText>(R.id.searchview_ed_text).setText(ob)
                    viewModel.searchWithWord(ob)
                }
                else
                {
                    // The current query goes along with the tapped result, so the opened page gets
                    // the searched text.
                    viewModel.openQuranWithPage(ob, this@SearchActivity, findViewById<EditText>(R.id.searchview_ed_text).text.toString())
                }
            }

            override fun onRemove(ob: Any)
            {
                // The cast assumes only history words offer removal. Any other item would throw
                // ClassCastException.
                viewModel.removeSearchWord(ob as String)
            }

        }
    }


    private fun drawResults(lst:List<Any>?)
    {

        // A fresh adaptor per emission replaces the old one, so the list scrolls back to the top.
        adaptor = RecyclerAdaptor(this, viewModel.dataRepo)
        // A null list becomes an empty array. The view model's start positions and sizes, plus the
        // current query, are passed with the items.
        adaptor.setAdaptorData(lst?.toTypedArray() ?: arrayListOf<Any>().toTypedArray(),viewModel.getStartAyaPosition(),viewModel.getStartSoraPosition(),viewModel.getAyatSize(),viewModel.getSoraSize(),findViewById<EditText>(R.id.searchview_ed_text).text.toString())

        adaptor.setCallBack(iSelection)
        findViewById<RecyclerView>(R.id.searchview_rc_results).layoutManager = LinearLayoutManager(this@SearchActivity,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.searchview_rc_results).adapter = adaptor
    }


}
