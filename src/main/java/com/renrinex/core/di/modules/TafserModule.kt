/*
 * Provides the TafserDatabase named by the TafserDB setting, or MoyserDB when the setting is
 * unset.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.db.manager.prefs.SharedPrefsData
import com.renrinex.core.db.manager.tafser.TafserDatabase
import com.renrinex.core.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TafserModule {


    @Provides
    fun getTafserDB(@ApplicationContext context: Context): TafserDatabase {
        return TafserDatabase.getDatabase(
            context,
            SharedPrefsData.getInstance(context).getSetting(Constants.TafserDB, Constants.MoyserDB)
        )
    }

}
