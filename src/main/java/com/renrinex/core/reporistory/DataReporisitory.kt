/*
 * Acts as one injected facade over the app's data: Quran text and positions, aya rectangles, sura
 * names, user notes and alarms, khatmat and settings. Most methods forward straight to one data
 * source; a few combine several lookups or derive a value, as quarters, page numbers and localized
 * sura names do. Reading and layout options come from `userConfigration`, which is parsed from a
 * JSON constant on first use and then reused by every getter that reads it. Per-user state lives
 * in `SharedPrefsData`, except the configuration object and selected reciters, which are stored
 * through `PowerPreference`. Bookmarks and search history are each kept as one comma-terminated
 * string.
 */
package com.renrinex.core.reporistory

import android.content.Context
import android.net.Uri

import com.renrinex.core.api.ServerReprository
import com.renrinex.core.api.data.Reciters
import com.renrinex.core.api.data.TafserBook
import com.renrinex.core.api.data.UserConfigration
import com.renrinex.core.api.data.UserConfigrationResponse
import com.renrinex.core.bean.alarm.QuranAlarm
import com.renrinex.core.bean.aya_position.AyaPositions
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.quran.AyaRangePerPage
import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.PageProperities
import com.renrinex.core.bean.quran.Quarter
import com.renrinex.core.bean.quran.Sora
import com.renrinex.core.bean.rectangle.AyaRectangle
import com.renrinex.core.bean.sora_names.Swarnames
import com.renrinex.core.bean.user_data.AyaNote
import com.renrinex.core.db.manager.ayaposition.AyaPositionDataSource
import com.renrinex.core.db.manager.khatma.KhatmaDataSource
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.db.manager.quran.QuranDataSource
import com.renrinex.core.db.manager.rectangle.RectangleDataSource
import com.renrinex.core.db.manager.sora_names.SoranamesDataSource
import com.renrinex.core.db.manager.user_data.UserDataSource
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.InternertChecker
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma
import com.google.gson.Gson
import com.preference.PowerPreference

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single shared instance, so the lazily parsed configuration is built once and every caller sees
 * the same object.
 */
