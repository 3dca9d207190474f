/*
 * Gives TafserDatabase the Room plumbing for one tafsir book stored in two tables at schema
 * version 1: Items, and AyaItem, which pairs ItemID with AyaID values. The open helper's delegate
 * creates and drops both tables, and it checks a file's tables against the expected shape, Items
 * first. The configured factory opens the file named in getDatabase. Both tables are registered
 * for change tracking, and clearAllTables empties both in one transaction. tafserDao builds one
 * DAO per instance, so a book switched in by refreshSource gets a new one.
 */
package com.renrinex.core.db.manager.tafser;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.tafser.TafserDao;
import com.renrinex.core.db.dao.tafser.TafserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database of one tafsir book (Items and AyaItem) at schema version 1. The tables in
 * src/main/sql/Mokhtaser.db.sql and every downloaded book must match createAllTables and onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TafserDatabase_Impl extends TafserDatabase {
  // Belongs to this instance. Once resetDB closes the instance, this DAO goes with it, and the
  // next instance builds its own.
  private volatile TafserDao _tafserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must match @Database. An opened book's room_master_table must carry one of the two
    // hashes, and a book without that table is checked by onValidateSchema instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every Items column except Footnotes is NOT NULL, and ItemID is the single key. A
        // downloaded book must declare the same, because onValidateSchema checks it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Items` (`ItemID` INTEGER NOT NULL, `ItemText` TEXT NOT NULL, `ItemType` INTEGER NOT NULL, `Footnotes` TEXT, `PageNum` INTEGER NOT NULL, `SuraNum` INTEGER NOT NULL, `Sort` INTEGER NOT NULL, PRIMARY KEY(`ItemID`))");
        // The key is the pair, so one ItemID may appear with many AyaID values and the reverse,
        // but the row (5, 12) can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AyaItem` (`ItemID` INTEGER NOT NULL, `AyaID` INTEGER NOT NULL, PRIMARY KEY(`ItemID`, `AyaID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2706611a542e64845a7764c42a36a7f4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped, then the callbacks are told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `Items`");
        _db.execSQL("DROP TABLE IF EXISTS `AyaItem`");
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
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(7);
        _columnsItems.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("ItemText", new TableInfo.Column("ItemText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("ItemType", new TableInfo.Column("ItemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Footnotes is the only Items column expected to allow null, so a book whose Footnotes
        // column is NOT NULL fails the check.
        _columnsItems.put("Footnotes", new TableInfo.Column("Footnotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("PageNum", new TableInfo.Column("PageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("SuraNum", new TableInfo.Column("SuraNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("Sort", new TableInfo.Column("Sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItems = new TableInfo("Items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(_db, "Items");
        // Items is checked before AyaItem, and a mismatch here returns at once, so the message
        // names only the first table that differs.
        if (! _infoItems.equals(_existingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "Items(com.renrinex.core.bean.tafser.TafserAya).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        final HashMap<String, TableInfo.Column> _columnsAyaItem = new HashMap<String, TableInfo.Column>(2);
        // Both columns form the key, at positions 1 and 2. A book keyed only on ItemID has AyaID
        // at position 0 and does not match.
        _columnsAyaItem.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyaItem.put("AyaID", new TableInfo.Column("AyaID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAyaItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAyaItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAyaItem = new TableInfo("AyaItem", _columnsAyaItem, _foreignKeysAyaItem, _indicesAyaItem);
        final TableInfo _existingAyaItem = TableInfo.read(_db, "AyaItem");
        if (! _infoAyaItem.equals(_existingAyaItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AyaItem(com.renrinex.core.bean.tafser.AyaItem).\n"
                  + " Expected:\n" + _infoAyaItem + "\n"
                  + " Found:\n" + _existingAyaItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2706611a542e64845a7764c42a36a7f4", "a22ace71a69945f477221ff41bccd7c2");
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
    // Both tables are tracked, so observers of either one re-run after writes made through this
    // database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Items","AyaItem");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction: if the second fails, the first is rolled back too, and
      // both tables stay as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Items`");
      _db.execSQL("DELETE FROM `AyaItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // VACUUM, which shrinks the file after the checkpoint, is skipped while a caller's
      // transaction still encloses this one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TafserDao tafserDao() {
    // Double-checked under this instance's lock; the volatile field lets the unlocked read see a
    // finished DAO.
    if (_tafserDao != null) {
      return _tafserDao;
    } else {
      synchronized(this) {
        if(_tafserDao == null) {
          _tafserDao = new TafserDao_Impl(this);
        }
        return _tafserDao;
      }
    }
  }
}
