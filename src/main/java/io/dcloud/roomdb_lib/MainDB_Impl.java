/*
 * Opens and checks the SQLite file behind MainDB, which holds two tables, contact_tab and
 * search_history_tab. Room calls createOpenHelper when it builds the database; the RoomOpenHelper
 * it returns runs createAllTables and onCreate on a new file, compares stored hashes and validates
 * the schema on an existing one, and runs onOpen on every open. Writes to the two tables are
 * reported through the invalidation tracker, clearAllTables empties both, and each DAO is built on
 * first request and then reused.
 */
package io.dcloud.roomdb_lib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import io.dcloud.roomdb_lib.dao.ContactDao;
import io.dcloud.roomdb_lib.dao.ContactDao_Impl;
import io.dcloud.roomdb_lib.dao.SearchDao;
import io.dcloud.roomdb_lib.dao.SearchDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of MainDB that Room.databaseBuilder looks up by name (MainDB + "_Impl"),
 * written in the form Room's compiler gives it, since the compiler is not run: running it would
 * generate ContactDao_Impl and SearchDao_Impl a second time. The tables match the SQL of those
 * two DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDB_Impl extends MainDB {
  // Set on the first getContactDao call and kept for the life of this database; volatile so the
  // unlocked first read sees a DAO fully built by another thread.
  private volatile ContactDao _contactDao;

  private volatile SearchDao _searchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must stay equal to the version in MainDB's @Database
    // annotation; when they differ, Room looks for migrations between them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here must match the entries in onValidateSchema by name, type, NOT NULL and
        // primary key; changing only one side makes every later open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_tab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` TEXT, `friendType` INTEGER NOT NULL, `friendUserHead` TEXT, `friendUserId` TEXT, `friendUserName` TEXT, `msgContent` TEXT, `msgGmtCreate` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `ownType` INTEGER NOT NULL, `ownUserId` TEXT, `unreadCount` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `topTime` INTEGER, `extension` TEXT, `createUserId` TEXT, `isShield` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, `msgAccessible` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_tab` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row under a fixed id, replaced rather than duplicated, holds the identity hash;
        // on later opens RoomOpenHelper compares it with the two hashes passed to its constructor
        // and refuses to open if neither matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4aaa026c9f2c12e34e833ad871c4a71c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs on a destructive migration; both tables are dropped, and each registered
        // callback is told so after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `contact_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history_tab`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Reached only for a newly created file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the user callbacks
        // run, so a callback can already query and its writes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes its full-text sync triggers before migrating; this schema has no full-text
        // tables, so none are found.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected form of contact_tab, with 19 columns. In each Column the boolean is NOT
        // NULL and the number is the primary-key position, 1 for id and 0 for the rest; topTime is
        // nullable because its SQL has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContactTab = new HashMap<String, TableInfo.Column>(19);
        _columnsContactTab.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("friendType", new TableInfo.Column("friendType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("friendUserHead", new TableInfo.Column("friendUserHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("friendUserId", new TableInfo.Column("friendUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("friendUserName", new TableInfo.Column("friendUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("msgContent", new TableInfo.Column("msgContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("msgGmtCreate", new TableInfo.Column("msgGmtCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("ownType", new TableInfo.Column("ownType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("ownUserId", new TableInfo.Column("ownUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("topTime", new TableInfo.Column("topTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("createUserId", new TableInfo.Column("createUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("isShield", new TableInfo.Column("isShield", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTab.put("msgAccessible", new TableInfo.Column("msgAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTab = new TableInfo("contact_tab", _columnsContactTab, _foreignKeysContactTab, _indicesContactTab);
        // The live table is read from the file and compared whole; on a mismatch the expected and
        // found forms go into the result, and RoomOpenHelper fails the open with that text.
        final TableInfo _existingContactTab = TableInfo.read(_db, "contact_tab");
        if (! _infoContactTab.equals(_existingContactTab)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_tab(io.dcloud.roomdb_lib.table.ContactTable).\n"
                  + " Expected:\n" + _infoContactTab + "\n"
                  + " Found:\n" + _existingContactTab);
        }
        // Checked only after contact_tab matched, so only the first mismatching table is reported.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryTab = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistoryTab.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTab.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTab.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryTab = new TableInfo("search_history_tab", _columnsSearchHistoryTab, _foreignKeysSearchHistoryTab, _indicesSearchHistoryTab);
        final TableInfo _existingSearchHistoryTab = TableInfo.read(_db, "search_history_tab");
        if (! _infoSearchHistoryTab.equals(_existingSearchHistoryTab)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_tab(io.dcloud.roomdb_lib.table.SearchHistoryTable).\n"
                  + " Expected:\n" + _infoSearchHistoryTab + "\n"
                  + " Found:\n" + _existingSearchHistoryTab);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4aaa026c9f2c12e34e833ad871c4a71c", "4aaa026c9f2c12e34e833ad871c4a71c");
    // The helper is named with configuration.name, which is "main_db" from MainDB's
    // databaseBuilder call, and uses the factory chosen by that builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to the tables named here reach observers; the maps are empty because there are
    // no full-text shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_tab","search_history_tab");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when the builder allowed main-thread queries, as MainDB.getInstance
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contact_tab`");
      _db.execSQL("DELETE FROM `search_history_tab`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, the write-ahead log is checkpointed and the file vacuumed to
      // give back space; the cursor is closed at once. SQLite cannot vacuum inside a transaction,
      // so the VACUUM is skipped while an outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      // The second null check under the lock makes two racing threads share one DAO instead of
      // each building its own.
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public SearchDao getSearchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
