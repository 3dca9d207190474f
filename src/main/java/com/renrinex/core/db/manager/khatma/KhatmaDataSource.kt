/*
 * Singleton that forwards khatma operations to the DAO, running each on the caller's thread.
 */
package com.renrinex.core.db.manager.khatma

import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KhatmaDataSource @Inject constructor(val db: KhatmaDB) {


    fun getAllKhatmat(): List<Khatma> = db.khatmaDao().getAllKhatmat()

    fun addKhatma(khatma: Khatma) = db.khatmaDao().addNewKhatma(khatma)

    fun deleteKhatma(khatma: Khatma) = db.khatmaDao().deleteKhatma(khatma)

    fun getKhatmaByID(id: Int) = db.khatmaDao().getKhatmaByID(id)

    /**
     * Takes only id, alarm, hour, minute and quarters_done from the object; any other changed
     * fields are not written.
     */
    fun updateKhatma(khatma: Khatma) = db.khatmaDao().updateKhatma(khatma.id, khatma.alarm, khatma.hour, khatma.minute, khatma.quarters_done)

    fun getKhatmaCount()=   db.khatmaDao().getKhatmaCount()


    fun deleteAllKhatmat()=   db.khatmaDao().deleteAll()
}
