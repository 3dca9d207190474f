/*
 * Runs Quran searches for the search screen and posts the results through one LiveData list, which
 * holds history words, a single page result, or soras followed by ayat. searchWithWord cleans the
 * query, treats a number as a page lookup and any other text as a sora and aya search, and records
 * where each group starts and how long it is so the list can mark the first row of each group.
 * getAya and openQuranWithPage save the query to history and resolve a tapped item to an Aya;
 * openQuranWithPage then opens QuranActivity at that aya. The remaining methods pass history and
 * the single "fasel" page marker through to the repository.
 */
package com.renrinex.baynunah.ui.moshaf.activity.search

import android.content.Context
import android.content.Intent

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity
import com.renrinex.core.bean.compositebeans.SearchResultWithNumber
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.TextUtils

import kotlinx.coroutines.launch

class SearchViewModel @ViewModelInject constructor(val dataRepo: DataReporisitory) : ViewModel() {

    /**
     * Holds the types the adapter's getItemViewType switches on: String history words,
     * SearchResultWithNumber, Sora and Aya.
     */
    var quranSearchResults: MutableLiveData<List<Any>?> = MutableLiveData()
    /**
     * Group offsets and counts from the last text search; a numeric search leaves them as they
     * were.
     */
    private var ayaStartIndex = 0
    private var soraStartIndex = 0
    private var ayatSize = 0
    private var soraSize = 0

    fun retrieveHistory() {
        // Keeps only words whose trimmed length is above one, which hides blank and
        // single-character entries; a null history posts null.
        quranSearchResults.value = dataRepo.getSearchHistory()?.filter { it.trim().length > 1 }
    }

    fun removeSearchWord(historyWord: String) {
        dataRepo.removeSearchWord(historyWord)
        // Reload so the posted list no longer shows the removed word.
        retrieveHistory()
    }

    fun searchWithWord(word: String) {

        // viewModelScope runs on the main thread, so assigning value directly is allowed, and the
        // repository calls below also run on that thread.
        viewModelScope.launch {
            val quranSearchResultsList = ArrayList<Any>()

            val wordFiltered = TextUtils.getWordFiltered(word)
            // An empty filtered query posts nothing, so the previous list stays on screen.
            if (wordFiltered.isNotEmpty()) {

                // A numeric query is treated as a page number (and also as sora / juza number when in range)
                if (TextUtils.isNumber(wordFiltered)) {

                    // A number outside 1..pagesCount posts an empty list, so earlier results are
                    // cleared from the screen.
                    if (wordFiltered.toInt() > 0 && wordFiltered.toInt() <= dataRepo.getPagesCount()) {
                        // For example "20" yields page 20 with sora 20 and juza 20, while "200"
                        // yields page 200 with null sora and juza, provided the page count reaches
                        // 200.
                        val page = wordFiltered.toInt()
                        var sora: Sora? = null
                        if (wordFiltered.toInt() > 0 && wordFiltered.toInt() <= 114)
                            sora = dataRepo.getSoraById(wordFiltered.toInt())

                        var juza: Juza? = null
                        if (wordFiltered.toInt() > 0 && wordFiltered.toInt() <= 30)
                            juza = dataRepo.getJozaById(wordFiltered.toInt())

                        quranSearchResultsList.add(SearchResultWithNumber(page, sora, juza))
                    }
                    quranSearchResults.value = quranSearchResultsList

                } else {

                    val searchText = TextUtils.filterSearchTxt(wordFiltered)
                    // Matching soras come first, followed by matching ayat
                    val soras = dataRepo.searchSoraWithWord(searchText)
                    // -1 means there is no sora group; when soras exist, the group starts at row
                    // 0.
                    soraStartIndex = if (soras.size > 0) 0 else -1
                    soraSize = soras.size
                    quranSearchResultsList.addAll(soras)

                    val aayat = dataRepo.searchAyatWithWord(searchText)
                    // Ayat follow the soras, so 3 soras and 10 ayat give ayaStartIndex 3 and
                    // ayatSize 10; with no ayat the index is 0.
                    ayaStartIndex = if (aayat.size > 0) soras.size else 0
                    ayatSize = aayat.size
                    quranSearchResultsList.addAll(aayat)

                    quranSearchResults.value = quranSearchResultsList
                }

            }
        }
    }

    /**
     * Saves the query first, then resolves the item to an Aya: an Aya is returned as is, a Sora
     * goes through getAyaBySora(1, id), a Juza through its ayaNo, and an Int through the first aya
     * on that page; any other type gives null.
     */
    fun getAya(ob: Any, context: Context, word:String): Aya? {

        dataRepo.saveWordToSearchHistory(word)

        return when (ob) {
            is Aya -> {
                ob
            }
            is Sora -> {
                dataRepo.getAyaBySora(1, ob.id)
            }
            is Juza -> {
                dataRepo.getAyaByID(ob.ayaNo)!!
            }
            is Int -> {
                dataRepo.getFirstAyaInPage(ob)!!
            }
            else -> {
                null
            }
        }

    }

    /**
     * Uses the same resolution as getAya, then starts QuranActivity with the aya and its pageNum;
     * if the aya is null, both extras are null.
     */
    fun openQuranWithPage(ob: Any, context: Context,word: String) {

        dataRepo.saveWordToSearchHistory(word)

        val intent = Intent(context, QuranActivity::class.java)
        intent.putExtra(Constants.OpenForView,1)


        val _aya = when (ob) {
            is Aya -> {
                ob
            }
            is Sora -> {
                  dataRepo.getAyaBySora(1, ob.id)
            }
            is Juza -> {
                  dataRepo.getAyaByID(ob.ayaNo)!!
            }
            is Int -> {
                  dataRepo.getFirstAyaInPage(ob)!!
            }
            else -> {
                null
            }
        }
        intent.putExtra(Constants.PAGE_NUMBER_EXTRA, _aya?.pageNum)
        intent.putExtra(Constants.aya, _aya)

        // NO_HISTORY keeps the opened screen off the back stack once the user leaves it, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recent-tasks list.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

        context.startActivity(intent)
    }

    fun isFasel(page: Int): Boolean {
        // Only one page is stored as the marker, so this is a plain equality test.
        return page == dataRepo.getFaselPosition()
    }

    /**
     * Toggles the marker: tapping the marked page clears it by storing -1, and any other page
     * moves the marker there.
     */
    fun changeFaselPosition(page: Int) {
        if (isFasel(page))
            dataRepo.changeFaselPosition(-1)
        else
            dataRepo.changeFaselPosition(page)
    }

    fun resetResults() {
        // Swaps in a new LiveData object instead of clearing the value, so observers have to
        // subscribe to the new instance.
        quranSearchResults = MutableLiveData()
    }

    /**
     * These getters hand the adaptor the group offsets and sizes it uses to flag the first row of
     * each group.
     */
    fun getStartSoraPosition():Int
    {
        return soraStartIndex
    }
    fun getStartAyaPosition():Int
    {
        return ayaStartIndex
    }
    fun getAyatSize():Int
    {
        return ayatSize
    }
    fun getSoraSize():Int
    {
        return soraSize
    }
    fun getSoraOfPage(page:Int):Sora?
    {
        return dataRepo.getSoraByPage(page)
    }
}
