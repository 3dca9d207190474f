/*
 * Reads quran_ayat_per_word rows for a sora: one overload returns all of them, the other an
 * inclusive aya range, so 3 to 5 yields ayaNo 3, 4 and 5.
 */
package com.renrinex.core.db.dao.reciter_aya

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.reciter_aya.ReaderAya

@Dao
interface ReaderAyatDao {
    @Query("SELECT * FROM quran_ayat_per_word WHERE soraId = :soraNum")
    fun getSoraAyatInRange(soraNum: Int): List<ReaderAya>?


    @Query("SELECT * FROM quran_ayat_per_word WHERE soraId = :soraNum AND ayaNo BETWEEN :ayaFrom AND :ayaTo")
    fun getSoraAyatInRange(soraNum: Int, ayaFrom: Int, ayaTo: Int): List<ReaderAya>?

}
