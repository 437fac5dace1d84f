/*
 * Callbacks for the published-goods management list. Only the list, delete and state results must
 * be implemented; the refresh count, top placement, recommendation and refresh results are
 * optional empty defaults.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.home_module.entity.GoodsMoneyBean;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

/**
 * 发布的设备数据界面返回
 */
public interface DeviceManagerView extends BaseView {
    void resultListData(List<GoodsRecordBean> goodsList);
    //删除商品
    void resultDeleteGoods(int position);
    //修改商品状态
    void resultGoodState(int position, int state);

    default void resultRefreshCount(int position, String source, int freShCount) {
        //剩余刷新次数
    }

    /**
     * The default does nothing, so the top-placement dialog appears only where this is overridden.
     */
    default void showStickDialog(GoodsMoneyBean goodsMoneyBean, String s, int type) {
        //显示置顶弹窗
    }

    default void GoodSetTopMoneySuccess(int position) {
        //设置商品置顶成功
    }

    default void recommendGoodSuccess() {
        //商品推荐成功
    }

    default void GoodRefreshSuccess(int position) {
        //商品刷新成功
    }
}
