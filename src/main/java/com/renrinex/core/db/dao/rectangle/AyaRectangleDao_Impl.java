/*
 * Reads rows of the exportline table and turns each one into an AyaRectangle, using five queries
 * that filter by AyaNum, SoraID, PageNo or a point's coordinates. Three of them return an RxJava
 * Observable that runs its query on subscription and again whenever Room reports a change to
 * exportline. The other two run at once on the calling thread and return a plain list. Every
 * method follows the same path: acquire a RoomSQLiteQuery, bind its arguments by 1-based index,
 * open a cursor through DBUtil.query, resolve column indexes by name, copy each row into a new
 * AyaRectangle, then close the cursor and release the statement.
 */
package com.renrinex.core.db.dao.rectangle;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.rectangle.AyaRectangle;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AyaRectangleDao on a single RoomDatabase. It keeps no state besides that database, so
 * the same instance can serve many queries, and each call builds its own statement and cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AyaRectangleDao_Impl implements AyaRectangleDao {
  // Database shared by every query below; the Observable queries also hand it to RxRoom so that
  // table changes can trigger a new query.
  private final RoomDatabase __db;

  // Stores the database as given, with no null check, so a null here only fails later, when the
  // first query runs.
  public AyaRectangleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an Observable list of rows matching both numbers, sorted by Y. Nothing touches the
  // database until someone subscribes, and each later change to exportline makes the Callable
  // below run again and emit a fresh list.
  @Override
  public Observable<List<AyaRectangle>> getRectanglesOfAya(int ayaNum, int soraId) {
    // SQLite matches column names without regard to case, so "order by y" sorts on the Y column;
    // in ascending order SQLite puts rows whose Y is NULL before all others.
    final String _sql = "select * from exportline where AyaNum =? and SoraID =? order by y";
    // The count of 2 must equal the number of ? placeholders, or binding index 2 would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear, so index 1 is AyaNum and index 2
    // is SoraID; swapping the two binds would quietly match other rows.
    _statement.bindLong(_argIndex, ayaNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soraId);
    // The table array tells Room which table to watch; a query that read another table without
    // listing it here would not refresh when that table changed. The false argument means the
    // query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"exportline"}, new Callable<List<AyaRectangle>>() {
      @Override
      public List<AyaRectangle> call() throws Exception {
        // Runs on whatever scheduler the subscriber chooses, each time the Observable emits,
        // reusing the statement bound above; null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, outside the row loop. If a column is
          // missing from the result, this throws before any row is read, and the Observable
          // reports the error.
          final int _cursorIndexOfRecID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecID");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
          final int _cursorIndexOfLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "LineNum");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
          // The list is sized to the row count in advance, so no rows gives an empty list and
          // never null.
          final List<AyaRectangle> _result = new ArrayList<AyaRectangle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AyaRectangle _item;
            _item = new AyaRectangle();
            final int _tmpRecID;
            // RecID, AyaNum, SoraID and X are read as plain int with no NULL check, unlike the
            // five Integer fields below.
            _tmpRecID = _cursor.getInt(_cursorIndexOfRecID);
            _item.setRecID(_tmpRecID);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpSoraID;
            _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
            _item.setSoraID(_tmpSoraID);
            final Integer _tmpPageNo;
            // PageNo, LineNum, XMax, YMax and Y go through isNull first, so a NULL in the database
            // stays null on the object instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            }
            _item.setPageNo(_tmpPageNo);
            final Integer _tmpLineNum;
            if (_cursor.isNull(_cursorIndexOfLineNum)) {
              _tmpLineNum = null;
            } else {
              _tmpLineNum = _cursor.getInt(_cursorIndexOfLineNum);
            }
            _item.setLineNum(_tmpLineNum);
            final Integer _tmpXMax;
            if (_cursor.isNull(_cursorIndexOfXMax)) {
              _tmpXMax = null;
            } else {
              _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
            }
            _item.setXMax(_tmpXMax);
            final Integer _tmpYMax;
            if (_cursor.isNull(_cursorIndexOfYMax)) {
              _tmpYMax = null;
            } else {
              _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
            }
            _item.setYMax(_tmpYMax);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            _item.setX(_tmpX);
            final Integer _tmpY;
            if (_cursor.isNull(_cursorIndexOfY)) {
              _tmpY = null;
            } else {
              _tmpY = _cursor.getInt(_cursorIndexOfY);
            }
            _item.setY(_tmpY);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is collected, not after each run, because
      // every re-query for this Observable reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of the query above with an added PageNo filter; it blocks the calling thread
  // until every row is read.
  @Override
  public List<AyaRectangle> getRectanglesOfAya(int ayaNum, int soraId, int pageNo) {
    // PageNo is compared as a third condition, so rows whose PageNo is NULL never match here.
    final String _sql = "select * from exportline where AyaNum =? and SoraID =? and PageNo=? order by y";
    // Three placeholders, bound below in the order AyaNum, SoraID, PageNo.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ayaNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soraId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNo);
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on the calling thread, unlike the Observable methods, which wait
    // for a subscriber.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecID");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
      final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
      final int _cursorIndexOfLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "LineNum");
      final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
      final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
      final List<AyaRectangle> _result = new ArrayList<AyaRectangle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyaRectangle _item;
        _item = new AyaRectangle();
        final int _tmpRecID;
        _tmpRecID = _cursor.getInt(_cursorIndexOfRecID);
        _item.setRecID(_tmpRecID);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _item.setAyaNum(_tmpAyaNum);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        _item.setSoraID(_tmpSoraID);
        final Integer _tmpPageNo;
        if (_cursor.isNull(_cursorIndexOfPageNo)) {
          _tmpPageNo = null;
        } else {
          _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
        }
        _item.setPageNo(_tmpPageNo);
        final Integer _tmpLineNum;
        if (_cursor.isNull(_cursorIndexOfLineNum)) {
          _tmpLineNum = null;
        } else {
          _tmpLineNum = _cursor.getInt(_cursorIndexOfLineNum);
        }
        _item.setLineNum(_tmpLineNum);
        final Integer _tmpXMax;
        if (_cursor.isNull(_cursorIndexOfXMax)) {
          _tmpXMax = null;
        } else {
          _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
        }
        _item.setXMax(_tmpXMax);
        final Integer _tmpYMax;
        if (_cursor.isNull(_cursorIndexOfYMax)) {
          _tmpYMax = null;
        } else {
          _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
        }
        _item.setYMax(_tmpYMax);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        _item.setX(_tmpX);
        final Integer _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getInt(_cursorIndexOfY);
        }
        _item.setY(_tmpY);
        _result.add(_item);
      }
      // Sorted by Y just like the Observable form, so both give rows in the same order for the
      // same filter.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool; both run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every row on one page, re-querying whenever exportline changes.
  @Override
  public Observable<List<AyaRectangle>> getRectanglesOfPage(int pageNo) {
    // No ORDER BY, so the list comes back in whatever order SQLite returns, which callers should
    // not depend on.
    final String _sql = "select * from exportline where PageNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNo);
    // As with the other Observable queries, the bound statement lives as long as this Callable and
    // is released in its finalize.
    return RxRoom.createObservable(__db, false, new String[]{"exportline"}, new Callable<List<AyaRectangle>>() {
      @Override
      public List<AyaRectangle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecID");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
          final int _cursorIndexOfLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "LineNum");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
          final List<AyaRectangle> _result = new ArrayList<AyaRectangle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AyaRectangle _item;
            _item = new AyaRectangle();
            final int _tmpRecID;
            _tmpRecID = _cursor.getInt(_cursorIndexOfRecID);
            _item.setRecID(_tmpRecID);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpSoraID;
            _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
            _item.setSoraID(_tmpSoraID);
            final Integer _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            }
            _item.setPageNo(_tmpPageNo);
            final Integer _tmpLineNum;
            if (_cursor.isNull(_cursorIndexOfLineNum)) {
              _tmpLineNum = null;
            } else {
              _tmpLineNum = _cursor.getInt(_cursorIndexOfLineNum);
            }
            _item.setLineNum(_tmpLineNum);
            final Integer _tmpXMax;
            if (_cursor.isNull(_cursorIndexOfXMax)) {
              _tmpXMax = null;
            } else {
              _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
            }
            _item.setXMax(_tmpXMax);
            final Integer _tmpYMax;
            if (_cursor.isNull(_cursorIndexOfYMax)) {
              _tmpYMax = null;
            } else {
              _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
            }
            _item.setYMax(_tmpYMax);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            _item.setX(_tmpX);
            final Integer _tmpY;
            if (_cursor.isNull(_cursorIndexOfY)) {
              _tmpY = null;
            } else {
              _tmpY = _cursor.getInt(_cursorIndexOfY);
            }
            _item.setY(_tmpY);
            _result.add(_item);
          }
          // A page with no rows emits an empty list, not an error.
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

  // Emits every row with the given SoraID, across all pages, re-querying on each change to
  // exportline.
  @Override
  public Observable<List<AyaRectangle>> getRectanglesOfSora(int soraId) {
    // Also unordered, so callers that need rows by page or position must sort the list themselves.
    final String _sql = "select * from exportline where SoraID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, soraId);
    return RxRoom.createObservable(__db, false, new String[]{"exportline"}, new Callable<List<AyaRectangle>>() {
      @Override
      public List<AyaRectangle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecID");
          final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
          final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
          final int _cursorIndexOfLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "LineNum");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
          final List<AyaRectangle> _result = new ArrayList<AyaRectangle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AyaRectangle _item;
            _item = new AyaRectangle();
            final int _tmpRecID;
            _tmpRecID = _cursor.getInt(_cursorIndexOfRecID);
            _item.setRecID(_tmpRecID);
            final int _tmpAyaNum;
            _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
            _item.setAyaNum(_tmpAyaNum);
            final int _tmpSoraID;
            _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
            _item.setSoraID(_tmpSoraID);
            final Integer _tmpPageNo;
            if (_cursor.isNull(_cursorIndexOfPageNo)) {
              _tmpPageNo = null;
            } else {
              _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            }
            _item.setPageNo(_tmpPageNo);
            final Integer _tmpLineNum;
            if (_cursor.isNull(_cursorIndexOfLineNum)) {
              _tmpLineNum = null;
            } else {
              _tmpLineNum = _cursor.getInt(_cursorIndexOfLineNum);
            }
            _item.setLineNum(_tmpLineNum);
            final Integer _tmpXMax;
            if (_cursor.isNull(_cursorIndexOfXMax)) {
              _tmpXMax = null;
            } else {
              _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
            }
            _item.setXMax(_tmpXMax);
            final Integer _tmpYMax;
            if (_cursor.isNull(_cursorIndexOfYMax)) {
              _tmpYMax = null;
            } else {
              _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
            }
            _item.setYMax(_tmpYMax);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            _item.setX(_tmpX);
            final Integer _tmpY;
            if (_cursor.isNull(_cursorIndexOfY)) {
              _tmpY = null;
            } else {
              _tmpY = _cursor.getInt(_cursorIndexOfY);
            }
            _item.setY(_tmpY);
            _result.add(_item);
          }
          // Each emission is a new list built from a new cursor, so changing an earlier list does
          // not affect later ones.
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

  // Returns the rows on a page whose box strictly contains the point (x, y). For example, a row
  // with X=10, XMax=50, Y=20, YMax=40 on page 3 matches x=30, y=25, pageNo=3, because 10<30,
  // 50>30, 20<25 and 40>25. It does not match x=10, since 10<10 is false, so points on an edge are
  // left out.
  @Override
  public List<AyaRectangle> getAyaInBounds(int x, int y, int pageNo) {
    // A row whose XMax, YMax or Y is NULL never matches, because SQL comparisons with NULL are
    // never true.
    final String _sql = "select * from exportline where X<? and XMax>? and Y<? and YMax>? and PageNo=?";
    // Five placeholders, though the method takes only three values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // x fills both the first and the second placeholder, one for each side of the box's horizontal
    // range.
    _statement.bindLong(_argIndex, x);
    _argIndex = 2;
    _statement.bindLong(_argIndex, x);
    _argIndex = 3;
    // y fills the third and fourth placeholders in the same way, once for each side of the
    // vertical range.
    _statement.bindLong(_argIndex, y);
    _argIndex = 4;
    _statement.bindLong(_argIndex, y);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageNo);
    // Same blocking rule as the other synchronous query: this throws if called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecID");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraID");
      final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNo");
      final int _cursorIndexOfLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "LineNum");
      final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "XMax");
      final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "YMax");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
      // Boxes that overlap can both contain the point, so the list may hold more than one row, and
      // no ORDER BY fixes their order.
      final List<AyaRectangle> _result = new ArrayList<AyaRectangle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyaRectangle _item;
        _item = new AyaRectangle();
        final int _tmpRecID;
        _tmpRecID = _cursor.getInt(_cursorIndexOfRecID);
        _item.setRecID(_tmpRecID);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _item.setAyaNum(_tmpAyaNum);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        _item.setSoraID(_tmpSoraID);
        final Integer _tmpPageNo;
        if (_cursor.isNull(_cursorIndexOfPageNo)) {
          _tmpPageNo = null;
        } else {
          _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
        }
        _item.setPageNo(_tmpPageNo);
        final Integer _tmpLineNum;
        if (_cursor.isNull(_cursorIndexOfLineNum)) {
          _tmpLineNum = null;
        } else {
          _tmpLineNum = _cursor.getInt(_cursorIndexOfLineNum);
        }
        _item.setLineNum(_tmpLineNum);
        final Integer _tmpXMax;
        if (_cursor.isNull(_cursorIndexOfXMax)) {
          _tmpXMax = null;
        } else {
          _tmpXMax = _cursor.getInt(_cursorIndexOfXMax);
        }
        _item.setXMax(_tmpXMax);
        final Integer _tmpYMax;
        if (_cursor.isNull(_cursorIndexOfYMax)) {
          _tmpYMax = null;
        } else {
          _tmpYMax = _cursor.getInt(_cursorIndexOfYMax);
        }
        _item.setYMax(_tmpYMax);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        _item.setX(_tmpX);
        final Integer _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getInt(_cursorIndexOfY);
        }
        _item.setY(_tmpY);
        _result.add(_item);
      }
      // An empty list means no box on that page contains the point.
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, since this statement serves only this one call.
      _statement.release();
    }
  }
}
