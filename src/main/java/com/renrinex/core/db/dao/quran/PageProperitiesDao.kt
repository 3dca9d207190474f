/*
 * Looks up the pageporperities row whose pageno matches, returning null when there is none.
 */
package com.renrinex.core.db.dao.quran

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.quran.PageProperities

@Dao
interface PageProperitiesDao {
    @Query("SElECT * FROM pageporperities WHERE pageno == :no")
    fun getPageProperities(no: Int): PageProperities?
}
