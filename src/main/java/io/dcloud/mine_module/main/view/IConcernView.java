package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.mine_module.main.entity.FollowInterface;
import io.dcloud.mine_module.main.entity.StoreInfoBean;

import java.util.List;

/**
 * The first two callbacks are abstract, so every implementer must handle them.
 */
public interface IConcernView extends BaseView {

    /**
     * The position is passed back unchanged so the caller can match the data to its request.
     */
    void resultData(List<? extends FollowInterface> body,int position);

    void cancelFollowSuccess(int position, int track);

    default void resultStoreInfo(StoreInfoBean body){

    }
}
