/*
 * Reads and writes the user's khatma records through the repository and publishes them to
 * observers through LiveData. A plan picked elsewhere waits in planSelected until saveKhatma
 * stores it with an alarm time. Progress is counted in whole quarter_step wards, and openQuranView
 * turns the current position into a quarter, an aya and a reader launch.
 */
package com.renrinex.khatma.list

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.db.manager.quran.QuranDatabase
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma

import java.io.Serializable

class KhatmaViewModel(
    var dataRepo: DataReporisitory
) : ViewModel() {
    var planSelected: Khatma
    var currentKhatma = MutableLiveData<Khatma>()
    var khatmaList = MutableLiveData<List<Khatma>>()
    /**
     * postValue hands the list to observers later on the main thread, not before this returns.
     */
    fun getAllKhatmat() {
        khatmaList.postValue(dataRepo.getKhatmat())
    }

    fun loadKhatma(id: Int) {
        currentKhatma.postValue(dataRepo.getKhatmaWithID(id))
    }

    /**
     * An id of zero or less clears every record first, so the count is zero and planSelected is
     * inserted with the given time. A positive id updates that stored record, which must exist for
     * the !! to pass. If the table is already empty, planSelected is inserted instead.
     */
    fun saveKhatma(id: Int, hour: Int, minute: Int, hasAlarm: Int) {
        if (id <= 0)
            dataRepo.deleteAllKhatmat()
        if (dataRepo.getKhatmaCount() <= 0) {
            planSelected.hour = hour
            planSelected.minute = minute
            planSelected.alarm = hasAlarm
            dataRepo.addKhatma(planSelected)
        } else if (id > 0) {
            val khatma = dataRepo.getKhatmaWithID(id)!!
            khatma.hour = hour
            khatma.minute = minute
            khatma.alarm = hasAlarm
            dataRepo.updateKhatma(khatma)
        }
    }

    fun setKhatmaPlanSelected(selectedKhatma: Khatma) {
        planSelected = selectedKhatma
    }

    /**
     * Compares whole wards with integer division. With quarter_step 3 and a total of 240,
     * quarters_done 237 gives 79 < 80 and advances to 240. Then 80 < 80 fails and the method
     * returns false without writing.
     */
    fun updateWardState(khatma: Khatma): Boolean {
        if (khatma.quarters_done / khatma.quarter_step < khatma.total_quarter_steps / khatma.quarter_step) {
            khatma.quarters_done += khatma.quarter_step
            dataRepo.updateKhatma(khatma)
            return true
        }
        return false
    }

    fun openQuranView(khatma: Khatma, context: Context) {
        val intent = Intent()
        intent.action = "com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Past the last of the 240 quarters, step back to the final ward
        val quarter_number =
            if (khatma.start_quarter + khatma.quarters_done > 240) khatma.start_quarter + khatma.quarters_done - khatma.quarter_step else khatma.start_quarter + khatma.quarters_done
        val current = dataRepo.getQuarterById(quarter_number)
        var aya: Aya? = null
        val ayaId: Int = QuranDatabase.getDatabase(context, Constants.QuranDB).quarterDao()
            .getQuarterInfoMin2(current.quarter, current.hezb)
        // A returned aya id of 0 skips the second lookup, so both the aya and the page extra are
        // sent as null.
        if (ayaId != 0)
            aya = QuranDatabase.getDatabase(context, Constants.QuranDB).quarterDao().getQuarterInfo(
                current.quarter,
                current.hezb,
                ayaId
            )
        intent.putExtra(Constants.OpenForView, 1)
        intent.putExtra(
            Constants.PAGE_NUMBER_EXTRA,
            if (aya == null) null else aya.pageNum
        )
        intent.putExtra(Constants.aya, aya as Serializable?)
        context.startActivity(intent)
    }

    val countOfKhatmas: Int
        get() = dataRepo.getKhatmaCount()

    fun getDefault(): Khatma {
        return Khatma(1, "", "", "", 1, 1, 240, 0, 240, 10, 0, 1)
    }

    val isKhatmaDone: Boolean
        get() {
            if (dataRepo.getKhatmaCount() > 0) {
                val khatma = dataRepo.getKhatmat()[0]
                return khatma.quarters_done / khatma.quarter_step >= khatma.total_quarter_steps / khatma.quarter_step
            } else
                return false
        }


    init {
        planSelected = Khatma(1, "", "", "", 1, 1, 240, 0, 240, 0, 0, 0)
    }
}
