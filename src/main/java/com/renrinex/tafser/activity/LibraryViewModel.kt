/*
 * Supplies the library screen with tafsir content and tracks which tafsir book database is active.
 * The active database file name lives in shared preferences under Constants.TafserDB, falling back
 * to Constants.MoyserDB, and is changed by saveChange and onCategoryChange. Page reads join rows
 * from tafserDataSource with ayas from dataRepo, which also supplies sora, juz and book data.
 * willDownloadBook marks a pending download, and sourceChange is set to true once tafserDataSource
 * has been refreshed onto a new file.
 */
package com.renrinex.tafser.activity

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrinex.core.api.data.TafserBook
import com.renrinex.core.api.data.Theme
import com.renrinex.core.bean.download.DownloadableFile
import com.renrinex.core.bean.tafser.AyaAndTafser
import com.renrinex.core.callback.IProgress
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.db.manager.tafser.TafserDataSource
import com.renrinex.core.download.DownloadUsecase
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.utils.Constants

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LibraryViewModel(var dataRepo: DataReporisitory) : ViewModel() {
    /**
     * Created on first access and then shared by page reads, book switches, downloads and category
     * changes, so each refreshSource call changes what later getTafserOfPage calls read.
     */
    val tafserDataSource: TafserDataSource by lazy {
        TafserDataSource()
    }

    /**
     * A var because resetObserveOfSource and resetObservers swap in fresh instances; observers
     * attached to the old instance get no further values and must subscribe again.
     */
    var sourceChange: MutableLiveData<Boolean> = MutableLiveData()
    var willDownloadBook: MutableLiveData<Boolean> = MutableLiveData()
    fun getMoshafPageCount(): Int {
        return dataRepo.getPagesCount()
    }

    fun isLibraryReady(context: Context): Boolean {
        val file = context.getDatabasePath(SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB))
        return file.exists()
    }

    fun getTafserOfPage(context: Context, page: Int): Observable<List<AyaAndTafser>> {
        // Emits one joined list and then completes. The inner query runs on the io scheduler, but
        // the join with dataRepo.getAyaByID runs in the main-thread callback.
        return Observable.create { emitter ->
            tafserDataSource.getTafserOfPage(context, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ tafserList ->
                        val list:MutableList<AyaAndTafser> = mutableListOf()
                        // Keeps the order of the tafsir rows, pairing each row with the aya whose
                        // ID it carries.
                        tafserList.forEach { tafser ->
                            val ayaID = tafser.ayaID
                            list.add(AyaAndTafser(tafser, dataRepo.getAyaByID(tafser.ayaID)))
                        }
                        emitter.onNext(list)
                        emitter.onComplete()
                    }, { e -> emitter.onError(e) })
        }
    }

    fun getBookType(): Int {

        // Maps the library name to a type code: "English" gives 2, the three listed Spanish and
        // French names give 3, and any other name gives 1.
        return when (getLibraryBooks()) {

            "English" -> 2
            "Espanol latino" -> 3
            "Espanol Europeo" -> 3
            "Fran\u00e7ais" -> 3
            else -> 1

        }

    }

    fun getLibraryBooks(): String {
        return dataRepo.getLibraryBooks()
    }

    fun getTheme(): Theme {
        return dataRepo.userConfigration.userConfigration.theme
    }

    fun resetObserveOfSource() {
        sourceChange = MutableLiveData();
    }

    /**
     * Downloads only when the book's database file is missing. If the file exists, the source
     * switches at once and no download is flagged.
     */
    fun onBookChange(context: Context, tafserBook: TafserBook) {
        val file = context.getDatabasePath(tafserBook.getFileName())
        if (file.exists()) {
            willDownloadBook.value = false
            tafserDataSource.refreshSource(context, tafserBook.getFileName())
            sourceChange.value = true;
        } else {
            downloadTafserBook(context, tafserBook)
        }
    }

    private fun downloadTafserBook(context: Context, tafserBook: TafserBook) {
        // Set before the download starts, so observers learn that a download is pending before any
        // progress arrives.
        willDownloadBook.value = true;
        val downloadUsecase = DownloadUsecase();
        val file = context.getDatabasePath(tafserBook.getFileName())
        val resultFile = DownloadableFile(tafserBook.getFileName(), 147, tafserBook.getUrl(), file.absolutePath, tafserBook.getName())
        downloadUsecase.downloadFile(resultFile, object : IProgress {
            override fun onProgress(progress: Int) {

                // Only a progress value of 1000 switches the source; all other values are ignored.
                if (progress == 1000) {
                    tafserDataSource.refreshSource(context, tafserBook.getFileName())
                    sourceChange.value = true;
                }
            }

            // On failure only the pending flag is cleared; sourceChange is not set, so the
            // previous source stays active.
            override fun onError(e: String) {
                willDownloadBook.value = false
                Log.d("Error : ", e ?: "Error occured")
            }

        })
    }

    fun prepareLibrary(context: Context) {

        // A book whose file name matches the stored setting must exist, or indexing the empty
        // result throws. Unlike onBookChange, this downloads without first checking for a local
        // file.
        val defaultTafserBook = dataRepo.getTafserbooks().filter { it.getFileName().contentEquals(SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB) ) }
        downloadTafserBook(context, defaultTafserBook[0])
    }

    fun getTafserBookName(context: Context): String {
        val lang = LocaleHelper.getLocal(context);
        // An "ar" locale gets the book's name; any other locale gets getName_en.
        if (lang.contentEquals("ar")) {
            return dataRepo.getTafserbooks().filter { it.getFileName().contentEquals(SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB) ) }[0].getName()
        } else {
            return dataRepo.getTafserbooks().filter { it.getFileName().contentEquals(SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB) ) }[0].getName_en()
        }


    }

    fun resetObservers() {
        willDownloadBook = MutableLiveData()
        sourceChange = MutableLiveData();
    }

    fun getSoraOfPage(page: Int, context: Context): String {
       val soraID = dataRepo.getSoraByPage(page).id
        return dataRepo.getSoraOfAya(soraID, context)
    }

    fun getJuzaOfPage(page: Int, context: Context): String {
        val juza = dataRepo.getJuzaOfPage(page)


       // Other locales get a built label; for example, juzaNum 3 gives "Juz' 3".
       return when(LocaleHelper.getLocal(context)){

        "ar"-> juza.juzaName
            else->"Juz' ${juza.juzaNum}"
        }
    }

    /**
     * Writes both the active keys and the per-category keys. For category 2, for example, these
     * are "CategoryDB2" and "CategoryBookName2", which onCategoryChange reads back later.
     */
    fun saveChange(context: Context, book: TafserBook, category: Int) {
        SharedPrefsData.getInstance(context).changeSetting(Constants.TafserDB, book.getFileName())
        SharedPrefsData.getInstance(context).changeSetting(Constants.TafserBookName, book.getName())
        SharedPrefsData.getInstance(context).changeSetting("CategoryDB${category}", book.getFileName())
        SharedPrefsData.getInstance(context).changeSetting("CategoryBookName${category}", book.getName())
    }

    fun onCategoryChange(context: Context, category: Int) {

        // Defaults apply when a category has nothing saved: 1 uses Constants.MoyserDB, 2 uses
        // AsbabNzool.db and 3 uses English.db. Any other number uses Constants.MoyserDB without
        // reading preferences.
        val data = when (category) {
            1 -> {
                Pair(SharedPrefsData.getInstance(context).getSetting("CategoryDB${category}", Constants.MoyserDB), SharedPrefsData.getInstance(context).getSetting("CategoryBookName${category}", Constants.MoyserDB))
            }
            2 -> {
                Pair(SharedPrefsData.getInstance(context).getSetting("CategoryDB${category}", "AsbabNzool.db"), SharedPrefsData.getInstance(context).getSetting("CategoryBookName${category}", "Asbab Nzool"))
            }
            3 -> {
                Pair(SharedPrefsData.getInstance(context).getSetting("CategoryDB${category}", "English.db"), SharedPrefsData.getInstance(context).getSetting("CategoryBookName${category}", "English"))
            }
            else -> {
                Pair(Constants.MoyserDB, Constants.MoyserDB)
            }
        }

        tafserDataSource.refreshSource(context,data.first)
        // Re-reads the category key with data.first as the default, so for categories 1 to 3 the
        // stored value equals the file just refreshed.
        SharedPrefsData.getInstance(context).changeSetting(Constants.TafserDB, SharedPrefsData.getInstance(context).getSetting("CategoryDB${category}", data.first))
        SharedPrefsData.getInstance(context).changeSetting(Constants.TafserBookName, SharedPrefsData.getInstance(context).getSetting("CategoryBookName${category}", data.second))

    }


}
