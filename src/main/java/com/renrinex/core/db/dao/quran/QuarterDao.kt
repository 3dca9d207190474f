/*
 * Room queries on quarter rows by id, hizpNumber, part, quarter number or aya id, plus neighbour
 * lookups that return the quranId of an earlier quarter.
 */
package com.renrinex.core.db.dao.quran

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.Quarter
import io.reactivex.Observable

@Dao
interface QuarterDao {
    @Query("SELECT * FROM quarter WHERE id = :quarterNo LIMIT 1  ")
    fun getQuarterById(quarterNo: Int): Quarter

    /**
     * LIMIT 8 caps this lookup, and the grouped lookups below it, at eight rows.
     */
    @Query("SELECT * FROM quarter WHERE hizpNumber = :hezp LIMIT 8  ")
    fun getQuartersByHezpNo(hezp: Int): Observable<List<Quarter>>


    @Query("SELECT * FROM quarter WHERE partNumber = :part LIMIT 8  ")
    fun getQuartersByPartNo(part: Int): Observable<List<Quarter>>

    @Query("SELECT * FROM quarter WHERE quarterNumber = :quarter LIMIT 8  ")
    fun getQuartersByQuarterNo(quarter: Int): Observable<List<Quarter>>

    @Query("SELECT * FROM quarter  WHERE quranId = :ayaId LIMIT 8")
    fun getQuarterByAyaId(ayaId: Int): Observable<List<Quarter>>

    @Query("SELECT * FROM quarter")
    fun getAllAjza(): Observable<List<Quarter>>


    @Query("SELECT * FROM quarter")
    fun GetAllQuarters(): List<Quarter>

    /**
     * Reads the row with id quarter-1, but no row matches when that id is 1 or equals second; for
     * example, quarter 5 with second 3 reads id 4, and quarter 2 finds none.
     */
    @Query("SELECT quranId FROM quarter WHERE id = (:quarter -1) AND id != 1 AND id != :second  ")
    fun getQuarterInfoMin1(quarter: Int, second: Int): Int

    /**
     * Same pattern two rows back: quarterNp 5 reads id 3 unless secondNo is 3, and quarterNp 4
     * finds none because id 2 is excluded.
     */
    @Query("SELECT quranId FROM quarter WHERE id = (:quarterNp - 2) AND id != 2  AND id != :secondNo  ")
    fun getQuarterInfoMin2(quarterNp: Int, secondNo: Int): Int

    @Query("select Quran.* from Quran,Quarter where Quarter.Quarter = :quarterAyaNo and Quarter.Hezb = :secondNo and quran.ID = :quranId")
    fun getQuarterInfo(quarterAyaNo: Int, secondNo: Int, quranId: Int): Aya?

}
