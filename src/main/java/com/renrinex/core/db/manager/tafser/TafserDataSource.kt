/*
 * Runs tafser queries against the tafser database named in the TafserDB setting, or MoyserDB when
 * the setting is unset. Every query reads the setting again before asking TafserDatabase for a
 * database. resetDb and refreshSource pass control to TafserDatabase's own reset and refresh.
 */
package com.renrinex.core.db.manager.tafser

import android.content.Context

import com.renrinex.core.bean.tafser.TafserAya
import com.renrinex.core.bean.tafser.TafserWithAya
import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.utils.Constants
import com.preference.provider.PreferenceProvider

import io.reactivex.Observable

/**
 * Not injected. Callers create it and pass a Context on each query.
 */
class TafserDataSource {

    fun getTafserOfSura(context: Context, suraID: Int): Observable<List<TafserAya>> {
        return TafserDatabase.getDatabase(
            context,
            SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB)
        ).tafserDao().getTafserOfSura(suraID)
    }


    fun getTafserOfAya(context: Context, ayaID: Int): Observable<TafserWithAya> {
        return TafserDatabase.getDatabase(
            context,
            SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB)
        ).tafserDao().getTafserOfAya(ayaID)
    }

    fun getTafserOfPage(context: Context, page: Int): Observable<List<TafserWithAya>> {
        return TafserDatabase.getDatabase(
            context,
            SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB)
        ).tafserDao().getTafserOfPage(page)
    }


    fun resetDb() {
        TafserDatabase.resetDB()
    }

    /**
     * Opens the database with PreferenceProvider.context, not with the passed context. The passed
     * context and fileName go only to refreshSource.
     */
    fun refreshSource(context: Context, fileName: String) {
        TafserDatabase.getDatabase(
            PreferenceProvider.context,
            SharedPrefsData.getInstance(PreferenceProvider.context)
                .getSetting(Constants.TafserDB, Constants.MoyserDB)
        ).refreshSource(context, fileName)
    }
}
