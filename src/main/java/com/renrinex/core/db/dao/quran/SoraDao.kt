/*
 * Room queries on sora: one row by id as an Observable or a nullable value, all rows, or a
 * substring search.
 */
package com.renrinex.core.db.dao.quran

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.quran.Sora
import io.reactivex.Observable

@Dao
interface SoraDao {
    @Query("SELECT * FROM sora where id = :sid")
    fun getSoraByID(sid: Int): Observable<Sora>

    @Query("SELECT * FROM sora")
    fun getAllSoras(): Observable<List<Sora>>

    /**
     * id LIKE matches the digits anywhere, so the word 1 also matches ids 10, 11 and 21.
     */
    @Query("SELECT * FROM sora  WHERE sname LIKE '%' || :word || '%' or id LIKE '%' || :word || '%' order by id ASC")
    fun searchWithWord(word: String): List<Sora>

    @Query("SELECT * FROM sora where id = :id   LIMIT 1")
    fun getSoraById(id: Int): Sora?
}
