/*
 * Room queries on the aya table: lookups by id, page, sora and part, page bounds, and substring
 * search. Methods that return Observable emit again whenever the table changes.
 */
package com.renrinex.core.db.dao.quran

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.AyaRangePerPage
import io.reactivex.Observable

@Dao
interface AyaDao {

    @Query("SELECT * FROM aya WHERE id = :id ")
    fun getAyaByID(id: Int): Aya?

    @Query("SELECT * FROM aya WHERE page = :page ORDER BY id ASC LIMIT 1 ")
    fun getFirstAyaInPage(page: Int): Aya?

    @Query("SELECT page FROM aya WHERE id = :id")
    fun getPageOfAya(id: Int): Int

    /**
     * An aggregate always yields one row, so a page with no ayat gives that row NULL min and max.
     */
    @Query("SELECT MIN(id) as  min, MAX(id) as  max  FROM aya WHERE page = :page")
    fun getRangeOfAyatInPage(page: Int): AyaRangePerPage?

    @Query("SELECT * FROM aya WHERE  soraNum = :ayaId AND id = :soraId " +
            " LIMIT 1  ")
    fun getAyaBySoraAndID(ayaId: Int, soraId: Int): Aya?

    @Query("SELECT * FROM aya WHERE  id  IN (:ayat) ")
    fun getAyatByIds(ayat: List<String>): List<Aya>

    /**
     * DISTINCT collapses duplicate page values for the matching aya into one.
     */
    @Query("SELECT DISTINCT page FROM aya WHERE id = :aya AND soraNum = :sora ")
    fun getPageOfAyaAndSora(aya: Int, sora: Int): Int

    /**
     * Matches the word anywhere in either the SimpleTashkel or the aya column, with results
     * ordered by id.
     */
    @Query("SELECT * FROM aya WHERE SimpleTashkel LIKE '%' || :word || '%' OR aya LIKE '%' || :word || '%' order by id ASC")
    fun searchWithWord(word: String): List<Aya>

    @Query("SELECT * FROM aya WHERE page = :page order by id ASC")
    fun getAyatOfPage(page: Int): Observable<List<Aya>>

    @Query("SELECT * FROM aya WHERE  soraNum == :sid Order BY id ASC ")
    fun getAyatOfSura(sid: Int): Observable<List<Aya>>
    @Query("SELECT * FROM aya WHERE  partNum == :part Order BY id ASC ")
    fun getAyatOfPart(part: Int): Observable<List<Aya>>
}
