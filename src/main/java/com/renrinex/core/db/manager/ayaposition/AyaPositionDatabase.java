package com.renrinex.core.db.manager.ayaposition;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrinex.core.bean.aya_position.AyaPositions;
import com.renrinex.core.db.dao.ayaposition.AyaPositionDao;

/**
 * The bundled Ayatpositions.db, copied from the assets by DatabaseCopier before it is opened.
 */
@Database(entities = {AyaPositions.class}, version = 1, exportSchema = false)
public abstract class AyaPositionDatabase extends RoomDatabase {
    private static volatile AyaPositionDatabase INSTANCE;

    public abstract AyaPositionDao ayaPositions();

    // Only the first call's DBname is used. Later calls return that same database.
    public static AyaPositionDatabase getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized (AyaPositionDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AyaPositionDatabase.class, DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
