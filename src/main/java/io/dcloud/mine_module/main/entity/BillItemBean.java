/*
 * Single bill row in the bill list. isGroup returns false, and unlike BillEntity it also supplies
 * a bill id, a signed amount and an icon chosen from consumeScene.
 */
package io.dcloud.mine_module.main.entity;

import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.ainterface.ABillInterface;

/**
 * 一条猪灵豆账单：title 为账单名称，time 为时间，subTitle 为带正负号的金额，billId 用于查询详情。
 * consumeScene 同账单筛选（0 充值、1 vip、2 电话、3 置顶、4 检测、5 证书、6 打赏、8 奖励），决定图标。
 */
public class BillItemBean implements ABillInterface {
    private String billId;
    private String title;
    private String time;
    private String subTitle;
    private int consumeScene;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getBillId() {
        return billId;
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public int getChildDrawable() {
        // Scenes 1 to 5 each map to their own icon; every other value falls back to
        // ic_bill_da_shang, so scene 0 or 8 shows that icon.
        switch (consumeScene) {
            case 1:
                return R.drawable.ic_bill_vip;
            case 2:
                return R.drawable.ic_bill_phone;
            case 3:
                return R.drawable.ic_bill_zhi_ding;
            case 4:
                return R.drawable.ic_mine_invoice_check;
            case 5:
                return R.drawable.ic_mine_invoice_book;
            default:
                return R.drawable.ic_bill_da_shang;
        }
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }
}
