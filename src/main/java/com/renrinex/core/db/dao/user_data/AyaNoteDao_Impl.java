/*
 * Stores and reads notes tied to an aya, keyed by AyaNum and SoraNum, in the AyaNote table.
 * Inserts and deletes go through entity adapters built once in the constructor, each wrapped in
 * its own transaction, and the text-only update reuses one shared prepared statement. Reads map
 * each cursor row into an AyaNote through its four-argument constructor. Every method runs
 * synchronously on the caller's thread.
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

import com.renrinex.core.bean.user_data.AyaNote;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AyaNoteDao_Impl implements AyaNoteDao {
  private final RoomDatabase __db;

  // Compiled once and reused by inserNote; its SQL and its binds must stay in step, with columns
  // bound as ID, AyaNum, SoraNum, Note.
  private final EntityInsertionAdapter<AyaNote> __insertionAdapterOfAyaNote;

  private final EntityDeletionOrUpdateAdapter<AyaNote> __deletionAdapterOfAyaNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNote;

  public AyaNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAyaNote = new EntityInsertionAdapter<AyaNote>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound ID of 0 into NULL, so when ID is an integer primary key SQLite
        // picks the key for a note that still has ID 0; OR ABORT makes a clash on an existing ID
        // throw instead of replacing the row.
        return "INSERT OR ABORT INTO `AyaNote` (`ID`,`AyaNum`,`SoraNum`,`Note`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AyaNote value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getAyaID());
        stmt.bindLong(3, value.getSoraID());
        // A null note is bound explicitly with bindNull, because bindString does not take null.
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
      }
    };
    // Matches on ID only, so the other fields of the passed note are ignored; a note whose ID is
    // not in the table deletes nothing.
    this.__deletionAdapterOfAyaNote = new EntityDeletionOrUpdateAdapter<AyaNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AyaNote` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AyaNote value) {
        stmt.bindLong(1, value.getID());
      }
    };
    this.__preparedStmtOfUpdateNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ayanote set Note=? where ID =?";
        return _query;
      }
    };
  }

  @Override
  public void inserNote(AyaNote ayaNote) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAyaNote.insert(ayaNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNote(AyaNote ayaNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAyaNote.handle(ayaNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the Note text of the row whose ID is noteID; for example updateNote("x", 5) binds
  // "x" to the first placeholder and 5 to the second, and an ID with no row changes nothing and
  // raises no error.
  @Override
  public void updateNote(String note, final int noteID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNote.acquire();
    int _argIndex = 1;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, noteID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back lets later calls reuse the compiled statement instead of
      // preparing another.
      __preparedStmtOfUpdateNote.release(_stmt);
    }
  }

  @Override
  public List<AyaNote> getAllNotes() {
    final String _sql = "select * from ayanote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfAyaID = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      // There is no ORDER BY, so notes come back in whatever order SQLite reads them; an empty
      // table gives an empty list.
      final List<AyaNote> _result = new ArrayList<AyaNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AyaNote _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final int _tmpAyaID;
        _tmpAyaID = _cursor.getInt(_cursorIndexOfAyaID);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item = new AyaNote(_tmpID,_tmpAyaID,_tmpSoraID,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AyaNote getNote(int ayaID, int soraID) {
    final String _sql = "select * from ayanote where AyaNum=? and SoraNum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ayaID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soraID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfAyaID = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfSoraID = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final AyaNote _result;
      // If several notes share this aya and sora, only the first row the cursor returns is used;
      // with none the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final int _tmpAyaID;
        _tmpAyaID = _cursor.getInt(_cursorIndexOfAyaID);
        final int _tmpSoraID;
        _tmpSoraID = _cursor.getInt(_cursorIndexOfSoraID);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result = new AyaNote(_tmpID,_tmpAyaID,_tmpSoraID,_tmpNote);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
