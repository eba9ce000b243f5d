/*
 * Reads and writes rows of the favorite_icd table for FavoriteIcd objects through Room. The
 * constructor builds the insert, delete, update and delete-all statements once, and each write
 * method then runs them on Room's coroutine executor inside a database transaction. Reads bind
 * their arguments, walk a cursor and copy its five columns into new FavoriteIcd objects.
 * getAllAsFlow re-runs its query whenever favorite_icd changes. insertAndReturn and getAll pass
 * their work to the interface's default bodies.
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
import com.fenritra.drugs.data.entity.FavoriteIcd;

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

@SuppressWarnings({"all", "unchecked"})
public final class FavoriteIcdDao_Impl implements FavoriteIcdDao {
  // Every statement below is compiled against this database, and every write opens and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity per row, so inserting an existing
  // code overwrites that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteIcd;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteIcd;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteIcd;

  // A single reusable DELETE statement, taken with acquire and given back with release around each
  // deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteIcdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteIcd = new EntityInsertionAdapter<FavoriteIcd>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE resolves a constraint conflict by deleting the old row first, so a second
        // favorite with the same code replaces the stored name, latin name, revision and
        // timestamp.
        return "INSERT OR REPLACE INTO `favorite_icd` (`code`,`name`,`latinName`,`revisionNumber`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteIcd entity) {
        // Code is bound without a null check, unlike the three optional text columns that follow,
        // so the entity must carry a code.
        statement.bindString(1, entity.getCode());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLatinName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLatinName());
        }
        if (entity.getRevisionNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRevisionNumber());
        }
        // Timestamp is read as a primitive long, so it has no null branch.
        statement.bindLong(5, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfFavoriteIcd = new EntityDeletionOrUpdateAdapter<FavoriteIcd>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorite_icd` WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteIcd entity) {
        // Only the code is bound, so a delete matches by code alone and ignores the entity's other
        // fields.
        statement.bindString(1, entity.getCode());
      }
    };
    this.__updateAdapterOfFavoriteIcd = new EntityDeletionOrUpdateAdapter<FavoriteIcd>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // resolving it, and the WHERE clause picks the row by code.
        return "UPDATE OR ABORT `favorite_icd` SET `code` = ?,`name` = ?,`latinName` = ?,`revisionNumber` = ?,`timestamp` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteIcd entity) {
        statement.bindString(1, entity.getCode());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLatinName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLatinName());
        }
        if (entity.getRevisionNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRevisionNumber());
        }
        statement.bindLong(5, entity.getTimestamp());
        // Parameter 6 takes the same code as parameter 1, so this update rewrites the other
        // columns but cannot move a row to a new code.
        statement.bindString(6, entity.getCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every favorite row is removed.
        return "DELETE FROM favorite_icd";
      }
    };
  }

  @Override
  public Object insert(final FavoriteIcd[] favoriteIcds,
      final Continuation<? super Unit> $completion) {
    // The whole array is inserted in one transaction, so if any row throws, none of the batch is
    // kept.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        FavoriteIcdDao_Impl.this.__insertionAdapterOfFavoriteIcd.insert(favoriteIcds);
        // Marked successful only after every insert returns; if an exception skips this line,
        // endTransaction rolls the batch back.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAndReturn(final FavoriteIcd favoriteIcd,
      final Continuation<? super FavoriteIcd> $completion) {
    // withTransaction runs the interface's default insertAndReturn body as one transaction, so all
    // its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> FavoriteIcdDao.DefaultImpls.insertAndReturn(FavoriteIcdDao_Impl.this, favoriteIcd, __cont),
        $completion);
  }

  @Override
  public Object delete(final FavoriteIcd[] favoriteIcds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Runs the delete once per entity; a code with no stored row simply affects zero rows and
        // raises no error.
        FavoriteIcdDao_Impl.this.__deletionAdapterOfFavoriteIcd.handleMultiple(favoriteIcds);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final FavoriteIcd[] favoriteIcds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each entity updates the row whose code matches; entities with no stored row are skipped
        // without error.
        FavoriteIcdDao_Impl.this.__updateAdapterOfFavoriteIcd.handleMultiple(favoriteIcds);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // goes back to the shared slot even when execute or the transaction throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object deleteByCode(final String[] icdCodes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The IN list needs one placeholder per code, so the SQL is built and compiled fresh on each
      // call; for three codes it becomes IN (?,?,?) with the codes bound to indexes 1, 2 and 3.
      final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM favorite_icd WHERE code IN (");
      final int _inputSize = icdCodes.length;
      StringUtil.appendPlaceholders(_sb, _inputSize);
      _sb.append(")");
      final String _sql = _sb.toString();
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      // SQLite bind indexes start at 1, not 0.
      int _argIndex = 1;
      for (String _item : icdCodes) {
        _stmt.bindString(_argIndex, _item);
        _argIndex++;
      }
      // The statement is compiled and bound before the transaction opens; only execute runs inside
      // it.
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<FavoriteIcd>> $completion) {
    // Passes the call to the interface's default getAll body with this DAO as the receiver.
    return FavoriteIcdDao.DefaultImpls.getAll(this, $completion);
  }

  @Override
  public Object getByCode(final String code, final Continuation<? super FavoriteIcd> $completion) {
    final String _sql = "SELECT * FROM favorite_icd WHERE code = ?";
    // Takes a query object sized for one argument from Room's pool; the finally block after the
    // read gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Columns are looked up by name rather than position, and a missing column throws instead
        // of returning -1.
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
        final int _cursorIndexOfRevisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "revisionNumber");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final FavoriteIcd _result;
        // Only the first row is read; when no row has the code, the method returns null instead of
        // throwing.
        if (_cursor.moveToFirst()) {
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLatinName;
          if (_cursor.isNull(_cursorIndexOfLatinName)) {
            _tmpLatinName = null;
          } else {
            _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
          }
          final String _tmpRevisionNumber;
          if (_cursor.isNull(_cursorIndexOfRevisionNumber)) {
            _tmpRevisionNumber = null;
          } else {
            _tmpRevisionNumber = _cursor.getString(_cursorIndexOfRevisionNumber);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _result = new FavoriteIcd(_tmpCode,_tmpName,_tmpLatinName,_tmpRevisionNumber,_tmpTimestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed before the query goes back to the pool, and both happen even when
        // mapping a row throws.
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Flow getAllAsFlow() {
    final String _sql = "SELECT * FROM favorite_icd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the favorite_icd table and re-runs call on each change, and each re-run reuses
    // the same bound query, which is why it is not released after a read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_icd"}, new Callable<List<FavoriteIcd>>() {
      @Override
      @NonNull
      public List<FavoriteIcd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
          final int _cursorIndexOfRevisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "revisionNumber");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count up front so the list does not grow while rows are added.
          final List<FavoriteIcd> _result = new ArrayList<FavoriteIcd>(_cursor.getCount());
          // An empty table skips the loop and emits an empty list, not null.
          while (_cursor.moveToNext()) {
            final FavoriteIcd _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLatinName;
            if (_cursor.isNull(_cursorIndexOfLatinName)) {
              _tmpLatinName = null;
            } else {
              _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
            }
            final String _tmpRevisionNumber;
            if (_cursor.isNull(_cursorIndexOfRevisionNumber)) {
              _tmpRevisionNumber = null;
            } else {
              _tmpRevisionNumber = _cursor.getString(_cursorIndexOfRevisionNumber);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new FavoriteIcd(_tmpCode,_tmpName,_tmpLatinName,_tmpRevisionNumber,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must outlive this emission.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is released only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used, since every column maps to a String or a long.
    return Collections.emptyList();
  }
}
