/*
 * Backs the Room database for user data with two tables, AyaNote and quran_alarms, and hands out
 * one DAO for each. createOpenHelper passes a RoomOpenHelper delegate at schema version 1, and the
 * helper calls its hooks to create, drop, migrate and validate the schema as the file is opened.
 * onOpen keeps the open connection and starts the invalidation tracker built in
 * createInvalidationTracker, which watches the same two tables. clearAllTables empties both tables
 * in one transaction, then checkpoints and vacuums the file. Each DAO getter builds its DAO once
 * per database object under its lock and reuses it.
 */
package com.renrinex.core.db.manager.user_data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.user_data.AyaNoteDao;
import com.renrinex.core.db.dao.user_data.AyaNoteDao_Impl;
import com.renrinex.core.db.dao.user_data.QuranAlarmDao;
import com.renrinex.core.db.dao.user_data.QuranAlarmDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class UserDataDB_Impl extends UserDataDB {
  /**
   * Cached DAO, declared volatile so the unlocked null check in ayaNoteDao sees an instance fully
   * published by the locked branch.
   */
  private volatile AyaNoteDao _ayaNoteDao;

  /**
   * Cached DAO for quran_alarms, volatile for the same unlocked check in quranAlarmDao.
   */
  private volatile QuranAlarmDao _quranAlarmDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 goes to the delegate. RoomOpenHelper compares the first hash string after the
    // delegate with the one written to room_master_table in createAllTables, to decide whether the
    // file on disk has this same schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the expected shape in
        // onValidateSchema exactly, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AyaNote` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AyaNum` INTEGER NOT NULL, `SoraNum` INTEGER NOT NULL, `Note` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quran_alarms` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `soraID` INTEGER NOT NULL, `repeatState` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash so later opens can compare it. INSERT OR REPLACE keeps a single
        // row under the fixed id instead of adding duplicates.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9950ea1acce47c3d1ff0f6b903ba383')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. room_master_table is not dropped here, and the INSERT
        // OR REPLACE in createAllTables overwrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `AyaNote`");
        _db.execSQL("DROP TABLE IF EXISTS `quran_alarms`");
        // mCallbacks is null when no callbacks were supplied, so each of these guards skips
        // notification instead of throwing.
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
        // Keeps the connection on the database object before the tracker is set up and before user
        // callbacks run, so both already see an open database.
        mDatabase = _db;
        // Sets up change tracking for the tables named in createInvalidationTracker, so observers
        // are told of writes to AyaNote or quran_alarms.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run. This schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns a failure naming the entity class and both
        // shapes, so quran_alarms is only checked once AyaNote passes.
        final HashMap<String, TableInfo.Column> _columnsAyaNote = new HashMap<String, TableInfo.Column>(4);
        // A primary-key position of 1 marks ID as the only key column, and 0 on the other columns
        // means they are not part of the key.
        _columnsAyaNote.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNote.put("AyaNum", new TableInfo.Column("AyaNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNote.put("SoraNum", new TableInfo.Column("SoraNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaNote.put("Note", new TableInfo.Column("Note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAyaNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAyaNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAyaNote = new TableInfo("AyaNote", _columnsAyaNote, _foreignKeysAyaNote, _indicesAyaNote);
        final TableInfo _existingAyaNote = TableInfo.read(_db, "AyaNote");
        if (!_infoAyaNote.equals(_existingAyaNote)) {
          return new RoomOpenHelper.ValidationResult(false, "AyaNote(com.renrinex.core.bean.user_data.AyaNote).\n"
                  + " Expected:\n" + _infoAyaNote + "\n"
                  + " Found:\n" + _existingAyaNote);
        }
        final HashMap<String, TableInfo.Column> _columnsQuranAlarms = new HashMap<String, TableInfo.Column>(7);
        _columnsQuranAlarms.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAlarms.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAlarms.put("soraID", new TableInfo.Column("soraID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAlarms.put("repeatState", new TableInfo.Column("repeatState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAlarms.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAlarms.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAlarms.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranAlarms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranAlarms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranAlarms = new TableInfo("quran_alarms", _columnsQuranAlarms, _foreignKeysQuranAlarms, _indicesQuranAlarms);
        final TableInfo _existingQuranAlarms = TableInfo.read(_db, "quran_alarms");
        if (!_infoQuranAlarms.equals(_existingQuranAlarms)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_alarms(com.renrinex.core.bean.alarm.QuranAlarm).\n"
                  + " Expected:\n" + _infoQuranAlarms + "\n"
                  + " Found:\n" + _existingQuranAlarms);
        }
        // Both tables matched, so the open goes ahead with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9950ea1acce47c3d1ff0f6b903ba383", "c1f75d8caee82bca3dd660c0b6d995a0");
    // The file name comes from the builder's configuration, and that configuration's factory
    // decides which SQLite helper implementation is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the two
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AyaNote","quran_alarms");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AyaNote`");
      _db.execSQL("DELETE FROM `quran_alarms`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws. Without setTransactionSuccessful having been reached, the
      // transaction rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged pages into the main file before VACUUM. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, as when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AyaNoteDao ayaNoteDao() {
    if (_ayaNoteDao != null) {
      return _ayaNoteDao;
    } else {
      // Double-checked locking on this database object. The second null test stops two threads
      // that both passed the first check from each building a DAO.
      synchronized(this) {
        if(_ayaNoteDao == null) {
          _ayaNoteDao = new AyaNoteDao_Impl(this);
        }
        return _ayaNoteDao;
      }
    }
  }

  @Override
  public QuranAlarmDao quranAlarmDao() {
    if (_quranAlarmDao != null) {
      return _quranAlarmDao;
    } else {
      // Same double-checked pattern as ayaNoteDao, using the same lock.
      synchronized(this) {
        if(_quranAlarmDao == null) {
          _quranAlarmDao = new QuranAlarmDao_Impl(this);
        }
        return _quranAlarmDao;
      }
    }
  }
}
