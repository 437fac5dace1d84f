package io.dcloud.mine_module.main.entity;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.ainterface.ABillInterface;

/**
 * 一条猪灵豆账单。consumeScene 同账单筛选（0 充值、1 vip、2 电话、3 置顶、4 检测、5 证书、6 打赏、8 奖励），
 * consumeType 0 为支出。
 */
public class BillItemBean implements ABillInterface {
    private String id;
    private int consumeScene;
    private int consumeType;
    private String consumeRemark;
    private String payAmount;
    private long gmtCreate;

    @Override
    public String getTitle() {
        return consumeRemark;
    }

    @Override
    public String getTime() {
        return DateUtil.ConVeraTime(gmtCreate, "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public String getBillId() {
        return id;
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public int getChildDrawable() {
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
        return (consumeType == 0 ? "-" : "+") + payAmount;
    }
}
