/*
 * Implements the news Room database. It builds the SQLite open helper whose delegate creates,
 * drops, validates and opens the single `news` table, and it registers that table with the
 * invalidation tracker. It also creates the DAO lazily on first request. When the database opens,
 * the delegate stores the handle and starts the tracker before any builder callback runs. Schema
 * validation compares the expected column layout with the live table and reports any difference to
 * RoomOpenHelper. Clearing deletes every row in a transaction, then checkpoints and vacuums the
 * file.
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
import com.fenritra.drugs.data.dao.NewsDao;
import com.fenritra.drugs.data.dao.NewsDao_Impl;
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
public final class NewsDatabase_Impl extends NewsDatabase {
  // Cached DAO instance. It is volatile so that a thread reading it outside the lock sees an
  // instance fully built by another thread.
  private volatile NewsDao _newsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate must equal the @Database version. The two strings after the
    // delegate are the current and legacy identity hashes, which RoomOpenHelper compares with the
    // row in room_master_table to tell whether the stored schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only `id`, `isSponsored` and `view_title` are NOT NULL, and the other seven text columns
        // accept null. IF NOT EXISTS leaves an existing table as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `isSponsored` INTEGER NOT NULL, `view_title` TEXT NOT NULL, `view_subtitle` TEXT, `view_categoryTitle` TEXT, `view_categoryIcon` TEXT, `view_categoryBackground` TEXT, `behaviour_action` TEXT, `behaviour_url` TEXT, `behaviour_content` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps room_master_table at exactly one hash row,
        // however often creation runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2e0a8b7d4c3e9a5f0b1d2c3e4f5a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room falls back to destructive migration. Only the entity table is dropped, so
        // room_master_table stays, and each registered callback is then told through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `news`");
        // The callback list may be null when the builder added none, so every hook checks it
        // before iterating.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, after the tables are first created, and hands the fresh database to each
        // builder callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up on it before any builder
        // onOpen callback runs, so those callbacks can already work through Room.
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
        // Removes any FTS content-sync triggers before migrations run. The single table here
        // declares none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of `news`. Each Column gives the name, SQL type, NOT NULL flag and
        // primary-key position, so `id` has position 1 and every other column has 0, meaning it is
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isSponsored", new TableInfo.Column("isSponsored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("view_title", new TableInfo.Column("view_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("view_subtitle", new TableInfo.Column("view_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("view_categoryTitle", new TableInfo.Column("view_categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("view_categoryIcon", new TableInfo.Column("view_categoryIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("view_categoryBackground", new TableInfo.Column("view_categoryBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("behaviour_action", new TableInfo.Column("behaviour_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("behaviour_url", new TableInfo.Column("behaviour_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("behaviour_content", new TableInfo.Column("behaviour_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("news", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "news");
        // A mismatch, for example `view_title` found nullable in the live table, yields an invalid
        // result that carries both layouts. RoomOpenHelper turns that result into an
        // IllegalStateException, which stops the open.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.fenritra.drugs.network.entity.NewsItem).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2e0a8b7d4c3e9a5f0b1d2c3e4f5a", "2a4b6c8d0e1f3a5b7c9d1e3f5a7b9c0d");
    // The context and name come from the builder configuration, and a null name gives an in-memory
    // database. The factory chosen on the builder makes the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only `news` is watched
    // for writes that should notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news");
  }

  @Override
  public void clearAllTables() {
    // The method must run off the main thread. The assertion throws there unless the builder
    // allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside Room's transaction, so invalidation observers are notified when
      // that transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the log back into the main file, and VACUUM then shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type-converter classes it needs, so Room can check that each one
    // was supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections come back
    // empty, and any move past version 1 depends on migrations or destructive fallback set on the
    // builder.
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
  public NewsDao newsDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two racing threads from each creating one.
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }
}
