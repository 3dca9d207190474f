/*
 * Implements the three tafsir queries by binding the argument into a pooled statement and wrapping
 * the read in an RxRoom Observable that reruns whenever a watched table is invalidated. Each run
 * opens a cursor, maps its rows to TafserAya or TafserWithAya, and closes the cursor before
 * returning. The sura query maps columns inline, while the aya and page queries share
 * readTafserWithAya, which also carries the AyaID column added by the join.
 */
package com.renrinex.core.db.dao.tafser;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.tafser.TafserAya;
import com.renrinex.core.bean.tafser.TafserWithAya;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the Items table of a tafsir book, joined with AyaItem for the aya each item explains. A
 * NULL Footnotes reads as "".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TafserDao_Impl implements TafserDao {
  // Database that every query runs on and whose invalidation tracker drives the Observables.
  private final RoomDatabase __db;

  public TafserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Observable<List<TafserAya>> getTafserOfSura(int suraID) {
    final String _sql = "select * from Items where SuraNum = ? order by Sort";
    // The statement is bound once here and reused by every rerun of call; it returns to Room's
    // pool when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, suraID);
    // Only Items is watched, so edits to AyaItem alone do not rerun this query.
    return RxRoom.createObservable(__db, false, new String[]{"Items"}, new Callable<List<TafserAya>>() {
      @Override
      public List<TafserAya> call() throws Exception {
        // The cursor is read directly rather than copied, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once per run; a missing column throws before any row is read.
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemType");
          final int _cursorIndexOfFootnotes = CursorUtil.getColumnIndexOrThrow(_cursor, "Footnotes");
          final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
          final int _cursorIndexOfSuraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SuraNum");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
          // A sura with no items gives an empty list, which is still emitted.
          final List<TafserAya> _result = new ArrayList<TafserAya>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpFootnotes = _cursor.isNull(_cursorIndexOfFootnotes) ? "" : _cursor.getString(_cursorIndexOfFootnotes);
            _result.add(new TafserAya(_cursor.getInt(_cursorIndexOfItemID), _cursor.getString(_cursorIndexOfItemText),
                _cursor.getInt(_cursorIndexOfItemType), _tmpFootnotes, _cursor.getInt(_cursorIndexOfPageNum),
                _cursor.getInt(_cursorIndexOfSuraNum), _cursor.getInt(_cursorIndexOfSort)));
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
  public Observable<TafserWithAya> getTafserOfAya(int ayaID) {
    // An aya that starts a sura has its sura introduction too; the last item, its explanation, is
    // the one returned.
    final String _sql = "select Items.*, AyaItem.AyaID from Items, AyaItem where Items.ItemID = AyaItem.ItemID and AyaItem.AyaID = ? order by Items.Sort desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ayaID);
    // Both tables are watched because the result depends on the join of Items and AyaItem.
    return RxRoom.createObservable(__db, false, new String[]{"Items", "AyaItem"}, new Callable<TafserWithAya>() {
      @Override
      public TafserWithAya call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row gives null, and the Observable then emits nothing for that run.
          return _cursor.moveToFirst() ? readTafserWithAya(_cursor) : null;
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
  public Observable<List<TafserWithAya>> getTafserOfPage(int page) {
    final String _sql = "select Items.*, AyaItem.AyaID from Items, AyaItem where Items.ItemID = AyaItem.ItemID and Items.PageNum = ? order by Items.Sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, page);
    return RxRoom.createObservable(__db, false, new String[]{"Items", "AyaItem"}, new Callable<List<TafserWithAya>>() {
      @Override
      public List<TafserWithAya> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An item linked to two ayas yields two entries: item 5 linked to ayas 10 and 11 gives
          // two rows sharing ItemID 5, with AyaID 10 and 11. A page with no linked items gives an
          // empty list.
          final List<TafserWithAya> _result = new ArrayList<TafserWithAya>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readTafserWithAya(_cursor));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the row the cursor currently points at, so callers must move onto a row first; column
  // indices are looked up by name on every call.
  private static TafserWithAya readTafserWithAya(Cursor _cursor) {
    final int _cursorIndexOfFootnotes = CursorUtil.getColumnIndexOrThrow(_cursor, "Footnotes");
    final String _tmpFootnotes = _cursor.isNull(_cursorIndexOfFootnotes) ? "" : _cursor.getString(_cursorIndexOfFootnotes);
    return new TafserWithAya(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ItemType")), _tmpFootnotes,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "SuraNum")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "Sort")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "AyaID")));
  }
}
