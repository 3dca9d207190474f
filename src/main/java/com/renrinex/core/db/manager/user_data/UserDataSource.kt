/*
 * Wraps the injected UserDataDB's note and alarm DAOs so callers can read, insert, update and
 * delete aya notes and Quran alarms through one singleton. All calls are synchronous and run on
 * the calling thread.
 */
package com.renrinex.core.db.manager.user_data

import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.bean.user_data.AyaNote

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataSource @Inject constructor(val db: UserDataDB) {

    fun getAllNotes(): List<AyaNote> = db.ayaNoteDao().getAllNotes()
    fun insertNote(ayaNote: AyaNote) {
        db.ayaNoteDao().inserNote(ayaNote)
    }

    fun deleteAlarm(alarm: QuranAlarm) {
        db.quranAlarmDao().deleteAlarm(alarm)
    }




    fun updateNote(ayaNote: AyaNote) {
        // Updates only the note text, matched by the note's ID. The other fields of ayaNote are
        // not passed on.
        db.ayaNoteDao().updateNote(ayaNote.note, ayaNote.ID)
    }

    fun deleteNote(ayaNote: AyaNote) {
        db.ayaNoteDao().deleteNote(ayaNote)
    }

    /**
     * Returns null when that aya in that sura has no note.
     */
    fun getNote(ayaNo: Int, sora: Int): AyaNote? = db.ayaNoteDao().getNote(ayaNo, sora)




    fun getAllAlarms(): List<QuranAlarm> = db.quranAlarmDao().getAllAlarms()
    fun updateAlarm(
        id: Int,
        name: String,
        hour: Int,
        minute: Int,
        soraID: Int,
        repeat: Int,
        alarmState: Int
    ) {
        db.quranAlarmDao().updateAlarm(
            id, name, hour, minute, soraID, repeat, alarmState
        )
    }

    fun insertAlarm(
        alarm: QuranAlarm
    ) {
        db.quranAlarmDao().insertAlarm(alarm)
    }

    fun getAlarmByID(id: Int): QuranAlarm {
        // Throws NullPointerException when no alarm has that id.
        return db.quranAlarmDao().getAlarmByID(id)!!
    }

}
