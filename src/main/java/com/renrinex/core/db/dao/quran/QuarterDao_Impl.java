/*
 * Reads the Quarter table, and in one method the Quran table, through a Room database handle and
 * maps rows onto Quarter and Aya beans. Methods returning an Observable bind their argument once,
 * then rerun the query and emit a new list each time Room reports the observed table as changed.
 * The rest run once on the calling thread and return a list, a single bean or null, or an int.
 * Every Quarter mapper reads the same five columns Id, Part, Hezb, Quarter and AyaId, found by
 * name before iterating. The two int queries return the lowest AyaId of a Hezb and Quarter pair,
 * one of them minus one.
 */
package com.renrinex.core.db.dao.quran;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.quran.Quarter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuarterDao_Impl implements QuarterDao {
  // Shared by every query in this class.
  private final RoomDatabase __db;

  public QuarterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Quarter> GetAllQuarters() {
    // Has no placeholders, so the statement is acquired with zero arguments and returns the whole
    // table in one list.
    final String _sql = "SELECT * from  Quarter  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that throws if this blocking query is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
      final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
      final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
      final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
      // The list is presized from the row count; an empty table yields an empty list.
      final List<Quarter> _result = new ArrayList<Quarter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quarter _item;
        _item = new Quarter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item.setPart(_tmpPart);
        final int _tmpHezb;
        _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
        _item.setHezb(_tmpHezb);
        final int _tmpQuarter;
        _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
        _item.setQuarter(_tmpQuarter);
        final int _tmpAyaId;
        _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
        _item.setAyaId(_tmpAyaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use because this statement serves only this one query.
      _statement.release();
    }
  }

  @Override
  public Observable<List<Quarter>> getQuartersByPartNo(int partNum) {
    // Returns every quarter row of one Part; for example, partNum 2 emits all rows whose Part is
    // 2.
    final String _sql = "select * from quarter where Part =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once before the Observable is built, so every later emission reuses the
    // same partNum.
    _statement.bindLong(_argIndex, partNum);
    // Room reruns the callable and emits again whenever the quarter table is invalidated.
    return RxRoom.createObservable(__db, false, new String[]{"quarter"}, new Callable<List<Quarter>>() {
      @Override
      public List<Quarter> call() throws Exception {
        // The cursor is closed after each run, but the statement stays bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
          final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
          final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
          final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
          final List<Quarter> _result = new ArrayList<Quarter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quarter _item;
            _item = new Quarter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPart;
            _tmpPart = _cursor.getInt(_cursorIndexOfPart);
            _item.setPart(_tmpPart);
            final int _tmpHezb;
            _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
            _item.setHezb(_tmpHezb);
            final int _tmpQuarter;
            _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
            _item.setQuarter(_tmpQuarter);
            final int _tmpAyaId;
            _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
            _item.setAyaId(_tmpAyaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the statement when the callable is collected, since the callable needs it for every
      // rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Quarter>> getQuartersByHezpNo(int hezpNum) {
    // Same mapping as getQuartersByPartNo, but filters on the Hezb column.
    final String _sql = "select * from quarter where Hezb =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // hezpNum is fixed for the life of the returned Observable.
    _statement.bindLong(_argIndex, hezpNum);
    return RxRoom.createObservable(__db, false, new String[]{"quarter"}, new Callable<List<Quarter>>() {
      @Override
      public List<Quarter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
          final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
          final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
          final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
          final List<Quarter> _result = new ArrayList<Quarter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quarter _item;
            _item = new Quarter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPart;
            _tmpPart = _cursor.getInt(_cursorIndexOfPart);
            _item.setPart(_tmpPart);
            final int _tmpHezb;
            _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
            _item.setHezb(_tmpHezb);
            final int _tmpQuarter;
            _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
            _item.setQuarter(_tmpQuarter);
            final int _tmpAyaId;
            _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
            _item.setAyaId(_tmpAyaId);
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
  public Observable<List<Quarter>> getQuartersByQuarterNo(int quarterNum) {
    // Filters only on the Quarter column, so quarterNum 1 returns the first quarter of every Hezb.
    final String _sql = "select * from quarter where Quarter =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quarterNum);
    return RxRoom.createObservable(__db, false, new String[]{"quarter"}, new Callable<List<Quarter>>() {
      @Override
      public List<Quarter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
          final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
          final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
          final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
          final List<Quarter> _result = new ArrayList<Quarter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quarter _item;
            _item = new Quarter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPart;
            _tmpPart = _cursor.getInt(_cursorIndexOfPart);
            _item.setPart(_tmpPart);
            final int _tmpHezb;
            _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
            _item.setHezb(_tmpHezb);
            final int _tmpQuarter;
            _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
            _item.setQuarter(_tmpQuarter);
            final int _tmpAyaId;
            _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
            _item.setAyaId(_tmpAyaId);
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
  public Observable<List<Quarter>> getQuarterByAyaId(int ayaId) {
    // Matches rows whose AyaId equals the argument; an AyaId with no row emits an empty list.
    final String _sql = "select * from quarter where AyaId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ayaId);
    return RxRoom.createObservable(__db, false, new String[]{"quarter"}, new Callable<List<Quarter>>() {
      @Override
      public List<Quarter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
          final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
          final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
          final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
          final List<Quarter> _result = new ArrayList<Quarter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quarter _item;
            _item = new Quarter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPart;
            _tmpPart = _cursor.getInt(_cursorIndexOfPart);
            _item.setPart(_tmpPart);
            final int _tmpHezb;
            _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
            _item.setHezb(_tmpHezb);
            final int _tmpQuarter;
            _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
            _item.setQuarter(_tmpQuarter);
            final int _tmpAyaId;
            _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
            _item.setAyaId(_tmpAyaId);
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
  public Observable<List<Quarter>> getAllAjza() {
    // Keeps rows where Hezb is odd and Quarter is 1. For example, Hezb 1 and Hezb 3 with Quarter 1
    // are kept, while Hezb 2 with Quarter 1 or Hezb 3 with Quarter 2 are dropped. The IN test
    // admits any row whose Part value occurs in the table, so a row with a null Part is also left
    // out.
    final String _sql = "SELECT Quarter.Id,(Quarter.Part),Quarter.Hezb,Quarter.Quarter,Quarter.AyaId from Quarter where Quarter.Part in (SELECT DISTINCT(Quarter.Part) from Quarter) and Quarter.Hezb % 2=1 and Quarter.Quarter=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes Quarter, so a change to that table triggers a fresh emission.
    return RxRoom.createObservable(__db, false, new String[]{"Quarter"}, new Callable<List<Quarter>>() {
      @Override
      public List<Quarter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
          final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
          final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
          final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
          // Each emission builds a new list, so a subscriber never sees the previous list altered.
          final List<Quarter> _result = new ArrayList<Quarter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quarter _item;
            _item = new Quarter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPart;
            _tmpPart = _cursor.getInt(_cursorIndexOfPart);
            _item.setPart(_tmpPart);
            final int _tmpHezb;
            _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
            _item.setHezb(_tmpHezb);
            final int _tmpQuarter;
            _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
            _item.setQuarter(_tmpQuarter);
            final int _tmpAyaId;
            _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
            _item.setAyaId(_tmpAyaId);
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
  public Quarter getQuarterById(int quarterId) {
    // Looks up a single quarter by its Id column.
    final String _sql = "select * from quarter where Quarter.Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quarterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "Part");
      final int _cursorIndexOfHezb = CursorUtil.getColumnIndexOrThrow(_cursor, "Hezb");
      final int _cursorIndexOfQuarter = CursorUtil.getColumnIndexOrThrow(_cursor, "Quarter");
      final int _cursorIndexOfAyaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaId");
      final Quarter _result;
      // Only the first row is mapped; an unknown Id returns null.
      if(_cursor.moveToFirst()) {
        _result = new Quarter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _result.setPart(_tmpPart);
        final int _tmpHezb;
        _tmpHezb = _cursor.getInt(_cursorIndexOfHezb);
        _result.setHezb(_tmpHezb);
        final int _tmpQuarter;
        _tmpQuarter = _cursor.getInt(_cursorIndexOfQuarter);
        _result.setQuarter(_tmpQuarter);
        final int _tmpAyaId;
        _tmpAyaId = _cursor.getInt(_cursorIndexOfAyaId);
        _result.setAyaId(_tmpAyaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Aya getQuarterInfo(int quarterNumStart, int hezpNumStart, int quarterAyaNumStart) {
    // Selects only the Quran columns while joining Quarter with no link between the two tables.
    // The result is therefore the Quran row whose ID equals the third argument, repeated once per
    // Quarter row matching the given Quarter and Hezb. If no such Quarter row exists, or the ID is
    // unknown, there are no rows and null is returned.
    final String _sql = "select Quran.* from Quran,Quarter where Quarter.Quarter =? and Quarter.Hezb = ? and  quran.ID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quarterNumStart);
    // Argument indexes follow placeholder order: quarter number, then hezb number, then Quran ID.
    _argIndex = 2;
    _statement.bindLong(_argIndex, hezpNumStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, quarterAyaNumStart);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfSoraNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraNum");
      final int _cursorIndexOfAyaNum = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNum");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PageNum");
      final int _cursorIndexOfSoraName = CursorUtil.getColumnIndexOrThrow(_cursor, "SoraName");
      final int _cursorIndexOfAyaDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaDiac");
      final int _cursorIndexOfAyaNoDiac = CursorUtil.getColumnIndexOrThrow(_cursor, "AyaNoDiac");
      final int _cursorIndexOfPartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PartNum");
      // The sign and search columns use snake_case names, unlike the other Quran columns.
      final int _cursorIndexOfSignType = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_type");
      final int _cursorIndexOfSignText = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_text");
      final int _cursorIndexOfSignAyaLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_aya_line");
      final int _cursorIndexOfSignPageLine = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_page_line");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final Aya _result;
      // Only the first of any duplicate joined rows is read, and all duplicates carry the same
      // Quran data.
      if(_cursor.moveToFirst()) {
        _result = new Aya();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSoraNum;
        _tmpSoraNum = _cursor.getInt(_cursorIndexOfSoraNum);
        _result.setSoraNum(_tmpSoraNum);
        final int _tmpAyaNum;
        _tmpAyaNum = _cursor.getInt(_cursorIndexOfAyaNum);
        _result.setAyaNum(_tmpAyaNum);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _result.setPageNum(_tmpPageNum);
        final String _tmpSoraName;
        _tmpSoraName = _cursor.getString(_cursorIndexOfSoraName);
        _result.setSoraName(_tmpSoraName);
        final String _tmpAyaDiac;
        _tmpAyaDiac = _cursor.getString(_cursorIndexOfAyaDiac);
        _result.setAyaDiac(_tmpAyaDiac);
        final String _tmpAyaNoDiac;
        _tmpAyaNoDiac = _cursor.getString(_cursorIndexOfAyaNoDiac);
        _result.setAyaNoDiac(_tmpAyaNoDiac);
        final int _tmpPartNum;
        _tmpPartNum = _cursor.getInt(_cursorIndexOfPartNum);
        _result.setPartNum(_tmpPartNum);
        final int _tmpSignType;
        _tmpSignType = _cursor.getInt(_cursorIndexOfSignType);
        _result.setSignType(_tmpSignType);
        final String _tmpSignText;
        _tmpSignText = _cursor.getString(_cursorIndexOfSignText);
        _result.setSignText(_tmpSignText);
        final Integer _tmpSignAyaLine;
        if (_cursor.isNull(_cursorIndexOfSignAyaLine)) {
          _tmpSignAyaLine = null;
        } else {
          _tmpSignAyaLine = _cursor.getInt(_cursorIndexOfSignAyaLine);
        }
        _result.setSignAyaLine(_tmpSignAyaLine);
        final Integer _tmpSignPageLine;
        // sign_page_line is handled the same way, preserving NULL as a null Integer.
        if (_cursor.isNull(_cursorIndexOfSignPageLine)) {
          _tmpSignPageLine = null;
        } else {
          _tmpSignPageLine = _cursor.getInt(_cursorIndexOfSignPageLine);
        }
        _result.setSignPageLine(_tmpSignPageLine);
        final String _tmpSearch_text;
        _tmpSearch_text = _cursor.getString(_cursorIndexOfSearchText);
        _result.setSearch_text(_tmpSearch_text);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cursor and statement are released here even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public int getQuarterInfoMin1(int quarterNumEnd, int hezpNumEnd) {
    // Returns the smallest AyaId for the pair minus one. For example, if Quarter 2 of Hezb 5 holds
    // AyaId 40 and 45, the result is 39.
    final String _sql = "select min(Quarter.AyaId)-1 from Quarter where Quarter.Quarter = ? and Quarter.Hezb =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quarterNumEnd);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hezpNumEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY always yields one row, so the 0 fallback applies only to an
      // empty cursor. When nothing matches, the value read is NULL, and what getInt returns for
      // NULL depends on the Cursor implementation.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getQuarterInfoMin2(int quarterNumEnd, int hezpNumEnd) {
    // Same lookup without the subtraction; in the example above, with AyaId 40 and 45, this
    // returns 40.
    final String _sql = "select min(Quarter.AyaId) from Quarter where Quarter.Quarter = ? and Quarter.Hezb =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quarterNumEnd);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hezpNumEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0 because the aggregate has no column name to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released once the single int has been read.
      _statement.release();
    }
  }
}
