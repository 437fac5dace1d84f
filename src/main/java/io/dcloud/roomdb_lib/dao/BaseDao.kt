/*
 * Generic Room write operations inherited by entity DAOs; both inserts replace rows whose primary
 * key clashes.
 */
package io.dcloud.roomdb_lib.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Stops Kotlin from emitting wildcard generics that Room's processor cannot map.
 */
@JvmSuppressWildcards
interface BaseDao<T> {
    /***
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: T)

    /***
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<T>?)

    @Update
    fun update(element: T)

    @Delete
    fun delete(element: T)

    @Delete
    fun deleteList(elements: List<T>?)
}
