/*
 * Implements the Room database for the interaction checker. createOpenHelper installs a
 * RoomOpenHelper delegate that creates the table, drops it on destructive migration and forwards
 * lifecycle events to registered callbacks. On open, the delegate also checks the on-disk table
 * against the expected columns. The invalidation tracker watches interactions_drugs, which is what
 * makes the DAO's Flow emit again after writes. interactionsDrugsDao lazily builds a single DAO
 * instance that every caller then shares.
 */
package com.fenritra.drugs.interactions;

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
public final class InteractionsDrugsDatabase_Impl extends InteractionsDrugsDatabase {
  // volatile, so the unsynchronized first read in interactionsDrugsDao sees a fully built
  // instance.
  private volatile InteractionsDrugsDao _interactionsDrugsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate must equal the version in @Database, or opening the database
    // would call for a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // ixId is the table's primary key, which is why REPLACE inserts and the delete adapter
        // both key on it. subtitle is the only column allowed to be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `interactions_drugs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `ixId` TEXT NOT NULL, `isDrug` INTEGER NOT NULL, PRIMARY KEY(`ixId`))");
        // Room stores its identity hash in room_master_table. On open it compares that hash with
        // the first string passed to RoomOpenHelper to catch a schema change made without a
        // version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4d6f8a0c2e4a6c8e0b2d4f6a8c0e2b4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After the table is dropped, each registered callback is told that a destructive
        // migration happened.
        db.execSQL("DROP TABLE IF EXISTS `interactions_drugs`");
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
        // The opened database is stored before the invalidation tracker is set up, so the tracker
        // and later DAO calls use this connection.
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
        // Drops full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // These are the expected columns. The fourth argument is the column's position in the
        // primary key, and only ixId has 1, making it the sole key.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("ixId", new TableInfo.Column("ixId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isDrug", new TableInfo.Column("isDrug", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("interactions_drugs", _columns, _foreignKeys, _indices);
        // Reads the table as it exists on disk. Any difference in columns, types, nullability,
        // keys or indices fails validation, and the message shows both the expected and the found
        // layouts.
        final TableInfo _existing = TableInfo.read(db, "interactions_drugs");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "interactions_drugs(com.fenritra.drugs.interactions.InteractionBase).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b4d6f8a0c2e4a6c8e0b2d4f6a8c0e2b4", "e1c3a5b7d9f1b3d5f7a9c1e3a5c7e9b1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only interactions_drugs is tracked, with no shadow or view tables. A write to it invalidates
    // every observer of that table, including getAllAsFlow.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "interactions_drugs");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below are blocking.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `interactions_drugs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint pushes the write-ahead log into the main file. VACUUM then runs only if
      // no transaction is open, since SQLite does not allow VACUUM inside one.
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
    _typeConvertersMap.put(InteractionsDrugsDao.class, InteractionsDrugsDao_Impl.getRequiredConverters());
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
  public InteractionsDrugsDao interactionsDrugsDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists. The second
    // check, under the lock, stops two threads from each creating an instance.
    if (_interactionsDrugsDao != null) {
      return _interactionsDrugsDao;
    } else {
      synchronized(this) {
        if(_interactionsDrugsDao == null) {
          _interactionsDrugsDao = new InteractionsDrugsDao_Impl(this);
        }
        return _interactionsDrugsDao;
      }
    }
  }
}
