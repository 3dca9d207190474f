/*
 * Room queries on aya_info rectangles by aya, sora or page, or by closeness to a point on a page.
 */
package com.renrinex.core.db.dao.rectangle

import androidx.room.Dao
import androidx.room.Query
import com.renrinex.core.bean.rectangle.AyaRectangle
import io.reactivex.Observable

@Dao
interface AyaRectangleDao {
    @Query("SELECT * From aya_info WHERE ayaId == :ayaId AND soraNum =:soraID")
    fun getRectanglesOfAya(ayaId: Int, soraID: Int): Observable<List<AyaRectangle>>
    /**
     * This synchronous overload adds a page filter and returns only that page's rectangles.
     */
    @Query("SELECT * From aya_info WHERE ayaId == :ayaId AND soraNum =:soraID AND pageNo =:pageNo")
    fun getRectanglesOfAya(ayaId: Int, soraID: Int,pageNo:Int): List<AyaRectangle>

    @Query("SELECT * From aya_info WHERE soraNum =:soraID")
    fun getRectanglesOfSora(soraID: Int): Observable<List<AyaRectangle>>

    @Query("SELECT * From aya_info WHERE pageNo == :pageNo")
    fun getRectanglesOfPage(pageNo: Int): Observable<List<AyaRectangle>>

    /**
     * A row matches when its top or bottom lies within 10 of ypos and its left or right lies
     * within 10 of xpos; for the point (100, 200) that means one edge in 190..210 and one in
     * 90..110.
     */
    @Query("SELECT * From aya_info WHERE pageNo == :pgNo AND (bottom BETWEEN (:ypos -10) AND (:ypos+10) OR top BETWEEN (:ypos -10) AND (:ypos+10)) AND (left BETWEEN(:xpos -10) AND (:xpos +10) OR right BETWEEN(:xpos -10) AND (:xpos +10)) ")
    fun getAyaInBounds(xpos: Int, ypos: Int, pgNo: Int): List<AyaRectangle>
}
