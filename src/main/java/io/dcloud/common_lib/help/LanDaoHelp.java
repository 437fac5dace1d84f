/*
 * Reads a region table from a prebuilt SQLite file shipped in assets. getInstance makes sure the
 * file in the app's database directory holds that table, copying it from assets when it does not,
 * and then returns a new helper. Each query method opens the readable database, turns every result
 * row into a CityEntity, closes the cursor and the database, and returns the list, which is empty
 * or partly filled when the query fails. onCreate and onUpgrade do nothing because the schema
 * comes with the copied file.
 */
package io.dcloud.common_lib.help;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.dcloud.common_lib.entity.CityEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LanDaoHelp extends SQLiteOpenHelper {
    public static final String DB_NAME = "address.db";
    private static final String TAG = "LanDaoHelp";
    private static final String TABLE_NAME = "sys_adcode";

    /**
     * Version 1 is fixed, so onUpgrade is never reached for this file as long as that number stays
     * the same.
     */
    private LanDaoHelp(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * Every call rechecks the file and builds a new helper; nothing is cached between calls.
     */
    public static LanDaoHelp getInstance(Context context) {
        // 地区库随应用打包在 assets 中，首次使用时拷贝到数据库目录
        // A file without the table, such as the empty one a query makes after a failed copy, is
        // copied again. The copy goes to a side file and replaces the database only when whole.
        File file = context.getDatabasePath(DB_NAME);
        if (!hasTable(file)) {
            // The databases directory may not exist before any database has been opened, and
            // FileOutputStream would fail without it.
            file.getParentFile().mkdirs();
            File part = new File(file.getPath() + ".part");
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // n bytes actually read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Removing the partial file makes the exists check below skip the swap, leaving
                // any earlier database in place.
                part.delete();
            }
            if (part.exists()) {
                // deleteDatabase removes the old file together with its journal files, so the
                // renamed copy is not paired with a stale journal.
                context.deleteDatabase(DB_NAME);
                part.renameTo(file);
            }
        }
        return new LanDaoHelp(context);
    }

    /**
     * Returns false when the file is missing, when opening or querying it throws (for example, a
     * file that is not a database), or when sqlite_master lists no table with that name.
     */
    private static boolean hasTable(File file) {
        if (!file.exists()) return false;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{TABLE_NAME})) {
            // moveToFirst is true only when the lookup returned at least one row.
            return cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns rows whose code_level is strictly below level and whose parent_id is not '100000'.
     * Example: level 3 keeps levels 1 and 2.
     */
    public List<CityEntity> getCityLevel(int level) {
        List<CityEntity> cities = new ArrayList<CityEntity>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            //世界表 100000
            cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE code_level < ? and parent_id != '100000'", new String[]{"" + level});
            while (cursor.moveToNext()) {
                cities.add(new CityEntity(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closing here closes the helper's shared database; the next query reopens it through
            // getReadableDatabase.
            db.close();
        }
        return cities;
    }

    /**
     * Same level filter plus a substring match on adname. The name is wrapped in %, so an empty
     * name matches every row, % or _ inside it act as wildcards, and null becomes the pattern
     * %null%.
     */
    public List<CityEntity> getCityLevel(int level, String name) {
        List<CityEntity> cities = new ArrayList<CityEntity>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            //世界表 100000
            cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE code_level < ? and adname like ? and parent_id != '100000'", new String[]{"" + level, "%" + name + "%"});
            while (cursor.moveToNext()) {
                CityEntity entity = new CityEntity(cursor);
                // Rows with id 100000 or 900000 are dropped in Java after the SQL filter.
                if (entity.getId() != 100000 && entity.getId() != 900000) {
                    cities.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return cities;
    }

    /**
     * Returns the direct children of parentId, matching parent_id against its decimal text, minus
     * rows with id 100000 or 900000.
     */
    public List<CityEntity> getCityByLevel(int parentId) {
        List<CityEntity> cities = new ArrayList<CityEntity>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + TABLE_NAME + " where parent_id = ? ", new String[]{parentId + ""});
            while (cursor.moveToNext()) {
                CityEntity entity = new CityEntity(cursor);
                if (entity.getId() != 100000 && entity.getId() != 900000) {
                    cities.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return cities;
    }

    /**
     * Returns every row whose parentid is not 0, with no level or id filtering.
     */
    public List<CityEntity> getAllCity() {
        List<CityEntity> cities = new ArrayList<CityEntity>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + TABLE_NAME + " where parentid != 0", null);
            while (cursor.moveToNext()) {
                cities.add(new CityEntity(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            db.close();
        }
        return cities;
    }

    /**
     * Substring match on the name column, with the same % wrapping as the adname search, limited
     * to rows whose parentid is not 0.
     */
    public List<CityEntity> getAllCityByLikeName(String name) {
        List<CityEntity> cities = new ArrayList<CityEntity>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + TABLE_NAME + " where name like ? and parentid != 0", new String[]{"%" + name + "%"});
            while (cursor.moveToNext()) {
                cities.add(new CityEntity(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            db.close();
        }
        return cities;
    }
}
