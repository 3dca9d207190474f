package com.renrinex.core.db.manager.rectangle;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrinex.core.bean.rectangle.AyaRectangle;
import com.renrinex.core.db.dao.rectangle.AyaRectangleDao;

/**
 * The bundled rectangles.db, copied from the assets by DatabaseCopier before it is opened.
 */
@Database(entities = {AyaRectangle.class}, version = 1, exportSchema = false)
public abstract class RectangleDatabase extends RoomDatabase {
    private static volatile RectangleDatabase INSTANCE;

    public abstract AyaRectangleDao ayaRectangleDao();

    // Only the first call's DBname is used. Later calls return that same database.
    public static RectangleDatabase getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized (RectangleDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            RectangleDatabase.class, DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
