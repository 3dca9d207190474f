package com.renrinex.core.db.manager.sora_names;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrinex.core.bean.sora_names.Swarnames;
import com.renrinex.core.db.dao.swar.SwarNamesDao;

/**
 * The bundled SoraTranslated.db, copied from the assets by DatabaseCopier before it is opened.
 */
@Database(entities = {Swarnames.class}, version = 1, exportSchema = false)
public abstract class SoranamesDatabase extends RoomDatabase {
    private static volatile SoranamesDatabase INSTANCE;

    public abstract SwarNamesDao swarNamesDao();

    // Only the first call's DBname is used. Later calls return that same database.
    public static SoranamesDatabase getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized (SoranamesDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            SoranamesDatabase.class, DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
