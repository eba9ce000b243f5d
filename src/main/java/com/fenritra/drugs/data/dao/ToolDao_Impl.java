/*
 * Caches tools and their JSON specs locally in two Room tables, tools and tool_json_specs. Each
 * tool is written as three columns: its id, its drug list as JSON, and the whole Tool serialized
 * by Gson. Reads rebuild Tool objects only from that last column, so the first two columns serve
 * only as lookup key and filter. Synchronous methods run on the caller's thread, and each write
 * runs in its own transaction. getAllTools is the only suspending read and runs through
 * CoroutinesRoom.
 */
package com.fenritra.drugs.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenritra.drugs.network.entity.Tool;
import com.fenritra.drugs.network.entity.ToolJsonSpec;
import com.google.gson.Gson;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolDao_Impl implements ToolDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tool> __insertionAdapterOfTool;

  // One Gson-backed converter is shared by the tool insertion adapter and every read, so writes
  // and reads use the same JSON mapping.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<ToolJsonSpec> __insertionAdapterOfToolJsonSpec;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTools;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllToolJsonSpecs;

  public ToolDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTool = new EntityInsertionAdapter<Tool>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key conflict, INSERT OR IGNORE keeps the stored row and drops the new values, so
        // re-inserting a tool does not refresh it. The spec table below replaces instead.
        return "INSERT OR IGNORE INTO `tools` (`tool_name`,`tool_availability`,`tool`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Tool entity) {
        // Rows are keyed by getId() in the tool_name column, which getTool and getToolsForDrug
        // query. Column 3 holds the serialized entity, which is what every read deserializes.
        statement.bindString(1, entity.getId());
        final String _tmp = __converters.drugsToJson(entity.getDrugs());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __converters.toolToJson(entity);
        statement.bindString(3, _tmp_1);
      }
    };
    this.__insertionAdapterOfToolJsonSpec = new EntityInsertionAdapter<ToolJsonSpec>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a conflicting row, so the most recently inserted spec for a
        // tool_name wins.
        return "INSERT OR REPLACE INTO `tool_json_specs` (`tool_name`,`json_spec`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolJsonSpec entity) {
        statement.bindString(1, entity.getToolName());
        statement.bindString(2, entity.getJsonSpec());
      }
    };
    this.__preparedStmtOfDeleteAllTools = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tools";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllToolJsonSpecs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tool_json_specs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tool... tools) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs go in one transaction. If any bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An
      // empty array commits nothing.
      __insertionAdapterOfTool.insert(tools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ToolJsonSpec... specs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the tool insert, but conflicts replace existing rows.
      __insertionAdapterOfToolJsonSpec.insert(specs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTools() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. The outer finally releases it even when the
    // transaction throws, so the next call can reacquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTools.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTools.release(_stmt);
    }
  }

  @Override
  public void deleteAllToolJsonSpecs() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as deleteAllTools, applied to the spec table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllToolJsonSpecs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllToolJsonSpecs.release(_stmt);
    }
  }

  @Override
  @Nullable
  public String getToolJsonSpecs(final String name) {
    final String _sql = "SELECT json_spec FROM tool_json_specs WHERE tool_name = ?";
    // Pooled query with one bind slot; it is released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No matching row and a NULL json_spec both yield null, so callers cannot tell them apart.
      // If several rows match, only the first is read.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public Tool getTool(final String name) {
    final String _sql = "SELECT * FROM tools WHERE tool_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the tool column is read, and the whole Tool is rebuilt from its JSON. If the column
      // is absent, the lookup throws IllegalArgumentException.
      final int _cursorIndexOfTool = CursorUtil.getColumnIndexOrThrow(_cursor, "tool");
      final Tool _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTool);
        _result = __converters.toolFromJson(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tool> getToolsForDrug(final String drugId) {
    // The drug id is bound as the entire LIKE pattern, so any % or _ in it act as wildcards, and
    // ASCII letters match case-insensitively. Rows whose availability compares equal to 0 are
    // returned as well.
    final String _sql = "SELECT * FROM tools WHERE tool_availability LIKE ? OR tool_availability = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, drugId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTool = CursorUtil.getColumnIndexOrThrow(_cursor, "tool");
      // The list is presized to the row count. An empty result gives an empty list, not null.
      final List<Tool> _result = new ArrayList<Tool>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tool _item;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTool);
        _item = __converters.toolFromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllTools(final Continuation<? super List<Tool>> $completion) {
    final String _sql = "SELECT * FROM tools";
    // Takes no arguments; the statement is released inside the callable, after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The caller suspends while Room runs the callable outside any transaction. The cancellation
    // signal lets cancelling the coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Tool>>() {
      @Override
      @NonNull
      public List<Tool> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTool = CursorUtil.getColumnIndexOrThrow(_cursor, "tool");
          final List<Tool> _result = new ArrayList<Tool>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tool _item;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTool);
            _item = __converters.toolFromJson(_tmp);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No external type-converter classes are required, because every conversion goes through the
    // nested Converters.
    return Collections.emptyList();
  }

  /** A tool is stored as its JSON, as the backend sends it; the drugs it is available for as a JSON list. */
  private static final class Converters {
    private final Gson gson = new Gson();

    /**
     * Produces the JSON array string stored in tool_availability, which is the value
     * getToolsForDrug matches against.
     */
    String drugsToJson(final List<String> drugs) {
      return gson.toJson(drugs);
    }

    String toolToJson(final Tool tool) {
      return gson.toJson(tool);
    }

    /**
     * Gson returns null for null input, so a NULL tool column reads back as a null Tool.
     */
    Tool toolFromJson(final String json) {
      return gson.fromJson(json, Tool.class);
    }
  }
}
