/*
 * Backs the account screen's three lists (aya bookmarks, the page and aya "fasel" markers, and
 * notes), each published through its own LiveData with postValue. Loader methods read from the
 * DataReporisitory and post a fresh list. Each remove method changes the repository first and then
 * calls its loader again, so observers get the list as it is after the change. Every navigate
 * method goes through openQuranWithPage, which turns its argument into an Aya and starts
 * QuranActivity with that aya and its page number.
 */
package com.renrinex.baynunah.ui.account

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.user_data.AyaNote
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants
import kotlinx.coroutines.launch

class MyAccountViewModel(val dataRepo: DataReporisitory) : ViewModel() {


    var ayaBookmarks = MutableLiveData<List<Aya>>()

    var soraFasel = MutableLiveData<List<Sora>>()
    var notes = MutableLiveData<List<AyaNote>>()


    fun getAyaByID(id: Int, soraId: Int): Aya? {
        return dataRepo.getAyaBySora(id, soraId)
    }

    /**
     * Posts an empty list instead of querying when no positions are stored, so observers still get
     * a value and can clear the list.
     */
    fun getAyatBookmarks() {
        val arr = dataRepo.getBookmarkPositions()
        if (arr.size > 0)
            ayaBookmarks.postValue(dataRepo.getAyaByIDs(arr))
        else
            ayaBookmarks.postValue(ArrayList())
    }

    fun getSoraOfAya(soraNum: Int, context: Context): String {
        return dataRepo.getSoraOfAya(soraNum, context)
    }

    fun removeAyaFromBookmark(aya: Aya) {
        dataRepo.removeBookmark(aya.id)
        getAyatBookmarks()
    }

    fun navigateToAya(aya: Aya, context: Context) {
        openQuranWithPage(aya, context)
    }

    /**
     * Unlike the bookmark loaders, this read runs inside viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    fun getAyatNotes() {
        viewModelScope.launch {
            notes.postValue(dataRepo.getAllNotes())
        }
    }


    /**
     * Accepts an Aya, Sora, Juza, AyaNote or Int page number; a Sora opens at its aya 1, and a
     * Juza or page lookup that finds no aya throws NullPointerException. Any other type leaves aya
     * null, so both extras carry null.
     */
    fun openQuranWithPage(ob: Any, context: Context) {
        val intent = Intent(context, QuranActivity::class.java)
        intent.putExtra(Constants.OpenForView, 1)
        var aya: Aya? = null
        if (ob is Aya) aya = ob
        else if (ob is Sora) {
            aya = dataRepo.getAyaBySora(1, ob.id)
        } else if (ob is Juza) {
            aya = dataRepo.getAyaByID(ob.ayaNo) ?: throw NullPointerException()

        } else if (ob is AyaNote) aya = dataRepo.getAyaBySora(ob.ayaID, ob.soraID)
        else if (ob is Int) {
            aya = dataRepo.getFirstAyaInPage(ob) ?: throw NullPointerException()

        }
        intent.putExtra(Constants.PAGE_NUMBER_EXTRA, aya?.pageNum)
        intent.putExtra(Constants.aya, aya)
        // NO_HISTORY drops the reader from the back stack once the user leaves it, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        context.startActivity(intent)

    }

    /**
     * Builds at most two rows, reusing Sora as the row model. Type 0 marks the page marker; for
     * the aya marker, type holds the aya number. A position of 0 or below means no marker.
     * Example: a saved page 50 and no aya marker give one Sora with pageNum 50 and type 0.
     */
    fun getPageBookmarks() {
        val arr1: MutableList<Sora> = ArrayList<Sora>()
        val pageBookmarkPosition: Int = dataRepo.getPageFaselPosition()
        if (pageBookmarkPosition > 0) {
            val temp: Sora = dataRepo.getSoraByPage(pageBookmarkPosition)
            temp.pageNum = pageBookmarkPosition
            temp.type = 0
            arr1.add(temp)
        }
        val faselPosition: Int = dataRepo.getFaselPosition()
        if (faselPosition > 0) {
            // If the saved aya id is not found, the row falls back to sora 1, aya 1, page 1.
            val temp: Sora = dataRepo.getSoraById(
                dataRepo.getAyaByID(faselPosition)?.soraNum ?: 1
            )
            temp.type = dataRepo.getAyaByID(faselPosition)?.ayaNum ?: 1
            temp.pageNum = dataRepo.getAyaByID(faselPosition)?.pageNum ?: 1
            arr1.add(temp)
        }
        soraFasel.postValue(arr1)
    }

    fun navigateToSora(sora: Sora, context: Context) {
        openQuranWithPage(sora, context)
    }

    fun navigateToPage(page: Int, context: Context) {
        openQuranWithPage(page, context)
    }

    fun removeAyaNote(ayaNote: AyaNote) {
        dataRepo.removeAyaNote(ayaNote)
        getAyatNotes()
    }

    fun navigateToAyaNote(ob: AyaNote, context: Context) {
        openQuranWithPage(ob, context)
    }

    /**
     * The type set in getPageBookmarks picks which marker to clear. Storing -1 clears it because
     * getPageBookmarks skips positions that are not above 0.
     */
    fun removeBookmark(sora: Sora) {
        if (sora.type == 0) dataRepo.changePageFaselPosition(-1)
        else
            dataRepo.changeFaselPosition(-1)
        getPageBookmarks()
    }
}
