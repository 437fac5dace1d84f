/*
 * Callbacks for a follow list. resultData and cancelFollowSuccess have no default body, so every
 * implementer must provide them, while resultStoreInfo is optional and ignored unless overridden.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.mine_module.main.entity.FollowInterface;
import io.dcloud.mine_module.main.entity.StoreInfoBean;

import java.util.List;

public interface IConcernView extends BaseView {

    /**
     * total is the server's record count.
     */
    void resultData(List<? extends FollowInterface> body,int total);

    void cancelFollowSuccess(int position, int count);

    default void resultStoreInfo(StoreInfoBean body){

    }
}
