/*
 * Implements the tools Room database, which has two tables both keyed by text `tool_name`: `tools`
 * and `tool_json_specs`. Its open helper's delegate creates and drops both tables together,
 * validates them one after the other, and starts the invalidation tracker on open before builder
 * callbacks run. The tracker watches both tables, so a write to either one notifies observers.
 * Clearing removes the rows of both tables in a single transaction, then checkpoints and vacuums
 * the file. The DAO is created once, on first request.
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
import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.dao.ToolDao_Impl;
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
public final class ToolsDatabase_Impl extends ToolsDatabase {
  // Cached DAO instance. It is volatile so that the unlocked read in toolDao sees a fully built
  // instance.
  private volatile ToolDao _toolDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here has to match the @Database version. The trailing strings are the current and
    // legacy identity hashes that RoomOpenHelper checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All three columns are NOT NULL, and `tool_name` is the primary key, so a second row with
        // the same name conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tools` (`tool_name` TEXT NOT NULL, `tool_availability` TEXT NOT NULL, `tool` TEXT NOT NULL, PRIMARY KEY(`tool_name`))");
        // Spec rows use the same key column as tools, but no foreign key ties them to it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tool_json_specs` (`tool_name` TEXT NOT NULL, `json_spec` TEXT NOT NULL, PRIMARY KEY(`tool_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key keeps a single hash row in room_master_table.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b6d9f2a5c8e1b4d7f0a3c6e9b2d5f8a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Destructive fallback drops both entity tables, then notifies each callback.
        // room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `tools`");
        db.execSQL("DROP TABLE IF EXISTS `tool_json_specs`");
        // The list is null when no callbacks were registered on the builder, hence the check in
        // every hook.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after first creation only, and passes the new database to each builder callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker is initialised before builder onOpen callbacks run,
        // so those callbacks already see a working database.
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
        // Removes any FTS content-sync triggers before migrating. Neither table here is declared
        // as FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of `tools`: `tool_name` sits at primary-key position 1, and the other
        // two columns have position 0 and are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTools = new HashMap<String, TableInfo.Column>(3);
        _columnsTools.put("tool_name", new TableInfo.Column("tool_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTools.put("tool_availability", new TableInfo.Column("tool_availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTools.put("tool", new TableInfo.Column("tool", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTools = new TableInfo("tools", _columnsTools, _foreignKeysTools, _indicesTools);
        final TableInfo _existingTools = TableInfo.read(db, "tools");
        // Validation stops at the first failing table. If the live `tools` table lacks
        // `tool_availability`, the result is invalid before `tool_json_specs` is even read, and
        // RoomOpenHelper then throws IllegalStateException with both layouts in the message.
        if (!_infoTools.equals(_existingTools)) {
          return new RoomOpenHelper.ValidationResult(false, "tools(com.fenritra.drugs.network.entity.Tool).\n"
                  + " Expected:\n" + _infoTools + "\n"
                  + " Found:\n" + _existingTools);
        }
        // This check is reached only when `tools` matched. It expects `tool_name` as key position
        // 1 and a NOT NULL `json_spec`.
        final HashMap<String, TableInfo.Column> _columnsToolJsonSpecs = new HashMap<String, TableInfo.Column>(2);
        _columnsToolJsonSpecs.put("tool_name", new TableInfo.Column("tool_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolJsonSpecs.put("json_spec", new TableInfo.Column("json_spec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolJsonSpecs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolJsonSpecs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToolJsonSpecs = new TableInfo("tool_json_specs", _columnsToolJsonSpecs, _foreignKeysToolJsonSpecs, _indicesToolJsonSpecs);
        final TableInfo _existingToolJsonSpecs = TableInfo.read(db, "tool_json_specs");
        if (!_infoToolJsonSpecs.equals(_existingToolJsonSpecs)) {
          return new RoomOpenHelper.ValidationResult(false, "tool_json_specs(com.fenritra.drugs.network.entity.ToolJsonSpec).\n"
                  + " Expected:\n" + _infoToolJsonSpecs + "\n"
                  + " Found:\n" + _existingToolJsonSpecs);
        }
        // Both tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b6d9f2a5c8e1b4d7f0a3c6e9b2d5f8a", "9e2c5a8d1f4b7e0c3a6d9f2b5e8c1a4d");
    // The builder configuration supplies the context and file name, and a null name opens an
    // in-memory database. The configured factory makes the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker simply watches the two entity tables by
    // name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tools","tool_json_specs");
  }

  @Override
  public void clearAllTables() {
    // The method throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tools`");
      _db.execSQL("DELETE FROM `tool_json_specs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After commit, a full WAL checkpoint moves logged pages into the main file. VACUUM then
      // compacts the file, but only when no outer transaction is still open, since VACUUM cannot
      // run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes it needs, so Room can check at build time that each
    // was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ToolDao.class, ToolDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Nothing is declared for auto-migration, so both collections are empty.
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
  public ToolDao toolDao() {
    // Double-checked locking: the lock is taken only while the DAO is unset, and the inner check
    // keeps a single instance.
    if (_toolDao != null) {
      return _toolDao;
    } else {
      synchronized(this) {
        if(_toolDao == null) {
          _toolDao = new ToolDao_Impl(this);
        }
        return _toolDao;
      }
    }
  }
}
