/*
 * Room access to the khatmat table: insert, list, delete, count, lookup by id, matching alarms to
 * a time, and progress updates.
 */
package com.renrinex.core.db.dao.khatma

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma

@Dao
interface KhatmaDao {
    @Insert
    fun addNewKhatma(newKhatma: Khatma)

    @Query("SELECT * FROM khatmat")
    fun getAllKhatmat(): List<Khatma>

    @Delete
    fun deleteKhatma(khatma: Khatma)

    @Query("DELETE FROM khatmat")
    fun deleteAll()

    @Query("SELECT * FROM khatmat WHERE id == :id ")
    fun getKhatmaByID(id: Int): Khatma
    /**
     * Returns only rows with alarm set to 1 whose hour and minute both equal the given values.
     */
    @Query("SELECT * FROM khatmat WHERE hour == :hour AND minute == :minute AND alarm == 1")
    fun getKhatmasInExactTime(hour: Int, minute: Int): List<Khatma>

    @Query("SELECT COUNT(*) FROM khatmat")
    fun getKhatmaCount(): Int


    /**
     * Overwrites only quarters_done, alarm, hour and minute for one id; every other column keeps
     * its stored value.
     */
    @Query("UPDATE khatmat SET quarters_done = :quartersDone, alarm = :alarm, hour = :hour, minute = :minute   WHERE id == :khatmaID")
    fun updateKhatma(khatmaID: Int, alarm: Int, hour: Int, minute: Int, quartersDone: Int)

}
