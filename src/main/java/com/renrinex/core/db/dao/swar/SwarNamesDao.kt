/*
 * Reads swarnames rows: all of them as an Observable, or one by soranum, null when none matches.
 */
package com.renrinex.core.db.dao.swar

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.sora_names.Swarnames
import io.reactivex.Observable

@Dao
interface SwarNamesDao {
    @Query("SELECT * FROM swarnames")
    fun getAllSoras(): Observable<List<Swarnames>>

    @Query("SELECT * FROM swarnames WHERE soranum == :id")
    fun getSwarByID(id: Int): Swarnames?

}
