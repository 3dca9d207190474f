/*
 * Room queries on juza: every row as an Observable, or one row by id, null when absent.
 */
package com.renrinex.core.db.dao.quran

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.quran.Juza
import io.reactivex.Observable

@Dao
interface JuzaDao {
    @Query("Select * From juza")
    fun getAllAjza(): Observable<List<Juza>>

    @Query("Select * FROM juza where id = :id LIMIT 1")
    fun getJuzaById(id: Int): Juza?
}
