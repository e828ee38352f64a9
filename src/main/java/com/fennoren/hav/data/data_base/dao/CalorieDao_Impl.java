/*
 * Stores and reads calorie rows in tbl_calorie through Room. The constructor prepares three
 * things: an insert adapter, a delete-by-id adapter and one reusable delete-by-start-and-end
 * statement. Each public method either runs one of these or runs a fresh query and maps the cursor
 * into CalorieEntity objects. All four read methods that return entities map columns to the
 * constructor in the same way: startTime, endTime and activityType may come back null, while id,
 * calorie and isSync are read as ints. The isSync = 0 filter marks the rows that getLastRowData,
 * selectSumCalorie and selectRowCalorie pick out. Each query or write blocks the calling thread,
 * and each first asserts that it is not inside a suspending Room transaction.
 */
package com.fennoren.hav.data.data_base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennoren.hav.data.data_base.entity.CalorieEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over tbl_calorie. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalorieDao_Impl implements CalorieDao {
  // The database that every adapter and statement below is bound to; it also opens the
  // transactions and runs the queries.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for every insertCalorie call.
  private final EntityInsertionAdapter<CalorieEntity> __insertionAdapterOfCalorieEntity;

  // Used by deleteCalorie(CalorieEntity); it matches on id alone.
  private final EntityDeletionOrUpdateAdapter<CalorieEntity> __deletionAdapterOfCalorieEntity;

  // One compiled DELETE kept for the life of the DAO. acquire hands out the cached statement, or a
  // new one if the cached one is in use, and release gives it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCalorie;

  public CalorieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalorieEntity = new EntityInsertionAdapter<CalorieEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database can assign the key, while any other id
        // is stored as given: an entity with id 0 gets a fresh id, one with id 7 is written as 7.
        // OR ABORT makes a constraint clash throw, which ends this insert.
        return "INSERT OR ABORT INTO `tbl_calorie` (`id`,`startTime`,`endTime`,`activityType`,`calorie`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalorieEntity value) {
        // Bind index n fills the nth placeholder, so these calls must follow the column list in
        // the query above.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because bindString does not accept null.
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityType());
        }
        stmt.bindLong(5, value.getCalorie());
        // isSync is written as an int; the queries below select rows where it is 0.
        stmt.bindLong(6, value.isSync());
      }
    };
    this.__deletionAdapterOfCalorieEntity = new EntityDeletionOrUpdateAdapter<CalorieEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_calorie` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalorieEntity value) {
        // Only the id is bound, so the other fields of the passed entity are ignored, and an id
        // that matches no row deletes nothing without an error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCalorie = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is an exact string match on both columns, not a range. A null argument makes its
        // comparison never true, so nothing is deleted.
        final String _query = "DELETE FROM tbl_calorie WHERE startTime = ? AND endTime = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCalorie(final CalorieEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfCalorieEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCalorie(final String from, final String to) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The finally block releases the statement
    // after endTransaction, so it goes back to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCalorie.acquire();
    int _argIndex = 1;
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, to);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCalorie.release(_stmt);
    }
  }

  @Override
  public void deleteCalorie(final CalorieEntity calorie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row whose id matches, and the count it returns is not used.
      __deletionAdapterOfCalorieEntity.handle(calorie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalorieEntity> selectAllCalorie() {
    // With no ORDER BY, the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM tbl_calorie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<CalorieEntity> _result = new ArrayList<CalorieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalorieEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new CalorieEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpCalorie,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query object returned to its shared pool even when mapping
      // throws.
      _statement.release();
    }
  }

  @Override
  public CalorieEntity getLastRowData() {
    // Picks the unsynced row with the highest id. With unsynced ids 3, 5 and 9 and a synced id 12,
    // the row with id 9 comes back.
    final String _sql = "SELECT * FROM tbl_calorie WHERE isSync = 0 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final CalorieEntity _result;
      // When no row matches, the cursor is empty and the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result = new CalorieEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpCalorie,_tmpIsSync);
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
  public int selectSumCalorie(final String from, final String to) {
    // Adds calorie over rows whose startTime and endTime equal the arguments exactly and whose
    // isSync is 0. Two matching rows of 120 and 80 plus a synced row of 50 give 200.
    final String _sql = "SELECT SUM(calorie) FROM tbl_calorie WHERE startTime = ? AND endTime = ? AND isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound here makes its comparison never true, so the sum covers no rows.
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY always yields one row, so the value comes from getInt on
      // column 0. When no row matches, SUM is NULL and the result is whatever the cursor returns
      // for NULL.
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
  public List<CalorieEntity> selectTodayCalorie(final String from, final String to) {
    // LIMIT 1 caps the list at one element even when several rows share the same start and end
    // strings. Null arguments match nothing and give an empty list.
    final String _sql = "SELECT * FROM tbl_calorie WHERE startTime = ? AND endTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The list is empty when nothing matches; the method never returns null.
      final List<CalorieEntity> _result = new ArrayList<CalorieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalorieEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new CalorieEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpCalorie,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalorieEntity> selectRowCalorie() {
    // Returns every row whose isSync is 0, in no set order. The list is empty when no row has
    // isSync 0.
    final String _sql = "SELECT * FROM tbl_calorie WHERE isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<CalorieEntity> _result = new ArrayList<CalorieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalorieEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new CalorieEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpCalorie,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
