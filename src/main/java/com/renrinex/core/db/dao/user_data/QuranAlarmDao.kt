/*
 * Room insert, delete, update and listing for quran_alarms, plus a lookup of active alarms at a
 * given hour and minute.
 */
package com.renrinex.core.db.dao.user_data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.renrinex.core.bean.alarm.QuranAlarm

@Dao
interface QuranAlarmDao {
    @Insert
    fun insertAlarm(quranAlarm: QuranAlarm)

    /**
     * Room deletes the row by the entity's primary key.
     */
    @Delete
    fun deleteAlarm(quranAlarm: QuranAlarm)


    /**
     * Rewrites name, hour, minute, soraID, repetition and alarmState of row id in a single
     * statement.
     */
    @Query("UPDATE quran_alarms SET name = :title  , hour = :hour,minute = :minute ,soraID = :soraID  , repetition = :repetation , alarmState = :active  WHERE id == :id")
    fun updateAlarm(id: Int, title: String, hour: Int, minute: Int, soraID: Int, repetation: Int, active: Int)

    @Query("SELECT * FROM quran_alarms")
    fun getAllAlarms(): List<QuranAlarm>

    /**
     * Only alarms with alarmState 1 qualify.
     */
    @Query("SELECT * FROM  quran_alarms WHERE hour =:hour ANd minute=:minute ANd alarmState =1")
    fun getAlarmInExactTime(hour: Int, minute: Int): List<QuranAlarm>

    @Query("SELECT * FROM quran_alarms WHERE id == :id")
    fun getAlarmByID(id: Int): QuranAlarm?
}
