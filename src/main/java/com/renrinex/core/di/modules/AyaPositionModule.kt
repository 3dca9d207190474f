/*
 * Gives the whole app one AyaPositionDatabase, opened by the Constants.AyaPositionDB name with the
 * application context. Because of @Singleton, Hilt reuses it for every injection.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.db.manager.ayaposition.AyaPositionDatabase
import com.renrinex.core.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AyaPositionModule {

    @Singleton
    @Provides
    fun getAyaPositionDB(@ApplicationContext context: Context): AyaPositionDatabase {

        return AyaPositionDatabase.getDatabase(context, Constants.AyaPositionDB)
    }
}
