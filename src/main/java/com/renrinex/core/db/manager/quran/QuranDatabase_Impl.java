/*
 * Concrete Room database behind QuranDatabase. It builds the SQLite open helper, whose delegate
 * creates, drops, validates and opens the five tables; it registers those tables with an
 * invalidation tracker; and it lazily creates one access object per table. onValidateSchema
 * compares each table found in the file with an expected column list, and onOpen stores the handle
 * and starts change tracking before user callbacks run. Each DAO getter returns a cached object
 * built on first use under a lock on this database. clearAllTables empties all the tables in one
 * transaction and then compacts the file.
 */
package com.renrinex.core.db.manager.quran;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinex.core.db.dao.quran.AyaDao;
import com.renrinex.core.db.dao.quran.AyaDao_Impl;
import com.renrinex.core.db.dao.quran.JuzaDao;
import com.renrinex.core.db.dao.quran.JuzaDao_Impl;
import com.renrinex.core.db.dao.quran.PageProperitiesDao;
import com.renrinex.core.db.dao.quran.PageProperitiesDao_Impl;
import com.renrinex.core.db.dao.quran.QuarterDao;
import com.renrinex.core.db.dao.quran.QuarterDao_Impl;
import com.renrinex.core.db.dao.quran.SoraDao;
import com.renrinex.core.db.dao.quran.SoraDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranDatabase_Impl extends QuranDatabase {
  // Each DAO is created at most once and cached here; volatile lets the unlocked first check in
  // the getters see a fully constructed object.
  private volatile SoraDao _soraDao;

  private volatile QuarterDao _quarterDao;

  private volatile AyaDao _ayaDao;

  private volatile JuzaDao _juzaDao;

  private volatile PageProperitiesDao _pageProperitiesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the version declared on QuranDatabase; the helper calls these
    // hooks to create, drop, validate and open the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must agree with the expected columns in
        // onValidateSchema, or a file created by this code would fail validation; sign_text,
        // sign_aya_line and sign_page_line are the only nullable columns in Quran.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Quran` (`ID` INTEGER NOT NULL, `SoraNum` INTEGER NOT NULL, `AyaNum` INTEGER NOT NULL, `PageNum` INTEGER NOT NULL, `SoraName` TEXT NOT NULL, `AyaDiac` TEXT NOT NULL, `AyaNoDiac` TEXT NOT NULL, `PartNum` INTEGER NOT NULL, `sign_type` INTEGER NOT NULL, `sign_text` TEXT, `sign_aya_line` INTEGER, `sign_page_line` INTEGER, `search_text` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Juza` (`JID` INTEGER NOT NULL, `JuzaName` TEXT NOT NULL, `JuzaNum` TEXT NOT NULL, `PageNo` INTEGER NOT NULL, `AyaNo` INTEGER NOT NULL, PRIMARY KEY(`JID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Quarter` (`Id` INTEGER NOT NULL, `Part` INTEGER NOT NULL, `Hezb` INTEGER NOT NULL, `Quarter` INTEGER NOT NULL, `AyaId` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sora` (`Id` INTEGER NOT NULL, `Name` TEXT NOT NULL, `AyatCount` INTEGER NOT NULL, `PageNum` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `SearchText` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuranPagesInfo` (`PageNum` INTEGER NOT NULL, `PartNum` INTEGER NOT NULL, `HezbNum` INTEGER NOT NULL, `RubNum` INTEGER NOT NULL, PRIMARY KEY(`PageNum`))");
        // Stores the schema identity hash under the fixed row id 42; the same hash is passed to
        // RoomOpenHelper below, which compares it with this row when an existing file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '488f3b48c1fcba33096895054b2022ce')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Quran`");
        _db.execSQL("DROP TABLE IF EXISTS `Juza`");
        _db.execSQL("DROP TABLE IF EXISTS `Quarter`");
        _db.execSQL("DROP TABLE IF EXISTS `Sora`");
        _db.execSQL("DROP TABLE IF EXISTS `QuranPagesInfo`");
        // mCallbacks is null when no callbacks were registered, so it is checked before telling
        // each callback that a destructive migration dropped the tables.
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
        // The handle is stored and the invalidation tracker started before user callbacks run, so
        // a callback that queries through Room already has a working database.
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
        // Removes any FTS sync triggers before a migration runs; onPostMigrate has nothing to
        // restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, declared type, NOT NULL flag, position in the primary key (0
        // when not in it), default value and origin; for example, ID is INTEGER, NOT NULL and key
        // position 1, while SoraNum has position 0. The map capacity of 13 equals the column
        // count.
        final HashMap<String, TableInfo.Column> _columnsQuran = new HashMap<String, TableInfo.Column>(13);
        _columnsQuran.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("SoraNum", new TableInfo.Column("SoraNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("AyaNum", new TableInfo.Column("AyaNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("PageNum", new TableInfo.Column("PageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("SoraName", new TableInfo.Column("SoraName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("AyaDiac", new TableInfo.Column("AyaDiac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("AyaNoDiac", new TableInfo.Column("AyaNoDiac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("PartNum", new TableInfo.Column("PartNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("sign_type", new TableInfo.Column("sign_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("sign_text", new TableInfo.Column("sign_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("sign_aya_line", new TableInfo.Column("sign_aya_line", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("sign_page_line", new TableInfo.Column("sign_page_line", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuran.put("search_text", new TableInfo.Column("search_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuran = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuran = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuran = new TableInfo("Quran", _columnsQuran, _foreignKeysQuran, _indicesQuran);
        // Reads the live schema of Quran from the file; on any difference validation returns
        // failure at once, with both descriptions in the message, and the remaining tables are not
        // checked.
        final TableInfo _existingQuran = TableInfo.read(_db, "Quran");
        if (! _infoQuran.equals(_existingQuran)) {
          return new RoomOpenHelper.ValidationResult(false, "Quran(com.renrinex.core.bean.quran.Aya).\n"
                  + " Expected:\n" + _infoQuran + "\n"
                  + " Found:\n" + _existingQuran);
        }
        // Juza is keyed on JID alone, and JuzaNum is expected as TEXT, not INTEGER, so changing
        // its type would make existing files fail validation.
        final HashMap<String, TableInfo.Column> _columnsJuza = new HashMap<String, TableInfo.Column>(5);
        _columnsJuza.put("JID", new TableInfo.Column("JID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuza.put("JuzaName", new TableInfo.Column("JuzaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuza.put("JuzaNum", new TableInfo.Column("JuzaNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuza.put("PageNo", new TableInfo.Column("PageNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJuza.put("AyaNo", new TableInfo.Column("AyaNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJuza = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJuza = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJuza = new TableInfo("Juza", _columnsJuza, _foreignKeysJuza, _indicesJuza);
        final TableInfo _existingJuza = TableInfo.read(_db, "Juza");
        if (! _infoJuza.equals(_existingJuza)) {
          return new RoomOpenHelper.ValidationResult(false, "Juza(com.renrinex.core.bean.quran.Juza).\n"
                  + " Expected:\n" + _infoJuza + "\n"
                  + " Found:\n" + _existingJuza);
        }
        final HashMap<String, TableInfo.Column> _columnsQuarter = new HashMap<String, TableInfo.Column>(5);
        _columnsQuarter.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuarter.put("Part", new TableInfo.Column("Part", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuarter.put("Hezb", new TableInfo.Column("Hezb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuarter.put("Quarter", new TableInfo.Column("Quarter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuarter.put("AyaId", new TableInfo.Column("AyaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuarter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuarter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuarter = new TableInfo("Quarter", _columnsQuarter, _foreignKeysQuarter, _indicesQuarter);
        final TableInfo _existingQuarter = TableInfo.read(_db, "Quarter");
        if (! _infoQuarter.equals(_existingQuarter)) {
          return new RoomOpenHelper.ValidationResult(false, "Quarter(com.renrinex.core.bean.quran.Quarter).\n"
                  + " Expected:\n" + _infoQuarter + "\n"
                  + " Found:\n" + _existingQuarter);
        }
        final HashMap<String, TableInfo.Column> _columnsSora = new HashMap<String, TableInfo.Column>(6);
        _columnsSora.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSora.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSora.put("AyatCount", new TableInfo.Column("AyatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSora.put("PageNum", new TableInfo.Column("PageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSora.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSora.put("SearchText", new TableInfo.Column("SearchText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSora = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSora = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSora = new TableInfo("Sora", _columnsSora, _foreignKeysSora, _indicesSora);
        final TableInfo _existingSora = TableInfo.read(_db, "Sora");
        if (! _infoSora.equals(_existingSora)) {
          return new RoomOpenHelper.ValidationResult(false, "Sora(com.renrinex.core.bean.quran.Sora).\n"
                  + " Expected:\n" + _infoSora + "\n"
                  + " Found:\n" + _existingSora);
        }
        // The PageProperities entity maps to the QuranPagesInfo table, keyed on PageNum, with the
        // other three columns all INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuranPagesInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsQuranPagesInfo.put("PageNum", new TableInfo.Column("PageNum", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranPagesInfo.put("PartNum", new TableInfo.Column("PartNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranPagesInfo.put("HezbNum", new TableInfo.Column("HezbNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranPagesInfo.put("RubNum", new TableInfo.Column("RubNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranPagesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranPagesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranPagesInfo = new TableInfo("QuranPagesInfo", _columnsQuranPagesInfo, _foreignKeysQuranPagesInfo, _indicesQuranPagesInfo);
        final TableInfo _existingQuranPagesInfo = TableInfo.read(_db, "QuranPagesInfo");
        if (! _infoQuranPagesInfo.equals(_existingQuranPagesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "QuranPagesInfo(com.renrinex.core.bean.quran.PageProperities).\n"
                  + " Expected:\n" + _infoQuranPagesInfo + "\n"
                  + " Found:\n" + _existingQuranPagesInfo);
        }
        // Reached only when all five tables match, in the order Quran, Juza, Quarter, Sora,
        // QuranPagesInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "488f3b48c1fcba33096895054b2022ce", "ed0961afe8fb1e8b0130bacf4b01b051");
    // The helper gets the database name from the configuration and the callback above; the
    // configured factory decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the five tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Quran","Juza","Quarter","Sora","QuranPagesInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which
    // QuranDatabase.getDatabase enables.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Quran`");
      _db.execSQL("DELETE FROM `Juza`");
      _db.execSQL("DELETE FROM `Quarter`");
      _db.execSQL("DELETE FROM `Sora`");
      _db.execSQL("DELETE FROM `QuranPagesInfo`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, and it rolls back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file; VACUUM runs only when no
      // transaction is still open, such as an outer one begun by the caller, because SQLite
      // rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SoraDao soraDao() {
    // Double-checked lazy creation: the fast path skips the lock once the field is set, and the
    // second check inside the lock stops two threads from building two instances; the other four
    // getters follow the same pattern.
    if (_soraDao != null) {
      return _soraDao;
    } else {
      synchronized(this) {
        if(_soraDao == null) {
          _soraDao = new SoraDao_Impl(this);
        }
        return _soraDao;
      }
    }
  }

  @Override
  public QuarterDao quarterDao() {
    if (_quarterDao != null) {
      return _quarterDao;
    } else {
      synchronized(this) {
        if(_quarterDao == null) {
          _quarterDao = new QuarterDao_Impl(this);
        }
        return _quarterDao;
      }
    }
  }

  @Override
  public AyaDao ayaDao() {
    if (_ayaDao != null) {
      return _ayaDao;
    } else {
      synchronized(this) {
        if(_ayaDao == null) {
          _ayaDao = new AyaDao_Impl(this);
        }
        return _ayaDao;
      }
    }
  }

  @Override
  public JuzaDao juzaDao() {
    if (_juzaDao != null) {
      return _juzaDao;
    } else {
      synchronized(this) {
        if(_juzaDao == null) {
          _juzaDao = new JuzaDao_Impl(this);
        }
        return _juzaDao;
      }
    }
  }

  @Override
  public PageProperitiesDao pageProperitiesDao() {
    if (_pageProperitiesDao != null) {
      return _pageProperitiesDao;
    } else {
      synchronized(this) {
        if(_pageProperitiesDao == null) {
          _pageProperitiesDao = new PageProperitiesDao_Impl(this);
        }
        return _pageProperitiesDao;
      }
    }
  }
}
