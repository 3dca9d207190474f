/*
 * Loads all suras from DataReporisitory on an IO thread and publishes them on the main thread
 * through suras. It also passes name and title colour lookups through to the repository.
 */
package com.renrinex.player.fragments.fahres

import android.content.Context
import android.graphics.Color
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.reporistory.DataReporisitory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SuraViewModel @ViewModelInject constructor(val dataRepo: DataReporisitory) : ViewModel() {

    var suras: MutableLiveData<List<Sora>> = MutableLiveData()

    private val disposables = CompositeDisposable()

    fun getSuras_2() {
        disposables.add(dataRepo.getAllSuras()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { suras.postValue(it) }, Consumer<Throwable> { }))

    }

    fun getTitleColor(): Int {
        // Color.parseColor throws IllegalArgumentException if the stored string is not a colour
        // format it accepts, such as #RRGGBB.
        return Color.parseColor(dataRepo.getPrimaryColor())
    }

    fun getSoraName(id: Int, context: Context): String {
        return dataRepo.getSoraOfAya(id,context)
    }

    override fun onCleared() {
        // Clearing disposes a load still in flight, so it never posts after the model ends.
        disposables.clear()
        super.onCleared()
    }
}
