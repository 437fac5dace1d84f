/*
 * Shows a bottom sheet with today's date and a four-column grid of publish entries. Tapping an
 * entry that has a real type and a non-empty route closes the sheet and opens that route through
 * ARouter, passing along the entry's title and type. The view binding is created in onCreateView,
 * filled in onViewCreated and released in onDestroyView, so it is only valid between those calls.
 * onStart stretches the sheet container to full height and, once layout has run, sets the peek
 * height to the measured content height so the collapsed sheet already shows all of its content.
 */
package io.dcloud.common_lib.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.common.GoodTypeConfig;
import io.dcloud.common_lib.databinding.DialogPublishBottomBinding;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName :io.dcloud.common_lib.dialog.PublishSheetDialog
 * @Description :发布
 **/
public class PublishSheetDialog extends BottomSheetDialogFragment {

    private static final String TAG = "PublishSheetDialog";
    /**
     * Non-null only between onCreateView and onDestroyView; any use outside that window would hit
     * null.
     */
    private DialogPublishBottomBinding mViewBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DialogPublishBottomBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty-string prefix makes the argument a String, so setText takes the CharSequence
        // overload rather than treating a number as a resource id.
        mViewBinding.tvDialogTimeDay.setText("" + DateUtil.getDayofMonth());
        mViewBinding.tvDialogTimeWeek.setText(DateUtil.getWeek());
        mViewBinding.tvDialogTimeYear.setText(DateUtil.getDateTime("yyyy/MM"));

        //发布菜单
        RecyclerView rvPublishMenu = mViewBinding.rvPublishMenu;
        // Keeps the grid from passing nested scroll events to the bottom sheet's behavior.
        rvPublishMenu.setNestedScrollingEnabled(false);
        // The span count here must match the GridLayoutManager's span count below, or the spacing
        // is computed for the wrong number of columns; 15dp is converted to pixels for the current
        // screen.
        rvPublishMenu.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(getContext(), 15), true));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSmoothScrollbarEnabled(true);
        rvPublishMenu.setLayoutManager(manager);

        // List order is grid order; six entries in four columns give a full first row and two
        // items on the second. Material sale and rental share one route, as do device sale and
        // rental, so the target page tells them apart only by the type extra.
        List<PublishMenuBean> list = new ArrayList<>();
        list.add(new PublishMenuBean(GoodTypeConfig.type_old_material, "/publish_old_material/material", R.drawable.ic_material_sell, "材料出售"));
        list.add(new PublishMenuBean(GoodTypeConfig.type_old_device, "/publish_device/publish_device_act", R.drawable.ic_device_sell, "设备出售"));
        list.add(new PublishMenuBean(GoodTypeConfig.type_material_rental, "/publish_old_material/material", R.drawable.ic_material_rental, "材料出租"));
        list.add(new PublishMenuBean(GoodTypeConfig.type_device_rental, "/publish_device/publish_device_act", R.drawable.ic_device_rental, "设备出租"));
        list.add(new PublishMenuBean(GoodTypeConfig.type_depot, "/publish_deport/publish_deport_act", R.drawable.ic_store_sell, "仓库"));
        // Placeholder tile: type -1 and a null route make the click listener ignore it.
        list.add(new PublishMenuBean(-1, null, R.drawable.ic_publish_more, "敬请期待"));

        CommonAdapter<PublishMenuBean> adapter = new CommonAdapter<PublishMenuBean>(getContext(), R.layout.item_publish_menu, list) {
            @Override
            public void convert(CommViewHolder holder, PublishMenuBean bean) {
                holder.setImageResource(R.id.ivPublishMenuIcon, bean.icon);
                holder.setText(R.id.ivPublishMenuTitle, bean.title);
            }
        };
        rvPublishMenu.setAdapter(adapter);
        // Clicks on the placeholder or on entries without a route do nothing. Otherwise the sheet
        // is dismissed before navigating so it is not left above the new page, and the target page
        // must read the extras under exactly these two keys.
        adapter.setOnItemClickListener((OnItemClickListener<PublishMenuBean>) (adapter1, view1, bean, position) -> {
            if (bean.type == -1) return;
            if (TextUtils.isEmpty(bean.target)) return;

            dismiss();
            ARouter.getInstance().
                    build(bean.target).
                    withString("GOOD_TITLE_TAG", bean.title).
                    withInt("GoodTypeConfig", bean.type).
                    navigation();
        });

        mViewBinding.ivPublishClose.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog; design_bottom_sheet is
        // the material library's container for the sheet content.
        final Dialog d = getDialog();
        if (d != null) {
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Posted so it runs after layout, when getMeasuredHeight is no longer zero. The parent is
        // the sheet container, whose CoordinatorLayout behavior is the BottomSheetBehavior; with a
        // 600px content height the peek height becomes 600px, so collapsed already means fully
        // visible.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            parent.setBackgroundColor(Color.WHITE);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        mViewBinding = null;
    }

    /**
     * One grid entry: the type sent as the extra, the ARouter path, a drawable id and the title
     * shown under the icon; type -1 marks an entry with no action.
     */
    class PublishMenuBean {
        public int type;//1 "材料出售", 2"设备出售" ,3"材料出租" ,4"设备出租" ,5"仓库"
        public String target;
        public int icon;
        public String title;

        public PublishMenuBean(int type, String target, int icon, String title) {
            this.type = type;
            this.target = target;
            this.icon = icon;
            this.title = title;
        }
    }
}
