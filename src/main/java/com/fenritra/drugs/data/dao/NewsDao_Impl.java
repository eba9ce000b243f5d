/*
 * Room's implementation of NewsDao over the news table, where each NewsItem is flattened into one
 * row: its NewsView fields become the view_* columns and its NewsBehaviour fields the behaviour_*
 * columns. Every write call binds all columns from the item and runs in one transaction. Reads
 * rebuild the view and, when any behaviour column holds a value, the behaviour. Sponsored and
 * ordinary items share the table and are told apart only by the isSponsored column, holding 0 or
 * 1; each kind has a LiveData query that reruns when the table changes and a blocking counterpart.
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
import com.fenritra.drugs.network.entity.NewsBehaviour;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.network.entity.NewsView;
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
public final class NewsDao_Impl implements NewsDao {
  private final RoomDatabase __db;

  // Inserts use REPLACE, so an item whose id is already stored overwrites that row instead of
  // raising a conflict.
  private final EntityInsertionAdapter<NewsItem> __insertionAdapterOfNewsItem;

  // Deletes by id alone.
  private final EntityDeletionOrUpdateAdapter<NewsItem> __deletionAdapterOfNewsItem;

  // Rewrites every column of the row with the item's id.
  private final EntityDeletionOrUpdateAdapter<NewsItem> __updateAdapterOfNewsItem;

  // One compiled statement that empties the whole table, handed out and taken back in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsItem = new EntityInsertionAdapter<NewsItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `news` (`id`,`isSponsored`,`view_title`,`view_subtitle`,`view_categoryTitle`,`view_categoryIcon`,`view_categoryBackground`,`behaviour_action`,`behaviour_url`,`behaviour_content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsItem entity) {
        // The id is widened to a long for binding and read back with getInt, so stored ids stay in
        // int range.
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so isSponsored is stored as 1 or 0; the sponsored and
        // ordinary queries select on exactly these values.
        final int _tmp = entity.isSponsored() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final NewsView _tmpView = entity.getView();
        // The view and its title are used without a null check, so every item needs both; the four
        // view fields after the title may be null and become SQL NULL.
        statement.bindString(3, _tmpView.getTitle());
        if (_tmpView.getSubtitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpView.getSubtitle());
        }
        if (_tmpView.getCategoryTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpView.getCategoryTitle());
        }
        if (_tmpView.getCategoryIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpView.getCategoryIcon());
        }
        if (_tmpView.getCategoryBackground() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpView.getCategoryBackground());
        }
        // Behaviour is optional as a whole: a null behaviour and a behaviour whose three fields
        // are all null both store three NULLs.
        final NewsBehaviour _tmpBehaviour = entity.getBehaviour();
        if (_tmpBehaviour != null) {
          if (_tmpBehaviour.getAction() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpBehaviour.getAction());
          }
          if (_tmpBehaviour.getUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpBehaviour.getUrl());
          }
          if (_tmpBehaviour.getContent() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpBehaviour.getContent());
          }
        } else {
          // Explicit NULLs matter because the compiled statement is reused for each item of a
          // batch, and a binding left from the previous item would otherwise be written into this
          // row.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    // Deletion matches on id alone; the item's other fields are ignored, and items not stored are
    // skipped without error.
    this.__deletionAdapterOfNewsItem = new EntityDeletionOrUpdateAdapter<NewsItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `news` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // With OR ABORT, a constraint failure cancels this statement, and the exception ends the
    // surrounding transaction without a commit.
    this.__updateAdapterOfNewsItem = new EntityDeletionOrUpdateAdapter<NewsItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `news` SET `id` = ?,`isSponsored` = ?,`view_title` = ?,`view_subtitle` = ?,`view_categoryTitle` = ?,`view_categoryIcon` = ?,`view_categoryBackground` = ?,`behaviour_action` = ?,`behaviour_url` = ?,`behaviour_content` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsItem entity) {
        // Binding runs in the same column order as the insert, with the WHERE id added as
        // parameter 11 at the end.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isSponsored() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final NewsView _tmpView = entity.getView();
        statement.bindString(3, _tmpView.getTitle());
        if (_tmpView.getSubtitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpView.getSubtitle());
        }
        if (_tmpView.getCategoryTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpView.getCategoryTitle());
        }
        if (_tmpView.getCategoryIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpView.getCategoryIcon());
        }
        if (_tmpView.getCategoryBackground() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpView.getCategoryBackground());
        }
        final NewsBehaviour _tmpBehaviour = entity.getBehaviour();
        if (_tmpBehaviour != null) {
          if (_tmpBehaviour.getAction() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpBehaviour.getAction());
          }
          if (_tmpBehaviour.getUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpBehaviour.getUrl());
          }
          if (_tmpBehaviour.getContent() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpBehaviour.getContent());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // Parameter 11 is the WHERE id, the same value as parameter 1, so an update never changes
        // a row's id.
        statement.bindLong(11, entity.getId());
      }
    };
    // Shared, so repeated deleteAll calls skip compiling the statement again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
  }

  // All items go in under one transaction: if one bind throws, e.g. on a null title, none of the
  // batch is kept.
  @Override
  public void insert(final NewsItem... news) {
    // Rejects calls from a coroutine context inherited from a suspending transaction, which would
    // run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsItem.insert(news);
      // Only reached when every insert succeeded; without it, endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form; an empty list opens and commits a transaction that writes nothing.
  @Override
  public void insert(final List<NewsItem> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsItem.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each item is updated by its own id; an item with no stored row changes nothing and raises no
  // error.
  @Override
  public void update(final NewsItem... news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsItem.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list form follows the same single-transaction rule as the varargs update.
  @Override
  public void update(final List<NewsItem> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsItem.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows with the passed items' ids, all in one transaction.
  @Override
  public void delete(final NewsItem... news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewsItem.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list form of delete, with the same id-only matching and single transaction.
  @Override
  public void delete(final List<NewsItem> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewsItem.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and handed back in the outer finally, so it returns to
    // the pool even when the delete throws.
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

  // Ordinary items as LiveData, rerun whenever anything in the news table changes, including
  // writes to sponsored rows.
  @Override
  public LiveData<List<NewsItem>> getNewsLiveData() {
    // Matches only rows stored with isSponsored 0 by the binds above.
    final String _sql = "SELECT * FROM news WHERE isSponsored=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"news"}, false, new Callable<List<NewsItem>>() {
      @Override
      @Nullable
      public List<NewsItem> call() throws Exception {
        // Each rerun opens a fresh cursor and closes it in finally; the statement is kept for
        // later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if a column is missing,
          // rather than reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_subtitle");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryTitle");
          final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryIcon");
          final int _cursorIndexOfCategoryBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryBackground");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_action");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_url");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_content");
          // Sized to the row count; no matching rows give an empty list, not null.
          final List<NewsItem> _result = new ArrayList<NewsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsSponsored;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSponsored);
            // Any non-zero stored value reads as sponsored.
            _tmpIsSponsored = _tmp != 0;
            final NewsView _tmpView;
            final String _tmpTitle;
            // The title is read without a null check, mirroring the bind that always writes one.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            // Each nullable view column maps NULL to a null field.
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpCategoryIcon;
            if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
              _tmpCategoryIcon = null;
            } else {
              _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            }
            final String _tmpCategoryBackground;
            if (_cursor.isNull(_cursorIndexOfCategoryBackground)) {
              _tmpCategoryBackground = null;
            } else {
              _tmpCategoryBackground = _cursor.getString(_cursorIndexOfCategoryBackground);
            }
            // The view is always built, even when every optional field is null.
            _tmpView = new NewsView(_tmpTitle,_tmpSubtitle,_tmpCategoryTitle,_tmpCategoryIcon,_tmpCategoryBackground);
            final NewsBehaviour _tmpBehaviour;
            // A behaviour is built only if at least one of its three columns holds a value: action
            // NULL, url set and content NULL give a behaviour with just the url, while three NULLs
            // give no behaviour.
            if (!(_cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfContent))) {
              final String _tmpAction;
              if (_cursor.isNull(_cursorIndexOfAction)) {
                _tmpAction = null;
              } else {
                _tmpAction = _cursor.getString(_cursorIndexOfAction);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpBehaviour = new NewsBehaviour(_tmpAction,_tmpUrl,_tmpContent);
            } else {
              _tmpBehaviour = null;
            }
            // The item is rebuilt from the read id and flag plus the view and the possibly null
            // behaviour.
            _item = new NewsItem(_tmpId,_tmpIsSponsored,_tmpView,_tmpBehaviour);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement is released only when the callable is garbage collected, since the
      // LiveData may rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getNewsLiveData with the same filter and row mapping, run once on the
  // caller's thread.
  @Override
  public List<NewsItem> getNews() {
    final String _sql = "SELECT * FROM news WHERE isSponsored=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the query uncancellable, with no cancellation signal passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_subtitle");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryTitle");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryIcon");
      final int _cursorIndexOfCategoryBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryBackground");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_action");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_content");
      // An empty list comes back when no ordinary items are stored.
      final List<NewsItem> _result = new ArrayList<NewsItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsSponsored;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSponsored);
        _tmpIsSponsored = _tmp != 0;
        final NewsView _tmpView;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        final String _tmpCategoryBackground;
        if (_cursor.isNull(_cursorIndexOfCategoryBackground)) {
          _tmpCategoryBackground = null;
        } else {
          _tmpCategoryBackground = _cursor.getString(_cursorIndexOfCategoryBackground);
        }
        _tmpView = new NewsView(_tmpTitle,_tmpSubtitle,_tmpCategoryTitle,_tmpCategoryIcon,_tmpCategoryBackground);
        final NewsBehaviour _tmpBehaviour;
        // A stored behaviour whose three fields were all null comes back as null here, so such an
        // object does not survive a round trip.
        if (!(_cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfContent))) {
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          _tmpBehaviour = new NewsBehaviour(_tmpAction,_tmpUrl,_tmpContent);
        } else {
          _tmpBehaviour = null;
        }
        _item = new NewsItem(_tmpId,_tmpIsSponsored,_tmpView,_tmpBehaviour);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cursor and statement are released here, as nothing reruns this one-off query.
      _cursor.close();
      _statement.release();
    }
  }

  // Sponsored items as LiveData; like the ordinary query it watches the whole news table, so a
  // change to either kind reruns it.
  @Override
  public LiveData<List<NewsItem>> getSponsoredNewsLiveData() {
    // Matches only rows stored with isSponsored exactly 1, which is the only non-zero value the
    // binds write.
    final String _sql = "SELECT * FROM news WHERE isSponsored=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The single table name passed to the tracker decides which writes trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"news"}, false, new Callable<List<NewsItem>>() {
      @Override
      @Nullable
      public List<NewsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_subtitle");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryTitle");
          final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryIcon");
          final int _cursorIndexOfCategoryBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryBackground");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_action");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_url");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_content");
          // Gives an empty list, never null, when no sponsored items are stored.
          final List<NewsItem> _result = new ArrayList<NewsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsSponsored;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSponsored);
            _tmpIsSponsored = _tmp != 0;
            final NewsView _tmpView;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpCategoryIcon;
            if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
              _tmpCategoryIcon = null;
            } else {
              _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            }
            final String _tmpCategoryBackground;
            if (_cursor.isNull(_cursorIndexOfCategoryBackground)) {
              _tmpCategoryBackground = null;
            } else {
              _tmpCategoryBackground = _cursor.getString(_cursorIndexOfCategoryBackground);
            }
            _tmpView = new NewsView(_tmpTitle,_tmpSubtitle,_tmpCategoryTitle,_tmpCategoryIcon,_tmpCategoryBackground);
            final NewsBehaviour _tmpBehaviour;
            // As in the ordinary reads, three NULL behaviour columns give a null behaviour and any
            // single value gives a behaviour object.
            if (!(_cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfContent))) {
              final String _tmpAction;
              if (_cursor.isNull(_cursorIndexOfAction)) {
                _tmpAction = null;
              } else {
                _tmpAction = _cursor.getString(_cursorIndexOfAction);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpBehaviour = new NewsBehaviour(_tmpAction,_tmpUrl,_tmpContent);
            } else {
              _tmpBehaviour = null;
            }
            _item = new NewsItem(_tmpId,_tmpIsSponsored,_tmpView,_tmpBehaviour);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Room's query statement is released when the callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getSponsoredNewsLiveData, reading sponsored rows once on the caller's
  // thread.
  @Override
  public List<NewsItem> getSponsoredNews() {
    final String _sql = "SELECT * FROM news WHERE isSponsored=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects calls from a coroutine context inherited from a suspending transaction, like the
    // other blocking methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_subtitle");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryTitle");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryIcon");
      final int _cursorIndexOfCategoryBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "view_categoryBackground");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_action");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviour_content");
      // Sized to the sponsored row count; an empty result is an empty list.
      final List<NewsItem> _result = new ArrayList<NewsItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsSponsored;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSponsored);
        _tmpIsSponsored = _tmp != 0;
        final NewsView _tmpView;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        final String _tmpCategoryBackground;
        if (_cursor.isNull(_cursorIndexOfCategoryBackground)) {
          _tmpCategoryBackground = null;
        } else {
          _tmpCategoryBackground = _cursor.getString(_cursorIndexOfCategoryBackground);
        }
        _tmpView = new NewsView(_tmpTitle,_tmpSubtitle,_tmpCategoryTitle,_tmpCategoryIcon,_tmpCategoryBackground);
        final NewsBehaviour _tmpBehaviour;
        // Rebuilds the optional behaviour only when at least one of its columns holds a value.
        if (!(_cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfContent))) {
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          _tmpBehaviour = new NewsBehaviour(_tmpAction,_tmpUrl,_tmpContent);
        } else {
          _tmpBehaviour = null;
        }
        _item = new NewsItem(_tmpId,_tmpIsSponsored,_tmpView,_tmpBehaviour);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released together with the cursor, since this query runs only once.
      _statement.release();
    }
  }

  // The embedded view and behaviour are mapped column by column here, so no type converters are
  // required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
