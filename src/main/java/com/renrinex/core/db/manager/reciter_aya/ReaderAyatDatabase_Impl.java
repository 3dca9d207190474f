/*
 * Opens a ZAYA database through Room, with a RoomOpenHelper delegate that creates, validates and
 * opens the ZAYA table. Opening records the connection and starts the invalidation tracker ahead
 * of user callbacks, so observers of ZAYA hear of writes. clearAllTables empties ZAYA and compacts
 * the file, and readerAyatDao returns the single DAO built for this database instance.
 */
package com.renrinex.core.db.manager.reciter_aya;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.reciter_aya.ReaderAyatDao;
import com.renrinex.core.db.dao.reciter_aya.ReaderAyatDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with the ZAYA table at schema version 1, one file per reciter (Ayat_<id>.db). The table in
 * src/main/sql/Ayat_7.db.sql must match createAllTables and onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReaderAyatDatabase_Impl extends ReaderAyatDatabase {
  // Each database instance, and so each opened file, builds its own DAO here on first request.
  private volatile ReaderAyatDao _readerAyatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here and the two hashes after the delegate are what RoomOpenHelper checks an
    // existing file against before use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and Z_PK alone is the primary key; an existing file must match
        // this exactly to pass validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZAYA` (`Z_PK` INTEGER NOT NULL, `Z_ENT` INTEGER NOT NULL, `Z_OPT` INTEGER NOT NULL, `ZAYANUM` INTEGER NOT NULL, `ZID` INTEGER NOT NULL, `ZSTARTAYA` INTEGER NOT NULL, `ZSORANUM` INTEGER NOT NULL, `ZBASMALAH` INTEGER NOT NULL, `ZFROMTIME` REAL NOT NULL, `ZTOTIME` REAL NOT NULL, `ZFILENAME` TEXT NOT NULL, PRIMARY KEY(`Z_PK`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c62f75fdec963ad41fbe603c50c9fcb0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration, then tells each registered callback that the ZAYA rows
        // are gone.
        _db.execSQL("DROP TABLE IF EXISTS `ZAYA`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a newly created file only, not on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and tracker must be in place before callbacks, which may query ZAYA right
        // away.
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
        // Removes any FTS content sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema of eleven columns: ZFROMTIME and ZTOTIME as REAL, ZFILENAME as TEXT and
        // the rest INTEGER, with Z_PK at key position 1.
        final HashMap<String, TableInfo.Column> _columnsZAYA = new HashMap<String, TableInfo.Column>(11);
        _columnsZAYA.put("Z_PK", new TableInfo.Column("Z_PK", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("Z_ENT", new TableInfo.Column("Z_ENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("Z_OPT", new TableInfo.Column("Z_OPT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZAYANUM", new TableInfo.Column("ZAYANUM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZID", new TableInfo.Column("ZID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZSTARTAYA", new TableInfo.Column("ZSTARTAYA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZSORANUM", new TableInfo.Column("ZSORANUM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZBASMALAH", new TableInfo.Column("ZBASMALAH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZFROMTIME", new TableInfo.Column("ZFROMTIME", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZTOTIME", new TableInfo.Column("ZTOTIME", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAYA.put("ZFILENAME", new TableInfo.Column("ZFILENAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZAYA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZAYA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZAYA = new TableInfo("ZAYA", _columnsZAYA, _foreignKeysZAYA, _indicesZAYA);
        final TableInfo _existingZAYA = TableInfo.read(_db, "ZAYA");
        // Any difference, for example ZFILENAME left nullable in the file, fails validation, and
        // the message shows Expected and Found side by side.
        if (! _infoZAYA.equals(_existingZAYA)) {
          return new RoomOpenHelper.ValidationResult(false, "ZAYA(com.renrinex.core.bean.reciter_aya.ReaderAya).\n"
                  + " Expected:\n" + _infoZAYA + "\n"
                  + " Found:\n" + _existingZAYA);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c62f75fdec963ad41fbe603c50c9fcb0", "f9af2a3d1e2e1b4985736017303f3bd4");
    // The helper gets the file name from the configuration; the file is opened only when the
    // database is first used.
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
    // With no shadow tables or views, only writes to ZAYA are reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZAYA");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ZAYA`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves WAL pages into the main file so the VACUUM that follows can
      // shrink it; VACUUM is skipped inside an outer transaction, where SQLite would reject it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReaderAyatDao readerAyatDao() {
    // Double-checked locking on the volatile field: at most one DAO is built even when threads
    // call this together.
    if (_readerAyatDao != null) {
      return _readerAyatDao;
    } else {
      synchronized(this) {
        if(_readerAyatDao == null) {
          _readerAyatDao = new ReaderAyatDao_Impl(this);
        }
        return _readerAyatDao;
      }
    }
  }
}
