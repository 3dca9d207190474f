/*
 * Reads Sora rows from a Room database and maps each row onto a Sora object through its setters,
 * column by column. The two Observable methods give Room a Callable plus the table name "Sora", so
 * the query runs on subscription and again whenever that table is marked changed. The statement
 * they build is kept for all those runs and released only when the Callable is finalized. The two
 * plain methods run once on the caller's thread, and close the cursor and release the statement in
 * a finally block whether mapping succeeds or throws.
 */
package com.renrinex.core.db.dao.quran;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.quran.Sora;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoraDao_Impl implements SoraDao {
    // The one database all four queries run against; it is set once in the constructor and never
    // replaced.
    private final RoomDatabase db;

    public SoraDao_Impl(RoomDatabase database) {
        this.db = database;
    }

    @Override
    public Observable<List<Sora>> getAllSoras() {
        final String _sql = "select * from Sora";
        // The second argument is the number of bind placeholders, zero here since the SQL has
        // none. This pooled statement is released in finalize below, not in a finally block,
        // because it must outlive each single run and serve every re-query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means call() is not wrapped in a transaction. The table array is what Room
        // watches, so an insert, update or delete on Sora re-runs call() and emits a fresh list,
        // while changes to other tables do not.
        return RxRoom.createObservable(db,false, new String[]{"Sora"}, new Callable<List<Sora>>() {
            public List<Sora> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are resolved once per run rather than once per row;
                    // getColumnIndexOrThrow throws if the result lacks a column, for example if
                    // SearchText were renamed in the table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final int _cursorIndexOfAyatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "AyatCount");
                    final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
                    final int _cursorIndexOfTypeJdbc = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchText");
                    // Presizing with the row count avoids regrowth; an empty table yields an empty
                    // list, never null.
                    final List<Sora> _result = new ArrayList<Sora>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Sora _item;
                        _item = new Sora();
                        final int _tmpId;
                        // getInt returns 0 for a NULL integer column, so such a row cannot be told
                        // apart from one that holds 0; getString returns null for NULL text.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final int _tmpAyatCount;
                        _tmpAyatCount = _cursor.getInt(_cursorIndexOfAyatCount);
                        _item.setAyatCount(_tmpAyatCount);
                        final int _tmpPageNum;
                        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                        _item.setPageNum(_tmpPageNum);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfTypeJdbc);
                        _item.setType(_tmpType);
                        final String _tmpSearchText;
                        _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
                        _item.setSearchText(_tmpSearchText);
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
    public Observable<Sora> getSoraByID(final int id) {
        final String _sql = "select * from Sora where id=?";
        // The id is bound once here, before subscription, so every re-run of this Observable
        // queries the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return RxRoom.createObservable(db,false, new String[]{"Sora"}, new Callable<Sora>() {
            public Sora call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final int _cursorIndexOfAyatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "AyatCount");
                    final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
                    final int _cursorIndexOfTypeJdbc = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchText");
                    final Sora _result;
                    // Only the first matching row is read; moveToFirst returns false when no Sora
                    // has this id.
                    if(_cursor.moveToFirst()) {
                        _result = new Sora();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final int _tmpAyatCount;
                        _tmpAyatCount = _cursor.getInt(_cursorIndexOfAyatCount);
                        _result.setAyatCount(_tmpAyatCount);
                        final int _tmpPageNum;
                        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                        _result.setPageNum(_tmpPageNum);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfTypeJdbc);
                        _result.setType(_tmpType);
                        final String _tmpSearchText;
                        _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
                        _result.setSearchText(_tmpSearchText);
                    }  else  {
                        // This null reaches RxRoom, which emits nothing for that run instead of an
                        // item, so a subscriber watching a missing id receives no value.
                        _result = null;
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
    public Sora getSoraById(int id) {
        final String _sql = "select * from Sora where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room throws here if the caller is inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        // The query runs immediately on the calling thread and returns one snapshot that does not
        // follow later table changes. Room refuses this on the main thread unless main-thread
        // queries were allowed when the database was built.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfAyatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "AyatCount");
            final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
            final int _cursorIndexOfTypeJdbc = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchText");
            final Sora _result;
            if(_cursor.moveToFirst()) {
                _result = new Sora();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpAyatCount;
                _tmpAyatCount = _cursor.getInt(_cursorIndexOfAyatCount);
                _result.setAyatCount(_tmpAyatCount);
                final int _tmpPageNum;
                _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                _result.setPageNum(_tmpPageNum);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfTypeJdbc);
                _result.setType(_tmpType);
                final String _tmpSearchText;
                _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
                _result.setSearchText(_tmpSearchText);
            }  else  {
                _result = null;
            }
            // The result is null when no row has the id, so callers must check it before use.
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right after its single run, because no later re-query
            // reuses it.
            _statement.release();
        }
    }

    @Override
    public List<Sora> searchWithWord(String word) {
        // The word is bound unchanged, so LIKE matches part of a value only if the caller supplies
        // wildcards. "abc" matches a SearchText that is exactly abc, ignoring ASCII case as
        // SQLite's LIKE does, while "%abc%" matches any SearchText containing it.
        final String _sql = "Select * from Sora where SearchText like ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (word == null) {
            // Binding NULL makes the LIKE test NULL for every row, so a null word returns an empty
            // list rather than every Sora.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, word);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfAyatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "AyatCount");
            final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
            final int _cursorIndexOfTypeJdbc = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchText");
            final List<Sora> _result = new ArrayList<Sora>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Sora _item;
                _item = new Sora();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpAyatCount;
                _tmpAyatCount = _cursor.getInt(_cursorIndexOfAyatCount);
                _item.setAyatCount(_tmpAyatCount);
                final int _tmpPageNum;
                _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                _item.setPageNum(_tmpPageNum);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfTypeJdbc);
                _item.setType(_tmpType);
                final String _tmpSearchText;
                _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
                _item.setSearchText(_tmpSearchText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


}
