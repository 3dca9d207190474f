/*
 * Room queries on aya_pos rows, fetched by page, by sora and aya numbers, or as sora header
 * positions.
 */
package com.renrinex.core.db.dao.ayaposition

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.aya_position.AyaPositions
import io.reactivex.Observable

@Dao
interface AyaPositionDao {

    @Query("SELECT * FROM aya_pos  WHERE page == :page ORDER BY page ASC")
    fun getAyatPositionsInPage(page: Int): List<AyaPositions>

    /**
     * Takes the aya number before the sora number.
     */
    @Query("SELECT * FROM aya_pos  WHERE soraNo == :soraNo AND ayaNo == :ayaNo")
    fun getAyaFromSuraPositions(ayaNo: Int, soraNo: Int): Observable<List<AyaPositions>>

    /**
     * Rows with ayaNo 1 and word 1 mark the first word of each sora that begins on the page.
     */
    @Query("SELECT * FROM aya_pos  WHERE page == :page AND ayaNo = 1 AND word =1")
    fun getSuraHeaderPositionsInPage(page: Int): List<AyaPositions>
}
