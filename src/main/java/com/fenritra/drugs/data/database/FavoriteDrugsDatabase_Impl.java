/*
 * Implements FavoriteDrugsDatabase for Room over one table, favorite_drugs, keyed by drug_id.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates that table and Room's master
 * table, and checks the live schema against the expected one on open. The delegate also forwards
 * create, open and destructive-migration events to any registered callbacks. The invalidation
 * tracker reports changes to favorite_drugs, favoriteDrugsDao builds one shared
 * FavoriteDrugsDao_Impl on first use, and clearAllTables deletes every favourite and then compacts
 * the file.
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
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao_Impl;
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
public final class FavoriteDrugsDatabase_Impl extends FavoriteDrugsDatabase {
  // Volatile, so the DAO built under the lock in favoriteDrugsDao is seen by readers that skip the
  // lock.
  private volatile FavoriteDrugsDao _favoriteDrugsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching the annotation on FavoriteDrugsDatabase.
    // RoomOpenHelper compares the two trailing hashes with the one stored in room_master_table
    // when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // drug_id is the text primary key, so there is one row per drug id. isSupplement, hasSmpc,
        // hasPdf and timestamp are INTEGER NOT NULL, registeredName is NOT NULL, and
        // activeIngredient, smpcUrl, insuranceListCode and atc may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_drugs` (`drug_id` TEXT NOT NULL, `registeredName` TEXT NOT NULL, `activeIngredient` TEXT, `isSupplement` INTEGER NOT NULL, `hasSmpc` INTEGER NOT NULL, `hasPdf` INTEGER NOT NULL, `smpcUrl` TEXT, `insuranceListCode` TEXT, `atc` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`drug_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Replacing a row with a fixed id means the master table never holds more than one
        // identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ba159b60c1508f00547aa496969095b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the data table, then lets each callback react to the destructive migration, which
        // loses all saved favourites.
        db.execSQL("DROP TABLE IF EXISTS `favorite_drugs`");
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
        // The connection is stored and change tracking is started before the user callbacks run,
        // so onOpen listeners work on a fully set-up database.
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
        // Clears Room's full-text sync triggers before a migration. favorite_drugs is not an FTS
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
        // Capacity 10 matches the ten columns below. Only drug_id has primary-key position 1, and
        // the boolean argument mirrors each NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        _columns.put("drug_id", new TableInfo.Column("drug_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("registeredName", new TableInfo.Column("registeredName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("activeIngredient", new TableInfo.Column("activeIngredient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isSupplement", new TableInfo.Column("isSupplement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("hasSmpc", new TableInfo.Column("hasSmpc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("hasPdf", new TableInfo.Column("hasPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("smpcUrl", new TableInfo.Column("smpcUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("insuranceListCode", new TableInfo.Column("insuranceListCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("atc", new TableInfo.Column("atc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("favorite_drugs", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "favorite_drugs");
        // If the found table differs in any column, type, nullability, key, foreign key or index,
        // the open fails with both layouts printed.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_drugs(entity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3ba159b60c1508f00547aa496969095b", "1d8e677bed2f28a53c7ad52d20b4e8f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks favorite_drugs only, with no shadow tables or views, so observers of favourites are
    // told when the table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_drugs");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_drugs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes it into the main file. VACUUM runs
      // only outside any transaction, because SQLite rejects it inside one.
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
    // Reports the converters FavoriteDrugsDao_Impl requires, so Room can verify they were
    // provided.
    _typeConvertersMap.put(FavoriteDrugsDao.class, FavoriteDrugsDao_Impl.getRequiredConverters());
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
  public FavoriteDrugsDao favoriteDrugsDao() {
    // The fast path reads the volatile field without the lock. The second check under synchronized
    // ensures that only one FavoriteDrugsDao_Impl is ever created.
    if (_favoriteDrugsDao != null) {
      return _favoriteDrugsDao;
    } else {
      synchronized(this) {
        if(_favoriteDrugsDao == null) {
          _favoriteDrugsDao = new FavoriteDrugsDao_Impl(this);
        }
        return _favoriteDrugsDao;
      }
    }
  }
}
