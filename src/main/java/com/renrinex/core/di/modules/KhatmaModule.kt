/*
 * Provides one app-wide KhatmaDB to Hilt, opened by the Constants.KhatmaDB name with the
 * application context. @Singleton makes every injection share that instance.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.db.manager.khatma.KhatmaDB
import com.renrinex.core.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object KhatmaModule {

    @Singleton
    @Provides
    fun getKhatmaDB(@ApplicationContext context: Context): KhatmaDB {
        return KhatmaDB.getDatabase(context, Constants.KhatmaDB)
    }
}