@Singleton
class DataReporisitory @Inject constructor(
    val ayatPositionSource: AyaPositionDataSource,
    val rectangleDataSource: RectangleDataSource,
    val quranDataSource: QuranDataSource,
    val sharedPrefsData: SharedPrefsData,
    val serverReprository: ServerReprository,
    val userDataSource: UserDataSource,
    val khatmaDataSource: KhatmaDataSource,
    val swarDataSource: SoranamesDataSource
) {
    /**
     * Parsed on first access and cached; the getters below for fonts, colors, reciters, books and
     * page flags all read this one object.
     */
    val userConfigration: UserConfigrationResponse by lazy {
        loadUserConfiguration()
    }

    /**
     * Creates a new Gson and a new response object on each call, so callers that use it directly
     * do not share the cached `userConfigration` instance.
     */
    fun loadUserConfiguration(): UserConfigrationResponse {
       return Gson().fromJson(Constants.moshafConfigrationStr,UserConfigrationResponse::class.java)
    }

    //region Ayat positions related Methods
    fun getAyatPositionsInPage(page: Int): List<AyaPositions> {
        return ayatPositionSource.getAyatPositionsInPage(page);
    }

    fun getSuraPositionsInPage(page: Int): List<AyaPositions> {
        return ayatPositionSource.getSuraPositionsInPage(page);
    }
    //endregion

    //region page scale
    fun getAllSorasTranslated(): Observable<List<Swarnames>> = swarDataSource.getAllSuras()

    /**
     * An orientation of 1 selects the portrait key and any other value selects the landscape key;
     * -1f comes back when no scale has been saved for that orientation.
     */
    fun getPageScale(orientation: Int): Float {
        return sharedPrefsData.getSetting(
            if (orientation == 1) Constants.scalePortrait else Constants.scaleLandscape, -1f
        )
    }

    /**
     * Uses the same orientation-to-key rule as `getPageScale`, so a value saved here is read back
     * there.
     */
    fun saveScale(orientation: Int, scale: Float) {
        sharedPrefsData.changeSetting(
            if (orientation == 1) Constants.scalePortrait else Constants.scaleLandscape, scale
        )
    }

    /**
     * Reads the bundled configuration, not the `Constants.folderName` setting written by
     * `saveUserConfiguration`; `getPagesPath` reads that setting instead.
     */
    fun getFolderName(): String {
        return userConfigration.userConfigration.rawayah.folderName
    }

    fun getPagesCount(): Int = userConfigration.userConfigration.rawayah.pagesCount

    /**
     * Constants.space is used when no spacing has been saved.
     */
    fun getPagesSpace(): Float = sharedPrefsData.getSetting(Constants.pagesSpace, Constants.space);
    //endregion

    //region Aya Rectangle methods
    fun getRectanglesOfAya(ayaID: Int, soraId: Int): Observable<List<AyaRectangle>> {
        return rectangleDataSource.getRectanglesOfAya(ayaID, soraId)
    }

    fun getRectanglesOfAya(ayaID: Int, soraId: Int, pageNo: Int): List<AyaRectangle> {
        return rectangleDataSource.getRectanglesOfAya(ayaID, soraId, pageNo)
    }
    //endregion

    //region Current page position
    fun savePagePosition(page: Int) = sharedPrefsData.changeSetting(Constants.currentPagePosition, page)

    /**
     * When nothing is saved, the default is the last page index, `getPagesCount() - 1`; with 604
     * pages that is 603.
     */
    fun getCurrentPagePosition(): Int {
        return sharedPrefsData.getSetting(Constants.currentPagePosition, getPagesCount() - 1)
    }
    //endregion

    //region user configration
    fun willDrawBorderInPage(): Boolean = userConfigration.userConfigration.rawayah.drawBorder
    fun willWritePageNumber(): Boolean = userConfigration.userConfigration.rawayah.drawPageNo
    //endregion

    //region AyaInfo And Quarter And Sora And hezb Info
    fun getAllAjza(): Observable<List<Juza>> {
        return quranDataSource.getAllAjza()
    }

    fun getAllSuras(): Observable<List<Sora>> {
        return quranDataSource.getAllSuras()
    }
    //endregion

    //region users configration related methods
    fun getUserConfiguration(type: Int): Observable<UserConfigrationResponse> {
        // `type` is not used; each subscription re-parses the JSON constant on the calling
        // scheduler instead of returning the cached `userConfigration`.
        return Observable.fromCallable(this::loadUserConfiguration)
    }


    /**
     * Writes the folder name that `getPagesPath` later reads and stores the whole object under
     * `Constants.userConfiguration`. For each theme image that is present, only the last path
     * segment is kept, e.g. "images/themes/aya.png" stores "aya.png".
     */
    fun saveUserConfiguration(configration: UserConfigration) {
        sharedPrefsData.changeSetting(Constants.folderName, configration.rawayah.folderName)
        PowerPreference.getDefaultFile().putObject(Constants.userConfiguration, configration)
        if (configration.theme.ayaImage!=null) sharedPrefsData.changeSetting(Constants.ayaDrawable, Uri.parse(configration.theme.ayaImage).pathSegments[Uri.parse(configration.theme.ayaImage).pathSegments.size-1])
        if (configration.theme.suraHeaderImage!=null) sharedPrefsData.changeSetting(Constants.suraDrawable,Uri.parse(configration.theme.suraHeaderImage).pathSegments[Uri.parse(configration.theme.suraHeaderImage).pathSegments.size-1])
    }
    //endregion

    fun getPageOfAya(ayaId: Int): Int {
        return quranDataSource.getPAgeOfAya(ayaId);
    }

    fun getPageProperities(position: Int): PageProperities {
        // The `!!` turns a missing row into a NullPointerException, so callers must pass a
        // position the data source knows.
        return quranDataSource.getPageProperities(position)!!;
    }

    fun getLibraryBooks(): String {
        return sharedPrefsData.getSetting(Constants.tafserBookName, "تفسير المختصر");
    }

    fun getTafserbooks(): List<TafserBook> {
        return userConfigration.userConfigration.books
    }

    fun getPageOfAyaAndSora(aya: Int, sora: Int): Int {
        return quranDataSource.getPageOfAyaAndSora(aya, sora)
    }

    /**
     * Builds the quarter list in row order. Each quarter gets its starting aya, and the previous
     * quarter's end page becomes the page of the aya whose id is one less than this quarter's
     * start, e.g. a quarter starting at aya id 149 ends the previous one on aya 148's page. Any
     * aya lookup that returns null throws a NullPointerException.
     */
    fun GetAllQuarters(): List<Quarter> {
        val rows = quranDataSource.getAllQuarters();
        val list: MutableList<Quarter> = mutableListOf()
        for (i in rows.indices) {
            val currentQuarter = rows[i];
            currentQuarter.setAyah(getAyaByID(rows[i].ayaId) ?: throw NullPointerException());
            if (list.size > 0) {
                val quarter = list[list.size - 1];
                quarter.endPageNo = getAyaByID(currentQuarter.ayaId - 1)?.pageNum ?: throw NullPointerException();
                // The same object is written back into the last slot; the end page was already set
                // on it in place.
                list[list.size - 1] = quarter;
            }
            list.add(currentQuarter);
        }

        if (list.size > 0) {
            val quarter = list[list.size - 1];
            // The final quarter has no successor to take its end from, so it is given the fixed
            // end page 604, not `getPagesCount()`.
            quarter.endPageNo = 604;
            list[list.size - 1] = quarter;
        }
        return list;
    }

    fun getAyaByID(ayaID: Int): Aya? {
        return quranDataSource.getAyaByID(ayaID);
    }

    fun getRangeOfAyatInPage(page: Int): AyaRangePerPage? {
        return quranDataSource.getRangeOfAyatInPage(page);
    }

    fun getFirstAyaInPage(page: Int): Aya? {
        return quranDataSource.getFirstAyaInPage(page);
    }

    fun getPrimaryColor(): String {
        return userConfigration.userConfigration.theme.primaryColor;
    }

    fun getPageFaselPosition(): Int {
        return sharedPrefsData.getSetting(Constants.pageFaselPosition, 0);
    }

    fun changePageFaselPosition(page: Int) {
        sharedPrefsData.changeSetting(Constants.pageFaselPosition, page);
    }

    fun getFaselPosition(): Int {
        return sharedPrefsData.getSetting(Constants.faselPosition, 0);
    }

    fun changeFaselPosition(page: Int) = sharedPrefsData.changeSetting(Constants.faselPosition, page)

    /**
     * Only one separator page is stored, so exactly one page matches at a time.
     */
    fun isFasel(page: Int): Boolean = page == getFaselPosition()

    /**
     * Stored like "12,45,", which splits to ["12", "45", ""]; an empty setting yields [""], never
     * an empty list.
     */
    fun getBookmarkPositions(): List<String> {
        val positions=sharedPrefsData.getSetting(Constants.bookmarkPosition,"")
        return positions.split(",")
    }

    fun isBookmark(ayaNo: Int): Boolean {
        // Compares whole tokens, so aya 4 does not match a stored "45".
        return getBookmarkPositions().contains(ayaNo.toString())
    }

    /**
     * Appends "ayaNo," only when that token is absent, keeping each aya at most once in the
     * string.
     */
    fun changeBookmarkPosition(ayaNo: Int) {
        val bookmarkPositions = getBookmarkPositions()
        if (bookmarkPositions==null){
            sharedPrefsData.changeSetting(Constants.bookmarkPosition, ayaNo.toString() + ",")
        }else{
            if (!bookmarkPositions.contains(ayaNo.toString())){
                var currentValue=sharedPrefsData.getSetting(Constants.bookmarkPosition,"");
                currentValue+=(ayaNo.toString()+",");
                sharedPrefsData.changeSetting(Constants.bookmarkPosition,currentValue)
            }
        }
    }

    fun removeBookmark(ayaNo: Int) {
        // Drops empty tokens, removes the aya if present and rebuilds the comma-terminated string;
        // e.g. "12,45," with 12 removed becomes "45,", and removing an absent aya just rewrites
        // the same list.
        val bookmarkPositions = getBookmarkPositions().filter { it.isNotEmpty() }.toMutableList()
        if (bookmarkPositions!=null&&bookmarkPositions.contains(ayaNo.toString()))
            bookmarkPositions.remove(ayaNo.toString())
        var finalStr:String=""
        for (i in 0..(bookmarkPositions?.size ?: throw NullPointerException()) - 1)
            finalStr+=(bookmarkPositions[i]+",")
        sharedPrefsData.changeSetting(Constants.bookmarkPosition,finalStr)
    }

    fun willKeepScreenOn(): Boolean = sharedPrefsData.getSetting(Constants.keepScreenOn, true)

    fun changeNightMode(isChecked: Boolean) = sharedPrefsData.changeSetting(Constants.NightState, if (isChecked) 1 else 0)

    fun isNightMode() = sharedPrefsData.getSetting(Constants.NightState, 0) == 1

    fun searchAyatWithWord(word: String): List<Aya> {
        // Surrounds the word with % wildcards, the SQL LIKE pattern that matches the word anywhere
        // in the text.
        return quranDataSource.searchInAyatWith("%$word%")
    }

    fun searchSoraWithWord(word: String): List<Sora> {
        return quranDataSource.searchInSoraWith("%$word%")

    }

    fun getJozaById(id: Int): Juza = quranDataSource.getJuzaById(id)!!

    fun getSoraById(id: Int): Sora = quranDataSource.getSoraById(id)!!

    fun getAyaFont(): String = userConfigration.userConfigration.rawayah.ayaFont

    fun getSoraJuzaFont(): String = userConfigration.userConfigration.rawayah.suraJuzaFont

    fun getAyaNightMode(): String = userConfigration.userConfigration.theme.ayaImageNight

    fun getPagesPath(): String {
        // Falls back to "hafs" when no folder was saved, giving "hafs/pages/".
        return sharedPrefsData.getSetting(Constants.folderName, "hafs") + "/pages/"
    }

    fun getActiveReader(): Reciters {
        // Reads the stored reciter once to test for null and again to return it. With nothing
        // stored, it falls back to the first reciter in the configuration, which therefore must
        // not be empty.
        return if (PowerPreference.getDefaultFile().getObject(Constants.selectedReciter, Reciters::class.java, null) != null) PowerPreference.getDefaultFile().getObject(Constants.selectedReciter, Reciters::class.java, Any()) as Reciters else
            userConfigration.userConfigration.reciters[0]

    }

    fun getActiveReaderTahfez() :Reciters{
        // Same lookup as `getActiveReader`, but under the separate key used by memorization
        // playback, which `saveSelectedReciterForTahfez` writes.
        return if (PowerPreference.getDefaultFile().getObject(Constants.selectedReciterTahfez, Reciters::class.java, null) != null) PowerPreference.getDefaultFile().getObject(Constants.selectedReciterTahfez, Reciters::class.java, Any()) as Reciters else
            userConfigration.userConfigration.reciters[0]
    }

    fun getSoraByPage(page: Int): Sora = quranDataSource.getSoraByPage(page)!!

    fun getJuzaOfPage(page: Int): Juza = quranDataSource.getJuzaOfPage(page)!!

    fun getReciters(): List<Reciters> = userConfigration.userConfigration.reciters

    fun saveSelectedReciter(reciters: Reciters) {
        PowerPreference.getDefaultFile().putObject(Constants.selectedReciter, reciters)
    }

    fun getAyaBySora(ayaId: Int, soraId: Int): Aya = quranDataSource.getAyaBySoraAndID(ayaId, soraId)!!

    fun getSecondaryColor(): String = userConfigration.userConfigration.theme.secondryColor

    /**
     * Repeat counts default to 1 when unset.
     */
    fun getRepeatOfAya(): Int = sharedPrefsData.getSetting(Constants.repeatAyaCount, 1)

    fun getRepeatOfRange(): Int = sharedPrefsData.getSetting(Constants.repeatRangeCount, 1)

    fun saveRepeatOfAya(repeat: Int) {
        sharedPrefsData.changeSetting(Constants.repeatAyaCount, repeat)
    }

    fun saveRepeatOfRange(repeat: Int) {
        sharedPrefsData.changeSetting(Constants.repeatRangeCount, repeat)
    }

    fun getSearchHistory(): List<String>? {
        // Returns null, not an empty list, when nothing is stored; otherwise the split keeps the
        // trailing empty token left by the final comma.
        return if (!sharedPrefsData.getSetting(Constants.searchHistory,"").contentEquals("")) sharedPrefsData.getSetting(Constants.searchHistory,"").split(",") else null
    }

    /**
     * The null branch starts the string; otherwise a word is appended only if it is not already an
     * exact entry, so duplicates are skipped.
     */
    fun saveWordToSearchHistory(word: String) {
        val searchHistory = getSearchHistory()
        if (searchHistory==null){
            sharedPrefsData.changeSetting(Constants.searchHistory,word+",")
        }else{
            if (!searchHistory.contains(word)){
                var currentValue=sharedPrefsData.getSetting(Constants.searchHistory,"");
                currentValue+=(word+",");
                sharedPrefsData.changeSetting(Constants.searchHistory,currentValue)
            }
        }
    }

    fun removeSearchWord(historyWord: String) {
        // When no history is stored, `searchHistory` is null and the loop bound throws a
        // NullPointerException; otherwise the rebuild matches `removeBookmark`.
        val searchHistory = getSearchHistory()?.filter { it.isNotEmpty() }?.toMutableList()
        if (searchHistory!=null&&searchHistory.contains(historyWord))
            searchHistory.remove(historyWord)
        var finalStr:String=""
        for (i in 0..(searchHistory?.size ?: throw NullPointerException()) - 1)
            finalStr+=(searchHistory[i]+",")
        sharedPrefsData.changeSetting(Constants.searchHistory,finalStr)
    }

    fun isInternetConnected(context: Context): Boolean {
        return InternertChecker(context).CheckInternetToContinueDownload();
    }

    fun getAyaByIDs(ayat: List<String>): List<Aya> {
        return quranDataSource.getAyatByIds(ayat);
    }

    fun isBorderEnabled(): Boolean = sharedPrefsData.getSetting(Constants.drawBorder, 0) == 1

    fun changeBorderState(state: Int) {
        sharedPrefsData.changeSetting(Constants.drawBorder, state)
    }

    fun getPageBorder(): String = userConfigration.userConfigration.theme.borderUrl

    fun getAllNotes(): List<AyaNote> {
        return userDataSource.getAllNotes()
    }


    fun insertNote(ayaNote: AyaNote) {
        userDataSource.insertNote(ayaNote);
    }

    fun removeAyaNote(ayaNote: AyaNote) {
        userDataSource.deleteNote(ayaNote)
    }

    fun updateNote(ayaNote: AyaNote) {
        userDataSource.updateNote(ayaNote)
    }

    fun getAyaNote(ayaNo: Int, sora: Int): AyaNote? {
        return userDataSource.getNote(ayaNo, sora)
    }



    fun getAllAlarms(): List<QuranAlarm> {
        return userDataSource.getAllAlarms()
    }

    fun updateAlarm(id: Int, name: String, hour: Int, minute: Int, soraId: Int, repeat: Int, alarmState: Int) {
        userDataSource.updateAlarm(id, name, hour, minute, soraId, repeat, alarmState)
    }

    fun addNewAlarm(alarm: QuranAlarm) {
        userDataSource.insertAlarm(alarm)
    }

    /**
     * The flag is written only after both alarms are inserted, so the two default alarms are added
     * once as long as that setting survives.
     */
    fun insertBuiltInAlarmsIfNeeded() {
        if (!alarmsBuiltInInserted()) {
            val alarmForWard: QuranAlarm = QuranAlarm()
            alarmForWard.hour = 10
            alarmForWard.minute = 0
            alarmForWard.name = "الورد اليومي"
            alarmForWard.repeatState = 0
            alarmForWard.soraID = 1
            alarmForWard.status = 1
            userDataSource.insertAlarm(alarmForWard)
            val alarmForKahf: QuranAlarm = QuranAlarm();
            alarmForKahf.hour = 13
            alarmForKahf.minute = 0
            alarmForKahf.name = "سورة الكهف"
            // The two defaults differ only in time, name, sura and repeat state: 0 for the first
            // and 7 for the second.
            alarmForKahf.repeatState = 7
            alarmForKahf.soraID = 18
            alarmForKahf.status = 1
            userDataSource.insertAlarm(alarmForKahf)
            sharedPrefsData.changeSetting(Constants.builtInAlarmInserted, true)
        }
    }

    private fun alarmsBuiltInInserted(): Boolean {
        return sharedPrefsData.getSetting(Constants.builtInAlarmInserted, false)
    }

    fun getAlarmByID(id: Int): QuranAlarm = userDataSource.getAlarmByID(id)

    fun isAlarmsRegistered(): Boolean {
        return sharedPrefsData.getSetting(Constants.alarmsRegistered, false);
    }

    fun changeAlarmRegisterationState(registered: Boolean) {
        sharedPrefsData.changeSetting(Constants.alarmsRegistered, registered);
    }

    fun saveSelectedReciterForTahfez(reciters: Reciters) {
        PowerPreference.getDefaultFile().putObject(Constants.selectedReciterTahfez,reciters);
    }

    fun savePlayingSora(soraIndex: Int) {
        sharedPrefsData.changeSetting(Constants.currentPlayingSora,soraIndex);
    }

    fun getPlayingSora(): Int {
        return sharedPrefsData.getSetting(Constants.currentPlayingSora,1);
    }

    fun savePlayState(listenningState: Int) {
        sharedPrefsData.changeSetting(Constants.listenningState,listenningState);
    }

    fun getPlayState(): Int {
        return sharedPrefsData.getSetting(Constants.listenningState,1);
    }

    fun saveFromAndToAya(from: Int, to: Int) {
        sharedPrefsData.changeSetting(Constants.fromAya,from);
        sharedPrefsData.changeSetting(Constants.toAya,to);
    }

    fun getFromAya(): Int {
        return sharedPrefsData.getSetting(Constants.fromAya,1);
    }

    fun getToAya(): Int {
        return sharedPrefsData.getSetting(Constants.toAya,1);
    }

    /**
     * Writes the same -1f that `getPageScale` returns for an unsaved scale, so both orientations
     * read as never set.
     */
    fun resetScale() {
        sharedPrefsData.changeSetting(Constants.scalePortrait,-1f);
        sharedPrefsData.changeSetting(Constants.scaleLandscape,-1f);
    }

    fun getKhatmat(): List<Khatma> {
        return khatmaDataSource.getAllKhatmat();
    }

    fun getKhatmaWithID(id: Int): Khatma? {
        return khatmaDataSource.getKhatmaByID(id);
    }

    fun addKhatma(khatma: Khatma) {
        khatmaDataSource.addKhatma(khatma);
    }

    /**
     * Quarter numbers above 240 are clamped to 240. With `indicator` above 1, the aya comes from
     * the `getQuarterInfoMin1` result; otherwise it comes from `getQuarterInfoMin2`. A result of 0
     * skips the aya lookup and keeps the stored aya number, page and sura.
     */
    fun getQuarterInfo(quarterNo: Int,indicator:Int):Quarter{
        var quarterNo = quarterNo
        if (quarterNo>240) quarterNo=240;
        val quarterInfo=quranDataSource.db.quarterDao().getQuarterById(quarterNo);
        var ayah:Aya? = null;
        if (indicator>1){
            val quarterEnd=quranDataSource.db.quarterDao().getQuarterInfoMin1(quarterInfo.quarter,quarterInfo.hezb);
            if (quarterEnd!=0) ayah=quranDataSource.db.quarterDao().getQuarterInfo(quarterInfo.quarter,quarterInfo.hezb,quarterEnd);
        }else{
            val startOfNext=quranDataSource.db.quarterDao().getQuarterInfoMin2(quarterInfo.quarter,quarterInfo.hezb);
            if (startOfNext!=0) ayah=quranDataSource.db.quarterDao().getQuarterInfo(quarterInfo.quarter,quarterInfo.hezb,startOfNext);
        }

        if (ayah!=null){
            quarterInfo.ayahNo=ayah.ayaNum
            quarterInfo.page=ayah.pageNum
            quarterInfo.sora=ayah.soraNum
        }

        // Quarter 240 always ends with fixed values, with only the page taken from
        // `getPagesCount()`, overriding anything set above.
        if (quarterNo==240){
            quarterInfo.ayaId=6236
            quarterInfo.quarter=240
            quarterInfo.hezb=0
            quarterInfo.part=0
            quarterInfo.id=240
            quarterInfo.ayahNo=6
            quarterInfo.page=getPagesCount()
            quarterInfo.sora=114
        }
        return quarterInfo;
    }

    fun updateKhatma(khatma: Khatma) {
        khatmaDataSource.updateKhatma(khatma);
    }

    fun getKhatmaCount(): Int {
        return khatmaDataSource.getKhatmaCount();
    }

    fun deleteAllKhatmat() {
        khatmaDataSource.deleteAllKhatmat();
    }

    fun getQuarterById(quartersDone: Int): Quarter {
        return quranDataSource.getQuarterById(quartersDone)
    }

    fun getSwarByID(id: Int): Swarnames {
        return swarDataSource.getSwarByID(id);
    }

    /**
     * "ar" uses the name from the Quran table. "en", "fr", "es" and "la" read the matching column
     * of the sura-names table by sura id, and any other locale falls back to English. The locale
     * is re-read for each comparison.
     */
    fun getSoraOfAya(soraNum: Int, context: Context): String {
        val sora=getSoraById(soraNum)
        return if (LocaleHelper.getLocal(context).contentEquals("ar")) sora.name
        else if (LocaleHelper.getLocal(context).contentEquals("en")) getSwarByID(sora.id).en
        else if (LocaleHelper.getLocal(context).contentEquals("fr")) getSwarByID(sora.id).fr
        else if (LocaleHelper.getLocal(context).contentEquals("es")) getSwarByID(sora.id).espeur
        else if (LocaleHelper.getLocal(context).contentEquals("la")) getSwarByID(sora.id).esplat
        else getSwarByID(sora.id).en;
    }

    fun setTheme(theme: Int,themeColor:String) {
        sharedPrefsData.changeSetting(Constants.pageTheme,theme);
        sharedPrefsData.changeSetting(Constants.pageThemeColor,themeColor);
    }

    fun getPageTheme(): Pair<Int, String> {
        // Defaults to theme 1 with "#FFFFFF" when neither key is set.
        return Pair(sharedPrefsData.getSetting(Constants.pageTheme,1),sharedPrefsData.getSetting(Constants.pageThemeColor,"#FFFFFF"))
    }

    /**
     * Loads the alarm first because the data source deletes by entity, not by id.
     */
    fun removeAlarm(id: Int) {
        val alarm=getAlarmByID(id);
        userDataSource.deleteAlarm(alarm);
    }
}
