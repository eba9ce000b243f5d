/*
 * Implements FavoriteDrugsDao over a Room database by mapping FavoriteDrugInfo objects to rows of
 * the favorite_drugs table, where drug_id identifies a row for delete, update and lookup. The
 * constructor builds the insert, delete, update and delete-all statement helpers once, and the
 * write methods reuse them. insert, delete, update, deleteAll and deleteById run on Room's
 * coroutine executor inside begin, mark-successful and end steps, so an exception partway through
 * rolls back the whole batch. Reads rebuild each entity column by column, checking nullable text
 * columns with isNull and turning stored integers back into booleans. getAll and insertAndReturn
 * hand off to the interface's default bodies, and getAllAsFlow runs its query again whenever Room
 * reports a change to favorite_drugs.
 */
package com.fenritra.drugs.data.dao;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;
import com.fenritra.drugs.data.entity.FavoriteDrugInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabaseKt;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;


/**
 * Holds one database handle and four statement helpers, all final and set in the constructor, so
 * the instance keeps no other state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDrugsDao_Impl implements FavoriteDrugsDao {
  // Every adapter, transaction, compiled statement and query in this class runs against this one
  // database.
  private final RoomDatabase __db;

  // Because of INSERT OR REPLACE, a new row that breaks a uniqueness constraint replaces the
  // existing row instead of failing, so insert also works as an upsert.
  private final EntityInsertionAdapter<FavoriteDrugInfo> __insertionAdapterOfFavoriteDrugInfo;

  // Matches rows by drug_id alone, so the other fields of the object passed in do not affect which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<FavoriteDrugInfo> __deletionAdapterOfFavoriteDrugInfo;

  // UPDATE OR ABORT makes a constraint violation throw and undo the statement. The WHERE clause
  // uses the object's own drug_id, so an object with no matching row changes nothing.
  private final EntityDeletionOrUpdateAdapter<FavoriteDrugInfo> __updateAdapterOfFavoriteDrugInfo;

  // Compiled on first use and lent out through acquire and release, so repeated deleteAll calls
  // share one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteDrugsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered 1 to 10 in the column order of the query text, so any change to
    // that column list needs the bind indexes below renumbered to match.
    this.__insertionAdapterOfFavoriteDrugInfo = new EntityInsertionAdapter<FavoriteDrugInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_drugs` (`drug_id`,`registeredName`,`activeIngredient`,`isSupplement`,`hasSmpc`,`hasPdf`,`smpcUrl`,`insuranceListCode`,`atc`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteDrugInfo entity) {
        // drug_id and registeredName are bound without a null check, unlike the nullable text
        // columns that follow.
        statement.bindString(1, entity.getDrugId());
        statement.bindString(2, entity.getRegisteredName());
        if (entity.getActiveIngredient() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActiveIngredient());
        }
        // Booleans are stored as 1 or 0. Reads turn them back with a nonzero test, so true is
        // stored as 1 and read back as true.
        final int _tmp = entity.isSupplement() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getHasSmpc() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getHasPdf() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getSmpcUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSmpcUrl());
        }
        if (entity.getInsuranceListCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInsuranceListCode());
        }
        if (entity.getAtc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAtc());
        }
        // The timestamp is stored as a long exactly as given.
        statement.bindLong(10, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfFavoriteDrugInfo = new EntityDeletionOrUpdateAdapter<FavoriteDrugInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorite_drugs` WHERE `drug_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteDrugInfo entity) {
        // Only the key is bound, because the delete query has a single placeholder.
        statement.bindString(1, entity.getDrugId());
      }
    };
    this.__updateAdapterOfFavoriteDrugInfo = new EntityDeletionOrUpdateAdapter<FavoriteDrugInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `favorite_drugs` SET `drug_id` = ?,`registeredName` = ?,`activeIngredient` = ?,`isSupplement` = ?,`hasSmpc` = ?,`hasPdf` = ?,`smpcUrl` = ?,`insuranceListCode` = ?,`atc` = ?,`timestamp` = ? WHERE `drug_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteDrugInfo entity) {
        statement.bindString(1, entity.getDrugId());
        statement.bindString(2, entity.getRegisteredName());
        if (entity.getActiveIngredient() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActiveIngredient());
        }
        final int _tmp = entity.isSupplement() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getHasSmpc() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getHasPdf() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getSmpcUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSmpcUrl());
        }
        if (entity.getInsuranceListCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInsuranceListCode());
        }
        if (entity.getAtc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAtc());
        }
        statement.bindLong(10, entity.getTimestamp());
        // Parameter 11 feeds the WHERE clause. Since it repeats parameter 1, drug_id is rewritten
        // with its own value and update cannot move a row to a new key.
        statement.bindString(11, entity.getDrugId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row in favorite_drugs is removed.
        final String _query = "DELETE FROM favorite_drugs";
        return _query;
      }
    };
  }

  // The true argument runs the work on Room's transaction executor. If inserting any element
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row from this
  // call. An empty array commits nothing.
  @Override
  public Object insert(final FavoriteDrugInfo[] objects, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The commit needs setTransactionSuccessful to run before endTransaction in the finally
        // block; an exception that skips it makes endTransaction roll back instead.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteDrugInfo.insert(objects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the delete once for each object. An object whose drug_id has no row is
  // skipped without error, and the affected-row count is discarded.
  @Override
  public Object delete(final FavoriteDrugInfo[] objects, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFavoriteDrugInfo.handleMultiple(objects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each object by its drug_id in one transaction, so a constraint violation on any
  // element rolls back the updates made earlier in the same call.
  @Override
  public Object update(final FavoriteDrugInfo[] objects, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFavoriteDrugInfo.handleMultiple(objects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Acquires the shared statement before the transaction, and the outer finally releases it even
  // if the delete or the commit throws.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement while it is free, so it must be given
        // back through release for later calls to reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Any DAO calls made by the default body join this one outer transaction, so they commit or roll
  // back together, and the value it produces is returned to the caller.
  @Override
  public Object insertAndReturn(final FavoriteDrugInfo drug,
      final Continuation<? super FavoriteDrugInfo> $completion) {
    // runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> FavoriteDrugsDao.DefaultImpls.insertAndReturn(this, drug, continuation), $completion);
  }

  // Builds the SQL on each call because the IN list needs one placeholder per id. Three ids, for
  // example, produce "DELETE FROM favorite_drugs WHERE drug_id IN (?,?,?)" with ids bound to
  // positions 1, 2 and 3 in array order.
  @Override
  public Object deleteById(final String[] drugId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM favorite_drugs WHERE drug_id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, drugId.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for each call rather than shared, since the placeholder count changes
        // with the input length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : drugId) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Binding is done before the transaction starts, so only the delete itself runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No SQL runs here; the interface's default body works out the result, and it is not wrapped in
  // a transaction by this method.
  @Override
  public Object getAll(final Continuation<? super List<FavoriteDrugInfo>> $completion) {
    return FavoriteDrugsDao.DefaultImpls.getAll(this, $completion);
  }

  // The query is taken from Room's pool and bound on the calling thread before the callable runs.
  // The false argument means no transaction, and the CancellationSignal lets coroutine
  // cancellation stop the running query.
  @Override
  public Object getById(final String drugId, final Continuation<? super FavoriteDrugInfo> $completion) {
    final String _sql = "SELECT * FROM favorite_drugs WHERE drug_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, drugId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteDrugInfo>() {
      @Override
      public FavoriteDrugInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
          final int _cursorIndexOfRegisteredName = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredName");
          final int _cursorIndexOfActiveIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIngredient");
          final int _cursorIndexOfIsSupplement = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplement");
          final int _cursorIndexOfHasSmpc = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSmpc");
          final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
          final int _cursorIndexOfSmpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smpcUrl");
          final int _cursorIndexOfInsuranceListCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceListCode");
          final int _cursorIndexOfAtc = CursorUtil.getColumnIndexOrThrow(_cursor, "atc");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final FavoriteDrugInfo _result;
          // Reads only the first row. An unknown drugId yields no row, so the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpDrugId;
            _tmpDrugId = _cursor.getString(_cursorIndexOfDrugId);
            final String _tmpRegisteredName;
            _tmpRegisteredName = _cursor.getString(_cursorIndexOfRegisteredName);
            final String _tmpActiveIngredient;
            // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
            // rather than a string.
            if (_cursor.isNull(_cursorIndexOfActiveIngredient)) {
              _tmpActiveIngredient = null;
            } else {
              _tmpActiveIngredient = _cursor.getString(_cursorIndexOfActiveIngredient);
            }
            final boolean _tmpIsSupplement;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupplement);
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the bind
            // methods.
            _tmpIsSupplement = _tmp != 0;
            final boolean _tmpHasSmpc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSmpc);
            _tmpHasSmpc = _tmp_1 != 0;
            final boolean _tmpHasPdf;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasPdf);
            _tmpHasPdf = _tmp_2 != 0;
            final String _tmpSmpcUrl;
            if (_cursor.isNull(_cursorIndexOfSmpcUrl)) {
              _tmpSmpcUrl = null;
            } else {
              _tmpSmpcUrl = _cursor.getString(_cursorIndexOfSmpcUrl);
            }
            final String _tmpInsuranceListCode;
            if (_cursor.isNull(_cursorIndexOfInsuranceListCode)) {
              _tmpInsuranceListCode = null;
            } else {
              _tmpInsuranceListCode = _cursor.getString(_cursorIndexOfInsuranceListCode);
            }
            final String _tmpAtc;
            if (_cursor.isNull(_cursorIndexOfAtc)) {
              _tmpAtc = null;
            } else {
              _tmpAtc = _cursor.getString(_cursorIndexOfAtc);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new FavoriteDrugInfo(_tmpDrugId,_tmpRegisteredName,_tmpActiveIngredient,_tmpIsSupplement,_tmpHasSmpc,_tmpHasPdf,_tmpSmpcUrl,_tmpInsuranceListCode,_tmpAtc,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally frees both even when a
          // column lookup throws. The query is used only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The query is acquired once per Flow and reused on every re-run. Room runs the callable again
  // each time favorite_drugs is invalidated and emits the new list.
  @Override
  public Flow<List<FavoriteDrugInfo>> getAllAsFlow() {
    final String _sql = "SELECT * FROM favorite_drugs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_drugs"}, new Callable<List<FavoriteDrugInfo>>() {
      @Override
      @NonNull
      public List<FavoriteDrugInfo> call() throws Exception {
        // Each run opens a new cursor on the same pooled query, and the inner finally closes it
        // before the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
          final int _cursorIndexOfRegisteredName = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredName");
          final int _cursorIndexOfActiveIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIngredient");
          final int _cursorIndexOfIsSupplement = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplement");
          final int _cursorIndexOfHasSmpc = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSmpc");
          final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
          final int _cursorIndexOfSmpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smpcUrl");
          final int _cursorIndexOfInsuranceListCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceListCode");
          final int _cursorIndexOfAtc = CursorUtil.getColumnIndexOrThrow(_cursor, "atc");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sizes the list from the row count. An empty table gives an empty list, never null.
          final List<FavoriteDrugInfo> _result = new ArrayList<FavoriteDrugInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. With no ORDER
          // BY, the order of the rows is left to SQLite.
          while (_cursor.moveToNext()) {
            final FavoriteDrugInfo _item;
            final String _tmpDrugId;
            _tmpDrugId = _cursor.getString(_cursorIndexOfDrugId);
            final String _tmpRegisteredName;
            _tmpRegisteredName = _cursor.getString(_cursorIndexOfRegisteredName);
            final String _tmpActiveIngredient;
            if (_cursor.isNull(_cursorIndexOfActiveIngredient)) {
              _tmpActiveIngredient = null;
            } else {
              _tmpActiveIngredient = _cursor.getString(_cursorIndexOfActiveIngredient);
            }
            final boolean _tmpIsSupplement;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupplement);
            _tmpIsSupplement = _tmp != 0;
            final boolean _tmpHasSmpc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSmpc);
            _tmpHasSmpc = _tmp_1 != 0;
            final boolean _tmpHasPdf;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasPdf);
            _tmpHasPdf = _tmp_2 != 0;
            final String _tmpSmpcUrl;
            if (_cursor.isNull(_cursorIndexOfSmpcUrl)) {
              _tmpSmpcUrl = null;
            } else {
              _tmpSmpcUrl = _cursor.getString(_cursorIndexOfSmpcUrl);
            }
            final String _tmpInsuranceListCode;
            if (_cursor.isNull(_cursorIndexOfInsuranceListCode)) {
              _tmpInsuranceListCode = null;
            } else {
              _tmpInsuranceListCode = _cursor.getString(_cursorIndexOfInsuranceListCode);
            }
            final String _tmpAtc;
            if (_cursor.isNull(_cursorIndexOfAtc)) {
              _tmpAtc = null;
            } else {
              _tmpAtc = _cursor.getString(_cursorIndexOfAtc);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new FavoriteDrugInfo(_tmpDrugId,_tmpRegisteredName,_tmpActiveIngredient,_tmpIsSupplement,_tmpHasSmpc,_tmpHasPdf,_tmpSmpcUrl,_tmpInsuranceListCode,_tmpAtc,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the query is shared across re-runs, it is released only when the callable itself
      // is finalized rather than after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to String, long or a boolean stored
  // as an integer, so no type converter is used.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
