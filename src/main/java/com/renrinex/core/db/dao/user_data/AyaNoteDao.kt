/*
 * Declares the note operations on the ayanote table; Room supplies the implementation, and each
 * call blocks on the caller's thread.
 */
package com.renrinex.core.db.dao.user_data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.renrinex.core.bean.user_data.AyaNote

@Dao
interface AyaNoteDao {
    @Insert
    fun inserNote(ayaNote: AyaNote)

    @Delete
    fun deleteNote(ayaNote: AyaNote)

    /**
     * An unknown noteID matches no row and changes nothing.
     */
    @Query("update ayanote set Note=:note where ID =:noteID")
    fun updateNote(note: String, noteID: Int)

    @Query("select * from ayanote")
    fun getAllNotes(): List<AyaNote>

    /**
     * The first note of the aya, or null when it has none.
     */
    @Query("select * from ayanote where AyaNum=:ayaID and SoraNum=:soraID")
    fun getNote(ayaID: Int, soraID: Int): AyaNote?
}
