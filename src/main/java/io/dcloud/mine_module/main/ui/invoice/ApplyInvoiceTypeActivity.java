/*
 * Menu screen that lists invoice business categories in a two-column grid. Tapping a category
 * opens InvoiceTypeActivity with that category's integer code in the "data" extra. onCreate builds
 * the list of ApplyInvoiceBean items, binds them through a CommonAdapter and registers the click
 * listener. The public INVOICE_TYPE constants are the codes passed on, and CreateInvoiceActivity
 * also reads them.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.mine_module.R;

import java.util.ArrayList;
import java.util.List;

public class ApplyInvoiceTypeActivity extends CommonActivity {
    private RecyclerView mRecycleView;

    /**
     * 证书证件
     */
    public final static int INVOICE_TYPE_ONE = 1;
    /**
     * 设备检测
     */
    public final static int INVOICE_TYPE_TWO = 2;
    /**
     * 平台消费
     */  public final static int INVOICE_TYPE_THREE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice_type);

        mRecycleView = findViewById(R.id.mRecycleView);
        mRecycleView.setHasFixedSize(true);
        // Two columns, so the four items fill two rows.
        mRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        List<ApplyInvoiceBean> mList = new ArrayList<>();
        mList.add(new ApplyInvoiceBean("证书证件", R.drawable.ic_mine_invoice_book, InvoiceTypeActivity.class, INVOICE_TYPE_ONE));
        mList.add(new ApplyInvoiceBean("设备检测", R.drawable.ic_mine_invoice_check, InvoiceTypeActivity.class, INVOICE_TYPE_TWO));
        mList.add(new ApplyInvoiceBean("平台消费", R.drawable.ic_mine_invoice_pay, InvoiceTypeActivity.class, INVOICE_TYPE_THREE));
        // Filler item. Its empty title makes convert skip binding, and its null class makes the
        // click listener return early, so its INVOICE_TYPE_THREE value is never sent. It brings
        // the list to four items, which completes the second row.
        mList.add(new ApplyInvoiceBean("", 0, null, INVOICE_TYPE_THREE));
        CommonAdapter<ApplyInvoiceBean> adapter = new CommonAdapter<ApplyInvoiceBean>(mContext, R.layout.item_apply_invoice, mList) {
            @Override
            public void convert(CommViewHolder holder, ApplyInvoiceBean apply) {
                // An empty title marks the filler; that cell keeps whatever the item layout shows
                // without text or icon set.
                if (TextUtils.isEmpty(apply.getTitle())) {
                    return;
                }
                TextView tvTitle = holder.getView(R.id.tvTitle);
                ImageView ivIcon = holder.getView(R.id.ivIcon);
                tvTitle.setText(apply.getTitle());
                ivIcon.setImageResource(apply.getIcon());
            }
        };
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ApplyInvoiceBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ApplyInvoiceBean object, int position) {
                // Items without a target class do nothing. Others start that class with their
                // integer code under "data".
                if(object.getClazz()==null) return;
                startActivity(new Intent(mContext,object.getClazz()).putExtra("data",object.getValue()));
            }
        });
    }

    /**
     * Non-static inner holder for one grid cell: label, drawable resource id, activity class to
     * open, and the integer code passed to it. The constructor takes title, icon, class, value, an
     * order that differs from the field order.
     */
    public class ApplyInvoiceBean {
        private String title;
        private int icon;
        private int value;
        private Class clazz;

        public ApplyInvoiceBean(String title, int icon, Class clazz, int value) {
            this.title = title;
            this.icon = icon;
            this.clazz = clazz;
            this.value = value;
        }

        public Class getClazz() {
            return clazz;
        }

        public void setClazz(Class clazz) {
            this.clazz = clazz;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }
}
