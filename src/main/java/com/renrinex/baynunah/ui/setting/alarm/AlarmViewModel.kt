/*
 * Loads the alarm list for the alarm screen into LiveData, and switches single alarms on or off
 * both in the repository and through AlarmHandler.
 */
package com.renrinex.baynunah.ui.setting.alarm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrinex.baynunah.alarm.AlarmHandler
import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.reporistory.DataReporisitory
import kotlinx.coroutines.launch

class AlarmViewModel(val dataRepo: DataReporisitory) : ViewModel() {

    var alarms: MutableLiveData<List<QuranAlarm>> = MutableLiveData()

    fun fetchAlarms() {
        viewModelScope.launch {
            // postValue delivers the loaded list to observers on the main thread.
            alarms.postValue(dataRepo.getAllAlarms())
        }
    }

    fun updateAlarm(context: Context, quranAlarm: QuranAlarm, state: Int) {
        // The passed object is changed in place, so the row bound to it already holds the new
        // status; the repository write and the scheduling or cancelling run on the calling thread.
        quranAlarm.status = state
        dataRepo.updateAlarm(
            quranAlarm.ID, quranAlarm.name,
            quranAlarm.hour, quranAlarm.minute,
            quranAlarm.soraID, quranAlarm.repeatState, state)
        if (state == 1) {
            AlarmHandler().scheduleAlarm(context, quranAlarm)
        } else {
            AlarmHandler().cancelAlarm(context, quranAlarm)
        }
    }

}
