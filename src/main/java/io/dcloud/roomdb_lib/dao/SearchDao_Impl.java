/*
 * Implements SearchDao over a RoomDatabase, mapping SearchHistoryTable objects to the
 * search_history_tab table with columns uuid, title and type. The constructor binds insertion,
 * deletion and update adapters and three shared delete statements to the same database. Each write
 * method runs one of these inside a transaction. Each read method builds a pooled query and copies
 * the cursor column by column into new SearchHistoryTable objects. Every public method first
 * asserts it is not inside a suspending transaction, and writes commit only if nothing throws
 * before setTransactionSuccessful.
 */
package io.dcloud.roomdb_lib.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dcloud.roomdb_lib.table.SearchHistoryTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // The database every adapter and statement is bound to; it also supplies the transactions each
  // write runs in.
  private final RoomDatabase __db;

  // Used by insert and insertAll; binds uuid, title and type in that order, with a null title
  // stored as SQL NULL.
  private final EntityInsertionAdapter<SearchHistoryTable> __insertionAdapterOfSearchHistoryTable;

  // Used only by sinsert; its SQL and binding match the adapter above.
  private final EntityInsertionAdapter<SearchHistoryTable> __insertionAdapterOfSearchHistoryTable_1;

  // Deletes by uuid alone, so the title and type of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryTable> __deletionAdapterOfSearchHistoryTable;

  // Updates the row whose uuid matches the object's uuid; uuid is bound both as the new value and
  // as the key.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryTable> __updateAdapterOfSearchHistoryTable;

  // Reusable compiled statements: acquire hands one out and release returns it, so each method
  // that acquires one releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes every row of one type, with the type bound at run time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Deletes rows that match both type and title.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryTable = new EntityInsertionAdapter<SearchHistoryTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uuid of 0 into NULL, so an object whose uuid was never set is not written
        // with id 0: uuid 0 binds NULL, while uuid 5 binds 5.
        return "INSERT OR REPLACE INTO `search_history_tab` (`uuid`,`title`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryTable value) {
        // Parameter indexes are 1-based and follow the column order in the SQL.
        stmt.bindLong(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getType());
      }
    };
    this.__insertionAdapterOfSearchHistoryTable_1 = new EntityInsertionAdapter<SearchHistoryTable>(__db) {
      @Override
      public String createQuery() {
        // REPLACE, as sinsert declares: a row with the same nonzero uuid is overwritten.
        return "INSERT OR REPLACE INTO `search_history_tab` (`uuid`,`title`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryTable value) {
        stmt.bindLong(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getType());
      }
    };
    this.__deletionAdapterOfSearchHistoryTable = new EntityDeletionOrUpdateAdapter<SearchHistoryTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history_tab` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryTable value) {
        stmt.bindLong(1, value.getUuid());
      }
    };
    this.__updateAdapterOfSearchHistoryTable = new EntityDeletionOrUpdateAdapter<SearchHistoryTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the caller's transaction then ends
        // unmarked and rolls back. A uuid that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `search_history_tab` SET `uuid` = ?,`title` = ?,`type` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryTable value) {
        stmt.bindLong(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getType());
        // The fourth parameter is the WHERE key, so this update never moves a row to a different
        // uuid.
        stmt.bindLong(4, value.getUuid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_tab";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_tab where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_tab where type = ? and title = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<SearchHistoryTable> list) {
    // Every element is written with the same statement inside one transaction, so a failure on any
    // element rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryTable.insert(list);
      // Reached only if no insert threw; endTransaction in finally commits when this flag is set
      // and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(SearchHistoryTable itemTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryTable.insert(itemTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as insert, but through the second insertion adapter.
  @Override
  public void sinsert(SearchHistoryTable itemTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryTable_1.insert(itemTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchHistoryTable searchHistoryTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is dropped; an object whose uuid is in no row
      // deletes nothing.
      __deletionAdapterOfSearchHistoryTable.handle(searchHistoryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(List<SearchHistoryTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every listed uuid is removed or none is.
      __deletionAdapterOfSearchHistoryTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchHistoryTable itemTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistoryTable.handle(itemTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    // Binding touches only the statement, not the database, so it can happen before the
    // transaction begins.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public void deleteData(int type, String searchTxt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null searchTxt binds NULL, and title = NULL is never true in SQL, so no row is deleted in
    // that case.
    if (searchTxt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchTxt);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public SearchHistoryTable getSearch(int type, String str) {
    // Placeholder order is title then type, the reverse of the method's parameters, so str binds
    // index 1 and type binds index 2.
    final String _sql = "select * from search_history_tab where title=? and type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in deleteData, a null str matches no row, so the method returns null.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // rather than reading the wrong one.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final SearchHistoryTable _result;
      // Only the first matching row is read; with no match the result is null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new SearchHistoryTable();
        _result.setUuid(_cursor.getInt(_cursorIndexOfUuid));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryTable> getAllSearchHistory() {
    final String _sql = "select * from search_history_tab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<SearchHistoryTable> _result = new ArrayList<SearchHistoryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryTable _item;
        _item = new SearchHistoryTable();
        _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryTable> getAllSearchHistory(int type) {
    // Rows come newest first by uuid, capped at 8: with ten rows of the given type holding uuids 1
    // to 10, the list runs from 10 down to 3.
    final String _sql = "select * from search_history_tab where type = ? order by uuid desc LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // With fewer than 8 matching rows all of them are returned, and with none the list is empty.
      final List<SearchHistoryTable> _result = new ArrayList<SearchHistoryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryTable _item;
        _item = new SearchHistoryTable();
        _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
