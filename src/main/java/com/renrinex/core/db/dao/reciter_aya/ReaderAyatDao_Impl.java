/*
 * Reads rows of the ZAYA table for one sora number and maps each row onto a ReaderAya through its
 * setters. Both overloads run synchronously on the caller's thread and bind their arguments as
 * longs. Each resolves every column position once, copies rows into a list presized to the row
 * count, and in a finally block closes the cursor and releases the pooled statement. The
 * three-argument form limits rows to an inclusive ZAYANUM range, and the one-argument form returns
 * every row of the sora. Neither query has ORDER BY, so list order is whatever SQLite yields.
 */
package com.renrinex.core.db.dao.reciter_aya;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.reciter_aya.ReaderAya;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReaderAyatDao_Impl implements ReaderAyatDao {
    // The database both queries use; it is set once in the constructor.
    private final RoomDatabase db;

    public ReaderAyatDao_Impl(RoomDatabase database) {
        this.db = database;
    }

    @Override
    public List<ReaderAya> getSoraAyatInRange(int soraNum, int startAya, int endAya) {
        // Both bounds are inclusive: soraNum 2, startAya 5 and endAya 7 return the rows whose
        // ZAYANUM is 5, 6 or 7. If startAya is greater than endAya, no row passes both tests and
        // the list is empty.
        final String _sql = "select * from ZAYA where ZSORANUM = ? and ZAYANUM >= ? and ZAYANUM <= ?";
        // There are three placeholders, and each index below matches the position of a ? in the
        // SQL, counted from 1, so reordering the conditions means reordering these binds.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, soraNum);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startAya);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endAya);
        // Room throws here if the caller is inside a suspending transaction; otherwise the query
        // blocks the calling thread until all rows are read.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Any missing column makes getColumnIndexOrThrow throw before a single row is read, so
            // a ZAYA table lacking, say, ZFILENAME yields an exception rather than a partial list.
            final int _cursorIndexOfZPK = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
            final int _cursorIndexOfZENT = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
            final int _cursorIndexOfZOPT = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
            final int _cursorIndexOfZAYANUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZAYANUM");
            final int _cursorIndexOfZID = CursorUtil.getColumnIndexOrThrow(_cursor, "ZID");
            final int _cursorIndexOfZSTARTAYA = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTARTAYA");
            final int _cursorIndexOfZSORANUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSORANUM");
            final int _cursorIndexOfZBASMALAH = CursorUtil.getColumnIndexOrThrow(_cursor, "ZBASMALAH");
            final int _cursorIndexOfZFROMTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFROMTIME");
            final int _cursorIndexOfZTOTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTIME");
            final int _cursorIndexOfZFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFILENAME");
            // When nothing matches, the list is empty, never null.
            final List<ReaderAya> _result = new ArrayList<ReaderAya>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReaderAya _item;
                _item = new ReaderAya();
                final int _tmpZ_PK;
                _tmpZ_PK = _cursor.getInt(_cursorIndexOfZPK);
                _item.setZ_PK(_tmpZ_PK);
                final int _tmpZ_ENT;
                _tmpZ_ENT = _cursor.getInt(_cursorIndexOfZENT);
                _item.setZ_ENT(_tmpZ_ENT);
                final int _tmpZ_OPT;
                _tmpZ_OPT = _cursor.getInt(_cursorIndexOfZOPT);
                _item.setZ_OPT(_tmpZ_OPT);
                final int _tmpZAYANUM;
                _tmpZAYANUM = _cursor.getInt(_cursorIndexOfZAYANUM);
                _item.setZAYANUM(_tmpZAYANUM);
                final int _tmpId;
                // The ZID column is stored through setId, so the object's id holds ZID, not the
                // Z_PK value set above.
                _tmpId = _cursor.getInt(_cursorIndexOfZID);
                _item.setId(_tmpId);
                final int _tmpStartAya;
                _tmpStartAya = _cursor.getInt(_cursorIndexOfZSTARTAYA);
                _item.setStartAya(_tmpStartAya);
                final int _tmpSoraNum;
                _tmpSoraNum = _cursor.getInt(_cursorIndexOfZSORANUM);
                _item.setSoraNum(_tmpSoraNum);
                final int _tmpBasmalah;
                _tmpBasmalah = _cursor.getInt(_cursorIndexOfZBASMALAH);
                _item.setBasmalah(_tmpBasmalah);
                final float _tmpFromTime;
                // Both times are read as float, and getFloat returns 0 for a NULL in either
                // column.
                _tmpFromTime = _cursor.getFloat(_cursorIndexOfZFROMTIME);
                _item.setFromTime(_tmpFromTime);
                final float _tmpToTime;
                _tmpToTime = _cursor.getFloat(_cursorIndexOfZTOTIME);
                _item.setToTime(_tmpToTime);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfZFILENAME);
                _item.setFileName(_tmpFileName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes, even when a setter or column
            // lookup throws.
            _statement.release();
        }
    }

    @Override
    public List<ReaderAya> getSoraAyatInRange(int soraNum) {
        // Despite the method name there is no range: every ZAYA row with this ZSORANUM is
        // returned, so for sora 2 this gives all its rows whatever their ZAYANUM.
        final String _sql = "select * from ZAYA where ZSORANUM = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, soraNum);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfZPK = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
            final int _cursorIndexOfZENT = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
            final int _cursorIndexOfZOPT = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
            final int _cursorIndexOfZAYANUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZAYANUM");
            final int _cursorIndexOfZID = CursorUtil.getColumnIndexOrThrow(_cursor, "ZID");
            final int _cursorIndexOfZSTARTAYA = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTARTAYA");
            final int _cursorIndexOfZSORANUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSORANUM");
            final int _cursorIndexOfZBASMALAH = CursorUtil.getColumnIndexOrThrow(_cursor, "ZBASMALAH");
            final int _cursorIndexOfZFROMTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFROMTIME");
            final int _cursorIndexOfZTOTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTIME");
            final int _cursorIndexOfZFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFILENAME");
            final List<ReaderAya> _result = new ArrayList<ReaderAya>(_cursor.getCount());
            // The mapping matches the range overload above, so any column or setter change must be
            // made in both loops.
            while(_cursor.moveToNext()) {
                final ReaderAya _item;
                _item = new ReaderAya();
                final int _tmpZ_PK;
                _tmpZ_PK = _cursor.getInt(_cursorIndexOfZPK);
                _item.setZ_PK(_tmpZ_PK);
                final int _tmpZ_ENT;
                _tmpZ_ENT = _cursor.getInt(_cursorIndexOfZENT);
                _item.setZ_ENT(_tmpZ_ENT);
                final int _tmpZ_OPT;
                _tmpZ_OPT = _cursor.getInt(_cursorIndexOfZOPT);
                _item.setZ_OPT(_tmpZ_OPT);
                final int _tmpZAYANUM;
                _tmpZAYANUM = _cursor.getInt(_cursorIndexOfZAYANUM);
                _item.setZAYANUM(_tmpZAYANUM);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfZID);
                _item.setId(_tmpId);
                final int _tmpStartAya;
                _tmpStartAya = _cursor.getInt(_cursorIndexOfZSTARTAYA);
                _item.setStartAya(_tmpStartAya);
                final int _tmpSoraNum;
                _tmpSoraNum = _cursor.getInt(_cursorIndexOfZSORANUM);
                _item.setSoraNum(_tmpSoraNum);
                final int _tmpBasmalah;
                _tmpBasmalah = _cursor.getInt(_cursorIndexOfZBASMALAH);
                _item.setBasmalah(_tmpBasmalah);
                final float _tmpFromTime;
                _tmpFromTime = _cursor.getFloat(_cursorIndexOfZFROMTIME);
                _item.setFromTime(_tmpFromTime);
                final float _tmpToTime;
                _tmpToTime = _cursor.getFloat(_cursorIndexOfZTOTIME);
                _item.setToTime(_tmpToTime);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfZFILENAME);
                _item.setFileName(_tmpFileName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


}
