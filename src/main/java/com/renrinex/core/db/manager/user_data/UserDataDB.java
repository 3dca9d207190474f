package com.renrinex.core.db.manager.user_data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrinex.core.bean.alarm.QuranAlarm;
import com.renrinex.core.bean.user_data.AyaNote;
import com.renrinex.core.db.dao.user_data.AyaNoteDao;
import com.renrinex.core.db.dao.user_data.QuranAlarmDao;

/**
 * Notes and alarms of the user, created by Room on first use.
 */
@Database(entities = {AyaNote.class, QuranAlarm.class}, version = 1, exportSchema = false)
public abstract class UserDataDB extends RoomDatabase {
    private static volatile UserDataDB INSTANCE;

    public abstract AyaNoteDao ayaNoteDao();

    public abstract QuranAlarmDao quranAlarmDao();

    // Only the first call's DBname is used. Later calls return that same database.
    public static UserDataDB getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized (UserDataDB.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            UserDataDB.class, DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
