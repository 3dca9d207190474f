/*
 * Singleton over the Quran database DAOs for suras, ayat, parts, pages and quarters. Most methods
 * forward a single call. Observable results emit again when their table changes, while the rest
 * query synchronously. getSoraByPage and getJuzaOfPage chain two queries, taking the sora or part
 * from the page's first aya.
 */
package com.renrinex.core.db.manager.quran

import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.AyaRangePerPage
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.PageProperities
import com.renrinex.core.bean.quran.Sora
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuranDataSource @Inject constructor(val db: QuranDatabase) {


    fun getAllSuras(): Observable<List<Sora>> = db.soraDao().getAllSoras()

    fun getAllAyatInPage(page: Int): Observable<List<Aya>> = db.ayaDao().getAyatOfPage(page)

    fun getAllAyatInSora(sora: Int): Observable<List<Aya>> = db.ayaDao().getAyatOfSura(sora)

    fun getAllSoraById(soraID: Int): Observable<Sora> = db.soraDao().getSoraByID(soraID)

    fun getAllAyatInPart(partNo: Int): Observable<List<Aya>> = db.ayaDao().getAyatOfPart(partNo)

    fun getAllAjza(): Observable<List<Juza>> = db.juzaDao().getAllAjza()


    fun getAyaByID(id: Int): Aya? = db.ayaDao().getAyaByID(id)
    fun getPAgeOfAya(ayaId: Int): Int = db.ayaDao().getPageOfAya(ayaId)

    fun getPageProperities(position: Int): PageProperities? = db.pageProperitiesDao().getPageProperities(position)

    fun getPageOfAyaAndSora(aya: Int, sora: Int): Int = db.ayaDao().getPageOfAyaAndSora(aya, sora)

    /**
     * Returns the lowest and highest aya id on the page.
     */
    fun getRangeOfAyatInPage(page: Int): AyaRangePerPage? = db.ayaDao().getRangeOfAyatInPage(page)

    fun getFirstAyaInPage(page: Int): Aya? = db.ayaDao().getFirstAyaInPage(page)

    fun searchInSoraWith(word: String): List<Sora> = db.soraDao().searchWithWord(word)

    fun searchInAyatWith(word: String): List<Aya> = db.ayaDao().searchWithWord(word)

    fun getJuzaById(id: Int) = db.juzaDao().getJuzaById(id)

    fun getSoraById(id: Int) = db.soraDao().getSoraById(id)

    /**
     * Returns the sora of the lowest-id aya on the page; if the page has no aya, it falls back to
     * sora 1, and the result can still be null.
     */
    fun getSoraByPage(page: Int): Sora? {

        val firstAyaInPage = db.ayaDao().getFirstAyaInPage(page)

        return db.soraDao().getSoraById(firstAyaInPage?.soraNum ?: 1)
    }


    /**
     * Uses the same approach through partNum, so a page without ayat yields juza 1.
     */
    fun getJuzaOfPage(page: Int): Juza? {
        val firstAyaInPage = db.ayaDao().getFirstAyaInPage(page)
        return   db.juzaDao().getJuzaById(firstAyaInPage?.partNum ?: 1)


    }


    fun getAyaBySoraAndID(ayaId: Int, soraId: Int) = db.ayaDao().getAyaBySoraAndID(ayaId, soraId)

    /**
     * The ids are passed as strings and expanded into the IN list.
     */
    fun getAyatByIds(ayat: List<String>) = db.ayaDao().getAyatByIds(ayat)

    /**
     * The value passed in is used directly as the quarter id.
     */
    fun getQuarterById(quartersDone: Int) = db.quarterDao().getQuarterById(quartersDone)

    fun getAllQuarters() = db.quarterDao().GetAllQuarters()
}
