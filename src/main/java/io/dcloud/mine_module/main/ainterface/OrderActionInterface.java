package io.dcloud.mine_module.main.ainterface;

import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;

import java.util.List;

/**
 * 订单中的操作 一些列
 */
public interface OrderActionInterface {


    /**
     * Both prices arrive as strings, so parse them before any arithmetic.
     */
    void payOrder(int type, String payPrice, String price);


    void lookBookOrder(List<OrderGoodsInterface> orderGoodsInterface, int orderType);


    /**
     * Unlike lookBookOrder, this also receives addressDetail along with the goods and order type.
     */
    void lookGoods(List<OrderGoodsInterface> orderGoodsInterface, int orderType, String addressDetail);

    void sendOrderMessage(OrderBean orderBean);

}
