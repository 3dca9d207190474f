/*
 * Passes aya-rectangle queries to the injected RectangleDatabase DAO unchanged. Rectangles can be
 * found by aya, page or sura, or by the point x,y on a page. The Observable variants emit through
 * RxJava. The aya-on-page and point lookups return lists on the calling thread.
 */
package com.renrinex.core.db.manager.rectangle

import com.renrinex.core.bean.rectangle.AyaRectangle

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RectangleDataSource @Inject constructor(val db: RectangleDatabase) {

    fun getRectanglesOfAya(ayaID: Int, soraId: Int): Observable<List<AyaRectangle>> {
        return db.ayaRectangleDao().getRectanglesOfAya(ayaID, soraId)
    }

    fun getRectanglesOfAya(ayaID: Int, soraId: Int, page: Int): List<AyaRectangle> {
        return db.ayaRectangleDao().getRectanglesOfAya(ayaID, soraId, page)
    }

    fun getRectanglesOfPage(page: Int): Observable<List<AyaRectangle>> {
        return db.ayaRectangleDao().getRectanglesOfPage(page)
    }

    fun getRectanglesOfSora(soraId: Int): Observable<List<AyaRectangle>> {
        return db.ayaRectangleDao().getRectanglesOfSora(soraId)
    }

    /**
     * Returns the rectangles on the page that the DAO query matches for point x,y. The list may be
     * empty.
     */
    fun getAyaInBounds(x: Int, y: Int, page: Int): List<AyaRectangle> {
        return db.ayaRectangleDao().getAyaInBounds(x, y, page)
    }


}
