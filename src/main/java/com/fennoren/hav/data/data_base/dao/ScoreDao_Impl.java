/*
 * Stores score counters (badges, gems, coins, bounz) in tbl_score through Room. Writes either
 * insert or replace a whole row, or overwrite the four counters of the row with id 1, each inside
 * its own transaction. Reads return all rows, the first row, or only the first row's badges.
 * updateScore changes nothing until a row with id 1 exists, so such a row has to be inserted
 * first, for example through insertScore.
 */
package com.fennoren.hav.data.data_base.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennoren.hav.data.data_base.entity.ScoreEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoreDao_Impl implements ScoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScoreEntity> __insertionAdapterOfScoreEntity;

  // Shared update statement compiled once and reused by updateScore through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScore;

  public ScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoreEntity = new EntityInsertionAdapter<ScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Here id is bound as given, so an id of 0 is stored as 0; OR REPLACE overwrites a
        // conflicting row, so inserting id 1 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `tbl_score` (`id`,`badges`,`gems`,`coins`,`bounz`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreEntity value) {
        stmt.bindLong(1, value.getId());
        // badges is a nullable Integer; null is written as SQL NULL, and otherwise the int is
        // widened to long.
        if (value.getBadges() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBadges());
        }
        stmt.bindLong(3, value.getGems());
        stmt.bindLong(4, value.getCoins());
        stmt.bindLong(5, value.getBounz());
      }
    };
    this.__preparedStmtOfUpdateScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE id=1 is fixed: only the row with id 1 changes, and when that row is absent the
        // update affects zero rows.
        final String _query = "UPDATE tbl_score SET badges=? , gems=? , coins=?, bounz=? WHERE id=1";
        return _query;
      }
    };
  }

  @Override
  public void insertScore(final ScoreEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScoreEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateScore(final int badges, final int gems, final int coins, final long bounz) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound in the order of the SET list (badges, gems, coins, bounz), and the ints
    // widen to long for bindLong.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, badges);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gems);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, coins);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, bounz);
    __db.beginTransaction();
    try {
      // The affected-row count is not used, so this method gives no sign of whether row 1 was
      // found.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement returns to Room even
      // when the update throws.
      __preparedStmtOfUpdateScore.release(_stmt);
    }
  }

  @Override
  public List<ScoreEntity> selectScore() {
    final String _sql = "SELECT * FROM tbl_score";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfGems = CursorUtil.getColumnIndexOrThrow(_cursor, "gems");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      final int _cursorIndexOfBounz = CursorUtil.getColumnIndexOrThrow(_cursor, "bounz");
      // The list is presized to the row count and is empty, not null, when the table has no rows.
      final List<ScoreEntity> _result = new ArrayList<ScoreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoreEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpBadges;
        // A stored NULL in badges becomes a null Integer, while gems, coins and bounz are read as
        // primitives.
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmpBadges = null;
        } else {
          _tmpBadges = _cursor.getInt(_cursorIndexOfBadges);
        }
        final int _tmpGems;
        _tmpGems = _cursor.getInt(_cursorIndexOfGems);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        final long _tmpBounz;
        _tmpBounz = _cursor.getLong(_cursorIndexOfBounz);
        _item = new ScoreEntity(_tmpId,_tmpBadges,_tmpGems,_tmpCoins,_tmpBounz);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectBadge() {
    // Reads badges from the first row only; an empty table returns 0, which cannot be told apart
    // from a stored 0.
    final String _sql = "SELECT badges FROM tbl_score";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public ScoreEntity selectScoreData() {
    // Maps the first row the same way selectScore maps each row, or returns null on an empty
    // table; with no WHERE or ORDER BY, the row read is not tied to id 1 when several rows exist.
    final String _sql = "SELECT * FROM tbl_score";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfGems = CursorUtil.getColumnIndexOrThrow(_cursor, "gems");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      final int _cursorIndexOfBounz = CursorUtil.getColumnIndexOrThrow(_cursor, "bounz");
      final ScoreEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpBadges;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmpBadges = null;
        } else {
          _tmpBadges = _cursor.getInt(_cursorIndexOfBadges);
        }
        final int _tmpGems;
        _tmpGems = _cursor.getInt(_cursorIndexOfGems);
        final int _tmpCoins;
        _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        final long _tmpBounz;
        _tmpBounz = _cursor.getLong(_cursorIndexOfBounz);
        _result = new ScoreEntity(_tmpId,_tmpBadges,_tmpGems,_tmpCoins,_tmpBounz);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
