/*
 * Room's implementation of CmeDao over the cmes table, where the id and cme_name columns are
 * copied from each Cme's course and the course and status are kept as Gson JSON. Every write call
 * runs inside one database transaction, so a batch applies fully or not at all. Reads rebuild each
 * Cme from the course and status columns alone. The LiveData queries rerun whenever Room's
 * invalidation tracker sees the cmes table change, while the blocking ones run once on the
 * caller's thread.
 */
package com.fenritra.drugs.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenritra.drugs.network.entity.Cme;
import com.fenritra.drugs.network.entity.Course;
import com.fenritra.drugs.network.entity.Status;
import com.google.gson.Gson;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CmeDao_Impl implements CmeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cme> __insertionAdapterOfCme;

  // One converter per DAO; its Gson turns Course and Status into and from the JSON text columns
  // used by every bind and read below.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Cme> __deletionAdapterOfCme;

  private final EntityDeletionOrUpdateAdapter<Cme> __updateAdapterOfCme;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CmeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // REPLACE means inserting a course whose id is already stored overwrites that row's name, JSON
    // and status instead of failing.
    this.__insertionAdapterOfCme = new EntityInsertionAdapter<Cme>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cmes` (`id`,`cme_name`,`course`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Cme entity) {
        // The row key and cme_name come from the course itself, so a Cme has no id of its own;
        // course id and name are bound without a null check and must be present.
        statement.bindString(1, entity.getCourse().getId());
        statement.bindString(2, entity.getCourse().getName());
        final String _tmp = __converters.courseToJson(entity.getCourse());
        statement.bindString(3, _tmp);
        // Status is optional: a null status is stored as SQL NULL, which statusFromJson turns back
        // into null on read.
        final String _tmp_1 = __converters.statusToJson(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    // Deletion matches on the course id alone; the other fields of the passed Cme are ignored.
    this.__deletionAdapterOfCme = new EntityDeletionOrUpdateAdapter<Cme>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `cmes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Cme entity) {
        statement.bindString(1, entity.getCourse().getId());
      }
    };
    // Rewrites the row whose id is the course id; with no such row nothing changes, and a
    // constraint conflict aborts the statement.
    this.__updateAdapterOfCme = new EntityDeletionOrUpdateAdapter<Cme>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `cmes` SET `id` = ?,`cme_name` = ?,`course` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Cme entity) {
        statement.bindString(1, entity.getCourse().getId());
        statement.bindString(2, entity.getCourse().getName());
        final String _tmp = __converters.courseToJson(entity.getCourse());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __converters.statusToJson(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // The fifth parameter is the WHERE id, the same course id as the first, so an update never
        // moves a row to another id.
        statement.bindString(5, entity.getCourse().getId());
      }
    };
    // One compiled DELETE shared across calls; deleteAll takes it with acquire and hands it back
    // with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cmes";
        return _query;
      }
    };
  }

  // The varargs and list forms behave alike: all items go in under one transaction, so a failure
  // midway rolls back the earlier ones of the same batch.
  @Override
  public void insert(final Cme... cme) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction, where it would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCme.insert(cme);
      // Marking success is what makes endTransaction commit; an exception skips this line and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Cme> cme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCme.insert(cme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Cme cme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCme.handle(cme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each Cme in the list is updated by its own course id within a single transaction.
  @Override
  public void update(final List<Cme> cme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCme.handleMultiple(cme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each passed Cme by course id; ones not stored are skipped without error.
  @Override
  public void delete(final Cme... cme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCme.handleMultiple(cme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Cme> cme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCme.handleMultiple(cme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally hands the shared statement back even if the transaction throws, so a later
    // deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The LiveData runs this query when observed and again whenever the cmes table is written; the
  // false argument runs each query outside a transaction.
  @Override
  public LiveData<List<Cme>> getAllCmeLiveData() {
    final String _sql = "SELECT * FROM cmes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cmes"}, false, new Callable<List<Cme>>() {
      @Override
      @Nullable
      public List<Cme> call() throws Exception {
        // Runs on Room's background executor for each rerun; the cursor is closed every time,
        // while the statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only course and status are read: id and cme_name serve lookups and filtering, and the
          // Cme gets them back through its course.
          final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<Cme> _result = new ArrayList<Cme>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Cme _item;
            final Course _tmpCourse;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCourse);
            _tmpCourse = __converters.courseFromJson(_tmp);
            final Status _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.statusFromJson(_tmp_1);
            _item = new Cme(_tmpCourse,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because the
      // LiveData may rerun it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // query is bound as given into LIKE, so the caller supplies wildcards: "%para%" matches any name
  // containing para, while "para" alone matches only that whole name, with ASCII case ignored by
  // SQLite's LIKE.
  @Override
  public LiveData<List<Cme>> getFilteredCmeLiveData(final String query) {
    final String _sql = "SELECT * FROM cmes WHERE cme_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, query);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cmes"}, false, new Callable<List<Cme>>() {
      @Override
      @Nullable
      public List<Cme> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Cme> _result = new ArrayList<Cme>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Cme _item;
            final Course _tmpCourse;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCourse);
            _tmpCourse = __converters.courseFromJson(_tmp);
            final Status _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.statusFromJson(_tmp_1);
            _item = new Cme(_tmpCourse,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every Cme in no set order; the cursor and statement are both released in
  // finally, since nothing reruns this query.
  @Override
  public List<Cme> getAllCme() {
    final String _sql = "SELECT * FROM cmes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<Cme> _result = new ArrayList<Cme>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cme _item;
        final Course _tmpCourse;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCourse);
        _tmpCourse = __converters.courseFromJson(_tmp);
        final Status _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.statusFromJson(_tmp_1);
        _item = new Cme(_tmpCourse,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cme findByName(final String name) {
    // Exact match on cme_name, case-sensitive under SQLite's default collation; when several rows
    // share a name, LIMIT 1 keeps whichever SQLite returns first.
    final String _sql = "SELECT * FROM cmes WHERE cme_name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Cme _result;
      // No matching row gives null, which callers must handle.
      if (_cursor.moveToFirst()) {
        final Course _tmpCourse;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCourse);
        _tmpCourse = __converters.courseFromJson(_tmp);
        final Status _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.statusFromJson(_tmp_1);
        _result = new Cme(_tmpCourse,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No outside type converters are needed, since the JSON conversion is done by the nested
  // Converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** The course and its status are stored as their JSON, as the backend sends them. */
  private static final class Converters {
    /**
     * Gson is thread-safe, so the LiveData reruns on background threads and blocking callers can
     * share this instance.
     */
    private final Gson gson = new Gson();

    String courseToJson(final Course course) {
      return gson.toJson(course);
    }

    Course courseFromJson(final String json) {
      return gson.fromJson(json, Course.class);
    }

    String statusToJson(final Status status) {
      // A null status maps to SQL NULL and back, matching the null checks in the binds and reads
      // above.
      return status == null ? null : gson.toJson(status);
    }

    Status statusFromJson(final String json) {
      return json == null ? null : gson.fromJson(json, Status.class);
    }
  }
}
