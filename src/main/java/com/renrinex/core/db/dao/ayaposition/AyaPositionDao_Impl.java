/*
 * Reads rows of the AyaNumPositions table through Room and turns each one into an AyaPositions
 * object carrying the ids, page number, the integer columns X, Y, XMax and YMax, and an optional
 * match ratio. One query takes an AyaNum and a SoraID and returns an RxJava Observable that
 * re-runs whenever the table is reported changed. Two blocking queries take a page number and
 * split that page's rows by AyaNum. All three bind their arguments into a pooled RoomSQLiteQuery,
 * map columns by name with the same per-row steps, and close the cursor in a finally block.
 */
package com.renrinex.core.db.dao.ayaposition;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.aya_position.AyaPositions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the RoomDatabase passed in, so every query runs against that one database.
 */
public final class AyaPositionDao_Impl implements AyaPositionDao {
  private final RoomDatabase db;

  public AyaPositionDao_Impl(RoomDatabase db) {
    this.db = db;
  }

  @Override
  public Observable<List<AyaPositions>> getAyaFromSuraPositions(int ayaNum, int soraId) {
    final String _sql = "select * from ayanumpositions where AyaNum=? and SoraID=?";
    // The pooled statement is sized for exactly two arguments, matching the two placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument indexes start at 1 and follow placeholder order: getAyaFromSuraPositions(5, 2)
    // binds 5 to AyaNum and 2 to SoraID, so swapping these lines would silently query the wrong
    // rows.
    _statement.bindLong(_argIndex, ayaNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soraId);
    // The false flag marks the query as not run in a transaction, and the table array names what
    // Room watches for invalidation.
    return RxRoom.createObservable(db, false, new String[]{"ayanumpositions"}, new Callable<List<AyaPositions>>() {
      @Override
      public List<AyaPositions> call() throws Exception {
        // Runs on each emission; false asks Room not to copy the cursor first, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a missing column makes
          // getColumnIndexOrThrow throw, which ends the Observable with an error.
          final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaID");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
          final int _cursorIndexOfMatchRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "MatchRatio");
          // Sizing from getCount avoids regrowth; with no matching rows the loop is skipped and an
          // empty list is emitted, never null.
          final List<AyaPositions> _result = new ArrayList<AyaPositions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AyaPositions _item;
            _item = new AyaPositions();
            final int _tmpAyaId;
            _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
            _item.setAya_id(_tmpAyaId);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpSoraID;
            _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
            _item.setSoraID(_tmpSoraID);
            final int _tmpPageNo;
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            _item.setPageNo(_tmpPageNo);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            _item.setX(_tmpX);
            final int _tmpY;
            _tmpY = _cursor.getInt(_cursorIndexOfY);
            _item.setY(_tmpY);
            final int _tmpXMax;
            _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
            _item.setXMax(_tmpXMax);
            final int _tmpYMax;
            _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
            _item.setYMax(_tmpYMax);
            // MatchRatio may be NULL, and it is kept as a null Float because getFloat cannot
            // return null, so a missing ratio stays distinct from 0.
            final Float _tmpRatio;
            if (_cursor.isNull(_cursorIndexOfMatchRatio)) {
              _tmpRatio = null;
            } else {
              _tmpRatio = _cursor.getFloat(_cursorIndexOfMatchRatio);
            }
            _item.setRatio(_tmpRatio);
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
  public List<AyaPositions> getAyatPositionsInPage(int pageNo) {
    // The condition AyaNum > 0 leaves out the zero rows that getSuraHeaderPositionsInPage returns,
    // and also any rows with a negative AyaNum.
    final String _sql = "select * from AyaNumPositions where PageNo=? and AyaNum > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNo);
    // This is a blocking call on the caller's thread; Room checks that it is not made inside a
    // suspending transaction, and it normally rejects main-thread queries unless they are allowed.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaID");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
      final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
      final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
      final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
      final int _cursorIndexOfMatchRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "MatchRatio");
      final List<AyaPositions> _result = new ArrayList<AyaPositions>(_cursor.getCount());
      // Rows are mapped column by column exactly as in the Observable query, so a change to
      // AyaPositions fields needs the same edit in all three methods.
      while(_cursor.moveToNext()) {
        final AyaPositions _item;
        _item = new AyaPositions();
        final int _tmpAyaId;
        _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
        _item.setAya_id(_tmpAyaId);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _item.setAyaNum(_tmpAyaNum);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        _item.setSoraID(_tmpSoraID);
        final int _tmpPageNo;
        _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
        _item.setPageNo(_tmpPageNo);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        _item.setX(_tmpX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        _item.setY(_tmpY);
        final int _tmpXMax;
        _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
        _item.setXMax(_tmpXMax);
        final int _tmpYMax;
        _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
        _item.setYMax(_tmpYMax);
        // A NULL MatchRatio becomes null here as well, so callers must check for null before
        // unboxing the ratio.
        final Float _tmpRatio;
        if (_cursor.isNull(_cursorIndexOfMatchRatio)) {
          _tmpRatio = null;
        } else {
          _tmpRatio = _cursor.getFloat(_cursorIndexOfMatchRatio);
        }
        _item.setRatio(_tmpRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This one-shot statement goes back to Room's pool right after the cursor closes, unlike the
      // Observable query, which keeps its statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AyaPositions> getSuraHeaderPositionsInPage(int pageNo) {
    // Only AyaNum = 0 rows are returned here, so together with getAyatPositionsInPage a page is
    // split by AyaNum: a row with AyaNum 0 on page 3 appears here and never there, while negative
    // AyaNum rows appear in neither.
    final String _sql = "select * from AyaNumPositions where PageNo=? and AyaNum = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNo);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaID");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
      final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
      final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
      final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
      final int _cursorIndexOfMatchRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "MatchRatio");
      // The list keeps cursor order, and the SQL has no ORDER BY, so row order is whatever SQLite
      // returns.
      final List<AyaPositions> _result = new ArrayList<AyaPositions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyaPositions _item;
        _item = new AyaPositions();
        final int _tmpAyaId;
        _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
        _item.setAya_id(_tmpAyaId);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _item.setAyaNum(_tmpAyaNum);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        _item.setSoraID(_tmpSoraID);
        final int _tmpPageNo;
        _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
        _item.setPageNo(_tmpPageNo);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        _item.setX(_tmpX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        _item.setY(_tmpY);
        final int _tmpXMax;
        _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
        _item.setXMax(_tmpXMax);
        final int _tmpYMax;
        _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
        _item.setYMax(_tmpYMax);
        final Float _tmpRatio;
        if (_cursor.isNull(_cursorIndexOfMatchRatio)) {
          _tmpRatio = null;
        } else {
          _tmpRatio = _cursor.getFloat(_cursorIndexOfMatchRatio);
        }
        _item.setRatio(_tmpRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in the finally block, so it returns to the pool even when a
      // column lookup throws.
      _statement.release();
    }
  }
}
