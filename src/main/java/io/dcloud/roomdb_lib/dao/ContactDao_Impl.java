/*
 * Stores and reads chat contact rows in the SQLite table contact_tab through a Room database
 * handle. The constructor builds one insertion adapter, two id-keyed delete and update adapters,
 * and a set of reusable single-statement objects. Every write method asserts it is not inside a
 * suspending transaction, runs its statement between beginTransaction and endTransaction, and
 * returns any shared statement in a finally block. Read methods bind arguments to a pooled
 * RoomSQLiteQuery and copy each cursor row column by column into a new ContactTable. Three reads
 * return LiveData that reruns the query whenever contact_tab changes; the rest run once and
 * release the query at the end.
 */
package io.dcloud.roomdb_lib.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dcloud.roomdb_lib.table.ContactTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ContactDao implementation whose state is all final and assigned once in the constructor. Writes
 * go through the adapters and shared statements held in the fields below. Reads build their query
 * objects per call, so a caller that invokes a query method twice gets two independent statements.
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * Database handle used by every method for transactions, the invalidation tracker behind the
   * LiveData results, and cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ContactTable objects with INSERT OR REPLACE. An insert that hits a uniqueness
   * conflict replaces the existing row instead of failing, so insert and insertAll also serve as
   * upserts.
   */
  private final EntityInsertionAdapter<ContactTable> __insertionAdapterOfContactTable;

  /**
   * Deletes by id only. Every other field of the ContactTable passed in is ignored when the row is
   * matched.
   */
  private final EntityDeletionOrUpdateAdapter<ContactTable> __deletionAdapterOfContactTable;

  /**
   * Rewrites all 19 columns of the row whose id matches the object's id. Because of OR ABORT, a
   * constraint violation aborts this statement, and the exception propagates to the caller.
   */
  private final EntityDeletionOrUpdateAdapter<ContactTable> __updateAdapterOfContactTable;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire. A caller
   * must release it after use, which every write method below does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Message-arrival update that also overwrites friendUserName. Its overload twin is the _1 field
   * below, which leaves the name alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCount;

  /**
   * Same update as the field above but with five placeholders: there is no friendUserName, so
   * chatId sits at position 5 instead of 6.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCount_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetTop;

  /**
   * The SQL sets isDel to the given value and, in the same statement, zeroes unreadCount for that
   * chatId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSetNoDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetShield;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

  /**
   * Clears unreadCount on every row owned by one user, not on a single chat.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUnRedMessage;

  /**
   * Only builds the statement wrappers. Each one supplies its SQL through createQuery, which the
   * Room base classes call when the statement is first compiled, so no SQL runs in the
   * constructor.
   */
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactTable = new EntityInsertionAdapter<ContactTable>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes what placeholder positions 1 to 19 mean. The bind
        // method below must follow the same order, or values would land in the wrong columns.
        return "INSERT OR REPLACE INTO `contact_tab` (`id`,`chatId`,`friendType`,`friendUserHead`,`friendUserId`,`friendUserName`,`msgContent`,`msgGmtCreate`,`msgType`,`ownType`,`ownUserId`,`unreadCount`,`isTop`,`topTime`,`extension`,`createUserId`,`isShield`,`isDel`,`msgAccessible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTable value) {
        // Positions follow the column list: id at 1, chatId at 2, and so on through msgAccessible
        // at 19. For example, unreadCount 4 for an entity is bound at position 12.
        stmt.bindLong(1, value.getId());
        // Nullable String fields go through bindNull when absent, because bindString does not
        // accept a null value. The column then stores SQL NULL and reads back as null.
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        // Primitive int and long fields cannot be null, so they are bound directly without a
        // check.
        stmt.bindLong(3, value.getFriendType());
        if (value.getFriendUserHead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFriendUserHead());
        }
        if (value.getFriendUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendUserId());
        }
        if (value.getFriendUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendUserName());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgContent());
        }
        stmt.bindLong(8, value.getMsgGmtCreate());
        stmt.bindLong(9, value.getMsgType());
        stmt.bindLong(10, value.getOwnType());
        if (value.getOwnUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnUserId());
        }
        stmt.bindLong(12, value.getUnreadCount());
        // Booleans are stored as the integers 1 and 0. The readers below turn any nonzero value
        // back into true.
        final int _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // topTime is a boxed Long, so a missing pin time is stored as NULL rather than 0. The
        // readers check isNull before reading it.
        if (value.getTopTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTopTime());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtension());
        }
        if (value.getCreateUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateUserId());
        }
        final int _tmp_1 = value.isShield() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2 = value.isDel() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final int _tmp_3 = value.isMsgAccessible() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
      }
    };
    this.__deletionAdapterOfContactTable = new EntityDeletionOrUpdateAdapter<ContactTable>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the entity's id, bound in the method below.
        return "DELETE FROM `contact_tab` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContactTable = new EntityDeletionOrUpdateAdapter<ContactTable>(__db) {
      @Override
      public String createQuery() {
        // This statement has 20 placeholders: the 19 SET values, followed by the id again in the
        // WHERE clause.
        return "UPDATE OR ABORT `contact_tab` SET `id` = ?,`chatId` = ?,`friendType` = ?,`friendUserHead` = ?,`friendUserId` = ?,`friendUserName` = ?,`msgContent` = ?,`msgGmtCreate` = ?,`msgType` = ?,`ownType` = ?,`ownUserId` = ?,`unreadCount` = ?,`isTop` = ?,`topTime` = ?,`extension` = ?,`createUserId` = ?,`isShield` = ?,`isDel` = ?,`msgAccessible` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTable value) {
        // Positions 1 to 19 use the same binding order and null handling as the insert adapter.
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        stmt.bindLong(3, value.getFriendType());
        if (value.getFriendUserHead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFriendUserHead());
        }
        if (value.getFriendUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendUserId());
        }
        if (value.getFriendUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendUserName());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgContent());
        }
        stmt.bindLong(8, value.getMsgGmtCreate());
        stmt.bindLong(9, value.getMsgType());
        stmt.bindLong(10, value.getOwnType());
        if (value.getOwnUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnUserId());
        }
        stmt.bindLong(12, value.getUnreadCount());
        final int _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getTopTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTopTime());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtension());
        }
        if (value.getCreateUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateUserId());
        }
        final int _tmp_1 = value.isShield() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2 = value.isDel() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final int _tmp_3 = value.isMsgAccessible() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        // Position 20 feeds WHERE id. Position 1 writes the same id value into SET, so an update
        // never moves a row to a different key.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every owner, not just the current
        // user's.
        final String _query = "DELETE FROM contact_tab";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting isDel = 0 brings the chat back into the isDel = 0 lists returned by
        // queryOwContact, queryOwContactByName and queryManagerList, and into the queryUnReadSize
        // total. Placeholders run in this order: unreadCount 1, msgGmtCreate 2, msgContent 3,
        // msgType 4, friendUserName 5, chatId 6. The update matches rows by chatId across all
        // owners.
        final String _query = "update contact_tab set unreadCount = ?,msgGmtCreate = ?,msgContent = ?,msgType = ? ,isDel = 0 ,friendUserName = ? where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the statement above without the name change. Here chatId is placeholder 5.
        final String _query = "update contact_tab set unreadCount = ?,msgGmtCreate = ?,msgContent = ?,msgType = ? ,isDel = 0 where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates one flag for every row with the given chatId. The next two statements follow the
        // same pattern for isTop and isShield.
        final String _query = "update contact_tab set msgAccessible = ? where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetTop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update contact_tab set isTop = ? where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetNoDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writing isDel together with unreadCount = 0 means hiding or restoring a chat also clears
        // its unread count.
        final String _query = "update contact_tab set isDel = ?,unreadCount = 0 where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetShield = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update contact_tab set isShield = ? where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes rows by chatId, for every ownUserId that holds that chat.
        final String _query = "delete from contact_tab where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // queryOwContactByName searches this column, so a renamed contact is then found by its new
        // name.
        final String _query = "update contact_tab set friendUserName = ? where chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUnRedMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on ownUserId rather than chatId, so every chat of that user gets unreadCount =
        // 0.
        final String _query = "update contact_tab set unreadCount = 0 where ownUserId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ContactTable> contactTables) {
    // Room check that this blocking call is not made from inside a suspending transaction. Every
    // read and write method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactTable.insert(contactTables);
      // Reached only if the insert did not throw. If it did throw, endTransaction in the finally
      // block runs without this mark and rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ContactTable contactTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactTable.insert(contactTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ContactTable contactTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactTable.handle(contactTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(List<ContactTable> contactTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactTable.handleMultiple(contactTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContactTable contactTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactTable.handle(contactTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public void updateMessageCount(String chatId, int unReadCount, long msgGmtCreate,
      String msgContent, int msgType, String friendUserName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCount.acquire();
    int _argIndex = 1;
    // The stored count is replaced, not added to. A row holding 3 unread messages becomes 1 when
    // this is called with 1.
    _stmt.bindLong(_argIndex, unReadCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgGmtCreate);
    _argIndex = 3;
    if (msgContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgContent);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, msgType);
    _argIndex = 5;
    if (friendUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendUserName);
    }
    _argIndex = 6;
    // A null chatId binds NULL, and chatId = NULL is never true in SQL, so the update then changes
    // no rows. The same holds for every by-chatId statement in this class.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    // Binding happens before the transaction opens. Only the execute call runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageCount.release(_stmt);
    }
  }

  @Override
  public void updateMessageCount(String chatId, int unReadCount, long msgGmtCreate,
      String msgContent, int msgType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCount_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unReadCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgGmtCreate);
    _argIndex = 3;
    if (msgContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgContent);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, msgType);
    _argIndex = 5;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageCount_1.release(_stmt);
    }
  }

  @Override
  public void updateState(String chatId, boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    final int _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void updateSetTop(String chatId, boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetTop.acquire();
    int _argIndex = 1;
    final int _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetTop.release(_stmt);
    }
  }

  @Override
  public void updateSetNoDelete(String chatId, int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetNoDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetNoDelete.release(_stmt);
    }
  }

  @Override
  public void updateSetShield(String chatId, boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetShield.acquire();
    int _argIndex = 1;
    final int _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetShield.release(_stmt);
    }
  }

  @Override
  public void deleteContact(String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContact.release(_stmt);
    }
  }

  @Override
  public void updateRemark(String chatId, String friendUserName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
    int _argIndex = 1;
    if (friendUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendUserName);
    }
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemark.release(_stmt);
    }
  }

  @Override
  public void clearUnRedMessage(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnRedMessage.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUnRedMessage.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ContactTable>> queryOwContact(String userId) {
    final String _sql = "select * from contact_tab where ownUserId = ? and isDel = 0 and friendType !=3  order by friendType desc, isTop DESC,msgGmtCreate DESC";
    // The query object is sized for one argument. It is kept for the life of the LiveData, because
    // each rerun of call reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The LiveData observes contact_tab and reruns call after any write that invalidates that
    // table, so the write methods above push fresh lists to observers. The false argument means
    // call does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_tab"}, false, new Callable<List<ContactTable>>() {
      @Override
      public List<ContactTable> call() throws Exception {
        // The two trailing arguments are false and a null cancellation signal; false means the raw
        // cursor is used without copying, and nothing can cancel the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter. If a column is missing, the lookup throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
          final int _cursorIndexOfFriendUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserHead");
          final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserId");
          final int _cursorIndexOfFriendUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserName");
          final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
          final int _cursorIndexOfMsgGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGmtCreate");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfOwnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownType");
          final int _cursorIndexOfOwnUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownUserId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
          final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
          final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
          final int _cursorIndexOfMsgAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAccessible");
          // The list is presized to the cursor's row count. The loop then builds one ContactTable
          // per row.
          final List<ContactTable> _result = new ArrayList<ContactTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactTable _item;
            _item = new ContactTable();
            final long _tmpId;
            // For a NULL column, getString returns null and getInt or getLong return 0. So
            // nullable text fields round-trip as null, while numeric fields read as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final int _tmpFriendType;
            _tmpFriendType = _cursor.getInt(_cursorIndexOfFriendType);
            _item.setFriendType(_tmpFriendType);
            final String _tmpFriendUserHead;
            _tmpFriendUserHead = _cursor.getString(_cursorIndexOfFriendUserHead);
            _item.setFriendUserHead(_tmpFriendUserHead);
            final String _tmpFriendUserId;
            _tmpFriendUserId = _cursor.getString(_cursorIndexOfFriendUserId);
            _item.setFriendUserId(_tmpFriendUserId);
            final String _tmpFriendUserName;
            _tmpFriendUserName = _cursor.getString(_cursorIndexOfFriendUserName);
            _item.setFriendUserName(_tmpFriendUserName);
            final String _tmpMsgContent;
            _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
            _item.setMsgContent(_tmpMsgContent);
            final long _tmpMsgGmtCreate;
            _tmpMsgGmtCreate = _cursor.getLong(_cursorIndexOfMsgGmtCreate);
            _item.setMsgGmtCreate(_tmpMsgGmtCreate);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item.setMsgType(_tmpMsgType);
            final int _tmpOwnType;
            _tmpOwnType = _cursor.getInt(_cursorIndexOfOwnType);
            _item.setOwnType(_tmpOwnType);
            final String _tmpOwnUserId;
            _tmpOwnUserId = _cursor.getString(_cursorIndexOfOwnUserId);
            _item.setOwnUserId(_tmpOwnUserId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            // Any nonzero stored value counts as true, matching the 1 or 0 written by the
            // adapters.
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final Long _tmpTopTime;
            // NULL is checked first because getLong would return 0. This keeps an unset pin time
            // as null instead of turning it into time 0.
            if (_cursor.isNull(_cursorIndexOfTopTime)) {
              _tmpTopTime = null;
            } else {
              _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            }
            _item.setTopTime(_tmpTopTime);
            final String _tmpExtension;
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            _item.setExtension(_tmpExtension);
            final String _tmpCreateUserId;
            _tmpCreateUserId = _cursor.getString(_cursorIndexOfCreateUserId);
            _item.setCreateUserId(_tmpCreateUserId);
            final boolean _tmpIsShield;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
            _tmpIsShield = _tmp_1 != 0;
            _item.setShield(_tmpIsShield);
            final boolean _tmpIsDel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
            _tmpIsDel = _tmp_2 != 0;
            _item.setDel(_tmpIsDel);
            final boolean _tmpMsgAccessible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMsgAccessible);
            _tmpMsgAccessible = _tmp_3 != 0;
            _item.setMsgAccessible(_tmpMsgAccessible);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run. The query object stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> queryUnReadSize(String ownUserId) {
    // Sums unread counts over the same rows that queryOwContact shows. Two visible chats with 2
    // and 5 unread give 7. When no rows match, SUM yields NULL, so observers receive null rather
    // than 0.
    final String _sql = "select sum(unreadCount) from contact_tab where ownUserId = ? and isDel = 0 and friendType !=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownUserId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_tab"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query returns exactly one row. The isNull branch is what handles the
          // no-matching-rows case.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public ContactTable queryInfoByChatId(String chatId, String ownUserId) {
    final String _sql = "select * from contact_tab where chatId = ? and ownUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (ownUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownUserId);
    }
    // Here the check runs after binding but before the query executes, and it guards only the
    // synchronous read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserHead");
      final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserId");
      final int _cursorIndexOfFriendUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserName");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfMsgGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGmtCreate");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfOwnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownType");
      final int _cursorIndexOfOwnUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownUserId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
      final int _cursorIndexOfMsgAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAccessible");
      final ContactTable _result;
      // Only the first row is mapped. The SQL has no ORDER BY, so if several rows share this
      // chatId and owner, which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new ContactTable();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final int _tmpFriendType;
        _tmpFriendType = _cursor.getInt(_cursorIndexOfFriendType);
        _result.setFriendType(_tmpFriendType);
        final String _tmpFriendUserHead;
        _tmpFriendUserHead = _cursor.getString(_cursorIndexOfFriendUserHead);
        _result.setFriendUserHead(_tmpFriendUserHead);
        final String _tmpFriendUserId;
        _tmpFriendUserId = _cursor.getString(_cursorIndexOfFriendUserId);
        _result.setFriendUserId(_tmpFriendUserId);
        final String _tmpFriendUserName;
        _tmpFriendUserName = _cursor.getString(_cursorIndexOfFriendUserName);
        _result.setFriendUserName(_tmpFriendUserName);
        final String _tmpMsgContent;
        _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _result.setMsgContent(_tmpMsgContent);
        final long _tmpMsgGmtCreate;
        _tmpMsgGmtCreate = _cursor.getLong(_cursorIndexOfMsgGmtCreate);
        _result.setMsgGmtCreate(_tmpMsgGmtCreate);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgType(_tmpMsgType);
        final int _tmpOwnType;
        _tmpOwnType = _cursor.getInt(_cursorIndexOfOwnType);
        _result.setOwnType(_tmpOwnType);
        final String _tmpOwnUserId;
        _tmpOwnUserId = _cursor.getString(_cursorIndexOfOwnUserId);
        _result.setOwnUserId(_tmpOwnUserId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _result.setTop(_tmpIsTop);
        final Long _tmpTopTime;
        if (_cursor.isNull(_cursorIndexOfTopTime)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        }
        _result.setTopTime(_tmpTopTime);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _result.setExtension(_tmpExtension);
        final String _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getString(_cursorIndexOfCreateUserId);
        _result.setCreateUserId(_tmpCreateUserId);
        final boolean _tmpIsShield;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp_1 != 0;
        _result.setShield(_tmpIsShield);
        final boolean _tmpIsDel;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
        _tmpIsDel = _tmp_2 != 0;
        _result.setDel(_tmpIsDel);
        final boolean _tmpMsgAccessible;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMsgAccessible);
        _tmpMsgAccessible = _tmp_3 != 0;
        _result.setMsgAccessible(_tmpMsgAccessible);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is used once, so it goes back to the pool together with the cursor.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ContactTable>> queryOwContactByName(String friendUserName, String ownUserId) {
    final String _sql = "select * from contact_tab where friendUserName like '%' || ? || '%' and ownUserId = ? and isDel = 0 and friendType !=3 order by isTop DESC,msgGmtCreate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (friendUserName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendUserName);
    }
    _argIndex = 2;
    if (ownUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownUserId);
    }
    // Observes contact_tab in the same way as queryOwContact, so a rename through updateRemark
    // refreshes open searches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_tab"}, false, new Callable<List<ContactTable>>() {
      @Override
      public List<ContactTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
          final int _cursorIndexOfFriendUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserHead");
          final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserId");
          final int _cursorIndexOfFriendUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserName");
          final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
          final int _cursorIndexOfMsgGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGmtCreate");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfOwnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownType");
          final int _cursorIndexOfOwnUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownUserId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
          final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
          final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
          final int _cursorIndexOfMsgAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAccessible");
          final List<ContactTable> _result = new ArrayList<ContactTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactTable _item;
            _item = new ContactTable();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final int _tmpFriendType;
            _tmpFriendType = _cursor.getInt(_cursorIndexOfFriendType);
            _item.setFriendType(_tmpFriendType);
            final String _tmpFriendUserHead;
            _tmpFriendUserHead = _cursor.getString(_cursorIndexOfFriendUserHead);
            _item.setFriendUserHead(_tmpFriendUserHead);
            final String _tmpFriendUserId;
            _tmpFriendUserId = _cursor.getString(_cursorIndexOfFriendUserId);
            _item.setFriendUserId(_tmpFriendUserId);
            final String _tmpFriendUserName;
            _tmpFriendUserName = _cursor.getString(_cursorIndexOfFriendUserName);
            _item.setFriendUserName(_tmpFriendUserName);
            final String _tmpMsgContent;
            _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
            _item.setMsgContent(_tmpMsgContent);
            final long _tmpMsgGmtCreate;
            _tmpMsgGmtCreate = _cursor.getLong(_cursorIndexOfMsgGmtCreate);
            _item.setMsgGmtCreate(_tmpMsgGmtCreate);
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            _item.setMsgType(_tmpMsgType);
            final int _tmpOwnType;
            _tmpOwnType = _cursor.getInt(_cursorIndexOfOwnType);
            _item.setOwnType(_tmpOwnType);
            final String _tmpOwnUserId;
            _tmpOwnUserId = _cursor.getString(_cursorIndexOfOwnUserId);
            _item.setOwnUserId(_tmpOwnUserId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final Long _tmpTopTime;
            if (_cursor.isNull(_cursorIndexOfTopTime)) {
              _tmpTopTime = null;
            } else {
              _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            }
            _item.setTopTime(_tmpTopTime);
            final String _tmpExtension;
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            _item.setExtension(_tmpExtension);
            final String _tmpCreateUserId;
            _tmpCreateUserId = _cursor.getString(_cursorIndexOfCreateUserId);
            _item.setCreateUserId(_tmpCreateUserId);
            final boolean _tmpIsShield;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
            _tmpIsShield = _tmp_1 != 0;
            _item.setShield(_tmpIsShield);
            final boolean _tmpIsDel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
            _tmpIsDel = _tmp_2 != 0;
            _item.setDel(_tmpIsDel);
            final boolean _tmpMsgAccessible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMsgAccessible);
            _tmpMsgAccessible = _tmp_3 != 0;
            _item.setMsgAccessible(_tmpMsgAccessible);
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

  @Override
  public ContactTable isDeleteUser(String chatId) {
    final String _sql = "select * from contact_tab where chatId = ? and isDel = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    // Synchronous read; the cursor and query are released in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserHead");
      final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserId");
      final int _cursorIndexOfFriendUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserName");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfMsgGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGmtCreate");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfOwnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownType");
      final int _cursorIndexOfOwnUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownUserId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
      final int _cursorIndexOfMsgAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAccessible");
      final ContactTable _result;
      // Maps only the first matching row. If no row has isDel = 1 for this chatId, the result is
      // null.
      if(_cursor.moveToFirst()) {
        _result = new ContactTable();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final int _tmpFriendType;
        _tmpFriendType = _cursor.getInt(_cursorIndexOfFriendType);
        _result.setFriendType(_tmpFriendType);
        final String _tmpFriendUserHead;
        _tmpFriendUserHead = _cursor.getString(_cursorIndexOfFriendUserHead);
        _result.setFriendUserHead(_tmpFriendUserHead);
        final String _tmpFriendUserId;
        _tmpFriendUserId = _cursor.getString(_cursorIndexOfFriendUserId);
        _result.setFriendUserId(_tmpFriendUserId);
        final String _tmpFriendUserName;
        _tmpFriendUserName = _cursor.getString(_cursorIndexOfFriendUserName);
        _result.setFriendUserName(_tmpFriendUserName);
        final String _tmpMsgContent;
        _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _result.setMsgContent(_tmpMsgContent);
        final long _tmpMsgGmtCreate;
        _tmpMsgGmtCreate = _cursor.getLong(_cursorIndexOfMsgGmtCreate);
        _result.setMsgGmtCreate(_tmpMsgGmtCreate);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgType(_tmpMsgType);
        final int _tmpOwnType;
        _tmpOwnType = _cursor.getInt(_cursorIndexOfOwnType);
        _result.setOwnType(_tmpOwnType);
        final String _tmpOwnUserId;
        _tmpOwnUserId = _cursor.getString(_cursorIndexOfOwnUserId);
        _result.setOwnUserId(_tmpOwnUserId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _result.setTop(_tmpIsTop);
        final Long _tmpTopTime;
        if (_cursor.isNull(_cursorIndexOfTopTime)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        }
        _result.setTopTime(_tmpTopTime);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _result.setExtension(_tmpExtension);
        final String _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getString(_cursorIndexOfCreateUserId);
        _result.setCreateUserId(_tmpCreateUserId);
        final boolean _tmpIsShield;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp_1 != 0;
        _result.setShield(_tmpIsShield);
        final boolean _tmpIsDel;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
        _tmpIsDel = _tmp_2 != 0;
        _result.setDel(_tmpIsDel);
        final boolean _tmpMsgAccessible;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMsgAccessible);
        _tmpMsgAccessible = _tmp_3 != 0;
        _result.setMsgAccessible(_tmpMsgAccessible);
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
  public List<ContactTable> queryManagerList(String ownUserId) {
    final String _sql = "select * from contact_tab where friendType = 2 and ownUserId = ? and isDel = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserHead");
      final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserId");
      final int _cursorIndexOfFriendUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUserName");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfMsgGmtCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGmtCreate");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfOwnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownType");
      final int _cursorIndexOfOwnUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownUserId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
      final int _cursorIndexOfMsgAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAccessible");
      // Presized to the row count. Every row is mapped the same way as in the LiveData queries.
      final List<ContactTable> _result = new ArrayList<ContactTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactTable _item;
        _item = new ContactTable();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final int _tmpFriendType;
        _tmpFriendType = _cursor.getInt(_cursorIndexOfFriendType);
        _item.setFriendType(_tmpFriendType);
        final String _tmpFriendUserHead;
        _tmpFriendUserHead = _cursor.getString(_cursorIndexOfFriendUserHead);
        _item.setFriendUserHead(_tmpFriendUserHead);
        final String _tmpFriendUserId;
        _tmpFriendUserId = _cursor.getString(_cursorIndexOfFriendUserId);
        _item.setFriendUserId(_tmpFriendUserId);
        final String _tmpFriendUserName;
        _tmpFriendUserName = _cursor.getString(_cursorIndexOfFriendUserName);
        _item.setFriendUserName(_tmpFriendUserName);
        final String _tmpMsgContent;
        _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _item.setMsgContent(_tmpMsgContent);
        final long _tmpMsgGmtCreate;
        _tmpMsgGmtCreate = _cursor.getLong(_cursorIndexOfMsgGmtCreate);
        _item.setMsgGmtCreate(_tmpMsgGmtCreate);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final int _tmpOwnType;
        _tmpOwnType = _cursor.getInt(_cursorIndexOfOwnType);
        _item.setOwnType(_tmpOwnType);
        final String _tmpOwnUserId;
        _tmpOwnUserId = _cursor.getString(_cursorIndexOfOwnUserId);
        _item.setOwnUserId(_tmpOwnUserId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _item.setTop(_tmpIsTop);
        final Long _tmpTopTime;
        if (_cursor.isNull(_cursorIndexOfTopTime)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        }
        _item.setTopTime(_tmpTopTime);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item.setExtension(_tmpExtension);
        final String _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getString(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final boolean _tmpIsShield;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp_1 != 0;
        _item.setShield(_tmpIsShield);
        final boolean _tmpIsDel;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
        _tmpIsDel = _tmp_2 != 0;
        _item.setDel(_tmpIsDel);
        final boolean _tmpMsgAccessible;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMsgAccessible);
        _tmpMsgAccessible = _tmp_3 != 0;
        _item.setMsgAccessible(_tmpMsgAccessible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool as soon as the list is built, since nothing reruns
      // it.
      _statement.release();
    }
  }
}
