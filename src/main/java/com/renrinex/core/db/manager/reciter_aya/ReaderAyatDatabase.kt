/*
 * Opens one Room database for each reader id and caches it. Each database is copied from a bundled
 * asset named after that reader and holds ReaderAya rows.
 */
package com.renrinex.core.db.manager.reciter_aya

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.renrinex.core.bean.reciter_aya.ReaderAya
import com.renrinex.core.db.dao.reciter_aya.ReaderAyatDao

@Database(
    entities = [ReaderAya::class],
    version = ReaderAyatDatabase.DATABASE_VERSION,
    exportSchema = false
)
abstract class ReaderAyatDatabase : RoomDatabase() {

    abstract fun readerAyatDao(): ReaderAyatDao

    companion object {
        const val DATABASE_VERSION = 1
        /**
         * Keyed by reader id. getInstance adds an entry the first time an id is asked for, and
         * nothing here removes entries.
         */
        val instances: HashMap<Int, ReaderAyatDatabase> = HashMap()

        fun getInstance(context: Context, readerId: Int): ReaderAyatDatabase {

            if (instances[readerId] == null) {
                val databaseName = getDatabaseName(readerId)

                val instance = Room.databaseBuilder(
                    context,
                    ReaderAyatDatabase::class.java,
                    databaseName
                ).createFromAsset(databaseName)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                instances[readerId] = instance
            }

            return instances[readerId]!!
        }


        fun getDatabaseName(readerId: Int) = "Ayat_$readerId.db"
    }

}
