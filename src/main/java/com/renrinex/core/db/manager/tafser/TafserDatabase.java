package com.renrinex.core.db.manager.tafser;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrinex.core.bean.tafser.AyaItem;
import com.renrinex.core.bean.tafser.TafserAya;
import com.renrinex.core.db.dao.tafser.TafserDao;

/**
 * One tafsir book, the file context.getDatabasePath(name): the bundled Mokhtaser.db (copied by
 * DatabaseCopier) or a downloaded book.
 */
@Database(entities = {TafserAya.class, AyaItem.class}, version = 1, exportSchema = false)
public abstract class TafserDatabase extends RoomDatabase {
    private static volatile TafserDatabase INSTANCE;

    public abstract TafserDao tafserDao();

    // Only the first call's DBname is used until resetDB or refreshSource changes the book.
    public static TafserDatabase getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized (TafserDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            TafserDatabase.class, DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }

    // Closes the open book; the next getDatabase opens the book it names.
    public static void resetDB() {
        synchronized (TafserDatabase.class) {
            if (INSTANCE != null) INSTANCE.close();
            INSTANCE = null;
        }
    }

    // Switches the shared instance to the book fileName.
    public void refreshSource(Context context, String fileName) {
        resetDB();
        getDatabase(context, fileName);
    }
}
