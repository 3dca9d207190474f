/*
 * Supplies Room's open helper and DAO for the khatma plan database. createOpenHelper wraps a
 * RoomOpenHelper delegate. The delegate creates the khatmat table on first open, checks it against
 * the expected schema, and drops it for a destructive migration. On every open, it stores the
 * database and starts invalidation tracking before user callbacks run. clearAllTables deletes
 * every plan, and khatmaDao hands out one DAO per instance.
 */
package com.renrinex.core.db.manager.khatma;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.khatma.KhatmaDao;
import com.renrinex.core.db.dao.khatma.KhatmaDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with the khatmat table at schema version 1, created by Room on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KhatmaDB_Impl extends KhatmaDB {
  // Null until the first khatmaDao call; volatile so the unlocked check in khatmaDao sees the DAO
  // once another thread has built it.
  private volatile KhatmaDao _khatmaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; with the identity and legacy hashes passed after the delegate,
    // RoomOpenHelper rejects a file whose room_master_table holds another hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite keep the highest id ever used in sqlite_sequence, so ids are
        // not reused after rows are deleted: if plans 1 to 3 are deleted, the next insert gets 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `khatmat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `start_quarter` INTEGER NOT NULL, `quarter_step` INTEGER NOT NULL, `total_no_of_days` INTEGER NOT NULL, `quarters_done` INTEGER NOT NULL, `total_quarter_steps` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `alarm` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master row written here is what later opens read back to compare hashes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad593d6670b21eeba1265e4dae8b8de9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Notifies each registered callback after the table is gone, so they can react to the lost
        // plans.
        _db.execSQL("DROP TABLE IF EXISTS `khatmat`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called once when the file is first created, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing mDatabase before starting the tracker lets the tracker set up on this
        // connection; callbacks run last and see both.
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
        // Expected schema: twelve NOT NULL columns, with id alone at primary key position 1;
        // AUTOINCREMENT is not part of this comparison.
        final HashMap<String, TableInfo.Column> _columnsKhatmat = new HashMap<String, TableInfo.Column>(12);
        _columnsKhatmat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("start_quarter", new TableInfo.Column("start_quarter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("quarter_step", new TableInfo.Column("quarter_step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("total_no_of_days", new TableInfo.Column("total_no_of_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("quarters_done", new TableInfo.Column("quarters_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("total_quarter_steps", new TableInfo.Column("total_quarter_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhatmat.put("alarm", new TableInfo.Column("alarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKhatmat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKhatmat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKhatmat = new TableInfo("khatmat", _columnsKhatmat, _foreignKeysKhatmat, _indicesKhatmat);
        // A mismatch, such as start_date stored as INTEGER instead of TEXT, fails the open with
        // both table descriptions in the message.
        final TableInfo _existingKhatmat = TableInfo.read(_db, "khatmat");
        if (! _infoKhatmat.equals(_existingKhatmat)) {
          return new RoomOpenHelper.ValidationResult(false, "khatmat(com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma).\n"
                  + " Expected:\n" + _infoKhatmat + "\n"
                  + " Found:\n" + _existingKhatmat);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad593d6670b21eeba1265e4dae8b8de9", "2c720e48868bfcb6a8c4773b41bfdd86");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so khatmat is the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "khatmat");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting in a transaction removes all plans at once. Afterwards, the FULL checkpoint and
      // VACUUM shrink the file. VACUUM is skipped while an outer transaction is open, because
      // SQLite cannot vacuum inside one.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `khatmat`");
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
  public KhatmaDao khatmaDao() {
    // Fast path without the lock once the DAO exists; otherwise the second null check under the
    // lock keeps two threads from building two DAOs.
    if (_khatmaDao != null) {
      return _khatmaDao;
    } else {
      synchronized(this) {
        if(_khatmaDao == null) {
          _khatmaDao = new KhatmaDao_Impl(this);
        }
        return _khatmaDao;
      }
    }
  }
}
