/*
 * Callbacks that receive a bill and a bill detail; both default to doing nothing, so an
 * implementer overrides only what it uses.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.mine_module.main.entity.BillDetailEntity;
import io.dcloud.mine_module.main.entity.BillEntity;

public interface BillView extends BaseView {

    default void  resultBill(BillEntity billEntity){

    }

    default void resultBillDetail(BillDetailEntity billDetailEntity){

    }

}
