/*
 * Supplies sura name records from the injected SoranamesDatabase, either all of them as an RxJava
 * stream or one by id.
 */
package com.renrinex.core.db.manager.sora_names

import com.renrinex.core.bean.sora_names.Swarnames

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoranamesDataSource @Inject constructor(val db: SoranamesDatabase) {

    fun getAllSuras(): Observable<List<Swarnames>> {
        return db.swarNamesDao().getAllSoras()
    }

    fun getSwarByID(id: Int): Swarnames {
        // Throws NullPointerException when no record matches the id.
        return db.swarNamesDao().getSwarByID(id)!!
    }


}
