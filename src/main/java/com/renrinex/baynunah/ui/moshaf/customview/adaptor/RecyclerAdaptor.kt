/*
 * Binds the search screen's rows to view holders and picks the holder type from the runtime class
 * of each item in data: history strings, Sora matches, Aya matches and SearchResultWithNumber page
 * results. setAdaptorData has to run before the list is laid out, because data and the notNull
 * group fields throw if read while unset, and setCallBack has to run before binding, because every
 * holder receives callBack. The start positions and sizes come from SearchViewModel, so the first
 * row of each group can be flagged and show its group count. For each row except history items, a
 * Sora is looked up in the repository and passed to the holder.
 */
package com.renrinex.baynunah.ui.moshaf.customview.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.baynunah.ui.moshaf.customview.ui.AyaSearchResultItem
import com.renrinex.baynunah.ui.moshaf.customview.ui.BaseViewHolder
import com.renrinex.baynunah.ui.moshaf.customview.ui.PageSearchResultItem
import com.renrinex.baynunah.ui.moshaf.customview.ui.SearchHistoryItem
import com.renrinex.baynunah.ui.moshaf.customview.ui.SoraSearchResultItem
import com.renrinex.core.bean.compositebeans.SearchResultWithNumber
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.callback.ISelectionRemoveCallback
import com.renrinex.core.reporistory.DataReporisitory

import kotlin.properties.Delegates

class RecyclerAdaptor(val context: Context, val dataRepo: DataReporisitory) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        /**
         * getItemViewType produces these ids and onCreateViewHolder maps them back to holders, so
         * the two must stay in step.
         */
        private const val TYPE_SearchHistory = 2
        private const val TYPE_SoraResult = 3
        private const val TYPE_AyaResult = 4
        private const val TYPE_PageResult = 5
    }

    /**
     * Binding any row before setCallBack throws UninitializedPropertyAccessException.
     */
    private lateinit var callBack: ISelectionRemoveCallback
     lateinit var data: Array<Any>
      /**
       * Delegates.notNull throws IllegalStateException if this is read before setAdaptorData
       * assigns it.
       */
      var ayaStart by Delegates.notNull<Int>()
      var soraStart by Delegates.notNull<Int>()
      var ayatSize by Delegates.notNull<Int>()
      var soraSize by Delegates.notNull<Int>()
     lateinit var searchWord: String

    /**
     * Replaces the whole data set but calls no notify method, so the list redraws only when the
     * caller triggers it.
     */
    fun setAdaptorData(dataLst: Array<Any>, startAyaPosition: Int, startSoraPosition: Int, ayatsize: Int,
                       sorasize: Int, word: String) {
        data = dataLst
        ayaStart = startAyaPosition
        soraStart = startSoraPosition
        ayatSize = ayatsize
        soraSize = sorasize
        searchWord = word
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // The else branch is reached only if getItemViewType returns an id that is not handled
        // here.
        return when (viewType) {
            TYPE_SearchHistory -> {
                SearchHistoryItem(SearchHistoryItem.getView(context, parent), context)
            }
            TYPE_SoraResult -> {
                SoraSearchResultItem(SoraSearchResultItem.getView(context, parent), context)
            }
            TYPE_AyaResult -> {
                AyaSearchResultItem(AyaSearchResultItem.getView(context, parent), context)
            }
            TYPE_PageResult -> {
                PageSearchResultItem(PageSearchResultItem.getView(context, parent), context)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Dispatch is on the holder's class; each cast of data[position] relies on getItemViewType
        // having chosen that holder for the same item.
        when (holder) {
            is SearchHistoryItem -> {
                val word = data[position] as String
                holder.bindData(word, position, callBack)
            }
            is AyaSearchResultItem -> {
                val aya = data[position] as Aya
                val sora = dataRepo.getSoraOfAya(aya.soraNum, context)
                // Only the row at ayaStart is flagged as first, so 3 soras followed by ayat flags
                // position 3; the aya count is passed as text.
                holder.bindData(aya, sora, callBack, position == ayaStart, "$ayatSize", searchWord)
            }
            is SoraSearchResultItem -> {
                val sora1 = data[position] as Sora
                // The Sora passed as the second argument is fetched again by id from the
                // repository rather than reusing the matched instance.
                val sora = dataRepo.getSoraOfAya(sora1.id, context)
                holder.bindData(sora1, sora, callBack, position == soraStart, "$soraSize")
            }
            is PageSearchResultItem -> {
                val sw = data[position] as SearchResultWithNumber
                // The repository is not queried when the page result carries no sora, for example
                // a page number above 114.
                val sora = sw.sora?.let { dataRepo.getSoraOfAya(it.id, context) }
                holder.bindData(sw, sora, callBack)
            }
        }
    }


    /**
     * The checked types are distinct classes, so the order of the branches does not change the
     * result.
     */
    override fun getItemViewType(position: Int) =
            when (data[position]) {
                is String -> TYPE_SearchHistory
                is Sora -> TYPE_SoraResult
                is Aya -> TYPE_AyaResult
                is SearchResultWithNumber -> {
                    TYPE_PageResult
                }
                else -> throw IllegalArgumentException("Invalid type of data $position")
            }


    fun setCallBack(callback: ISelectionRemoveCallback) {
        callBack = callback
    }
}
