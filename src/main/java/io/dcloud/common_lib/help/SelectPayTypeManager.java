/*
 * Process-wide in-memory cache of PaymentBean lists keyed by a string. One lazily built instance
 * holds an ArrayMap; addCacheData stores a list under a key, replacing any earlier list for it,
 * and getCacheData returns it, or null for a key never added.
 */
package io.dcloud.common_lib.help;

import android.util.ArrayMap;

import io.dcloud.common_lib.entity.PaymentBean;

import java.util.List;

public class SelectPayTypeManager {

    private ArrayMap<String, List<PaymentBean>> cacheData;
    private static SelectPayTypeManager instance;

    private SelectPayTypeManager() {
        cacheData = new ArrayMap<>();
    }

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner one stops two threads that both saw null from each building one.
     */
    public static SelectPayTypeManager getInstance() {
        if (instance == null) {
            synchronized (SelectPayTypeManager.class) {
                if (instance == null) {
                    instance = new SelectPayTypeManager();
                }
            }
        }
        return instance;
    }

    public void addCacheData(String cacheKey, List<PaymentBean> list) {
        if (cacheData == null) {
            cacheData = new ArrayMap<>();
        }
        // The list is stored by reference, so later changes to the caller's list show up in the
        // cache.
        cacheData.put(cacheKey, list);
    }

    /**
     * @return 获取缓存数据
     */
    public List<PaymentBean> getCacheData(String cacheKey) {
        if (cacheData == null) {
            cacheData = new ArrayMap<>();
        }
        return cacheData.get(cacheKey);
    }
}
