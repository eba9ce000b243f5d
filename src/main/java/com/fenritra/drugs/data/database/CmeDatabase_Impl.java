/*
 * Implements CmeDatabase for Room. It creates and validates the single cmes table, opens SQLite
 * through the configured open-helper factory, and hands out one lazily built CmeDao_Impl. The
 * RoomOpenHelper delegate handles creation, opening, migration and destructive migration, and
 * forwards those events to registered RoomDatabase.Callback listeners. The invalidation tracker
 * tells observers when cmes changes.
 */
package com.fenritra.drugs.data.database;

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
import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.dao.CmeDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CmeDatabase_Impl extends CmeDatabase {
  // Volatile, so a DAO assigned inside the synchronized block of cmeDao is visible to threads that
  // read it without the lock.
  private volatile CmeDao _cmeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The Delegate's 1 is the schema version and matches version = 1 on CmeDatabase. The two
    // strings after the delegate are the identity and legacy hashes that RoomOpenHelper checks
    // against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns follow Cme: id is the text primary key, cme_name and course are NOT NULL,
        // and status may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cmes` (`id` TEXT NOT NULL, `cme_name` TEXT NOT NULL, `course` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so reopening rewrites the
        // stored hash instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d3e5f7a9b1c2d4e6f8a0b2c4d6e8f1a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cmes`");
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
        // Stores the open connection and starts table-change tracking before user callbacks run,
        // so onOpen listeners see a ready database.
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
        // Before a migration, Room removes its full-text sync triggers. This schema defines no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // In the expected layout, the boolean marks NOT NULL and the fourth argument is the
        // primary-key position: 1 for id and 0 for the rest. Capacity 4 matches the four columns.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("cme_name", new TableInfo.Column("cme_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("course", new TableInfo.Column("course", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("cmes", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "cmes");
        // Any difference, such as a missing column or changed nullability, makes the open fail
        // with a message showing both the expected and the found table.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "cmes(com.fenritra.drugs.network.entity.Cme).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d3e5f7a9b1c2d4e6f8a0b2c4d6e8f1a", "5c7e9a1b3d5f7a9c1e3b5d7f9a2c4e6b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only cmes is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cmes");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cmes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves it into the main file. VACUUM, which
      // SQLite refuses inside a transaction, then compacts the file, but only when no outer
      // transaction is open.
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
    // Lists the type converters that CmeDao_Impl needs, so Room can check they were supplied.
    _typeConvertersMap.put(CmeDao.class, CmeDao_Impl.getRequiredConverters());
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
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CmeDao cmeDao() {
    // Double-checked lazy creation. The unlocked read serves the common case, and the second null
    // check inside synchronized stops two threads from each building a DAO.
    if (_cmeDao != null) {
      return _cmeDao;
    } else {
      synchronized(this) {
        if(_cmeDao == null) {
          _cmeDao = new CmeDao_Impl(this);
        }
        return _cmeDao;
      }
    }
  }
}
