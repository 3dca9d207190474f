/*
 * Supplies the rectangle, Quran text and sura-name databases to Hilt's singleton component. Each
 * is opened once, by its Constants name, with the application context. RectangleDataSource and
 * SoranamesDataSource receive these instances through their constructors.
 */
package com.renrinex.core.di.modules

import android.content.Context

import com.renrinex.core.db.manager.quran.QuranDatabase
import com.renrinex.core.db.manager.rectangle.RectangleDatabase
import com.renrinex.core.db.manager.sora_names.SoranamesDatabase
import com.renrinex.core.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DBModule {


    @Singleton
    @Provides
    fun getRectangleDB(@ApplicationContext context: Context): RectangleDatabase {

        return RectangleDatabase.getDatabase(context, Constants.RectangleDB)
    }

    @Singleton
    @Provides
    fun getQuranDB(@ApplicationContext context: Context): QuranDatabase {

        return QuranDatabase.getDatabase(context, Constants.QuranDB)
    }

    @Singleton
    @Provides
    fun getSwarnamesDB(@ApplicationContext context: Context): SoranamesDatabase {
        return SoranamesDatabase.getDatabase(context, Constants.SwarnamesDB)
    }
}
