/*
 * Provides the single app-wide UserDataDB, opened by the Constants.UserDataDB name with the
 * application context. UserDataSource receives it through its constructor.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.db.manager.user_data.UserDataDB
import com.renrinex.core.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserDataModule {

    @Singleton
    @Provides
    fun getUserDataDB(@ApplicationContext context: Context): UserDataDB {
        return UserDataDB.getDatabase(context, Constants.UserDataDB)
    }
}
