/*
 * Reads the ayat of one sura between two aya numbers from the injected reader database, shared
 * app-wide as a singleton.
 */
package com.renrinex.core.db.manager.reciter_aya

import com.renrinex.core.bean.reciter_aya.ReaderAya

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReaderAyatDataSource @Inject constructor(val db: ReaderAyatDatabase) {


    fun getSoraAyatInRange(soraNum: Int, ayaFrom: Int, ayaTo: Int): List<ReaderAya> {
        // Throws NullPointerException if the DAO returns null instead of a list.
        return db.readerAyatDao().getSoraAyatInRange(soraNum, ayaFrom, ayaTo)!!
    }


}
