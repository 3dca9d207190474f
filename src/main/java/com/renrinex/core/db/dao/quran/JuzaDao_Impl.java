/*
 * Maps rows of the juza table onto Juza beans through a Room database handle. getAllAjza returns
 * an RxJava Observable that reruns the query and emits a fresh list whenever Room reports the juza
 * table as changed. getJuzaById runs once on the calling thread and returns one bean or null. Both
 * methods resolve the five column positions by name before reading any row, so the same JID,
 * JuzaName, JuzaNum, PageNo and AyaNo columns feed both mappers.
 */
package com.renrinex.core.db.dao.quran;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.quran.Juza;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JuzaDao_Impl implements JuzaDao {
  // The one database handle that both queries run against.
  private final RoomDatabase __db;

  public JuzaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Observable<List<Juza>> getAllAjza() {
    final String _sql = "select * from juza";
    // Has no bind arguments; the statement is reused by every rerun of the callable below, so it
    // is released only in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"juza"}, new Callable<List<Juza>>() {
      @Override
      public List<Juza> call() throws Exception {
        // Runs once per emission; the cursor is closed in the finally block even if a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch
          // surfaces as an exception instead of default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "JID");
          final int _cursorIndexOfJuzaName = CursorUtil.getColumnIndexOrThrow(_cursor, "JuzaName");
          final int _cursorIndexOfJuzaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "JuzaNum");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
          final int _cursorIndexOfAyaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNo");
          // getCount sizes the list up front; an empty table gives an empty list, never null.
          final List<Juza> _result = new ArrayList<Juza>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Juza _item;
            _item = new Juza();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpJuzaName;
            _tmpJuzaName = _cursor.getString(_cursorIndexOfJuzaName);
            _item.setJuzaName(_tmpJuzaName);
            final String _tmpJuzaNum;
            _tmpJuzaNum = _cursor.getString(_cursorIndexOfJuzaNum);
            _item.setJuzaNum(_tmpJuzaNum);
            final int _tmpPageNo;
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            _item.setPageNo(_tmpPageNo);
            final int _tmpAyaNo;
            _tmpAyaNo = _cursor.getInt(_cursorIndexOfAyaNo);
            _item.setAyaNo(_tmpAyaNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Juza getJuzaById(int id) {
    // SQLite compares identifiers case-insensitively, so jid here matches the JID column read
    // below.
    final String _sql = "select * from juza where jid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room check that throws if this blocking query is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "JID");
      final int _cursorIndexOfJuzaName = CursorUtil.getColumnIndexOrThrow(_cursor, "JuzaName");
      final int _cursorIndexOfJuzaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "JuzaNum");
      final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
      final int _cursorIndexOfAyaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNo");
      final Juza _result;
      // Only the first matching row is read; an unknown id returns null, so callers must handle
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Juza();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpJuzaName;
        _tmpJuzaName = _cursor.getString(_cursorIndexOfJuzaName);
        _result.setJuzaName(_tmpJuzaName);
        final String _tmpJuzaNum;
        _tmpJuzaNum = _cursor.getString(_cursorIndexOfJuzaNum);
        _result.setJuzaNum(_tmpJuzaNum);
        final int _tmpPageNo;
        _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
        _result.setPageNo(_tmpPageNo);
        final int _tmpAyaNo;
        _tmpAyaNo = _cursor.getInt(_cursorIndexOfAyaNo);
        _result.setAyaNo(_tmpAyaNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released here because, unlike in getAllAjza, it serves a single query.
      _cursor.close();
      _statement.release();
    }
  }
}
