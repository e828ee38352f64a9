/*
 * Keeps configuration rows in tbl_config. An insert adapter writes whole ConfigEntity rows, and
 * four reusable UPDATE statements change one or more columns at a time. Three queries read rows
 * back through one shared column-to-constructor mapping. The columns hold two last-sync strings,
 * the step counters todayStep and prvTodayStep, todayDate and createdDate. Because each update
 * touches all rows at once, the table acts as a single record only while it holds one row. Each
 * write runs in a transaction that rolls back if its statement throws, and each read frees its
 * cursor and query object in a finally block.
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

import com.fennoren.hav.data.data_base.entity.ConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over tbl_config. The updates have no WHERE clause and change every row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // The database that the adapter and the four statements are bound to; it also opens transactions
  // and runs queries.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each insertConfig call.
  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  // Reused UPDATE for lastServerSyncDate, acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRowServerSync;

  // Reused UPDATE for lastGoogleFitSyncDate, acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGoogleFitSync;

  // Sets todayStep and prvTodayStep together and leaves todayDate as it is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRowStepSync;

  // Sets both step columns and todayDate in one statement, so they change together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRowStepDate;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the calorie insert, id is bound as given with no nullif, so an id of 0 is stored
        // as 0. OR ABORT makes a constraint clash throw, and the transaction then rolls back.
        return "INSERT OR ABORT INTO `tbl_config` (`id`,`lastServerSyncDate`,`lastGoogleFitSyncDate`,`todayStep`,`prvTodayStep`,`todayDate`,`createdDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // The binds follow the placeholder order: id, the two sync strings, the two step ints,
        // todayDate, then createdDate.
        stmt.bindLong(1, value.getId());
        if (value.getLastServerSyncDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastServerSyncDate());
        }
        if (value.getLastGoogleFitSyncDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastGoogleFitSyncDate());
        }
        stmt.bindLong(4, value.getTodayStep());
        stmt.bindLong(5, value.getPrvTodayStep());
        if (value.getTodayDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTodayDate());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
      }
    };
    this.__preparedStmtOfUpdateRowServerSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding null here writes NULL into the column. This differs from a WHERE comparison with
        // null, which would match nothing.
        final String _query = "UPDATE tbl_config SET lastServerSyncDate = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoogleFitSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_config SET lastGoogleFitSyncDate = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRowStepSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The arguments fill the placeholders in order: updateRowStepSync(1500, 1200) sets
        // todayStep to 1500 and prvTodayStep to 1200.
        final String _query = "UPDATE tbl_config SET todayStep = ? , prvTodayStep = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRowStepDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is todayStep, todayDate, prvTodayStep, which differs from the
        // method's parameter order of date, step, prvStep.
        final String _query = "UPDATE tbl_config SET todayStep = ? , todayDate = ?, prvTodayStep = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertConfig(final ConfigEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      __insertionAdapterOfConfigEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigEntity selectConfig() {
    // With no WHERE or ORDER BY, only the first row the cursor returns is mapped. When there are
    // several rows, the query does not fix which one that is.
    final String _sql = "SELECT * FROM tbl_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastServerSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastServerSyncDate");
      final int _cursorIndexOfLastGoogleFitSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastGoogleFitSyncDate");
      final int _cursorIndexOfTodayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "todayStep");
      final int _cursorIndexOfPrvTodayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "prvTodayStep");
      final int _cursorIndexOfTodayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final ConfigEntity _result;
      // An empty table leaves the cursor with no row, and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastServerSyncDate;
        // String columns that hold SQL NULL become Java null; the step columns are read as ints.
        if (_cursor.isNull(_cursorIndexOfLastServerSyncDate)) {
          _tmpLastServerSyncDate = null;
        } else {
          _tmpLastServerSyncDate = _cursor.getString(_cursorIndexOfLastServerSyncDate);
        }
        final String _tmpLastGoogleFitSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastGoogleFitSyncDate)) {
          _tmpLastGoogleFitSyncDate = null;
        } else {
          _tmpLastGoogleFitSyncDate = _cursor.getString(_cursorIndexOfLastGoogleFitSyncDate);
        }
        final int _tmpTodayStep;
        _tmpTodayStep = _cursor.getInt(_cursorIndexOfTodayStep);
        final int _tmpPrvTodayStep;
        _tmpPrvTodayStep = _cursor.getInt(_cursorIndexOfPrvTodayStep);
        final String _tmpTodayDate;
        if (_cursor.isNull(_cursorIndexOfTodayDate)) {
          _tmpTodayDate = null;
        } else {
          _tmpTodayDate = _cursor.getString(_cursorIndexOfTodayDate);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result = new ConfigEntity(_tmpId,_tmpLastServerSyncDate,_tmpLastGoogleFitSyncDate,_tmpTodayStep,_tmpPrvTodayStep,_tmpTodayDate,_tmpCreatedDate);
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
  public List<ConfigEntity> selectConfigCheck() {
    // Matches only rows whose createdDate equals the empty string. Rows where createdDate is NULL
    // fail the comparison and are left out.
    final String _sql = "SELECT * FROM tbl_config WHERE createdDate = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastServerSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastServerSyncDate");
      final int _cursorIndexOfLastGoogleFitSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastGoogleFitSyncDate");
      final int _cursorIndexOfTodayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "todayStep");
      final int _cursorIndexOfPrvTodayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "prvTodayStep");
      final int _cursorIndexOfTodayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // The list is sized to the row count and is empty, not null, when nothing matches.
      final List<ConfigEntity> _result = new ArrayList<ConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastServerSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastServerSyncDate)) {
          _tmpLastServerSyncDate = null;
        } else {
          _tmpLastServerSyncDate = _cursor.getString(_cursorIndexOfLastServerSyncDate);
        }
        final String _tmpLastGoogleFitSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastGoogleFitSyncDate)) {
          _tmpLastGoogleFitSyncDate = null;
        } else {
          _tmpLastGoogleFitSyncDate = _cursor.getString(_cursorIndexOfLastGoogleFitSyncDate);
        }
        final int _tmpTodayStep;
        _tmpTodayStep = _cursor.getInt(_cursorIndexOfTodayStep);
        final int _tmpPrvTodayStep;
        _tmpPrvTodayStep = _cursor.getInt(_cursorIndexOfPrvTodayStep);
        final String _tmpTodayDate;
        if (_cursor.isNull(_cursorIndexOfTodayDate)) {
          _tmpTodayDate = null;
        } else {
          _tmpTodayDate = _cursor.getString(_cursorIndexOfTodayDate);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item = new ConfigEntity(_tmpId,_tmpLastServerSyncDate,_tmpLastGoogleFitSyncDate,_tmpTodayStep,_tmpPrvTodayStep,_tmpTodayDate,_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateRowServerSync(final String from) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released after
    // endTransaction so it is back in the cache for the next call, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRowServerSync.acquire();
    int _argIndex = 1;
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored. On an empty table this changes nothing and inserts
      // no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRowServerSync.release(_stmt);
    }
  }

  @Override
  public void updateGoogleFitSync(final String from) {
    __db.assertNotSuspendingTransaction();
    // This follows the same acquire, bind, transaction and release steps as updateRowServerSync,
    // but on lastGoogleFitSyncDate; a null argument writes NULL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoogleFitSync.acquire();
    int _argIndex = 1;
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGoogleFitSync.release(_stmt);
    }
  }

  @Override
  public ConfigEntity selectConfigSteps() {
    // Uses the same query and mapping as selectConfig, so it returns the same first row with all
    // columns, not only the step fields.
    final String _sql = "SELECT * FROM tbl_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastServerSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastServerSyncDate");
      final int _cursorIndexOfLastGoogleFitSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastGoogleFitSyncDate");
      final int _cursorIndexOfTodayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "todayStep");
      final int _cursorIndexOfPrvTodayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "prvTodayStep");
      final int _cursorIndexOfTodayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final ConfigEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastServerSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastServerSyncDate)) {
          _tmpLastServerSyncDate = null;
        } else {
          _tmpLastServerSyncDate = _cursor.getString(_cursorIndexOfLastServerSyncDate);
        }
        final String _tmpLastGoogleFitSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastGoogleFitSyncDate)) {
          _tmpLastGoogleFitSyncDate = null;
        } else {
          _tmpLastGoogleFitSyncDate = _cursor.getString(_cursorIndexOfLastGoogleFitSyncDate);
        }
        final int _tmpTodayStep;
        _tmpTodayStep = _cursor.getInt(_cursorIndexOfTodayStep);
        final int _tmpPrvTodayStep;
        _tmpPrvTodayStep = _cursor.getInt(_cursorIndexOfPrvTodayStep);
        final String _tmpTodayDate;
        if (_cursor.isNull(_cursorIndexOfTodayDate)) {
          _tmpTodayDate = null;
        } else {
          _tmpTodayDate = _cursor.getString(_cursorIndexOfTodayDate);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result = new ConfigEntity(_tmpId,_tmpLastServerSyncDate,_tmpLastGoogleFitSyncDate,_tmpTodayStep,_tmpPrvTodayStep,_tmpTodayDate,_tmpCreatedDate);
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
  public void updateRowStepSync(final int steps, final int prvStep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRowStepSync.acquire();
    int _argIndex = 1;
    // steps goes to todayStep and prvStep to prvTodayStep; both ints are widened to long for
    // binding.
    _stmt.bindLong(_argIndex, steps);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, prvStep);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRowStepSync.release(_stmt);
    }
  }

  @Override
  public void updateRowStepDate(final String date, final int step, final int prvStep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRowStepDate.acquire();
    int _argIndex = 1;
    // step is bound first even though date is the method's first parameter. For example,
    // updateRowStepDate(d, 0, 4200) sets todayStep to 0, todayDate to d and prvTodayStep to 4200.
    _stmt.bindLong(_argIndex, step);
    _argIndex = 2;
    // A null date writes NULL into todayDate while the two step columns are still updated.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, prvStep);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRowStepDate.release(_stmt);
    }
  }

  // No type converters are needed, because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
