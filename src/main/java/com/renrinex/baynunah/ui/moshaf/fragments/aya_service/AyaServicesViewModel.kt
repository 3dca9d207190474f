/*
 * Wraps DataReporisitory for two kinds of mark: per-aya favourite bookmarks, and a single
 * page-bookmark position. It also starts a tafsir lookup for an aya and publishes the result into
 * tafserOfAya for observers.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.aya_service

import android.content.Context

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrinex.core.bean.tafser.TafserWithAya
import com.renrinex.core.db.manager.tafser.TafserDataSource
import com.renrinex.core.reporistory.DataReporisitory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AyaServicesViewModel @ViewModelInject constructor(val dataRepo: DataReporisitory) : ViewModel() {
/**
 * Holds no value until a getTafserOf call emits, so observers see nothing before that.
 */
var tafserOfAya : MutableLiveData<TafserWithAya> = MutableLiveData()
    /**
     * Created on first use by getTafserOf.
     */
    val tafserDataSource by lazy { TafserDataSource() }
    fun isBookMark(ayaNo: Int): Boolean {
        return dataRepo.isBookmark(ayaNo)
    }

    fun changeBookmarkPosition(ayaNo: Int){
        dataRepo.changeBookmarkPosition(ayaNo)
    }

    fun removeBookmarkPosition(id: Int){
        dataRepo.removeBookmark(id)
    }


    /**
     * The lookup runs on the io scheduler and its result is delivered on the main thread, where
     * postValue hands it to observers.
     */
    fun getTafserOf(context: Context,id : Int) {
        tafserDataSource
            .getTafserOfAya(context,id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<TafserWithAya> {
                tafserOfAya.postValue(it)
            })
    }


    /**
     * An equality test against the one stored position: with 12 stored, isFasel(12) is true and
     * every other value is false.
     */
    fun isFasel(page: Int): Boolean {
        return page == dataRepo.getFaselPosition()
    }

    fun changeFaselPosition(page: Int){
        dataRepo.changeFaselPosition(page)
    }


}
