/*
 * Binds a list of PaymentBean rows for choosing a payment method and keeps one selected row index.
 * convert draws each row by pay type: types 2 and 1 get the alias as title, an optional recommend
 * tag and their own icon, while any other type shows the user's formatted balance from MMKVTools
 * and, once setMoney has supplied an amount, that amount. Each bind then sets the row's check icon
 * against the selected index. The index starts at -1, is filled during binding, can be replaced by
 * setSelectPosition, and is read back by getSelectPaymentBean.
 */
package io.dcloud.common_lib.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;

import java.util.List;

public class SelectPaymentAdapter extends CommonAdapter<PaymentBean> {

    /**
     * Selected adapter position; -1 means nothing is selected yet, which makes
     * getSelectPaymentBean return null.
     */
    private int mPosition = -1;
    /**
     * Amount text for the balance row; it is only read in convert, so a new value shows on the
     * next bind of that row.
     */
    private String money;

    public SelectPaymentAdapter(Context context, List<PaymentBean> dataList) {
        super(context, R.layout.item_select_payment, dataList);
    }

    @Override
    public void convert(CommViewHolder holder, PaymentBean paymentBean) {
        TagTextView tvPayTitle = holder.getView(R.id.tvPayTitle);
        TextView tvPayMoney = holder.getView(R.id.tvPayMoney);
        ImageView ivSelectPayType = holder.getView(R.id.ivSelectPayType);

        if (paymentBean.getPayType() == 2) {
            tvPayTitle.setEndTag(paymentBean.getAliasName() + "\t", paymentBean.payIsRecommend() ? "推荐" : "");
            tvPayTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_wx, 0, 0, 0);
            //金额文本清空 主要是为了复用
            tvPayMoney.setText(null);
        } else if (paymentBean.getPayType() == 1) {
            tvPayTitle.setEndTag(paymentBean.getAliasName() + "\t", paymentBean.payIsRecommend() ? "推荐" : "");
            tvPayTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_zfb, 0, 0, 0);
            //金额文本清空 主要是为了复用
            tvPayMoney.setText(null);
        } else {
            UserInfoBean userInfoBean = MMKVTools.getInstance().getUserInfo();
            if (!TextUtils.isEmpty(money)) {
                //显示支付金额
                tvPayMoney.setText("支付" + money + "豆");
            }
            tvPayTitle.setTextStyle(paymentBean.getAliasName() + "\t", userInfoBean.getFormatMoney());
            tvPayTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_zld, 0, 0, 0);
        }
        //默认选中一个且选中推荐
        if (mPosition == -1 && (paymentBean.payIsRecommend() || getItemCount() == 1)) {
            // Chosen while binding, so the first recommended row to be bound wins, and a
            // single-item list selects its only item even if it is not recommended. Example: rows
            // [A, B recommended] leave mPosition -1 for A, then set it to 1 when B binds.
            mPosition = holder.getCurrentPosition();
        }

        // Both branches set the state because holders are reused, and a recycled row would
        // otherwise keep the previous row's check mark.
        if (mPosition == holder.getCurrentPosition()) {
            ivSelectPayType.setSelected(true);
        } else {
            ivSelectPayType.setSelected(false);
        }
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old row unchecks and the new one checks in
     * the same pass.
     */
    public void setSelectPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * @return 获取选择的支付方式
     */
    public PaymentBean getSelectPaymentBean() {
        if (mPosition == -1) {
            return null;
        }
        return getItem(mPosition);
    }
}
