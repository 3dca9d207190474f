/*
 * Links the alarm editor to the repository and AlarmHandler: loadAlarm posts an alarm into
 * currentAlarm for the screen to observe, updateAlarm stores an alarm and then schedules or
 * cancels it by its status, and deleteAlarm cancels an alarm before removing it.
 */
package com.renrinex.baynunah.ui.setting.alarm.edit

import android.content.Context

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrinex.baynunah.alarm.AlarmHandler
import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.reporistory.DataReporisitory

import kotlinx.coroutines.launch

class EditAlarmViewModel
@ViewModelInject constructor(
        val dataRepo: DataReporisitory
) : ViewModel() {
    // Filled only by loadAlarm; the activity's saveAlarm edits its value object directly.
    var currentAlarm: MutableLiveData<QuranAlarm> = MutableLiveData()
    fun loadAlarm(id: Int) {
        viewModelScope.launch {
            this@EditAlarmViewModel.currentAlarm.postValue(dataRepo.getAlarmByID(id))
        }
    }

    fun updateAlarm(context: Context, alarm: QuranAlarm?, id: Int) {
        // A positive id updates the stored row from the object's fields; otherwise the alarm is
        // inserted as enabled, so a new alarm is always scheduled below.
        if (id > 0) {
            dataRepo.updateAlarm(alarm!!.ID,alarm.name,alarm.hour,alarm.minute,alarm.soraID,alarm.repeatState,alarm.status);
        } else {
            alarm!!.status = 1;
            dataRepo.addNewAlarm(alarm)
            // Room picks the new ID (the largest); AlarmHandler's request code is the alarm's ID.
            alarm.ID = dataRepo.getAllAlarms().maxOf { it.ID }
        }
        if (alarm.status == 1) {
            val alarmHandle = AlarmHandler()
            alarmHandle.scheduleAlarm(context, alarm)
        } else {
            val alarmHandle = AlarmHandler()
            alarmHandle.cancelAlarm(context, alarm)
        }
    }

    fun deleteAlarm(context: Context, id: Int) {
        // getAlarm reads the row for cancelling before removeAlarm deletes it.
        AlarmHandler().cancelAlarm(context, getAlarm(id))
        this.dataRepo.removeAlarm(id)
    }

    fun getAlarm(id: Int): QuranAlarm {
        return this.dataRepo.getAlarmByID(id)
    }
}
