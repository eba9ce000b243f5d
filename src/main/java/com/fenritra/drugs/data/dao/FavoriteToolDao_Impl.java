/*
 * Stores and reads favorite tools in the favorite_tools table of a Room database, where each row
 * holds a tool id and a timestamp and maps to a FavoriteToolTable. The constructor builds four
 * reusable write statements (insert, delete by entity, update, delete all). Reads and the delete
 * by id list build their SQL on each call. Apart from the blocking insert, each operation goes
 * through CoroutinesRoom, which suspends the caller while a Callable runs on Room's executors.
 * Every write in this class runs inside a transaction, so a failure rolls back the whole batch;
 * insertAndReturn and getAll hand off to the interface's default bodies.
 */
package com.fenritra.drugs.data.dao;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;
import com.fenritra.drugs.network.entity.FavoriteToolTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabaseKt;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteToolDao_Impl implements FavoriteToolDao {
  // Shared by every adapter and query below; all statements compile against it and all
  // transactions begin on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an insert that hits a uniqueness conflict replaces the old row
  // instead of throwing.
  private final EntityInsertionAdapter<FavoriteToolTable> __insertionAdapterOfFavoriteToolTable;

  private final EntityDeletionOrUpdateAdapter<FavoriteToolTable> __deletionAdapterOfFavoriteToolTable;

  private final EntityDeletionOrUpdateAdapter<FavoriteToolTable> __updateAdapterOfFavoriteToolTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteToolDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteToolTable = new EntityInsertionAdapter<FavoriteToolTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_tools` (`tool_id`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteToolTable entity) {
        // Bind positions follow the column order in the INSERT text: position 1 is tool_id and
        // position 2 is timestamp.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfFavoriteToolTable = new EntityDeletionOrUpdateAdapter<FavoriteToolTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by tool_id alone, so the timestamp of the entity passed in plays no
        // part in a delete.
        return "DELETE FROM `favorite_tools` WHERE `tool_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteToolTable entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfFavoriteToolTable = new EntityDeletionOrUpdateAdapter<FavoriteToolTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation throws. Inside the surrounding transaction, that
        // skips setTransactionSuccessful and rolls back earlier rows of the same batch.
        return "UPDATE OR ABORT `favorite_tools` SET `tool_id` = ?,`timestamp` = ? WHERE `tool_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteToolTable entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        // The WHERE key is bound from the same getId() as the SET value, so an update can change
        // only the timestamp and never moves a row to a new id.
        statement.bindString(3, entity.getId());
      }
    };
    // One compiled statement is shared across calls; deleteAll must acquire it before use and
    // release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_tools";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteToolTable... tools) {
    // This method blocks on the caller's thread, and Room throws here if it is called from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities are written in one transaction; an empty array commits without
      // writing anything.
      __insertionAdapterOfFavoriteToolTable.insert(tools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAndReturn(final FavoriteToolTable favoriteToolTable,
      final Continuation<? super FavoriteToolTable> $completion) {
    // withTransaction wraps the interface's default body in one suspending transaction, so its
    // steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FavoriteToolDao.DefaultImpls.insertAndReturn(FavoriteToolDao_Impl.this, favoriteToolTable, __cont), $completion);
  }

  @Override
  public Object delete(final FavoriteToolTable[] tools,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor instead of the query
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per entity. Ids that have no row match nothing and raise no
          // error.
          __deletionAdapterOfFavoriteToolTable.handleMultiple(tools);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final FavoriteToolTable[] tools,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFavoriteToolTable.handleMultiple(tools);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The release sits in the outer finally, so the shared statement is handed back even when
        // the transaction throws.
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

  @Override
  public Object deleteById(final String[] toolIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Builds an IN list with one placeholder per id. For example, ids {"a","b","c"} give "IN
        // (?,?,?)" and are bound to positions 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM favorite_tools WHERE tool_id IN (");
        final int _inputSize = toolIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the number of placeholders depends on the input
        // length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : toolIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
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

  @Override
  public Object isToolFavorite(final String toolId, final Continuation<? super Boolean> $completion) {
    // Any count above zero becomes true, so duplicate rows would still read as a single favorite.
    final String _sql = "SELECT count(tool_id) FROM favorite_tools WHERE tool_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, toolId);
    // Cancelling the calling coroutine signals this object, which can interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read outside a transaction on the query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // An aggregate query without GROUP BY returns exactly one row, so the else branch only
          // gives false if no row is returned.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object goes back to Room's pool after this single run and must not be used
          // again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String toolId,
      final Continuation<? super FavoriteToolTable> $completion) {
    final String _sql = "SELECT * FROM favorite_tools WHERE tool_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, toolId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteToolTable>() {
      @Override
      public FavoriteToolTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final FavoriteToolTable _result;
          // Only the first matching row is read. When no row matches, the caller gets null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new FavoriteToolTable(_tmpId,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "Select COUNT(*) from favorite_tools";
    // The zero argument count matches the query's lack of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) gives 0 on an empty table, so an empty table and the fallback both return 0.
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

  @Override
  public Object getAll(final Continuation<? super List<FavoriteToolTable>> $completion) {
    // The interface default body decides how the list is produced; this class only passes itself
    // in.
    return FavoriteToolDao.DefaultImpls.getAll(FavoriteToolDao_Impl.this, $completion);
  }

  @Override
  public Flow<List<FavoriteToolTable>> getAllAsFlow() {
    final String _sql = "SELECT * FROM favorite_tools";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable again whenever Room reports a change to favorite_tools, and
    // each run emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_tools"}, new Callable<List<FavoriteToolTable>>() {
      @Override
      @NonNull
      public List<FavoriteToolTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized to the cursor's row count before the loop fills it.
          final List<FavoriteToolTable> _result = new ArrayList<FavoriteToolTable>(_cursor.getCount());
          // Starts before the first row, so an empty table yields an empty list, not null.
          while (_cursor.moveToNext()) {
            final FavoriteToolTable _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new FavoriteToolTable(_tmpId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released here rather than after each run, because every emission of the flow reuses the
        // same query object.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so this is an empty list.
    return Collections.emptyList();
  }
}
