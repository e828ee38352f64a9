package com.fennoren.hav.data.data_base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fennoren.hav.data.data_base.dao.ScoreDao;
import com.fennoren.hav.data.data_base.dao.StepDao;
import com.fennoren.hav.data.data_base.dao.CalorieDao;
import com.fennoren.hav.data.data_base.dao.HavCacheDao;
import com.fennoren.hav.data.data_base.dao.ConfigDao;
import com.fennoren.hav.data.data_base.dao.ScoreDao_Impl;
import com.fennoren.hav.data.data_base.dao.StepDao_Impl;
import com.fennoren.hav.data.data_base.dao.CalorieDao_Impl;
import com.fennoren.hav.data.data_base.dao.HavCacheDao_Impl;
import com.fennoren.hav.data.data_base.dao.ConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the five tables. Opening checks the stored identity hash; the schema is
 * validated when a migration runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ScoreDao _scoreDao;
  private volatile StepDao _stepDao;
  private volatile CalorieDao _calorieDao;
  private volatile HavCacheDao _havCacheDao;
  private volatile ConfigDao _configDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_score` (`id` INTEGER NOT NULL, `badges` INTEGER, `gems` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `bounz` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `activityType` TEXT NOT NULL, `stepCount` INTEGER NOT NULL, `coin` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_calorie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `activityType` TEXT NOT NULL, `calorie` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_hav_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiName` TEXT NOT NULL, `expiryAt` INTEGER NOT NULL, `reqBodyHash` TEXT NOT NULL, `resBodyHash` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_config` (`id` INTEGER NOT NULL, `lastServerSyncDate` TEXT NOT NULL, `lastGoogleFitSyncDate` TEXT NOT NULL, `todayStep` INTEGER NOT NULL, `prvTodayStep` INTEGER NOT NULL, `todayDate` TEXT NOT NULL, `createdDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81c41d6db87f0e674eef64665b69e21d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_score`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_step`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_calorie`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_hav_cache`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_config`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTblScore = new HashMap<String, TableInfo.Column>(5);
        _columnsTblScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblScore.put("badges", new TableInfo.Column("badges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblScore.put("gems", new TableInfo.Column("gems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblScore.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblScore.put("bounz", new TableInfo.Column("bounz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblScore = new TableInfo("tbl_score", _columnsTblScore, _foreignKeysTblScore, _indicesTblScore);
        final TableInfo _existingTblScore = TableInfo.read(db, "tbl_score");
        if (!_infoTblScore.equals(_existingTblScore)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_score(com.fennoren.hav.data.data_base.entity.ScoreEntity).\n"
                  + " Expected:\n" + _infoTblScore + "\n"
                  + " Found:\n" + _existingTblScore);
        }
        final HashMap<String, TableInfo.Column> _columnsTblStep = new HashMap<String, TableInfo.Column>(7);
        _columnsTblStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStep.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStep.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStep.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStep.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStep.put("coin", new TableInfo.Column("coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStep.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblStep = new TableInfo("tbl_step", _columnsTblStep, _foreignKeysTblStep, _indicesTblStep);
        final TableInfo _existingTblStep = TableInfo.read(db, "tbl_step");
        if (!_infoTblStep.equals(_existingTblStep)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_step(com.fennoren.hav.data.data_base.entity.StepEntity).\n"
                  + " Expected:\n" + _infoTblStep + "\n"
                  + " Found:\n" + _existingTblStep);
        }
        final HashMap<String, TableInfo.Column> _columnsTblCalorie = new HashMap<String, TableInfo.Column>(6);
        _columnsTblCalorie.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalorie.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalorie.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalorie.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalorie.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalorie.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCalorie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCalorie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCalorie = new TableInfo("tbl_calorie", _columnsTblCalorie, _foreignKeysTblCalorie, _indicesTblCalorie);
        final TableInfo _existingTblCalorie = TableInfo.read(db, "tbl_calorie");
        if (!_infoTblCalorie.equals(_existingTblCalorie)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_calorie(com.fennoren.hav.data.data_base.entity.CalorieEntity).\n"
                  + " Expected:\n" + _infoTblCalorie + "\n"
                  + " Found:\n" + _existingTblCalorie);
        }
        final HashMap<String, TableInfo.Column> _columnsTblHavCache = new HashMap<String, TableInfo.Column>(5);
        _columnsTblHavCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHavCache.put("apiName", new TableInfo.Column("apiName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHavCache.put("expiryAt", new TableInfo.Column("expiryAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHavCache.put("reqBodyHash", new TableInfo.Column("reqBodyHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHavCache.put("resBodyHash", new TableInfo.Column("resBodyHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblHavCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblHavCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblHavCache = new TableInfo("tbl_hav_cache", _columnsTblHavCache, _foreignKeysTblHavCache, _indicesTblHavCache);
        final TableInfo _existingTblHavCache = TableInfo.read(db, "tbl_hav_cache");
        if (!_infoTblHavCache.equals(_existingTblHavCache)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_hav_cache(com.fennoren.hav.data.data_base.entity.HavCacheEntity).\n"
                  + " Expected:\n" + _infoTblHavCache + "\n"
                  + " Found:\n" + _existingTblHavCache);
        }
        final HashMap<String, TableInfo.Column> _columnsTblConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsTblConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblConfig.put("lastServerSyncDate", new TableInfo.Column("lastServerSyncDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblConfig.put("lastGoogleFitSyncDate", new TableInfo.Column("lastGoogleFitSyncDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblConfig.put("todayStep", new TableInfo.Column("todayStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblConfig.put("prvTodayStep", new TableInfo.Column("prvTodayStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblConfig.put("todayDate", new TableInfo.Column("todayDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblConfig.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblConfig = new TableInfo("tbl_config", _columnsTblConfig, _foreignKeysTblConfig, _indicesTblConfig);
        final TableInfo _existingTblConfig = TableInfo.read(db, "tbl_config");
        if (!_infoTblConfig.equals(_existingTblConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_config(com.fennoren.hav.data.data_base.entity.ConfigEntity).\n"
                  + " Expected:\n" + _infoTblConfig + "\n"
                  + " Found:\n" + _existingTblConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81c41d6db87f0e674eef64665b69e21d", "6ce36b1e8c582a9109b124a90ad7f8d2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_score","tbl_step","tbl_calorie","tbl_hav_cache","tbl_config");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_score`");
      _db.execSQL("DELETE FROM `tbl_step`");
      _db.execSQL("DELETE FROM `tbl_calorie`");
      _db.execSQL("DELETE FROM `tbl_hav_cache`");
      _db.execSQL("DELETE FROM `tbl_config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScoreDao.class, ScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalorieDao.class, CalorieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HavCacheDao.class, HavCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScoreDao scoreDao() {
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao_Impl(this);
        }
        return _scoreDao;
      }
    }
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public CalorieDao calorieDao() {
    if (_calorieDao != null) {
      return _calorieDao;
    } else {
      synchronized(this) {
        if(_calorieDao == null) {
          _calorieDao = new CalorieDao_Impl(this);
        }
        return _calorieDao;
      }
    }
  }

  @Override
  public HavCacheDao havCacheDao() {
    if (_havCacheDao != null) {
      return _havCacheDao;
    } else {
      synchronized(this) {
        if(_havCacheDao == null) {
          _havCacheDao = new HavCacheDao_Impl(this);
        }
        return _havCacheDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }
}
