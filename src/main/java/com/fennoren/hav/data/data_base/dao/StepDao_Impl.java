/*
 * Persists and reads step records in the tbl_step table through Room. The constructor builds three
 * write helpers once: an insert adapter, a delete-by-id adapter and a shared delete-by-time-range
 * statement. The write methods reuse these helpers and wrap each one in begin,
 * setTransactionSuccessful and end, so an exception thrown mid-write rolls it back. Each read
 * acquires a RoomSQLiteQuery, runs it through DBUtil.query and maps rows column by column into
 * StepEntity objects. Each read then closes the cursor and releases the query in a finally block.
 * Several reads and sums filter on isSync = 0, treating those rows as the set still waiting to be
 * synced.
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

import com.fennoren.hav.data.data_base.entity.StepEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over tbl_step. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDao_Impl implements StepDao {
  // Database that every statement, transaction and query in this DAO runs against; the three
  // helpers below are bound to it as well.
  private final RoomDatabase __db;

  // Inserts one entity or a list through the single INSERT statement defined below, binding each
  // entity's fields in column order.
  private final EntityInsertionAdapter<StepEntity> __insertionAdapterOfStepEntity;

  private final EntityDeletionOrUpdateAdapter<StepEntity> __deletionAdapterOfStepEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStepRowData;

  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes any constraint conflict throw instead of replacing the row. Because of
    // nullif(?, 0), an id of 0 is stored as NULL and SQLite assigns a fresh rowid. A nonzero id is
    // inserted as given, so inserting id 7 when row 7 exists aborts with a constraint exception.
    this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_step` (`id`,`startTime`,`endTime`,`activityType`,`stepCount`,`coin`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        // The id is always bound as a number; the nullif in the SQL turns 0 into NULL so new
        // entities can leave id at 0.
        stmt.bindLong(1, value.getId());
        // The three text columns may be null, so they are bound with bindNull rather than passing
        // null to bindString.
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
        stmt.bindLong(5, value.getStepCount());
        stmt.bindLong(6, value.getCoin());
        // isSync is bound as an integer flag; the queries below treat 0 as not yet synced.
        stmt.bindLong(7, value.isSync());
      }
    };
    // Deletes by primary key only, so the other fields of the passed entity are ignored.
    this.__deletionAdapterOfStepEntity = new EntityDeletionOrUpdateAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_step` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement shared across calls; deleteStepRowData must acquire it before binding
    // and release it afterwards.
    this.__preparedStmtOfDeleteStepRowData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches startTime and endTime by exact text equality, so the strings passed in must be
        // formatted exactly as they were stored.
        final String _query = "DELETE FROM tbl_step WHERE startTime = ? AND endTime = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertStep(final StepEntity response) {
    // Room check that this blocking call is not made from inside a suspending transaction; every
    // query and write method here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfStepEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStepAll(final ArrayList<StepEntity> response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a conflict on any element rolls back every
      // element inserted before it. An empty list commits an empty transaction.
      __insertionAdapterOfStepEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStepRowData(final String from, final String to) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; it is handed back in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStepRowData.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and startTime = NULL is never true in SQL, so a null bound turns
    // the delete into a no-op.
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
      // The number of deleted rows is not returned to the caller; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteStepRowData.release(_stmt);
    }
  }

  @Override
  public void deleteStep(final StepEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfStepEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StepEntity> selectAllStep() {
    // Returns every row, synced or not, with no ORDER BY, so callers must not rely on row order.
    final String _sql = "SELECT * FROM tbl_step";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor that must be closed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws here instead of
      // returning a partial entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStartTime;
        // A NULL column becomes a Java null instead of going through getString.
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
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        // Arguments follow the StepEntity constructor order (id, startTime, endTime, activityType,
        // stepCount, coin, isSync), which must stay in step with that class.
        _item = new StepEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpStepCount,_tmpCoin,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public StepEntity getLastRowData() {
    // Picks the unsynced row with the highest id. With id 5 unsynced and id 6 synced, row 5 is
    // returned, because synced rows are skipped even when they are newer.
    final String _sql = "SELECT * FROM tbl_step WHERE isSync = 0 ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final StepEntity _result;
      // moveToFirst is false when there is no unsynced row at all.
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
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result = new StepEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpStepCount,_tmpCoin,_tmpIsSync);
      } else {
        // The caller gets null when every row is synced or the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isRowIsExist(final String start) {
    // EXISTS always yields one row holding 0 or 1; the inner LIMIT 1 lets SQLite stop at the first
    // match.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tbl_step WHERE startTime = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null start binds NULL, which matches no row, so the result is false.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as a match; EXISTS produces 1 for a hit.
        _result = _tmp != 0;
      } else {
        // Reached only if the query returns no row at all, which EXISTS does not do in practice.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectSumStep(final String from, final String to) {
    // Sums only unsynced rows with this exact start and end pair. For rows (A,B,100,unsynced),
    // (A,B,50,synced) and (A,B,30,unsynced), the sum for A,B is 130.
    final String _sql = "SELECT SUM(stepCount) FROM tbl_step WHERE startTime = ? AND endTime = ? AND isSync = 0";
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
      final int _result;
      // An aggregate over zero matching rows still returns one row holding NULL, so this branch
      // runs even when nothing matches.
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
  public int selectSumAllStep() {
    // Same sum as selectSumStep but over every unsynced row, whatever its time range.
    final String _sql = "SELECT SUM(stepCount) FROM tbl_step WHERE isSync = 0";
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
  public List<StepEntity> selectStep() {
    // Returns only the unsynced rows, mapped the same way as selectAllStep.
    final String _sql = "SELECT * FROM tbl_step WHERE isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepEntity _item;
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
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new StepEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpStepCount,_tmpCoin,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StepEntity> selectTodayStep(final String from, final String to) {
    // LIMIT 1 means the list holds at most one entity, or none when nothing matches. With several
    // matches and no ORDER BY, which row is returned is not defined.
    final String _sql = "SELECT * FROM tbl_step WHERE startTime = ? AND endTime = ? LIMIT 1";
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
    // Synced and unsynced rows both qualify here, unlike selectSumStep with the same pair.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepEntity _item;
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
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item = new StepEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpActivityType,_tmpStepCount,_tmpCoin,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no type converters because every column maps straight to a String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
