/*
 * Room queries over the search table, where each row has a numeric type and a title.
 */
package io.dcloud.roomdb_lib.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dcloud.roomdb_lib.table.SearchHistoryTable

@Dao
interface SearchDao : BaseDao<SearchHistoryTable> {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun sinsert(obj: SearchHistoryTable)

    /**
     * Serves as an existence check before inserting, so each type and title pair is stored once.
     */
    @Query("SELECT * FROM search WHERE type=:type AND title=:title LIMIT 1")
    fun getSearch(type: Int,title: String): SearchHistoryTable?

    @Query("SELECT * FROM search where type = :type ORDER BY id DESC LIMIT 10")
    fun getAllSearchHistory(type: Int): List<SearchHistoryTable>

    /**
     * Ignores type and returns the newest ten rows by descending id.
     */
    @Query("SELECT * FROM search ORDER BY id DESC LIMIT 10")
    fun getAllSearchHistory(): List<SearchHistoryTable>

    /**
     * Clears every type, while the overload below limits deletion to one type.
     */
    @Query("DELETE FROM search")
    fun deleteAll()

    @Query("DELETE FROM search where type = :type")
    fun deleteAll(type: Int)

    @Query("DELETE FROM search where type = :type and title = :data")
    fun deleteData(type: Int,data: String)
}
