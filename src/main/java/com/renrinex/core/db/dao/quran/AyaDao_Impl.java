/*
 * Reads verses from the quran table through one RoomDatabase and turns each result row into an Aya
 * object, or into an AyaRangePerPage for a page's ID span. getAyatOfSura, getAyatOfPage and
 * getAyatOfPart return RxJava Observables built with RxRoom, which run the query on subscription
 * and again whenever Room reports the quran table as changed. All other methods query at once on
 * the caller's thread and return the result directly. Every query follows the same order: acquire
 * a pooled RoomSQLiteQuery, bind arguments from index 1, run it with DBUtil.query, look up columns
 * by name, map the rows, then close the cursor in finally. When nothing matches, the int methods
 * return 0, the single-Aya methods return null, and the list methods return an empty list.
 */
package com.renrinex.core.db.dao.quran;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.quran.AyaRangePerPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AyaDao over a single RoomDatabase and keeps no other state. Each call creates, runs
 * and disposes of its own statement and cursor, so calls do not depend on each other's order.
 */
public final class AyaDao_Impl implements AyaDao{
  /**
   * The database that every query in this class runs against. The Observables returned below keep
   * using it after their method has returned, so it must outlive any subscription.
   */
  private final RoomDatabase __db;

  /**
   * No query runs here; work starts only when a DAO method is called.
   */
  public AyaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits every row whose SoraNum equals soraNum, mapped to Aya, in the order SQLite returns them.
   * Because no ORDER BY is given, callers that need verse order must sort the list themselves.
   */
  @Override
  public Observable<List<Aya>> getAyatOfSura(final int soraNum) {
    // The single ? placeholder is why acquire is given 1 as the argument count. Bind indexes are
    // 1-based, so the first placeholder is index 1, not 0.
    final String _sql = "select * from quran where SoraNum =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, soraNum);
    // The false argument means the query is not wrapped in a transaction. The table list is what
    // Room watches for invalidation, so each change to quran makes call() run again and emit a
    // fresh list. A query that read another table would have to list that table here, or changes
    // to it would not trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"quran"}, new Callable<List<Aya>>() {
      @Override
      public List<Aya> call() throws Exception {
        // This runs on whatever thread RxRoom invokes call() on, not on the thread that called
        // getAyatOfSura. The same bound statement is executed on every re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before the loop.
          // getColumnIndexOrThrow throws if any named column is missing from the result, which
          // makes the Observable fail instead of filling in default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
          final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
          final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
          final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
          final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
          final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
          final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
          final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
          final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
          // The list is presized from the cursor's row count, so it does not need to grow while
          // rows are added.
          final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
          // moveToNext starts from the position before the first row. A sura with no rows
          // therefore skips the loop and emits an empty list, never null.
          while(_cursor.moveToNext()) {
            final Aya _item;
            _item = new Aya();
            final int _tmpId;
            // Cursor.getInt reads a NULL column as 0. The plain int fields (ID, SoraNum, AyaNum,
            // PageNum, PartNum, sign_type) cannot tell NULL apart from a stored 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSoraNum;
            _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
            _item.setSoraNum(_tmpSoraNum);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpPageNum;
            _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
            _item.setPageNum(_tmpPageNum);
            final String _tmpSoraName;
            // getString returns null for a NULL column, so the String fields of Aya may be null.
            _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
            _item.setSoraName(_tmpSoraName);
            final String _tmpAyaDiac;
            _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
            _item.setAyaDiac(_tmpAyaDiac);
            final String _tmpAyaNoDiac;
            _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
            _item.setAyaNoDiac(_tmpAyaNoDiac);
            final int _tmpPartNum;
            _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
            _item.setPartNum(_tmpPartNum);
            final int _tmpSignType;
            _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
            _item.setSignType(_tmpSignType);
            final String _tmpSignText;
            _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
            _item.setSignText(_tmpSignText);
            final Integer _tmpSignAyaLine;
            // sign_aya_line is read into an Integer through isNull so that a missing value stays
            // null instead of becoming 0. For example, a NULL column yields null, while a stored 3
            // yields 3.
            if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
              _tmpSignAyaLine = null;
            } else {
              _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
            }
            _item.setSignAyaLine(_tmpSignAyaLine);
            final Integer _tmpSignPageLine;
            // sign_page_line follows the same null-keeping rule as sign_aya_line above.
            if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
              _tmpSignPageLine = null;
            } else {
              _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
            }
            _item.setSignPageLine(_tmpSignPageLine);
            final String _tmpSearch_text;
            _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
            _item.setSearch_text(_tmpSearch_text);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws partway, so a failed run does not leave
          // the cursor open. The statement stays open here because the next invalidation reuses
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is garbage-collected.
        // Releasing it inside call() would break the re-runs that follow later table changes,
        // since each re-run binds against the same object.
        _statement.release();
      }
    });
  }

  /**
   * Emits every Aya whose PageNum equals pageNum and re-emits whenever quran changes. An unknown
   * page produces an empty list.
   */
  @Override
  public Observable<List<Aya>> getAyatOfPage(final int pageNum) {
    final String _sql = "select * from quran where PageNum =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pageNum is widened to long for bindLong; all int arguments in this class are bound this way.
    _statement.bindLong(_argIndex, pageNum);
    return RxRoom.createObservable(__db, false, new String[]{"quran"}, new Callable<List<Aya>>() {
      @Override
      public List<Aya> call() throws Exception {
        // The mapping below matches getAyatOfSura field for field. Any column added to or renamed
        // in Aya has to be changed in every mapping block of this class, or those methods will
        // read stale or missing columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
          final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
          final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
          final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
          final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
          final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
          final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
          final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
          final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
          final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Aya _item;
            _item = new Aya();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSoraNum;
            _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
            _item.setSoraNum(_tmpSoraNum);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpPageNum;
            _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
            _item.setPageNum(_tmpPageNum);
            final String _tmpSoraName;
            _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
            _item.setSoraName(_tmpSoraName);
            final String _tmpAyaDiac;
            _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
            _item.setAyaDiac(_tmpAyaDiac);
            final String _tmpAyaNoDiac;
            _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
            _item.setAyaNoDiac(_tmpAyaNoDiac);
            final int _tmpPartNum;
            _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
            _item.setPartNum(_tmpPartNum);
            final int _tmpSignType;
            _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
            _item.setSignType(_tmpSignType);
            final String _tmpSignText;
            _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
            _item.setSignText(_tmpSignText);
            final Integer _tmpSignAyaLine;
            if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
              _tmpSignAyaLine = null;
            } else {
              _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
            }
            _item.setSignAyaLine(_tmpSignAyaLine);
            final Integer _tmpSignPageLine;
            if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
              _tmpSignPageLine = null;
            } else {
              _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
            }
            _item.setSignPageLine(_tmpSignPageLine);
            final String _tmpSearch_text;
            _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
            _item.setSearch_text(_tmpSearch_text);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when this Callable is collected, for the same reason as in
        // getAyatOfSura.
        _statement.release();
      }
    });
  }

  /**
   * Emits every Aya whose PartNum equals partNum and re-emits whenever the quran table changes.
   */
  @Override
  public Observable<List<Aya>> getAyatOfPart(final int partNum) {
    // The filter column is PartNum; apart from this, the query and the mapping are the same as in
    // the other two Observable methods.
    final String _sql = "select * from quran where PartNum =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partNum);
    return RxRoom.createObservable(__db, false, new String[]{"quran"}, new Callable<List<Aya>>() {
      @Override
      public List<Aya> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
          final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
          final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
          final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
          final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
          final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
          final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
          final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
          final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
          // An empty part yields an empty list here, because the loop below never runs.
          final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Aya _item;
            _item = new Aya();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSoraNum;
            _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
            _item.setSoraNum(_tmpSoraNum);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpPageNum;
            _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
            _item.setPageNum(_tmpPageNum);
            final String _tmpSoraName;
            _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
            _item.setSoraName(_tmpSoraName);
            final String _tmpAyaDiac;
            _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
            _item.setAyaDiac(_tmpAyaDiac);
            final String _tmpAyaNoDiac;
            _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
            _item.setAyaNoDiac(_tmpAyaNoDiac);
            final int _tmpPartNum;
            _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
            _item.setPartNum(_tmpPartNum);
            final int _tmpSignType;
            _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
            _item.setSignType(_tmpSignType);
            final String _tmpSignText;
            _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
            _item.setSignText(_tmpSignText);
            final Integer _tmpSignAyaLine;
            if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
              _tmpSignAyaLine = null;
            } else {
              _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
            }
            _item.setSignAyaLine(_tmpSignAyaLine);
            final Integer _tmpSignPageLine;
            if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
              _tmpSignPageLine = null;
            } else {
              _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
            }
            _item.setSignPageLine(_tmpSignPageLine);
            final String _tmpSearch_text;
            _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
            _item.setSearch_text(_tmpSearch_text);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is tied to garbage collection of the Callable, as in the other Observable
        // queries.
        _statement.release();
      }
    });
  }

  /**
   * Returns the PageNum of the row whose ID equals ayaId, or 0 when no such row exists. It blocks
   * the calling thread while the query runs.
   */
  @Override
  public int getPageOfAya(final int ayaId) {
    final String _sql = "select PageNum from quran where ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ayaId);
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only one column is selected, so index 0 is PageNum and no lookup by name is needed. For
      // example, if ID 250 is on page 12, the method returns 12; if ID 250 is absent, it returns
      // 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot statement is released right after use, in finally, so it returns to the pool
      // even when reading fails.
      _statement.release();
    }
  }

  /**
   * Loads the full row whose ID equals id, or returns null when no row matches. It runs
   * synchronously on the caller's thread.
   */
  @Override
  public Aya getAyaByID(final int id) {
    final String _sql = "select * from quran where ID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
      final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
      final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
      final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
      final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
      final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final Aya _result;
      // Only the first row is mapped; any further rows with the same ID are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Aya();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSoraNum;
        _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
        _result.setSoraNum(_tmpSoraNum);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _result.setAyaNum(_tmpAyaNum);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _result.setPageNum(_tmpPageNum);
        final String _tmpSoraName;
        _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
        _result.setSoraName(_tmpSoraName);
        final String _tmpAyaDiac;
        _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
        _result.setAyaDiac(_tmpAyaDiac);
        final String _tmpAyaNoDiac;
        _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
        _result.setAyaNoDiac(_tmpAyaNoDiac);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _result.setPartNum(_tmpPartNum);
        final int _tmpSignType;
        _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
        _result.setSignType(_tmpSignType);
        final String _tmpSignText;
        _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
        _result.setSignText(_tmpSignText);
        final Integer _tmpSignAyaLine;
        if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
          _tmpSignAyaLine = null;
        } else {
          _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
        }
        _result.setSignAyaLine(_tmpSignAyaLine);
        final Integer _tmpSignPageLine;
        if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
          _tmpSignPageLine = null;
        } else {
          _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
        }
        _result.setSignPageLine(_tmpSignPageLine);
        final String _tmpSearch_text;
        _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
        _result.setSearch_text(_tmpSearch_text);
      } else {
        // No matching row leaves the result null, so callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both steps run even if mapping
      // throws.
      _statement.release();
    }
  }

  /**
   * Returns the page that holds verse ayat of sura sura, or 0 when the pair is not found.
   */
  @Override
  public int getPageOfAyaAndSora(final int ayat, final int sura) {
    // The binding order must follow the placeholders: the first ? is AyaNum and the second is
    // SoraNum. For (ayat=5, sura=2), index 1 gets 5 and index 2 gets 2; swapping them would look
    // up verse 2 of sura 5.
    final String _sql = "select PageNum from quran where AyaNum=? and SoraNum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ayat);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sura);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If several rows match, the PageNum of the first row the query yields is returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest and largest ID on the given page, packed into an AyaRangePerPage.
   */
  @Override
  public AyaRangePerPage getRangeOfAyatInPage(final int pageNum) {
    // The aliases minID and maxID are the names looked up below; renaming them in the SQL requires
    // changing the lookups too.
    final String _sql = "select min(ID) as minID,max(ID) as maxID from quran where PageNum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMinID = CursorUtil.getColumnIndexOrThrow(_cursor, "minID");
      final int _cursorIndexOfMaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "maxID");
      final AyaRangePerPage _result;
      // An aggregate query without GROUP BY always yields exactly one row in SQLite, so this
      // branch is taken even for an empty page. In that case min and max are NULL, getInt reads
      // them as 0, and the result is a 0..0 range rather than null. A page holding IDs 10 through
      // 17 gives minID 10 and maxID 17.
      if(_cursor.moveToFirst()) {
        _result = new AyaRangePerPage();
        final int _tmpMinID;
        _tmpMinID = _cursor.getInt(_cursorIndexOfMinID);
        _result.setMinID(_tmpMinID);
        final int _tmpMaxID;
        _tmpMaxID = _cursor.getInt(_cursorIndexOfMaxID);
        _result.setMaxID(_tmpMaxID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one Aya from the given page, or null when the page has no rows.
   */
  @Override
  public Aya getFirstAyaInPage(final int PageNum) {
    // limit 1 with no ORDER BY returns whichever matching row SQLite produces first in its scan.
    final String _sql = "select * from quran where PageNum=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PageNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
      final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
      final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
      final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
      final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
      final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final Aya _result;
      // The mapping is the same as in getAyaByID, applied to the single row that limit 1 allows.
      if(_cursor.moveToFirst()) {
        _result = new Aya();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSoraNum;
        _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
        _result.setSoraNum(_tmpSoraNum);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _result.setAyaNum(_tmpAyaNum);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _result.setPageNum(_tmpPageNum);
        final String _tmpSoraName;
        _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
        _result.setSoraName(_tmpSoraName);
        final String _tmpAyaDiac;
        _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
        _result.setAyaDiac(_tmpAyaDiac);
        final String _tmpAyaNoDiac;
        _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
        _result.setAyaNoDiac(_tmpAyaNoDiac);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _result.setPartNum(_tmpPartNum);
        final int _tmpSignType;
        _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
        _result.setSignType(_tmpSignType);
        final String _tmpSignText;
        _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
        _result.setSignText(_tmpSignText);
        final Integer _tmpSignAyaLine;
        if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
          _tmpSignAyaLine = null;
        } else {
          _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
        }
        _result.setSignAyaLine(_tmpSignAyaLine);
        final Integer _tmpSignPageLine;
        if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
          _tmpSignPageLine = null;
        } else {
          _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
        }
        _result.setSignPageLine(_tmpSignPageLine);
        final String _tmpSearch_text;
        _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
        _result.setSearch_text(_tmpSearch_text);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a blocking LIKE match on search_text and returns every matching Aya.
   */
  @Override
  public List<Aya> searchWithWord(String query) {
    // The argument is used as the LIKE pattern exactly as given, so the caller supplies any
    // wildcards. For example, "%abc%" matches any search_text that contains abc, while "abc"
    // matches only a whole value equal to it. SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "Select * from quran where search_text like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query is bound as SQL NULL. LIKE NULL is never true, so the method returns an empty
    // list rather than throwing.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
      final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
      final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
      final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
      final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
      final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      // The result list is never null; no matches gives an empty list.
      final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aya _item;
        _item = new Aya();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSoraNum;
        _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
        _item.setSoraNum(_tmpSoraNum);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _item.setAyaNum(_tmpAyaNum);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _item.setPageNum(_tmpPageNum);
        final String _tmpSoraName;
        _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
        _item.setSoraName(_tmpSoraName);
        final String _tmpAyaDiac;
        _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
        _item.setAyaDiac(_tmpAyaDiac);
        final String _tmpAyaNoDiac;
        _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
        _item.setAyaNoDiac(_tmpAyaNoDiac);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _item.setPartNum(_tmpPartNum);
        final int _tmpSignType;
        _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
        _item.setSignType(_tmpSignType);
        final String _tmpSignText;
        _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
        _item.setSignText(_tmpSignText);
        final Integer _tmpSignAyaLine;
        if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
          _tmpSignAyaLine = null;
        } else {
          _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
        }
        _item.setSignAyaLine(_tmpSignAyaLine);
        final Integer _tmpSignPageLine;
        if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
          _tmpSignPageLine = null;
        } else {
          _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
        }
        _item.setSignPageLine(_tmpSignPageLine);
        final String _tmpSearch_text;
        _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
        _item.setSearch_text(_tmpSearch_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because this method runs its query only once.
      _statement.release();
    }
  }

  /**
   * Returns the Aya for verse ayaNum of sura soraNum, or null if the pair is absent. Note that the
   * first parameter is the verse number, not an ID.
   */
  @Override
  public Aya getAyaBySoraAndID(final int ayaNum, final int soraNum) {
    // As in getPageOfAyaAndSora, index 1 binds AyaNum and index 2 binds SoraNum, so the argument
    // order must match.
    final String _sql = "select * from quran where AyaNum=? and SoraNum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ayaNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soraNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
      final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
      final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
      final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
      final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
      final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final Aya _result;
      // Only the first matching row is mapped; any extra rows for the same verse and sura pair are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Aya();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSoraNum;
        _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
        _result.setSoraNum(_tmpSoraNum);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _result.setAyaNum(_tmpAyaNum);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _result.setPageNum(_tmpPageNum);
        final String _tmpSoraName;
        _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
        _result.setSoraName(_tmpSoraName);
        final String _tmpAyaDiac;
        _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
        _result.setAyaDiac(_tmpAyaDiac);
        final String _tmpAyaNoDiac;
        _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
        _result.setAyaNoDiac(_tmpAyaNoDiac);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _result.setPartNum(_tmpPartNum);
        final int _tmpSignType;
        _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
        _result.setSignType(_tmpSignType);
        final String _tmpSignText;
        _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
        _result.setSignText(_tmpSignText);
        final Integer _tmpSignAyaLine;
        if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
          _tmpSignAyaLine = null;
        } else {
          _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
        }
        _result.setSignAyaLine(_tmpSignAyaLine);
        final Integer _tmpSignPageLine;
        if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
          _tmpSignPageLine = null;
        } else {
          _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
        }
        _result.setSignPageLine(_tmpSignPageLine);
        final String _tmpSearch_text;
        _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
        _result.setSearch_text(_tmpSearch_text);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the rows whose ID is in the given list, building the SQL at call time because the number
   * of placeholders depends on the list size. A null list throws NullPointerException at size().
   */
  @Override
  public List<Aya> getAyatByIds(List<String> aya) {
    // For three ids the finished SQL is "select * from quran where ID IN (?,?,?)", with one
    // placeholder per element.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from quran where ID IN (");
    final int _inputSize = aya.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in list order starting at index 1. A null element binds SQL NULL, which
    // matches no ID.
    for (String _item : aya) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index moves to the next placeholder after each bind, so index k+1 receives list
      // element k.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
      final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
      final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
      final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
      final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
      final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      // The rows come back in the order the query yields them, not in the order of the input list.
      // Because IN is a membership test, listing an id twice still returns its row only once.
      final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aya _item_1;
        _item_1 = new Aya();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpSoraNum;
        _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
        _item_1.setSoraNum(_tmpSoraNum);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _item_1.setAyaNum(_tmpAyaNum);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _item_1.setPageNum(_tmpPageNum);
        final String _tmpSoraName;
        _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
        _item_1.setSoraName(_tmpSoraName);
        final String _tmpAyaDiac;
        _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
        _item_1.setAyaDiac(_tmpAyaDiac);
        final String _tmpAyaNoDiac;
        _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
        _item_1.setAyaNoDiac(_tmpAyaNoDiac);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _item_1.setPartNum(_tmpPartNum);
        final int _tmpSignType;
        _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
        _item_1.setSignType(_tmpSignType);
        final String _tmpSignText;
        _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
        _item_1.setSignText(_tmpSignText);
        final Integer _tmpSignAyaLine;
        if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
          _tmpSignAyaLine = null;
        } else {
          _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
        }
        _item_1.setSignAyaLine(_tmpSignAyaLine);
        final Integer _tmpSignPageLine;
        if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
          _tmpSignPageLine = null;
        } else {
          _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
        }
        _item_1.setSignPageLine(_tmpSignPageLine);
        final String _tmpSearch_text;
        _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
        _item_1.setSearch_text(_tmpSearch_text);
        _result.add(_item_1);
      }
      // Ids with no matching row are skipped without error, so the result can be shorter than the
      // input list.
      return _result;
    } finally {
      _cursor.close();
      // Each call builds a new SQL string, so its statement is released once the query finishes.
      _statement.release();
    }
  }
}
