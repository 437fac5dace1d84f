/*
 * Renders order rows: convert fills each recycled item_order_layout row from an OrderBean,
 * choosing labels and an action button from the order type and state, and jumpAction sets up that
 * button. Clicks go to an OrderActionInterface supplied through setOrderActionInterface. Every
 * callback checks it for null at click time, so it may be set after the adapter is built. When the
 * from string is non-empty, the row becomes a send row instead of showing state-driven actions.
 */
package io.dcloud.mine_module.main.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.ainterface.OrderActionInterface;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;
import io.dcloud.mine_module.main.ui.order.MainOrderFragment;

import java.util.List;

public class OrderStateAdapter extends CommonAdapter<OrderBean> {

    private int orderState;

    /**
     * Receiver for count, send, look and pay clicks; while it is null those clicks do nothing.
     */
    private OrderActionInterface mOrderActionInterface;
    private int orderType;
    /**
     * A non-empty value switches every row to send mode in convert.
     */
    private String from;
    public OrderStateAdapter(Context context, List<OrderBean> datas,int orderState, int orderType, String from) {
        super(context, R.layout.item_order_layout, datas);
        this.orderState=orderState;
        this.orderType=orderType;
        this.from=from;
    }

    @Override
    public void convert(CommViewHolder holder, OrderBean orderBean) {
        TextView orderTimeTv=holder.getView(R.id.tvOrderTime);
        TextView orderStateTv = holder.getView(R.id.tvOrderState);
        TextView tvCountTv = holder.getView(R.id.tvOrderCountGood);
        TextView discountTv = holder.getView(R.id.tvOrderZK);
        TextView orderPriceTv = holder.getView(R.id.tvOrderPayMoney);
        TextView orderActionTv = holder.getView(R.id.tvOrderAction);
        TextView payTipsTv = holder.getView(R.id.tvOrderPayTips);
        LinearLayout llGoodDataRoot = holder.getView(R.id.llGoodDataRoot);
        // The count click lambda captures this list, so it passes the list this row was bound
        // with.
        final List<OrderGoodsInterface> imageList = orderBean.getImageList(orderType);
        // Rows are reused, so the previous thumbnails must be cleared before this order's are
        // added; without it the strip would keep growing on each rebind.
        llGoodDataRoot.removeAllViews();
        if(imageList!=null){

            for (OrderGoodsInterface orderGoodsInterface : imageList) {
                ImageView imageView = createImageView();
                GlideUtil.getInstance().loadThumbnailImage(imageView, orderGoodsInterface.getImage());
                llGoodDataRoot.addView(imageView);
            }
            // Check orders count units with 台 and others with 件; three goods give 共3台 or 共3件.
            if(orderType==MainOrderFragment.ORDER_CHECK){
                tvCountTv.setText("共"+imageList.size()+"台");
            }else{
                tvCountTv.setText("共"+imageList.size()+"件");
            }
        }else{
            // With no list the count text is cleared, but the click set below still calls
            // lookBookOrder with a null list.
            tvCountTv.setText("");
        }
        tvCountTv.setOnClickListener(v->{
            if(mOrderActionInterface!=null){
                mOrderActionInterface.lookBookOrder(imageList,orderType);
            }
        });
        orderPriceTv.setText(mContext.getString(R.string.string_order_money, orderBean.getPayAmount()));
        // The discount label opens the /vip/main route. INVISIBLE rather than GONE keeps its space
        // in the row, and the listener is cleared so a reused row without a discount does not
        // navigate.
        if(!TextUtils.isEmpty(orderBean.getDiscountSummary())){
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(orderBean.getDiscountSummary());
            discountTv.setOnClickListener(v->{
                //进入vip中
                ARouter.getInstance().build("/vip/main").navigation();
            });
        }else{
            discountTv.setVisibility(View.INVISIBLE);
            discountTv.setOnClickListener(null);
        }
        orderTimeTv.setText(DateUtil.ConVeraTime(orderBean.getGmtCreate(),"yyyy-MM-dd HH:mm:ss"));

        // Send mode: the label comes from getOrderStateLabel, and the button always reads 发送 and
        // passes the whole bean to sendOrderMessage.
        if(!TextUtils.isEmpty(from)){
            orderStateTv.setText(orderBean.getOrderStateLabel(orderType));
            orderActionTv.setVisibility(View.VISIBLE);
            orderActionTv.setText("发送");
            orderActionTv.setOnClickListener(new OnSmClickListener() {
                @Override
                public void onSmClick(View v) {
                    if(mOrderActionInterface!=null){
                        mOrderActionInterface.sendOrderMessage(orderBean);
                    }
                }
            });
        }else {
            // The button is hidden first, and only the jumpAction calls make it visible again for
            // states that allow an action.
            orderActionTv.setVisibility(View.GONE);
            // For ORDER_CHECK orders, the labels run one state later than the comment on each
            // case: 1 shows 待检测, 2 shows 待支付 with a pay button, 3 shows 已取消, 4 shows 待发证, 5 shows
            // 已完成, 6 shows 退款中, 7 shows 已退款 and 8 shows 退款被拒.
            switch (orderBean.getOrderState(orderType)){
                case 0://待确认
                    orderStateTv.setText("待确认");
                    payTipsTv.setText(mContext.getString(R.string.string_order_pay_tips));
                    break;
                case 1://待支付
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("待检测");
                    }else{
                        orderStateTv.setText("待支付");
                        // Pay actions pass the out-trade number as the order number, while look
                        // actions pass the order id.
                        jumpAction(orderBean,orderActionTv,orderBean.getOutTradeNo(),3,orderBean.getPayAmount());

                    }
                    payTipsTv.setText(mContext.getString(R.string.string_order_pay_tips));
                    break;
                case 2://已取消
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("待支付");
                        payTipsTv.setText(mContext.getString(R.string.string_order_pay_tips));
                        // Example: a check order in state 2 shows 待支付 and a 去支付 button that calls
                        // payOrder(orderType, outTradeNo, payAmount).
                        jumpAction(orderBean,orderActionTv,orderBean.getOutTradeNo(),3,orderBean.getPayAmount());
                    }else{
                        orderStateTv.setText("已取消");
                        orderActionTv.setVisibility(View.GONE);
                    }
                    break;
                case 3://待发证
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("已取消");
                        orderActionTv.setVisibility(View.GONE);
                    }else{
                        orderStateTv.setText("待发证");
                        jumpAction(orderBean,orderActionTv,orderBean.getId(),1,orderBean.getPayAmount());
                    }
                    payTipsTv.setText(mContext.getString(R.string.string_order_pay_tips1));
                    break;
                case 4://已完成
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("待发证");
                    }else{

                        orderStateTv.setText("已完成");
                    }
                    // Runs for both order types in state 4, giving a look button labelled for
                    // devices or for certificates.
                    jumpAction(orderBean,orderActionTv,orderBean.getId(),1,orderBean.getPayAmount());
                    payTipsTv.setText(mContext.getString(R.string.string_order_pay_tips1));
                    break;
                case 5://退款中
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("已完成");
                        jumpAction(orderBean,orderActionTv,orderBean.getId(),1,orderBean.getPayAmount());
                    }else{
                        orderStateTv.setText("退款中");
                    }
                    payTipsTv.setText(mContext.getString(R.string.string_order_pay_tips1));
                    break;
                case 6://已退款
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("退款中");
                    }else{
                        orderStateTv.setText("已退款");
                    }
                    orderActionTv.setVisibility(View.GONE);
                    break;
                case 7://退款被拒
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("已退款");
                    }else{
                        orderStateTv.setText("退款被拒");
                    }
                    orderActionTv.setVisibility(View.GONE);
                    break;
                case 8://退款被拒
                    if(orderType==MainOrderFragment.ORDER_CHECK){
                        orderStateTv.setText("退款被拒");
                    }
                    orderActionTv.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sets up the row's action button by type: 0 hides it, 1 shows a look button, 2 shows 待发证 with
     * no listener, and 3 shows a pay button. convert only passes 1 or 3; any other value just
     * makes the button visible with its old text.
     */
    private void jumpAction(OrderBean bean,TextView textView, final String orderNo, int type, final String money){
        /**
         * 0 隐藏  1只显示背书 2未生成  3是显示支付
         */
        if(type==0){
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        if(type==1){
            // Check orders look at devices and others at certificates; both call lookGoods with
            // the image list fetched again from the bean at click time.
            if(orderType==MainOrderFragment.ORDER_CHECK){
                textView.setText(mContext.getString(R.string.string_look_device));
            }else{
                textView.setText(mContext.getString(R.string.string_look_cre));
            }
            textView.setOnClickListener(v->{
                if(mOrderActionInterface!=null){
                    mOrderActionInterface.lookGoods(bean.getImageList(orderType),orderType,bean.getId());
                }
            });
        }else  if(type==2){
            textView.setText("待发证");
        }else if(type==3){
            textView.setText("去支付");
            // The pay click captures orderNo and money from this binding.
            textView.setOnClickListener(new OnSmClickListener() {
                @Override
                public void onSmClick(View v) {
                    if(mOrderActionInterface!=null){
                        mOrderActionInterface.payOrder(orderType,orderNo,money);
                    }
                }
            });
        }
    }


    /**
     * May be called after rows are bound, because the listeners read this field only when clicked.
     */
    public void setOrderActionInterface(OrderActionInterface orderActionInterface) {
        mOrderActionInterface = orderActionInterface;
    }

    /**
     * Builds a square thumbnail whose side is the d50 dimension in pixels.
     */
    private ImageView createImageView(){
        ImageView imageView = new ImageView(mContext);
        int d50 = mContext.getResources().getDimensionPixelOffset(R.dimen.d50);
        LinearLayout.LayoutParams layoutParams=
                new LinearLayout.LayoutParams(d50,d50);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
