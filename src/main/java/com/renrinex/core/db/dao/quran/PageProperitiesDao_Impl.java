/*
 * Looks up the QuranPagesInfo row for one page number and copies its PageNum, PartNum, HezbNum and
 * RubNum columns into a PageProperities bean, running synchronously on the calling thread through
 * the Room database handle.
 */
package com.renrinex.core.db.dao.quran;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.quran.PageProperities;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageProperitiesDao_Impl implements PageProperitiesDao {
  private final RoomDatabase __db;

  public PageProperitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PageProperities getPageProperities(int pageNum) {
    final String _sql = "select * from QuranPagesInfo where PageNum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page number fills the only placeholder; for example, 5 selects the row whose PageNum is
    // 5.
    _statement.bindLong(_argIndex, pageNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      final int _cursorIndexOfHezbNum = CursorUtil.getColumnIndexOrThrow(_cursor, "HezbNum");
      final int _cursorIndexOfRubNum = CursorUtil.getColumnIndexOrThrow(_cursor, "RubNum");
      final PageProperities _result;
      // Only the first row is mapped; a page with no row yields null rather than an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new PageProperities();
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _result.setPageNum(_tmpPageNum);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _result.setPartNum(_tmpPartNum);
        final int _tmpHezbNum;
        _tmpHezbNum = _cursor.getInt(_cursorIndexOfHezbNum);
        _result.setHezbNum(_tmpHezbNum);
        final int _tmpRubNum;
        _tmpRubNum = _cursor.getInt(_cursorIndexOfRubNum);
        _result.setRubNum(_tmpRubNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both freed here because the statement is used for this single
      // query.
      _cursor.close();
      _statement.release();
    }
  }
}
