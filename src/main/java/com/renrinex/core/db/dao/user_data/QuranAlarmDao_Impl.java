/*
 * Persists scheduled reading alarms in the quran_alarms table and looks them up by ID or by exact
 * hour and minute. Insert and delete use entity adapters prepared in the constructor, each run in
 * its own transaction, while updateAlarm rewrites every field except ID through one shared
 * prepared statement. The three reads share one mapping: the seven columns are found by name and
 * each row becomes a QuranAlarm through its seven-argument constructor, so any column change must
 * be made in the SQL strings, the bind calls and these constructor calls together. All calls block
 * the calling thread.
 */
package com.renrinex.core.db.dao.user_data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrinex.core.bean.alarm.QuranAlarm;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranAlarmDao_Impl implements QuranAlarmDao {
  private final RoomDatabase __db;

  // Binds the seven columns in the order listed in its SQL; the bind indexes below must follow
  // that list.
  private final EntityInsertionAdapter<QuranAlarm> __insertionAdapterOfQuranAlarm;

  private final EntityDeletionOrUpdateAdapter<QuranAlarm> __deletionAdapterOfQuranAlarm;

  // One compiled UPDATE is shared across calls, and each acquire must be paired with a release
  // around its use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarm;

  public QuranAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuranAlarm = new EntityInsertionAdapter<QuranAlarm>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an ID of 0 as NULL, which leaves SQLite to pick the key when ID is an
        // integer primary key, so new alarms can be built with ID 0; OR ABORT makes a duplicate ID
        // throw.
        return "INSERT OR ABORT INTO `quran_alarms` (`ID`,`name`,`soraID`,`repeatState`,`hour`,`minute`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranAlarm value) {
        stmt.bindLong(1, value.getID());
        // Only name can be null here; the other six values are ints and are always bound as
        // numbers.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSoraID());
        stmt.bindLong(4, value.getRepeatState());
        stmt.bindLong(5, value.getHour());
        stmt.bindLong(6, value.getMinute());
        stmt.bindLong(7, value.getStatus());
      }
    };
    // Deletes by ID alone; the rest of the passed alarm is not read.
    this.__deletionAdapterOfQuranAlarm = new EntityDeletionOrUpdateAdapter<QuranAlarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `quran_alarms` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranAlarm value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__preparedStmtOfUpdateAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is name, hour, minute, soraID, repeatState, status, ID, which
        // differs from the parameter order of updateAlarm.
        final String _query = "update quran_alarms set name=? , hour=? , minute=? , soraID=? , repeatState=? , status=? where ID=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAlarm(QuranAlarm quranAlarm) {
    __db.assertNotSuspendingTransaction();
    // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuranAlarm.insert(quranAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarm(QuranAlarm quranAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuranAlarm.handle(quranAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The alarm ID comes first in the parameter list but is bound last; for example updateAlarm(3,
  // "a", 5, 15, 18, 1, 1) binds name "a", hour 5, minute 15, soraID 18, repeatState 1, status 1
  // and then ID 3, and an ID with no row updates nothing.
  @Override
  public void updateAlarm(int alarm, String name, int hour, int minute, int sura, int repeatState,
      int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarm.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, hour);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, minute);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sura);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, repeatState);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 7;
    // Binding alarm here rather than first keeps it lined up with the WHERE clause; moving it
    // would update the wrong row or none.
    _stmt.bindLong(_argIndex, alarm);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back even when the update throws, so the next updateAlarm can
      // reuse the compiled statement.
      __preparedStmtOfUpdateAlarm.release(_stmt);
    }
  }

  @Override
  public List<QuranAlarm> getAllAlarms() {
    // There is no ORDER BY, so alarms come back in whatever order SQLite reads them; an empty
    // table yields an empty list.
    final String _sql = "select * from quran_alarms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per query, and a missing column throws before any
      // row is mapped.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "soraID");
      final int _cursorIndexOfRepeatState = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatState");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<QuranAlarm> _result = new ArrayList<QuranAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuranAlarm _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        final int _tmpRepeatState;
        _tmpRepeatState = _cursor.getInt(_cursorIndexOfRepeatState);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The constructor takes its arguments as ID, name, soraID, repeatState, hour, minute,
        // status, an order that matches neither the update statement nor updateAlarm's parameters.
        _item = new QuranAlarm(_tmpID,_tmpName,_tmpSoraID,_tmpRepeatState,_tmpHour,_tmpMinute,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuranAlarm getAlarmByID(int alarm) {
    final String _sql = "select * from quran_alarms where ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "soraID");
      final int _cursorIndexOfRepeatState = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatState");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final QuranAlarm _result;
      // ID is matched exactly and only the first row is mapped; an unknown ID returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        final int _tmpRepeatState;
        _tmpRepeatState = _cursor.getInt(_cursorIndexOfRepeatState);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new QuranAlarm(_tmpID,_tmpName,_tmpSoraID,_tmpRepeatState,_tmpHour,_tmpMinute,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every alarm whose stored hour and minute both equal the arguments, whatever its status
  // or repeatState; for example (7, 30) matches an alarm at 7:30 but not one at 7:31, and no match
  // gives an empty list.
  @Override
  public List<QuranAlarm> getAlarmInExactTime(int hour, int minute) {
    final String _sql = "select * from quran_alarms where hour=? and minute=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hour);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minute);
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "soraID");
      final int _cursorIndexOfRepeatState = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatState");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<QuranAlarm> _result = new ArrayList<QuranAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuranAlarm _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        final int _tmpRepeatState;
        _tmpRepeatState = _cursor.getInt(_cursorIndexOfRepeatState);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new QuranAlarm(_tmpID,_tmpName,_tmpSoraID,_tmpRepeatState,_tmpHour,_tmpMinute,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
