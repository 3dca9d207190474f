/*
 * Singleton wrapper that passes page lookups to the aya position DAO; both calls run on the
 * caller's thread.
 */
package com.renrinex.core.db.manager.ayaposition

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AyaPositionDataSource @Inject constructor(val db: AyaPositionDatabase) {


    fun getAyatPositionsInPage(page: Int) = db.ayaPositions().getAyatPositionsInPage(page)


    fun getSuraPositionsInPage(page: Int) = db.ayaPositions().getSuraHeaderPositionsInPage(page)
}
