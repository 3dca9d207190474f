/*
 * Exposes SharedPrefsData for injection through getInstance with the application context. Injected
 * code and direct callers, such as TafserDataSource, both get their accessor from getInstance.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.db.manager.prefs.SharedPrefsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPrefsModule {

    @Singleton
    @Provides
    fun getSharedPrefs(@ApplicationContext context: Context): SharedPrefsData {
        return SharedPrefsData.getInstance(context)
    }
}
