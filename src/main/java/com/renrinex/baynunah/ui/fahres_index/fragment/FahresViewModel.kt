/*
 * Backs the index screens of a Quran reader: getFahres picks a loader by index type, and each
 * loader fills one LiveData field from the repository for the screen to observe. Sora, juza and
 * sora-selection lists come from RxJava streams run on the io scheduler and delivered on the main
 * thread, quarters come from a coroutine, and the page count is read synchronously. Stream errors
 * are only logged, so the matching LiveData keeps its previous value. openQuranWithPage turns a
 * tapped index item into a starting aya and opens QuranActivity at it.
 */
package com.renrinex.baynunah.ui.fahres_index.fragment

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrinex.baynunah.ui.fahres_index.viewholder.FahresType
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.Quarter
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class FahresViewModel @ViewModelInject constructor(val dataRepo: DataReporisitory) : ViewModel() {
    var ajzaList = MutableLiveData<List<Juza>>()
    var soraList = MutableLiveData<List<Swarnames>>()
    var soraSelectionList = MutableLiveData<List<Swarnames>>()
    var pagesCount = MutableLiveData<Int>()
    var quarterList = MutableLiveData<List<Quarter>>()

    /**
     * Accepts an Aya, Sora, Juza or Int page number, and each type sets only its own local. Any
     * other object leaves aya null, so both the page and aya extras are sent as null.
     */
    fun openQuranWithPage(ob: Any, context: Context) {
        var selectedAya: Aya? = null
        if (ob is Aya) {
            selectedAya = ob
        }
        var sora: Sora? = null
        if (ob is Sora) {
            sora = ob
        }

        var juza: Juza? = null
        if (ob is Juza) {
            juza = ob
        }

        var page: Int? = null
        if (ob is Int) page = ob

        val intent = Intent(context, QuranActivity::class.java)
        intent.putExtra(Constants.OpenForView, 1)
        var aya: Aya? = null
        // A sora resolves to its aya 1, a juza to the aya whose id is juza.ayaNo, and a page to
        // the first aya printed on it. The !! throws if the repository finds no aya for a juza or
        // page.
        if (selectedAya != null) aya = selectedAya else
            if (sora != null) aya = dataRepo.getAyaBySora(1, sora.id) else
                if (juza != null) aya = dataRepo.getAyaByID(juza.ayaNo)!! else
                    if (page != null) aya = dataRepo.getFirstAyaInPage(page!!)!!

        intent.putExtra(Constants.PAGE_NUMBER_EXTRA, aya?.pageNum)
        intent.putExtra(Constants.aya, aya)
        // The opened reader is dropped from the back stack once the user leaves it and is kept out
        // of the recent-apps list.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        context.startActivity(intent)
    }

    fun getFahres(fahresType: FahresType) {
        when (fahresType) {
            FahresType.Sora -> loadSorasFahres()
            FahresType.Juza -> loadJuzaFahres()
            FahresType.Page -> loadPages()
            FahresType.SoraSelection -> loadSorasForSelection()
            FahresType.Quarter -> getByQuarters()
        }
    }

    private fun getByQuarters() {

        viewModelScope.launch {
            // postValue may be called from any thread, so this works whichever dispatcher the
            // repository call runs on.
            quarterList.postValue(dataRepo.GetAllQuarters())
        }
    }

    private fun loadSorasForSelection() {
        dataRepo.getAllSorasTranslated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val s = ArrayList<Swarnames>()
                    // A placeholder with soranum 0, labelled in Arabic and English, is always put
                    // first so the list offers a "no sora" choice ahead of the real soras.
                    val without = Swarnames()
                    without.soranum = 0
                    without.ar = "بدون"
                    without.en = "Without"
                    s.add(without)
                    s.addAll(result)
                    soraSelectionList.value = s
                },
                { error ->
                    Log.d("Error :", error.message.toString())
                }
            )
    }

    private fun loadPages() {
        // Runs on the calling thread, so the repository read blocks the caller until it returns.
        pagesCount.value = dataRepo.getPagesCount()
    }

    private fun loadSorasFahres() {
        dataRepo.getAllSorasTranslated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    soraList.value = result
                },
                { error ->
                    Log.d("Error :", error.message.toString())
                }
            )


    }

    private fun loadJuzaFahres() {
        dataRepo.getAllAjza()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    ajzaList.value = result
                },
                { error ->
                    Log.d("Error :", error.message.toString())
                }
            )


    }




    fun getLangCode(context: Context): String {
        return LocaleHelper.getLocal(context)

    }

    fun getSoraByID(soranum:Int) :Sora
    {
        return dataRepo.getSoraById(soranum)
    }

    /**
     * Looks up the sora's last aya, whose number equals ayatCount: for a sora of 7 ayat this
     * fetches aya 7 and returns its page.
     */
    fun getPageOfLastAya(soranum:Int) :Int
    {
        var sora =getSoraByID(soranum)
        return dataRepo.getAyaBySora(sora.ayatCount , sora.id).pageNum
    }
}
