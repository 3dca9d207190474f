/*
 * Reads rows of the swarnames table into Swarnames objects, either as an RxJava Observable of the
 * whole table or as a single blocking lookup by soranum. Both paths run their query against the
 * shared RoomDatabase, find the six columns by name and copy each row into a new object through
 * its setters. The list query keeps its statement for the life of the Observable, while the single
 * lookup releases its statement as soon as its cursor closes.
 */
package com.renrinex.core.db.dao.swar;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.sora_names.Swarnames;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SwarNamesDao_Impl implements SwarNamesDao {
  // Database that every query runs against; it is supplied by the caller and never replaced.
  private final RoomDatabase __db;

  public SwarNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Observable<List<Swarnames>> getAllSoras() {
    final String _sql = "select * from swarnames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable on subscribe and again each time the swarnames table is
    // invalidated, so subscribers get a fresh full list after every write to that table; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"swarnames"}, new Callable<List<Swarnames>>() {
      @Override
      public List<Swarnames> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so a missing column throws here before
          // any row is read.
          final int _cursorIndexOfSoranum = CursorUtil.getColumnIndexOrThrow(_cursor, "soranum");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEsplat = CursorUtil.getColumnIndexOrThrow(_cursor, "esplat");
          final int _cursorIndexOfEspeur = CursorUtil.getColumnIndexOrThrow(_cursor, "espeur");
          // Sized to the row count so the list does not grow while it fills; an empty table yields
          // an empty list, not null.
          final List<Swarnames> _result = new ArrayList<Swarnames>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Swarnames _item;
            _item = new Swarnames();
            final int _tmpSoranum;
            _tmpSoranum = _cursor.getInt(_cursorIndexOfSoranum);
            _item.setSoranum(_tmpSoranum);
            final String _tmpAr;
            _tmpAr = _cursor.getString(_cursorIndexOfAr);
            _item.setAr(_tmpAr);
            final String _tmpEn;
            _tmpEn = _cursor.getString(_cursorIndexOfEn);
            _item.setEn(_tmpEn);
            final String _tmpFr;
            _tmpFr = _cursor.getString(_cursorIndexOfFr);
            _item.setFr(_tmpFr);
            final String _tmpEsplat;
            _tmpEsplat = _cursor.getString(_cursorIndexOfEsplat);
            _item.setEsplat(_tmpEsplat);
            final String _tmpEspeur;
            _tmpEspeur = _cursor.getString(_cursorIndexOfEspeur);
            _item.setEspeur(_tmpEspeur);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of the query reuses the same statement, so it can only be released once the
      // callable itself is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Swarnames getSwarByID(int soraID) {
    final String _sql = "select * from swarnames where soranum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, soraID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSoranum = CursorUtil.getColumnIndexOrThrow(_cursor, "soranum");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
      final int _cursorIndexOfEsplat = CursorUtil.getColumnIndexOrThrow(_cursor, "esplat");
      final int _cursorIndexOfEspeur = CursorUtil.getColumnIndexOrThrow(_cursor, "espeur");
      final Swarnames _result;
      // Only the first matching row is mapped; with no row for soraID the method returns null, so
      // callers must check.
      if(_cursor.moveToFirst()) {
        _result = new Swarnames();
        final int _tmpSoranum;
        _tmpSoranum = _cursor.getInt(_cursorIndexOfSoranum);
        _result.setSoranum(_tmpSoranum);
        final String _tmpAr;
        _tmpAr = _cursor.getString(_cursorIndexOfAr);
        _result.setAr(_tmpAr);
        final String _tmpEn;
        _tmpEn = _cursor.getString(_cursorIndexOfEn);
        _result.setEn(_tmpEn);
        final String _tmpFr;
        _tmpFr = _cursor.getString(_cursorIndexOfFr);
        _result.setFr(_tmpFr);
        final String _tmpEsplat;
        _tmpEsplat = _cursor.getString(_cursorIndexOfEsplat);
        _result.setEsplat(_tmpEsplat);
        final String _tmpEspeur;
        _tmpEspeur = _cursor.getString(_cursorIndexOfEspeur);
        _result.setEspeur(_tmpEspeur);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
