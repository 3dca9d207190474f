/*
 * Binds IDownloadRepository for injection to the top-level downloadRepository value, which the
 * whole app shares.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.reporistory.IDownloadRepository
import com.renrinex.core.reporistory.downloadRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DownloadModule {

    @Singleton
    @Provides
    fun getDownloader(@ApplicationContext context: Context): IDownloadRepository {
        // Returns the existing downloadRepository value instead of building a new one.
        return downloadRepository
    }

}
