/*
 * Builds and opens the aya position database for Room: createOpenHelper hands a RoomOpenHelper
 * delegate to the SQLite helper factory, and the delegate creates, validates, drops and opens the
 * AyaNumPositions table. On open, the delegate records the database and starts the invalidation
 * tracker, which watches AyaNumPositions for change notices. The DAO is created lazily and shared
 * by every caller of ayaPositions on this instance.
 */
package com.renrinex.core.db.manager.ayaposition;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.ayaposition.AyaPositionDao;
import com.renrinex.core.db.dao.ayaposition.AyaPositionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with the AyaNumPositions table at schema version 1. The table in
 * src/main/sql/Ayatpositions.db.sql must match createAllTables and onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AyaPositionDatabase_Impl extends AyaPositionDatabase {
  // Set at most once per database, under the lock in ayaPositions; volatile so a thread reading it
  // outside the lock sees a fully built DAO.
  private volatile AyaPositionDao _ayaPositionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 matches the version in the Database annotation. The two strings after the
    // delegate are the identity hash and the legacy hash, which RoomOpenHelper compares with the
    // hash stored in room_master_table; on a mismatch, the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key order SoraID, AyaNum, PageNo is the order onValidateSchema expects through its
        // key positions 1, 2 and 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AyaNumPositions` (`AyaID` INTEGER NOT NULL, `AyaNum` INTEGER NOT NULL, `SoraID` INTEGER NOT NULL, `PageNo` INTEGER NOT NULL, `X` INTEGER NOT NULL, `Y` INTEGER NOT NULL, `XMax` INTEGER NOT NULL, `YMax` INTEGER NOT NULL, `MatchRatio` REAL, PRIMARY KEY(`SoraID`, `AyaNum`, `PageNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the single master row so later opens can compare it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f211b3a5f108ac27ee26c1ddef3e182')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this for a destructive migration, after which registered callbacks are told
        // the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `AyaNumPositions`");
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
        // mDatabase and the tracker are set before the callbacks run, so a callback that queries
        // or writes finds both ready.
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
        // Expected schema: nine columns, all INTEGER and NOT NULL except the nullable REAL
        // MatchRatio; the fourth argument is each column's position in the primary key, 0 for
        // none.
        final HashMap<String, TableInfo.Column> _columnsAyaNumPositions = new HashMap<String, TableInfo.Column>(9);
        _columnsAyaNumPositions.put("AyaID", new TableInfo.Column("AyaID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("AyaNum", new TableInfo.Column("AyaNum", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("SoraID", new TableInfo.Column("SoraID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("PageNo", new TableInfo.Column("PageNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("X", new TableInfo.Column("X", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("Y", new TableInfo.Column("Y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("XMax", new TableInfo.Column("XMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("YMax", new TableInfo.Column("YMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNumPositions.put("MatchRatio", new TableInfo.Column("MatchRatio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAyaNumPositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAyaNumPositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAyaNumPositions = new TableInfo("AyaNumPositions", _columnsAyaNumPositions, _foreignKeysAyaNumPositions, _indicesAyaNumPositions);
        // Reads the table as it exists in the file. Any difference in column type, nullability or
        // key position makes the open fail with the Expected and Found text; MatchRatio declared
        // NOT NULL is one such difference.
        final TableInfo _existingAyaNumPositions = TableInfo.read(_db, "AyaNumPositions");
        if (! _infoAyaNumPositions.equals(_existingAyaNumPositions)) {
          return new RoomOpenHelper.ValidationResult(false, "AyaNumPositions(com.renrinex.core.bean.aya_position.AyaPositions).\n"
                  + " Expected:\n" + _infoAyaNumPositions + "\n"
                  + " Found:\n" + _existingAyaNumPositions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f211b3a5f108ac27ee26c1ddef3e182", "fecbb6af207b7a8ce74af3c75117b437");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the named table is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AyaNumPositions");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; the checkpoint then copies the WAL into the main file,
      // and VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction
      // is open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AyaNumPositions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AyaPositionDao ayaPositions() {
    if (_ayaPositionDao != null) {
      return _ayaPositionDao;
    } else {
      synchronized(this) {
        if(_ayaPositionDao == null) {
          _ayaPositionDao = new AyaPositionDao_Impl(this);
        }
        return _ayaPositionDao;
      }
    }
  }
}
