/*
 * Stores cached API responses in the tbl_hav_cache table through Room, one row per entry with an
 * id, api name, expiry timestamp, request-body hash and response-body hash. The constructor
 * prepares insert, delete and update adapters plus three shared delete statements, and the write
 * methods reuse them, each inside its own database transaction. Lookups bind an api name or
 * request hash as the single query argument, then read the cursor into a boolean or a
 * HavCacheEntity. Every method runs synchronously on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennoren.hav.data.data_base.entity.HavCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HavCacheDao_Impl implements HavCacheDao {
  // Database that every statement and transaction in this DAO runs against; it is supplied once by
  // the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HavCacheEntity> __insertionAdapterOfHavCacheEntity;

  private final EntityDeletionOrUpdateAdapter<HavCacheEntity> __deletionAdapterOfHavCacheEntity;

  private final EntityDeletionOrUpdateAdapter<HavCacheEntity> __updateAdapterOfHavCacheEntity;

  // Shared statements are compiled once and reused: each caller acquires one, binds its argument,
  // executes it and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheByApiName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheByReqBodyHash;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCache;

  public HavCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHavCacheEntity = new EntityInsertionAdapter<HavCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL (nullif(0, 0) is NULL), while a nonzero id such
        // as 7 is written as 7; OR REPLACE deletes any existing row that conflicts on a unique key
        // before inserting.
        return "INSERT OR REPLACE INTO `tbl_hav_cache` (`id`,`apiName`,`expiryAt`,`reqBodyHash`,`resBodyHash`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HavCacheEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull because Android's bindString rejects a null value;
        // the same pattern repeats for each nullable text column.
        if (value.getApiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiName());
        }
        stmt.bindLong(3, value.getExpiryAt());
        if (value.getReqBodyHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReqBodyHash());
        }
        if (value.getResBodyHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResBodyHash());
        }
      }
    };
    this.__deletionAdapterOfHavCacheEntity = new EntityDeletionOrUpdateAdapter<HavCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_hav_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HavCacheEntity value) {
        // Deletion matches on id alone, so the entity's other fields are ignored and an id with no
        // stored row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHavCacheEntity = new EntityDeletionOrUpdateAdapter<HavCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value (argument 1) and in the WHERE clause (argument
        // 6), so the row keeps its id and is found by it; OR REPLACE removes another row if the
        // new values clash with its unique key.
        return "UPDATE OR REPLACE `tbl_hav_cache` SET `id` = ?,`apiName` = ?,`expiryAt` = ?,`reqBodyHash` = ?,`resBodyHash` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HavCacheEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getApiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiName());
        }
        stmt.bindLong(3, value.getExpiryAt());
        if (value.getReqBodyHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReqBodyHash());
        }
        if (value.getResBodyHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResBodyHash());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCacheByApiName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_hav_cache WHERE apiName=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCacheByReqBodyHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_hav_cache WHERE reqBodyHash=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_hav_cache";
        return _query;
      }
    };
  }

  @Override
  public void insertCache(final HavCacheEntity response) {
    // Room's guard that throws when this blocking call comes from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHavCacheEntity.insert(response);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCache(final HavCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHavCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCache(final HavCacheEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHavCacheEntity.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCacheByApiName(final String apiName) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins; a null apiName binds NULL, and
    // apiName=NULL is never true in SQL, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheByApiName.acquire();
    int _argIndex = 1;
    if (apiName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, apiName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally after endTransaction, so the shared statement goes back to Room
      // even when execution throws.
      __preparedStmtOfDeleteCacheByApiName.release(_stmt);
    }
  }

  @Override
  public void deleteCacheByReqBodyHash(final String reqBodyHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheByReqBodyHash.acquire();
    int _argIndex = 1;
    // Same flow as deleteCacheByApiName, keyed on reqBodyHash instead.
    if (reqBodyHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reqBodyHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCacheByReqBodyHash.release(_stmt);
    }
  }

  @Override
  public void deleteAllCache() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; every row of tbl_hav_cache is removed in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCache.release(_stmt);
    }
  }

  @Override
  public boolean isAPICacheExists(final String apiName) {
    // EXISTS yields exactly one row holding 1 or 0; for example, two matching rows still give 1.
    final String _sql = "SELECT EXISTS(SELECT * FROM tbl_hav_cache WHERE apiName = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null apiName binds NULL, and apiName = NULL never matches, so the method returns false for
    // null.
    if (apiName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiName);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so it stays open until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch only covers an empty cursor; any nonzero value counts as true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back to Room's pool once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public boolean isCacheExists(final String reqBodyHash) {
    // Same EXISTS check as isAPICacheExists, keyed on reqBodyHash.
    final String _sql = "SELECT EXISTS(SELECT * FROM tbl_hav_cache WHERE reqBodyHash = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reqBodyHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqBodyHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HavCacheEntity getCachedResponse(final String requestBodyHash) {
    // Only the first row is read; with no ORDER BY, the query does not fix which row comes back
    // when several rows share a hash.
    final String _sql = "SELECT * FROM tbl_hav_cache WHERE reqBodyHash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestBodyHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestBodyHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name from SELECT *, so a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "apiName");
      final int _cursorIndexOfExpiryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryAt");
      final int _cursorIndexOfReqBodyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "reqBodyHash");
      final int _cursorIndexOfResBodyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "resBodyHash");
      final HavCacheEntity _result;
      // When no row matches, the method returns null, so callers must check before use.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApiName;
        // Each nullable text column is checked with isNull so a stored NULL becomes a Java null,
        // while expiryAt is read as a long.
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        final long _tmpExpiryAt;
        _tmpExpiryAt = _cursor.getLong(_cursorIndexOfExpiryAt);
        final String _tmpReqBodyHash;
        if (_cursor.isNull(_cursorIndexOfReqBodyHash)) {
          _tmpReqBodyHash = null;
        } else {
          _tmpReqBodyHash = _cursor.getString(_cursorIndexOfReqBodyHash);
        }
        final String _tmpResBodyHash;
        if (_cursor.isNull(_cursorIndexOfResBodyHash)) {
          _tmpResBodyHash = null;
        } else {
          _tmpResBodyHash = _cursor.getString(_cursorIndexOfResBodyHash);
        }
        _result = new HavCacheEntity(_tmpId,_tmpApiName,_tmpExpiryAt,_tmpReqBodyHash,_tmpResBodyHash);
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
  public HavCacheEntity getCachedResponseFromApiName(final String excludeApiName) {
    // Matches rows whose apiName equals the argument and maps the first one as getCachedResponse
    // does; a null argument matches nothing and returns null.
    final String _sql = "SELECT * FROM tbl_hav_cache WHERE apiName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (excludeApiName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeApiName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "apiName");
      final int _cursorIndexOfExpiryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryAt");
      final int _cursorIndexOfReqBodyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "reqBodyHash");
      final int _cursorIndexOfResBodyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "resBodyHash");
      final HavCacheEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApiName;
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        final long _tmpExpiryAt;
        _tmpExpiryAt = _cursor.getLong(_cursorIndexOfExpiryAt);
        final String _tmpReqBodyHash;
        if (_cursor.isNull(_cursorIndexOfReqBodyHash)) {
          _tmpReqBodyHash = null;
        } else {
          _tmpReqBodyHash = _cursor.getString(_cursorIndexOfReqBodyHash);
        }
        final String _tmpResBodyHash;
        if (_cursor.isNull(_cursorIndexOfResBodyHash)) {
          _tmpResBodyHash = null;
        } else {
          _tmpResBodyHash = _cursor.getString(_cursorIndexOfResBodyHash);
        }
        _result = new HavCacheEntity(_tmpId,_tmpApiName,_tmpExpiryAt,_tmpReqBodyHash,_tmpResBodyHash);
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
  public void deleteCacheByApiNames(final ArrayList<String> apiNames) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per element; for example, ["a", "b"] builds DELETE FROM
    // tbl_hav_cache WHERE apiName IN (?,?) and binds "a" to 1 and "b" to 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tbl_hav_cache WHERE apiName IN (");
    // apiNames must be non-null, since its size is read before any binding.
    final int _inputSize = apiNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Because the placeholder count changes from call to call, the statement is compiled fresh
    // here instead of coming from a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : apiNames) {
      // A null element binds NULL, which matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters; every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
