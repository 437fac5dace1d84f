/*
 * ARouter service over search history. Entries come back as OptionInterface lists, either all of
 * them or those of one int search type, and can be saved with or without a type or deleted by
 * type, by one value, or all at once.
 */
package io.dcloud.common_lib.iprovide;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * @Desc 后台搜索数据的数据
 */
public interface SearchServiceProvide extends IProvider {
    List<OptionInterface> getSearch();

    void deleteSearchHistory();

    List<OptionInterface> getSearchByType(int searchType);

    void deleteSearchHistoryByType(int searchType);

    void saveSearchHistory(String targetValue);

    void saveSearchHistory(String targetValue, int searchType);

    void deleteSearchHistoryByData(int searchType, String targetValue);
}
