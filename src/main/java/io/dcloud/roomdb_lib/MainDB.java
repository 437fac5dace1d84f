package io.dcloud.roomdb_lib;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.dcloud.roomdb_lib.dao.ContactDao;
import io.dcloud.roomdb_lib.dao.SearchDao;
import io.dcloud.roomdb_lib.table.ContactTable;
import io.dcloud.roomdb_lib.table.SearchHistoryTable;

/**
 * The app's local database: IM conversations and search histories. One instance per process.
 * Callers query on the main thread (chat screens, search screens), so main-thread queries are
 * allowed.
 */
@Database(entities = {ContactTable.class, SearchHistoryTable.class}, version = 1, exportSchema = false)
public abstract class MainDB extends RoomDatabase {
    private static final String DB_NAME = "main_db";
    private static volatile MainDB instance;

    public static MainDB getInstance(Context context) {
        if (instance == null) {
            synchronized (MainDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MainDB.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ContactDao getContactDao();

    public abstract SearchDao getSearchDao();
}
