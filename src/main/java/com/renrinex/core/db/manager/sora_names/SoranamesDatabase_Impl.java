/*
 * Gives SoranamesDatabase the Room plumbing for one table, swarnames, at schema version 1. The
 * open helper's delegate creates, drops and validates that table and forwards each lifecycle event
 * to registered callbacks. The factory from the configuration opens the file named in getDatabase.
 * createInvalidationTracker lets Room observers of swarnames learn of writes, clearAllTables
 * empties the table, and swarNamesDao hands out one DAO per database instance.
 */
package com.renrinex.core.db.manager.sora_names;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.swar.SwarNamesDao;
import com.renrinex.core.db.dao.swar.SwarNamesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with the swarnames table at schema version 1. The table in
 * src/main/sql/SoraTranslated.db.sql must match createAllTables and onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoranamesDatabase_Impl extends SoranamesDatabase {
  // Volatile makes a DAO that was created under the lock in swarNamesDao visible to the unlocked
  // read there.
  private volatile SwarNamesDao _swarNamesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The table has six columns keyed by soranum. Every name column is TEXT NOT NULL, so each
        // row needs all five of ar, en, fr, esplat and espeur. IF NOT EXISTS keeps a swarnames
        // table that is already in the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `swarnames` (`soranum` INTEGER NOT NULL, `ar` TEXT NOT NULL, `en` TEXT NOT NULL, `fr` TEXT NOT NULL, `esplat` TEXT NOT NULL, `espeur` TEXT NOT NULL, PRIMARY KEY(`soranum`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the hash. INSERT OR REPLACE keeps it to one row however often this runs,
        // and RoomOpenHelper compares it on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f43b7e23f5b362e9fd8b6ad7b922ea1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops swarnames with all of its rows, then tells each registered callback about the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `swarnames`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is recorded on RoomDatabase and the invalidation tracker sets up its
        // bookkeeping before any callback runs, so an onOpen callback already sees a ready
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Room compares column affinity, not the declared type text. A file that declares fr as
        // VARCHAR(40) therefore still matches TEXT, but an fr column that allows null does not
        // match, since every column here is NOT NULL. soranum has key position 1 and every other
        // column has 0.
        final HashMap<String, TableInfo.Column> _columnsSwarnames = new HashMap<String, TableInfo.Column>(6);
        _columnsSwarnames.put("soranum", new TableInfo.Column("soranum", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwarnames.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwarnames.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwarnames.put("fr", new TableInfo.Column("fr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwarnames.put("esplat", new TableInfo.Column("esplat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwarnames.put("espeur", new TableInfo.Column("espeur", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwarnames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwarnames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSwarnames = new TableInfo("swarnames", _columnsSwarnames, _foreignKeysSwarnames, _indicesSwarnames);
        final TableInfo _existingSwarnames = TableInfo.read(_db, "swarnames");
        if (! _infoSwarnames.equals(_existingSwarnames)) {
          // On a mismatch the result holds the expected and the found table, and the open fails
          // with that text.
          return new RoomOpenHelper.ValidationResult(false, "swarnames(com.renrinex.core.bean.sora_names.Swarnames).\n"
                  + " Expected:\n" + _infoSwarnames + "\n"
                  + " Found:\n" + _existingSwarnames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f43b7e23f5b362e9fd8b6ad7b922ea1", "2c4e9d08783dcef704338e3b5200b696");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // swarnames is the only tracked table, with no shadow tables or views, so observers of it
    // re-run after writes made through this database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "swarnames");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `swarnames`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM together reclaim the freed space. VACUUM is left out while an
      // enclosing transaction is still open, because SQLite refuses to run it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SwarNamesDao swarNamesDao() {
    // Fast path without the lock; the check repeated inside the lock keeps two racing callers from
    // building two SwarNamesDao_Impl objects.
    if (_swarNamesDao != null) {
      return _swarNamesDao;
    } else {
      synchronized(this) {
        if(_swarNamesDao == null) {
          _swarNamesDao = new SwarNamesDao_Impl(this);
        }
        return _swarNamesDao;
      }
    }
  }
}
