/*
 * Supplies the fixed set of khatma plans the selection sheet lists, posting them through
 * khatmaPlans when getPlans is called.
 */
package com.renrinex.khatma.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrinex.core.reporistory.DataReporisitory
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma

import java.util.ArrayList

class KhatmaTypeViewModel constructor(
    val dataRepo: DataReporisitory
) : ViewModel() {
    var khatmaPlans = MutableLiveData<List<Khatma>>()

    fun getPlans() {
        // postValue means the list reaches observers on the main thread after this returns.
        khatmaPlans.postValue(reservedPlans())
    }

    /**
     * Builds eleven plans with ids 11 down to 1. In each one the sixth and seventh arguments
     * multiply to 240, for example 80 × 3 and 2 × 120, and the ninth is 240.
     */
    private fun reservedPlans(): List<Khatma> {
        val khatma: MutableList<Khatma> = ArrayList()
        khatma.add(Khatma(11, "", "", "", 1, 80, 3, 0, 240, 0, 0, 0))
        khatma.add(Khatma(10, "", "", "", 1, 40, 6, 0, 240, 0, 0, 0))
        khatma.add(Khatma(9, "", "", "", 1, 24, 10, 0, 240, 0, 0, 0))
        khatma.add(Khatma(8, "", "", "", 1, 16, 15, 0, 240, 0, 0, 0))
        khatma.add(Khatma(7, "", "", "", 1, 12, 20, 0, 240, 0, 0, 0))
        khatma.add(Khatma(6, "", "", "", 1, 8, 30, 0, 240, 0, 0, 0))
        khatma.add(Khatma(5, "", "", "", 1, 6, 40, 0, 240, 0, 0, 0))
        khatma.add(Khatma(4, "", "", "", 1, 4, 60, 0, 240, 0, 0, 0))
        khatma.add(Khatma(3, "", "", "", 1, 3, 80, 0, 240, 0, 0, 0))
        khatma.add(Khatma(2, "", "", "", 1, 2, 120, 0, 240, 0, 0, 0))
        khatma.add(Khatma(1, "", "", "", 1, 1, 240, 0, 240, 0, 0, 0))
        return khatma
    }

}
