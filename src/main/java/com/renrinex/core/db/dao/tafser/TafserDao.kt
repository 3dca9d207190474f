/*
 * Declares the read queries on a tafsir book database; Room supplies the implementation, and each
 * Observable re-emits whenever a table it reads changes.
 */
package com.renrinex.core.db.dao.tafser

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.tafser.TafserAya
import com.renrinex.core.bean.tafser.TafserWithAya
import io.reactivex.Observable

@Dao
interface TafserDao {
    @Query("SELECT * FROM Items WHERE SuraNum = :suraID ORDER BY Sort")
    fun getTafserOfSura(suraID: Int): Observable<List<TafserAya>>

    /**
     * Sorting by Sort descending and keeping one row returns the highest-Sort item linked to the
     * aya.
     */
    @Query("SELECT Items.*, AyaItem.AyaID FROM Items, AyaItem WHERE Items.ItemID = AyaItem.ItemID AND AyaItem.AyaID = :ayaID ORDER BY Items.Sort DESC LIMIT 1")
    fun getTafserOfAya(ayaID: Int): Observable<TafserWithAya>

    /**
     * One row per item and linked aya, in book order.
     */
    @Query("SELECT Items.*, AyaItem.AyaID FROM Items, AyaItem WHERE Items.ItemID = AyaItem.ItemID AND Items.PageNum = :page ORDER BY Items.Sort")
    fun getTafserOfPage(page: Int): Observable<List<TafserWithAya>>
}
