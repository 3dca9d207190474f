/*
 * Schedules and cancels one daily broadcast per QuranAlarm, sent to ITReciver with the alarm's ID
 * as a string extra. Both methods build the same intent and use the ID as the PendingIntent
 * request code, so each alarm has its own schedule and a cancel matches it.
 */
package com.renrinex.baynunah.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.renrinex.core.bean.alarm.QuranAlarm

import java.util.Calendar

class AlarmHandler {

    /**
     * The request code (the alarm's ID), receiver and action must match scheduleAlarm exactly, so
     * this cancels that alarm only.
     */
    fun cancelAlarm(context: Context, quranAlarm: QuranAlarm) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ITReciver::class.java)
        intent.action = ITReciver.TIME_OF_Alarm
        intent.putExtra("ID", "" + quranAlarm.ID.toString())
        val pendingIntent = PendingIntent.getBroadcast(context, quranAlarm.ID, intent, 0)
        alarmManager.cancel(pendingIntent)
    }

    fun scheduleAlarm(context: Context, quranAlarm: QuranAlarm) {
        val calendar = Calendar.getInstance()
        // The calendar starts at the current moment, so seconds and milliseconds are kept. If the
        // hour and minute have already passed today, the first trigger is in the past and fires at
        // once.
        calendar.set(Calendar.MINUTE, quranAlarm.minute)
        calendar.set(Calendar.HOUR_OF_DAY, quranAlarm.hour)

        val intent = Intent(context, ITReciver::class.java)
        intent.action = ITReciver.TIME_OF_Alarm
        intent.putExtra("ID", "" + quranAlarm.ID.toString())

        val alarmIntent = PendingIntent.getBroadcast(context, quranAlarm.ID, intent, 0)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // RTC does not wake a sleeping device, and inexact repeating lets the system shift each
        // daily delivery.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC, calendar.getTimeInMillis(),
            AlarmManager.INTERVAL_DAY, alarmIntent
        )
    }
}
