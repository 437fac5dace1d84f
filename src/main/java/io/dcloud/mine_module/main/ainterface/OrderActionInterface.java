package io.dcloud.mine_module.main.ainterface;

import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;

import java.util.List;

/**
 * 订单中的操作 一些列
 */
public interface OrderActionInterface {


    /**
     * The amount arrives as a string, so parse it before any arithmetic.
     */
    void payOrder(int orderType, String orderNo, String money);


    void lookBookOrder(List<OrderGoodsInterface> orderGoodsInterface, int orderType);


    /**
     * Unlike lookBookOrder, this also receives orderId along with the goods and order type.
     */
    void lookGoods(List<OrderGoodsInterface> orderGoodsInterface, int orderType, String orderId);

    void sendOrderMessage(OrderBean orderBean);

}
