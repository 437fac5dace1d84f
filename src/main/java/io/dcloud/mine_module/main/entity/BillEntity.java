/*
 * Header entry in the bill list. It implements ABillInterface and reports isGroup true, while
 * BillItemBean reports false; the group's bills come from getCoinBillVOList.
 */
package io.dcloud.mine_module.main.entity;

import io.dcloud.mine_module.main.ainterface.ABillInterface;

import java.util.List;

/**
 * 账单分组（如某月）：time 为分组时间，title 为该组收支合计；coinBillVOList 为该组的账单。
 */
public class BillEntity implements ABillInterface {
    private String title;
    private String time;
    private List<BillItemBean> coinBillVOList;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    public List<BillItemBean> getCoinBillVOList() {
        return coinBillVOList;
    }
}
