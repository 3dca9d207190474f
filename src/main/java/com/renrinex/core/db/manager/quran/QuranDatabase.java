/*
 * Declares the Room database over five entity tables and exposes one access object per table.
 * getDatabase builds a single process-wide instance on first use with double-checked locking and
 * allows queries on the main thread. The database name passed by the first caller that builds the
 * instance is the one used; later calls ignore their name.
 */
package com.renrinex.core.db.manager.quran;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.quran.Juza;
import com.renrinex.core.bean.quran.PageProperities;
import com.renrinex.core.bean.quran.Quarter;
import com.renrinex.core.bean.quran.Sora;
import com.renrinex.core.db.dao.quran.AyaDao;
import com.renrinex.core.db.dao.quran.JuzaDao;
import com.renrinex.core.db.dao.quran.PageProperitiesDao;
import com.renrinex.core.db.dao.quran.QuarterDao;
import com.renrinex.core.db.dao.quran.SoraDao;

@Database(entities = {Aya.class, Juza.class, Quarter.class, Sora.class, PageProperities.class}, version = 1, exportSchema = false)
public abstract class  QuranDatabase
        extends RoomDatabase
{
    // volatile lets a thread that skips the lock see a fully built instance rather than a partly
    // constructed one.
    private static volatile  QuranDatabase INSTANCE;

    public abstract SoraDao soraDao();

    public abstract QuarterDao quarterDao();

    public abstract AyaDao ayaDao();

    public abstract JuzaDao juzaDao();

    public abstract PageProperitiesDao pageProperitiesDao();

    public static  QuranDatabase getDatabase(final Context context, String DBname) {
        if (INSTANCE == null) {
            synchronized ( QuranDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the shared instance does not keep a
                    // caller's activity context alive.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            QuranDatabase.class,  DBname).allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }

}
