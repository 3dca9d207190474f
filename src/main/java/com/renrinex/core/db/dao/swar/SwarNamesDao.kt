package com.renrinex.core.db.dao.swar

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.sora_names.Swarnames
import io.reactivex.Observable

@Dao
interface SwarNamesDao {
    @Query("SELECT * FROM Swernames")
    fun getAllSoras(): Observable<List<Swarnames>>

    @Query("SELECT * FROM Swernames WHERE id == :id")
    fun getSwarByID(id: Int): Swarnames?

}
