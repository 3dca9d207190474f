/*
 * Implements KhatmaDao over a Room database, building its insert, delete and update statements
 * once in the constructor and reusing them. Each of the four writes runs in its own transaction,
 * and the two shared statements are acquired before it begins and released in finally after it
 * ends. The three queries that return Khatma rows all go through the private query helper, which
 * maps twelve columns by name and always closes the cursor and releases the query object, even
 * when mapping throws.
 */
package com.renrinex.core.db.dao.khatma;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes rows of khatmat, one Khatma per row, matched by id for deletes and updates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KhatmaDao_Impl implements KhatmaDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT makes a constraint clash throw from insert rather than replace or skip the
  // existing row.
  private final EntityInsertionAdapter<Khatma> __insertionAdapterOfKhatma;

  private final EntityDeletionOrUpdateAdapter<Khatma> __deletionAdapterOfKhatma;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKhatma;

  public KhatmaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKhatma = new EntityInsertionAdapter<Khatma>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite picks the row id.
        return "INSERT OR ABORT INTO `khatmat` (`id`,`name`,`start_date`,`end_date`,`start_quarter`,`quarter_step`,`total_no_of_days`,`quarters_done`,`total_quarter_steps`,`hour`,`minute`,`alarm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Khatma value) {
        // Positions must follow the column list in createQuery, id first and alarm twelfth;
        // reordering one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so name, start_date and end_date must be set before insert.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getStart_date());
        stmt.bindString(4, value.getEnd_date());
        stmt.bindLong(5, value.getStart_quarter());
        stmt.bindLong(6, value.getQuarter_step());
        stmt.bindLong(7, value.getTotal_no_of_days());
        stmt.bindLong(8, value.getQuarters_done());
        stmt.bindLong(9, value.getTotal_quarter_steps());
        stmt.bindLong(10, value.getHour());
        stmt.bindLong(11, value.getMinute());
        stmt.bindLong(12, value.getAlarm());
      }
    };
    // Matches on id alone: other fields of the passed Khatma are ignored, and an id with no row
    // deletes nothing.
    this.__deletionAdapterOfKhatma = new EntityDeletionOrUpdateAdapter<Khatma>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `khatmat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Khatma value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM khatmat";
      }
    };
    this.__preparedStmtOfUpdateKhatma = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run quarters_done, alarm, hour, minute, id, which differs from
        // updateKhatma's argument order.
        return "UPDATE khatmat SET quarters_done = ?, alarm = ?, hour = ?, minute = ? WHERE id = ?";
      }
    };
  }

  @Override
  public void addNewKhatma(Khatma newKhatma) {
    // Room throws IllegalStateException here if a suspending transaction's coroutine context is
    // active but this thread is not in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw here, such as the ABORT on a constraint clash, skips setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      __insertionAdapterOfKhatma.insert(newKhatma);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteKhatma(Khatma khatma) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKhatma.handle(khatma);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after endTransaction in finally, so the shared
    // statement goes back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Only four columns change and an unknown id updates nothing without error; for example
  // updateKhatma(3, 1, 6, 30, 12) sets quarters_done 12, alarm 1, hour 6, minute 30 on row 3.
  @Override
  public void updateKhatma(int khatmaID, int alarm, int hour, int minute, int quartersDone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKhatma.acquire();
    // Bound in SQL order: quartersDone, the last argument, fills the first placeholder and
    // khatmaID the fifth.
    _stmt.bindLong(1, quartersDone);
    _stmt.bindLong(2, alarm);
    _stmt.bindLong(3, hour);
    _stmt.bindLong(4, minute);
    _stmt.bindLong(5, khatmaID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKhatma.release(_stmt);
    }
  }

  @Override
  public List<Khatma> getAllKhatmat() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM khatmat", 0);
    return query(_statement);
  }

  @Override
  public Khatma getKhatmaByID(int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM khatmat WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // No row with that id gives null.
    final List<Khatma> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Khatma> getKhatmasInExactTime(int hour, int minute) {
    // Only rows with alarm exactly 1 match: hour 6, minute 30 returns alarmed khatmat set for
    // 06:30 and skips those at that time with alarm 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM khatmat WHERE hour = ? AND minute = ? AND alarm = 1", 2);
    _statement.bindLong(1, hour);
    _statement.bindLong(2, minute);
    return query(_statement);
  }

  @Override
  public int getKhatmaCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM khatmat", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row even on an empty table, giving 0; the fallback covers a cursor
      // with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes ownership of the passed RoomSQLiteQuery and releases it in finally, so callers must not
  // reuse or release it themselves.
  private List<Khatma> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so SELECT * works in any column order; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStartQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "start_quarter");
      final int _cursorIndexOfQuarterStep = CursorUtil.getColumnIndexOrThrow(_cursor, "quarter_step");
      final int _cursorIndexOfTotalNoOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "total_no_of_days");
      final int _cursorIndexOfQuartersDone = CursorUtil.getColumnIndexOrThrow(_cursor, "quarters_done");
      final int _cursorIndexOfTotalQuarterSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "total_quarter_steps");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      // moveToNext from before the first row visits each row once; no rows give an empty list,
      // never null.
      final List<Khatma> _result = new ArrayList<Khatma>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Khatma(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfStartDate), _cursor.getString(_cursorIndexOfEndDate),
            _cursor.getInt(_cursorIndexOfStartQuarter), _cursor.getInt(_cursorIndexOfQuarterStep),
            _cursor.getInt(_cursorIndexOfTotalNoOfDays), _cursor.getInt(_cursorIndexOfQuartersDone),
            _cursor.getInt(_cursorIndexOfTotalQuarterSteps), _cursor.getInt(_cursorIndexOfHour),
            _cursor.getInt(_cursorIndexOfMinute), _cursor.getInt(_cursorIndexOfAlarm)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
