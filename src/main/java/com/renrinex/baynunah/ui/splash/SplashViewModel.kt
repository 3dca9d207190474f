/*
 * Prepares the app to open the mushaf. openQuran loads the user configuration for a given type off
 * the main thread and saves it. It then makes sure built-in alarms exist and are scheduled once,
 * and reports the outcome through readyToOpen as Constants.moshafReady or
 * Constants.connectionError. The Rx subscription is kept in a CompositeDisposable that onCleared
 * clears, so results that arrive after the ViewModel is cleared are dropped.
 */
package com.renrinex.baynunah.ui.splash

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrinex.baynunah.alarm.AlarmHandler
import com.renrinex.core.business.MoshafPreparetion
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.InternertChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SplashViewModel(
    val dataRepo: DataReporisitory,
    val internertChecker: InternertChecker
) : ViewModel() {


    val moshafPreparetion: MoshafPreparetion by lazy {
        MoshafPreparetion(dataRepo)
    }


    var downloadProgress: MutableLiveData<Int> = MutableLiveData()
    var readyToOpen: MutableLiveData<Int> = MutableLiveData()
    private val disposables = CompositeDisposable()

    fun openQuran(context: Context, type: Int) {
        dataRepo.resetScale()
        // Only the application context is captured by the callback, so the pending subscription
        // does not hold on to the calling screen's context.
        val appContext = context.applicationContext
        viewModelScope.launch {
            async {
                // async only starts the subscription and returns at once; the fetch runs on the io
                // scheduler and both callbacks run on the main thread.
                disposables.add(dataRepo.getUserConfiguration(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            dataRepo.saveUserConfiguration(it.userConfigration)
                            dataRepo.insertBuiltInAlarmsIfNeeded()
                            registerAlarmsIfNotRegistered(appContext)
                            readyToOpen.postValue(Constants.moshafReady)


                        }, {
                            readyToOpen.postValue(Constants.connectionError)
                            Log.d("Error :", it.message.toString())
                        }
                    ))
            }

        }
    }

    private fun registerAlarmsIfNotRegistered(context: Context) {
        // The stored flag is set only after every alarm has been scheduled, so if scheduling
        // throws, the whole list is scheduled again on the next call.
        if (!dataRepo.isAlarmsRegistered()) {
            val alarms = dataRepo.getAllAlarms()
            val alarmHandler = AlarmHandler()
            for (alarm in alarms) {
                alarmHandler.scheduleAlarm(context, alarm)
            }
            dataRepo.changeAlarmRegisterationState(true)
        }
    }

    fun resetReadyState() {
        // Replaces the LiveData object rather than clearing its value; anything still observing
        // the old instance gets no further updates and must observe this one.
        readyToOpen = MutableLiveData<Int>()
    }

    fun isConnectionError(context: Context): Boolean {
        return dataRepo.isInternetConnected(context)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


}
