/*
 * Gives RectangleDatabase the Room plumbing for its one table, exportline, at schema version 1.
 * createOpenHelper gives the open helper a delegate that creates, drops and checks that table and
 * passes lifecycle events to registered callbacks. The factory from the configuration then opens
 * the file named in getDatabase. createInvalidationTracker names exportline for Room's change
 * tracking, clearAllTables empties the table, and ayaRectangleDao builds the DAO once per database
 * instance.
 */
package com.renrinex.core.db.manager.rectangle;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.rectangle.AyaRectangleDao;
import com.renrinex.core.db.dao.rectangle.AyaRectangleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with the exportline table at schema version 1. The table in
 * src/main/sql/rectangles.db.sql must match createAllTables and onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RectangleDatabase_Impl extends RectangleDatabase {
  // Volatile so that the unlocked first read in ayaRectangleDao sees a DAO that another thread
  // finished creating under the lock.
  private volatile AyaRectangleDao _ayaRectangleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must equal the @Database version. Of the two hashes, the first is
    // the identity hash and the second a legacy one. RoomOpenHelper accepts a room_master_table
    // that holds either of them, and for a file without that table it falls back to
    // onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an exportline table that is already in the file as it is. RecID,
        // AyaNum, SoraID and X are NOT NULL, while PageNo, LineNum, Y, XMax and YMax accept null,
        // and onValidateSchema expects exactly these flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exportline` (`RecID` INTEGER NOT NULL, `AyaNum` INTEGER NOT NULL, `SoraID` INTEGER NOT NULL, `PageNo` INTEGER, `LineNum` INTEGER, `X` INTEGER NOT NULL, `Y` INTEGER, `XMax` INTEGER, `YMax` INTEGER, PRIMARY KEY(`RecID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ab31a306f9e37f56ef5ff153a6a8d14')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `exportline`");
        // getDatabase adds no callback to its builder, so with that builder this loop and the ones
        // in onCreate and onOpen call nothing.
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
        // Each Column gives a name, a type, a NOT NULL flag and a primary-key position, where 1
        // marks RecID as the only key column and 0 marks any other column. The built table is
        // compared with what TableInfo.read finds in the file, so a file that declares PageNo NOT
        // NULL, or that lacks RecID as its key, does not match.
        final HashMap<String, TableInfo.Column> _columnsExportline = new HashMap<String, TableInfo.Column>(9);
        _columnsExportline.put("RecID", new TableInfo.Column("RecID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("AyaNum", new TableInfo.Column("AyaNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("SoraID", new TableInfo.Column("SoraID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("PageNo", new TableInfo.Column("PageNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("LineNum", new TableInfo.Column("LineNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("X", new TableInfo.Column("X", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("Y", new TableInfo.Column("Y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("XMax", new TableInfo.Column("XMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportline.put("YMax", new TableInfo.Column("YMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExportline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExportline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExportline = new TableInfo("exportline", _columnsExportline, _foreignKeysExportline, _indicesExportline);
        final TableInfo _existingExportline = TableInfo.read(_db, "exportline");
        // A false result carries both table descriptions, and RoomOpenHelper refuses the open with
        // this text.
        if (! _infoExportline.equals(_existingExportline)) {
          return new RoomOpenHelper.ValidationResult(false, "exportline(com.renrinex.core.bean.rectangle.AyaRectangle).\n"
                  + " Expected:\n" + _infoExportline + "\n"
                  + " Found:\n" + _existingExportline);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8ab31a306f9e37f56ef5ff153a6a8d14", "e898d18cfd0df3a39d32e25be17346ee");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exportline");
  }

  @Override
  public void clearAllTables() {
    // This throws only when main-thread queries are disallowed; getDatabase calls
    // allowMainThreadQueries, so the main thread may call this method.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exportline`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves the write-ahead log into the main file before VACUUM shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's transaction
      // still encloses this call.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AyaRectangleDao ayaRectangleDao() {
    // Double-checked: the second check under the lock makes threads that race past the first read
    // share one AyaRectangleDao_Impl.
    if (_ayaRectangleDao != null) {
      return _ayaRectangleDao;
    } else {
      synchronized(this) {
        if(_ayaRectangleDao == null) {
          _ayaRectangleDao = new AyaRectangleDao_Impl(this);
        }
        return _ayaRectangleDao;
      }
    }
  }
}
