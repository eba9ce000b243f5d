package com.fenritra.drugs.data.dao;

import G2.v_2;

import L4.b_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bumptech.glide.c_2;
import com.fenritra.drugs.network.entity.FavoriteToolTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import l6.u0_2;

import lb.h_2;

import r2.g_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteToolDao_Impl implements FavoriteToolDao {
  private final RoomDatabase __db;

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
        return "INSERT OR REPLACE INTO `favorite_tool` (`name`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final g_2 statement,
          @NonNull final FavoriteToolTable entity) {
        statement.m(1, entity.getId());
        statement.C(2, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfFavoriteToolTable = new EntityDeletionOrUpdateAdapter<FavoriteToolTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorite_tool` WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final g_2 statement,
          @NonNull final FavoriteToolTable entity) {
        statement.m(1, entity.getId());
      }
    };
    this.__updateAdapterOfFavoriteToolTable = new EntityDeletionOrUpdateAdapter<FavoriteToolTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `favorite_tool` SET `name` = ?,`timestamp` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final g_2 statement,
          @NonNull final FavoriteToolTable entity) {
        statement.m(1, entity.getId());
        statement.C(2, entity.getTimestamp());
        statement.m(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_tool";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteToolTable... tools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteToolTable.insert(tools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAndReturn(final FavoriteToolTable favoriteToolTable,
      final Continuation<? super FavoriteToolTable> $completion) {
    return u0_2.p(__db, (__cont) -> FavoriteToolDao.DefaultImpls.insertAndReturn(FavoriteToolDao_Impl.this, favoriteToolTable, __cont), $completion);
  }

  @Override
  public Object delete(final FavoriteToolTable[] tools,
      final Continuation<? super Unit> $completion) {
    return c_2.j(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
    return c_2.j(__db, new Callable<Unit>() {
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
    return c_2.j(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final g_2 _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.r();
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
    return c_2.j(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = T3.c_2.r("DELETE FROM favorite_tool WHERE name IN (");
        final int _inputSize = toolIds.length;
        M4.c_2.J(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final g_2 _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : toolIds) {
          _stmt.m(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.r();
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
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite_tool WHERE name = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, toolId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c_2.i(__db, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = b_2.R(__db, _statement, false);
        try {
          final Boolean _result;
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
          _statement.b();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String toolId,
      final Continuation<? super FavoriteToolTable> $completion) {
    final String _sql = "SELECT * FROM favorite_tool WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, toolId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c_2.i(__db, _cancellationSignal, new Callable<FavoriteToolTable>() {
      @Override
      public FavoriteToolTable call() throws Exception {
        final Cursor _cursor = b_2.R(__db, _statement, false);
        try {
          final int _cursorIndexOfId = v_2.l(_cursor, "name");
          final int _cursorIndexOfTimestamp = v_2.l(_cursor, "timestamp");
          final FavoriteToolTable _result;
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
          _statement.b();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM favorite_tool";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c_2.i(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = b_2.R(__db, _statement, false);
        try {
          final Integer _result;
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
          _statement.b();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<FavoriteToolTable>> $completion) {
    return FavoriteToolDao.DefaultImpls.getAll(FavoriteToolDao_Impl.this, $completion);
  }

  @Override
  public h_2 getAllAsFlow() {
    final String _sql = "SELECT * FROM favorite_tool";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    return c_2.e(__db, new String[] {"favorite_tool"}, new Callable<List<FavoriteToolTable>>() {
      @Override
      @NonNull
      public List<FavoriteToolTable> call() throws Exception {
        final Cursor _cursor = b_2.R(__db, _statement, false);
        try {
          final int _cursorIndexOfId = v_2.l(_cursor, "name");
          final int _cursorIndexOfTimestamp = v_2.l(_cursor, "timestamp");
          final List<FavoriteToolTable> _result = new ArrayList<FavoriteToolTable>(_cursor.getCount());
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
        _statement.b();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
