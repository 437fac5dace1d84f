/*
 * Serves search history from the Room database through a provider that ARouter finds by route
 * path. init must run first, because every other method reads db. The variants without a type use
 * type 0.
 */
package io.dcloud.roomdb_lib.providerimpl

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import io.dcloud.common_lib.iprovide.SearchServiceProvide
import io.dcloud.roomdb_lib.MainDB
import io.dcloud.roomdb_lib.table.SearchHistoryTable

/**
 * 搜索历史数据
 */
@Route(path = "/search_provide/search_provide")
class SearchServiceImpl : SearchServiceProvide {

    lateinit var db: MainDB

    override fun init(context: Context) {
        db = MainDB.getInstance(context)
    }

    override fun getSearch(): List<SearchHistoryTable> {
        return getSearchByType(0)
    }

    override fun getSearchByType(type: Int): List<SearchHistoryTable>{
        return db.searchDao.getAllSearchHistory(type)
    }

    override fun saveSearchHistory(str: String) {
        saveSearchHistory(str,0)
    }

    override fun saveSearchHistory(str: String,type: Int) {
        // Empty text is never stored.
        if (TextUtils.isEmpty(str)){
            return
        }
        // Inserts only when no row with this type and title exists, so a repeated search keeps its
        // old id and its place in the newest-first list.
        if (db.searchDao.getSearch(type,str) == null){
            val table = SearchHistoryTable()
            table.title = str
            table.type = type
           db.searchDao.sinsert(table)
        }

    }

    override fun deleteSearchHistory() {
        deleteSearchHistoryByType(0)
    }

    override fun deleteSearchHistoryByData(type: Int, data: String) {
        db.searchDao.deleteData(type,data)
    }

    override fun deleteSearchHistoryByType(type: Int) {
        db.searchDao.deleteAll(type)
    }
}
