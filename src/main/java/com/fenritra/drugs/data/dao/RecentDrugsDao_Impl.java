/*
 * Maps RecentDrugInfo objects to and from rows of the recent_drugs table and runs each read and
 * write as a suspending call through Room's coroutine helpers. Writes use prebuilt entity adapters
 * or shared statements inside an explicit transaction on the one RoomDatabase that every method
 * shares. Reads bind their arguments, run the query off the caller, and turn each cursor row back
 * into an object column by column. getAll, insert and getRecentIndexPositionByDrugId are passed to
 * the interface's own default bodies, with this DAO as the receiver. getAllAsFlow gives a Flow
 * that runs its query again whenever recent_drugs changes.
 */
package com.fenritra.drugs.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import com.fenritra.drugs.data.entity.RecentDrugInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO. It holds no state of its own beyond the database and the reusable statements built
 * in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDrugsDao_Impl implements RecentDrugsDao {
  // The single database handle used for every transaction, query and flow below.
  private final RoomDatabase __db;

  // Its INSERT OR REPLACE means a row that clashes on a unique or primary key constraint is
  // replaced, not rejected. Inserting an existing drug_id again therefore refreshes that row.
  private final EntityInsertionAdapter<RecentDrugInfo> __insertionAdapterOfRecentDrugInfo;

  // Deletes by drug_id only, so the other fields of the passed entity make no difference.
  private final EntityDeletionOrUpdateAdapter<RecentDrugInfo> __deletionAdapterOfRecentDrugInfo;

  // Rewrites every column of the row whose drug_id matches the entity's own.
  private final EntityDeletionOrUpdateAdapter<RecentDrugInfo> __updateAdapterOfRecentDrugInfo;

  // Reusable statement. The LIMIT parameter must be bound before each execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestRows;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement once. All of them are tied to the same database as
  // the DAO.
  public RecentDrugsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentDrugInfo = new EntityInsertionAdapter<RecentDrugInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ten placeholders follow the column order listed here, and bind must use the same
        // 1..10 indices.
        return "INSERT OR REPLACE INTO `recent_drugs` (`drug_id`,`registeredName`,`activeIngredient`,`isSupplement`,`hasSmpc`,`hasPdf`,`smpcUrl`,`insuranceListCode`,`atc`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentDrugInfo entity) {
        // drugId and registeredName are bound without a null check, so the entity must supply
        // non-null values for both.
        statement.bindString(1, entity.getDrugId());
        statement.bindString(2, entity.getRegisteredName());
        // Nullable text columns bind SQL NULL when the property is null, since bindString needs a
        // value.
        if (entity.getActiveIngredient() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActiveIngredient());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0. The readers below treat any
        // non-zero value as true.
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
        // The timestamp is stored as a long, and deleteOldestRows orders by it.
        statement.bindLong(10, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfRecentDrugInfo = new EntityDeletionOrUpdateAdapter<RecentDrugInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `recent_drugs` WHERE `drug_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentDrugInfo entity) {
        statement.bindString(1, entity.getDrugId());
      }
    };
    this.__updateAdapterOfRecentDrugInfo = new EntityDeletionOrUpdateAdapter<RecentDrugInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. An entity whose drug_id is
        // not in the table matches no row, and nothing changes.
        return "UPDATE OR ABORT `recent_drugs` SET `drug_id` = ?,`registeredName` = ?,`activeIngredient` = ?,`isSupplement` = ?,`hasSmpc` = ?,`hasPdf` = ?,`smpcUrl` = ?,`insuranceListCode` = ?,`atc` = ?,`timestamp` = ? WHERE `drug_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentDrugInfo entity) {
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
        // The eleventh placeholder is the WHERE key. It is the same drugId bound at index 1, so
        // the key column is set to its own value.
        statement.bindString(11, entity.getDrugId());
      }
    };
    this.__preparedStmtOfDeleteOldestRows = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery picks the drug_ids with the smallest timestamps, and the outer DELETE
        // removes them. With timestamps 10, 20 and 30 and a LIMIT of 2, the rows stamped 10 and 20
        // go. Among equal timestamps the order is not defined, and in SQLite a negative LIMIT
        // means no limit.
        final String _query = "DELETE FROM recent_drugs WHERE drug_id IN (SELECT drug_id FROM recent_drugs ORDER BY timestamp ASC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recent_drugs";
        return _query;
      }
    };
  }

  // Suspends while the insert runs through CoroutinesRoom.execute, then completes with Unit.
  @Override
  public Object insertDrug(final RecentDrugInfo drugInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentDrugInfo.insert(drugInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every element goes in under one transaction, so a failure on any of them rolls back the whole
  // array. An empty array commits nothing.
  @Override
  public Object insertAll(final RecentDrugInfo[] drugInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentDrugInfo.insert(drugInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple deletes each element by its drug_id inside one transaction. Ids that are not
  // present are passed over without error.
  @Override
  public Object deleteDrugs(final RecentDrugInfo[] drugInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecentDrugInfo.handleMultiple(drugInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A missing drug_id updates no rows and raises no error. The affected-row count from handle is
  // thrown away.
  @Override
  public Object updateDrug(final RecentDrugInfo drugInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRecentDrugInfo.handle(drugInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All updates share one transaction, so one constraint failure undoes every row changed before
  // it.
  @Override
  public Object updateAll(final RecentDrugInfo[] drugInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRecentDrugInfo.handleMultiple(drugInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default body, with this DAO passed as the receiver it calls back into.
  @Override
  public Object getAll(final Continuation<? super List<RecentDrugInfo>> $completion) {
    return RecentDrugsDao.DefaultImpls.getAll(RecentDrugsDao_Impl.this, $completion);
  }

  // Also goes to the interface default, so its behavior lives there and not in this class.
  @Override
  public Object insert(final RecentDrugInfo info, final Continuation<? super Unit> $completion) {
    return RecentDrugsDao.DefaultImpls.insert(RecentDrugsDao_Impl.this, info, $completion);
  }

  // Single-entity form of deleteDrugs, with the same match on drug_id alone.
  @Override
  public Object delete(final RecentDrugInfo drugInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecentDrugInfo.handle(drugInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Takes the shared statement for the duration of the call and returns it in the outer finally.
  // It goes back even when the transaction throws, so later calls can reuse it.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  // count fills the LIMIT of the oldest-rows subquery. For example, 3 removes the three rows with
  // the smallest timestamps, and 0 removes nothing.
  @Override
  public Object deleteOldestRows(final int count, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestRows.acquire();
        int _argIndex = 1;
        // Bound before the transaction opens. The shared statement keeps no binding from an
        // earlier call that this would need.
        _stmt.bindLong(_argIndex, count);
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
          __preparedStmtOfDeleteOldestRows.release(_stmt);
        }
      }
    }, $completion);
  }

  // Handled by the interface default with this DAO as receiver, and no SQL is run here directly.
  @Override
  public Object getRecentIndexPositionByDrugId(final String drugId,
      final Continuation<? super Integer> $completion) {
    return RecentDrugsDao.DefaultImpls.getRecentIndexPositionByDrugId(RecentDrugsDao_Impl.this, drugId, $completion);
  }

  // createFlow watches the recent_drugs table and runs the Callable again each time a write
  // invalidates it, sending a fresh list each time. The false flag means the query is not wrapped
  // in a transaction.
  @Override
  public Flow<List<RecentDrugInfo>> getAllAsFlow() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns rows, not by
    // timestamp.
    final String _sql = "select * from recent_drugs";
    // Acquired once and reused for every emission of the flow. It is released in finalize, not
    // after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recent_drugs"}, new Callable<List<RecentDrugInfo>>() {
      @Override
      @NonNull
      public List<RecentDrugInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong field.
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
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<RecentDrugInfo> _result = new ArrayList<RecentDrugInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentDrugInfo _item;
            final String _tmpDrugId;
            _tmpDrugId = _cursor.getString(_cursorIndexOfDrugId);
            final String _tmpRegisteredName;
            _tmpRegisteredName = _cursor.getString(_cursorIndexOfRegisteredName);
            final String _tmpActiveIngredient;
            // Nullable columns are checked with isNull first, because getString alone would not
            // show that SQL NULL is different from a stored value.
            if (_cursor.isNull(_cursorIndexOfActiveIngredient)) {
              _tmpActiveIngredient = null;
            } else {
              _tmpActiveIngredient = _cursor.getString(_cursorIndexOfActiveIngredient);
            }
            final boolean _tmpIsSupplement;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupplement);
            // Any stored non-zero integer reads as true, matching the 1/0 written by the adapters.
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
            // Constructor arguments follow the same column order the insert binds.
            _item = new RecentDrugInfo(_tmpDrugId,_tmpRegisteredName,_tmpActiveIngredient,_tmpIsSupplement,_tmpHasSmpc,_tmpHasPdf,_tmpSmpcUrl,_tmpInsuranceListCode,_tmpAtc,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the flow's Callable is finalized, because each re-run
      // of the flow still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Completes with null when no row has this drug_id. The CancellationSignal lets a cancelled
  // coroutine stop the running query.
  @Override
  public Object getById(final String drugId,
      final Continuation<? super RecentDrugInfo> $completion) {
    final String _sql = "select * from recent_drugs where drug_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execution, so the Callable only runs the query and reads the result.
    _statement.bindString(_argIndex, drugId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentDrugInfo>() {
      @Override
      public RecentDrugInfo call() throws Exception {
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
          final RecentDrugInfo _result;
          // Only the first row is read. With drug_id unique, at most one row can match anyway.
          if (_cursor.moveToFirst()) {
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
            _result = new RecentDrugInfo(_tmpDrugId,_tmpRegisteredName,_tmpActiveIngredient,_tmpIsSupplement,_tmpHasSmpc,_tmpHasPdf,_tmpSmpcUrl,_tmpInsuranceListCode,_tmpAtc,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the flow, this query runs once, so its pooled statement is released right after
          // the cursor closes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Completes with the number of rows currently in recent_drugs.
  @Override
  public Object getRowCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM recent_drugs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row. The 0 fallback covers only a cursor that
          // comes back empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every column maps to a String, boolean or long handled directly, so no type converters are
  // needed and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
