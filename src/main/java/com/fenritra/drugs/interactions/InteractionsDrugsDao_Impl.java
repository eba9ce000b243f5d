/*
 * Implements InteractionsDrugsDao on top of a RoomDatabase. Each write runs through
 * CoroutinesRoom.execute with the transactional flag set, and wraps its statement in begin,
 * setTransactionSuccessful and end, so a thrown exception rolls the change back. Each read binds a
 * RoomSQLiteQuery, runs it through DBUtil.query and maps every cursor row to an InteractionBase.
 * It closes the cursor in finally and also releases the statement, except in the Flow. insert and
 * delete reuse adapters built once in the constructor, and deleteAll reuses a shared prepared
 * statement. deleteByIxId compiles new SQL on each call because its number of placeholders follows
 * the number of ids.
 */
package com.fenritra.drugs.interactions;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InteractionsDrugsDao_Impl implements InteractionsDrugsDao {
  // Every method, adapter and shared statement runs against this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds an InteractionBase's fields into it.
  private final EntityInsertionAdapter<InteractionBase> __insertionAdapterOfInteractionBase;

  // Deletes by primary key, so only the item's ixId matters.
  private final EntityDeletionOrUpdateAdapter<InteractionBase> __deletionAdapterOfInteractionBase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InteractionsDrugsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Fields are bound by position, so the order in bind must match the column list in
    // createQuery.
    this.__insertionAdapterOfInteractionBase = new EntityInsertionAdapter<InteractionBase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE matches the DAO's REPLACE strategy. A row with the same ixId is replaced by
        // the new one, so a table holding A, B and a second A ends with two rows.
        return "INSERT OR REPLACE INTO `interactions_drugs` (`id`,`title`,`subtitle`,`ixId`,`isDrug`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InteractionBase entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        // subtitle is the only nullable column. bindString does not accept null, so a missing
        // subtitle is bound as SQL NULL instead.
        if (entity.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubtitle());
        }
        statement.bindString(4, entity.getIxId());
        // SQLite has no boolean type, so isDrug is stored as 1 for true and 0 for false. The
        // isDrug = 1 and isDrug = 0 queries below filter on exactly those values.
        final int _tmp = entity.isDrug() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    // The WHERE clause uses only ixId, so an item whose ixId has no row deletes nothing and does
    // not fail.
    this.__deletionAdapterOfInteractionBase = new EntityDeletionOrUpdateAdapter<InteractionBase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `interactions_drugs` WHERE `ixId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InteractionBase entity) {
        statement.bindString(1, entity.getIxId());
      }
    };
    // Compiles the DELETE once and lends the same statement to each deleteAll call. Every acquire
    // must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM interactions_drugs";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final InteractionBase item, final Continuation<? super Unit> $completion) {
    // The second argument marks the work as transactional for CoroutinesRoom. The callable still
    // opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally then commits, or rolls back when the success mark is missing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInteractionBase.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final InteractionBase item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item's ixId into the DELETE and executes it.
          __deletionAdapterOfInteractionBase.handle(item);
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
        // The shared statement is acquired here and released in the outer finally, so it is
        // returned even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Executes an unconditional DELETE, so every row in the table is removed in one
            // statement.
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
  public Object deleteByIxId(final String[] ixId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Builds the IN list at run time. For three ids, appendPlaceholders writes three
        // comma-separated question marks, giving "ixId IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM interactions_drugs WHERE ixId IN (");
        final int _inputSize = ixId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh for each call because its text depends on how many ids
        // were passed.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind positions start at 1, and each id fills its own placeholder in array order, so ids
        // a, b and c go to positions 1, 2 and 3.
        for (String _item : ixId) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Compiling and binding happen outside the transaction, and only the delete itself runs
        // inside it.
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
  public Object findByIxId(final String ixId, final Continuation<? super InteractionBase> $completion) {
    final String _sql = "SELECT * FROM interactions_drugs WHERE ixId = ?";
    // Acquires a pooled query with one bind slot, which the single ixId fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ixId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InteractionBase>() {
      @Override
      public InteractionBase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before any row is read. If the table lacks
          // one of these columns, the lookup throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIxId = CursorUtil.getColumnIndexOrThrow(_cursor, "ixId");
          final int _cursorIndexOfIsDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrug");
          final InteractionBase _result;
          // Only the first row is read. Since ixId is the primary key, at most one row can match,
          // and an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIxId;
            _tmpIxId = _cursor.getString(_cursorIndexOfIxId);
            final boolean _tmpIsDrug;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDrug);
            // Any non-zero stored value reads as true, so isDrug round-trips from the 1 or 0 that
            // insert writes.
            _tmpIsDrug = _tmp != 0;
            _result = new InteractionBase(_tmpId,_tmpTitle,_tmpSubtitle,_tmpIxId,_tmpIsDrug);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This call acquired its own statement, so it releases it here once the one read is
          // done.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<InteractionBase>> getAllAsFlow() {
    final String _sql = "SELECT * FROM interactions_drugs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow observes the interactions_drugs table and calls the callable again after each
    // invalidation of that table. For that reason the statement outlives a single run and is not
    // released after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"interactions_drugs"}, new Callable<List<InteractionBase>>() {
      @Override
      @NonNull
      public List<InteractionBase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIxId = CursorUtil.getColumnIndexOrThrow(_cursor, "ixId");
          final int _cursorIndexOfIsDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrug");
          // The list is sized to the cursor's row count, and an empty table gives an empty list
          // rather than null.
          final List<InteractionBase> _result = new ArrayList<InteractionBase>(_cursor.getCount());
          // Every row becomes one InteractionBase, in the order the cursor returns them, which
          // this query does not specify.
          while (_cursor.moveToNext()) {
            final InteractionBase _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIxId;
            _tmpIxId = _cursor.getString(_cursorIndexOfIxId);
            final boolean _tmpIsDrug;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDrug);
            _tmpIsDrug = _tmp != 0;
            _item = new InteractionBase(_tmpId,_tmpTitle,_tmpSubtitle,_tmpIxId,_tmpIsDrug);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission, because the statement is reused for the next
          // one.
          _cursor.close();
        }
      }

      // The reused statement is released when the callable is finalized, since there is no single
      // point after which the Flow stops querying.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllDrugs(final Continuation<? super List<? extends InteractionBase>> $completion) {
    // Keeps only rows stored with isDrug true, which insert writes as 1.
    final String _sql = "SELECT * FROM interactions_drugs WHERE isDrug = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InteractionBase>>() {
      @Override
      @NonNull
      public List<InteractionBase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIxId = CursorUtil.getColumnIndexOrThrow(_cursor, "ixId");
          final int _cursorIndexOfIsDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrug");
          // Yields an empty list, not null, when no drugs are stored.
          final List<InteractionBase> _result = new ArrayList<InteractionBase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InteractionBase _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIxId;
            _tmpIxId = _cursor.getString(_cursorIndexOfIxId);
            final boolean _tmpIsDrug;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDrug);
            _tmpIsDrug = _tmp != 0;
            _item = new InteractionBase(_tmpId,_tmpTitle,_tmpSubtitle,_tmpIxId,_tmpIsDrug);
            _result.add(_item);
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
  public Object getAllActiveIngredients(final Continuation<? super List<? extends InteractionBase>> $completion) {
    // Keeps only rows stored with isDrug false, which insert writes as 0.
    final String _sql = "SELECT * FROM interactions_drugs WHERE isDrug = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InteractionBase>>() {
      @Override
      @NonNull
      public List<InteractionBase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIxId = CursorUtil.getColumnIndexOrThrow(_cursor, "ixId");
          final int _cursorIndexOfIsDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrug");
          // Yields an empty list when no active ingredients are stored.
          final List<InteractionBase> _result = new ArrayList<InteractionBase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InteractionBase _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIxId;
            _tmpIxId = _cursor.getString(_cursorIndexOfIxId);
            final boolean _tmpIsDrug;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDrug);
            _tmpIsDrug = _tmp != 0;
            _item = new InteractionBase(_tmpId,_tmpTitle,_tmpSubtitle,_tmpIxId,_tmpIsDrug);
            _result.add(_item);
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
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM interactions_drugs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even for an empty table. If no row comes back at all, the else
          // branch returns 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Reads index 0 because the count is the only column in the result.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every entity field maps directly to TEXT, nullable TEXT
    // or an INTEGER flag.
    return Collections.emptyList();
  }
}
