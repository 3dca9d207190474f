package com.renrinex.core.db.manager.khatma;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;
import com.renrinex.core.db.dao.khatma.KhatmaDao;

/**
 * The khatma plans of the user, created by Room on first use.
 */
@Database(entities = {Khatma.class}, version = 1, exportSchema = false)
public abstract class KhatmaDB extends RoomDatabase {
    private static volatile KhatmaDB INSTANCE;

    public abstract KhatmaDao khatmaDao();

    // Only the first call's DBname is used. Later calls return that same database.
    public static KhatmaDB getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized (KhatmaDB.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            KhatmaDB.class, DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
