/*
 * Builds a horizontal bar of equally weighted filter titles, one per adapter, plus a full-width
 * overlay placed below the bar inside the activity's content view. setAdapter must run first
 * because it creates the overlay and the fragment cache. Each title's click handler then acts on
 * the adapter's filter type: types 1 and 2 show a single- or double-column fragment in the
 * overlay, type 3 toggles an on/off flag, and type 4 asks the listener to open a separate filter
 * screen. Choices are reported through OnItemCallbackListener together with the adapter's filter
 * key. The context must be a FragmentActivity, and onDestroy detaches the overlay.
 */
package io.dcloud.common_lib.widget.filterbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.utils.LiuHaiUtils;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.filterbar.bean.MenuCityBean;
import io.dcloud.common_lib.widget.filterbar.fragment.BaseFilterFragment;
import io.dcloud.common_lib.widget.filterbar.fragment.FragmentDouble;
import io.dcloud.common_lib.widget.filterbar.fragment.FragmentSingle;
import io.dcloud.common_lib.widget.filterbar.minterface.BaseMenuAdapter;
import io.dcloud.common_lib.widget.filterbar.minterface.OnItemCallbackListener;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionTitle;

import java.util.Map;

/**
 * 顶部菜单筛选
 */
public class FilterMenuBar extends LinearLayout {

    private static final String TAG = "FilterMenuBar";

    private ImageView mivSelectItem;
    private FrameLayout menuOverlay;
    private TextView mTitleView;
    private OptionTitle mOptionTitle;
    private ViewGroup systemParent;
    private Fragment mContent;
    private int mContentViewId;
    /**
     * Holds only the value just computed for the last tapped type-3 title; each title's own on/off
     * state lives in its tag.
     */
    private boolean click_single_menu = false;//设置点击的是单项菜单类型并且改变text与颜色
    /**
     * Keyed by filter key, so each type-1 or type-2 menu builds its fragment once and reuses it
     * every time it reopens.
     */
    private Map<String, BaseFilterFragment> fragmentMap;//保存当前创建的Fragment

    public FilterMenuBar(Context context) {
        this(context, null);
    }

    public FilterMenuBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterMenuBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    private OnItemCallbackListener onItemCallbackListener;

    public void setOnItemCallbackListener(OnItemCallbackListener onItemCallbackListener) {
        this.onItemCallbackListener = onItemCallbackListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured first, then the bar's own height is forced to the d50 dimension as
        // an exact spec, whatever the parent asked for.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)getResources().getDimension(R.dimen.d50), MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }

    public void setAdapter(BaseMenuAdapter... adapters) {
        if (adapters == null)
            return;

        // The weight sum equals the adapter count and each title has weight 1, so every title gets
        // an equal share, e.g. a quarter of the width for four adapters.
        setWeightSum(adapters.length);
        fragmentMap = new ArrayMap<>();
        // A new overlay is made on each call, and its top position comes from where the bar sits
        // on screen at the moment setAdapter runs.
        initFilterView();
        for (BaseMenuAdapter adapter : adapters) {
            createTitleView(adapter);
        }
    }

    private void createTitleView(BaseMenuAdapter itemAdapter) {
        // Inflated without a parent, so the params set below are the only layout params the title
        // gets.
        ViewGroup titleContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_memu_bar_layout, null);
        LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        params.weight = 1;
        params.rightMargin = 1;//分隔线宽度
        titleContainer.setLayoutParams(params);

        ImageView mivIcon = titleContainer.findViewById(R.id.iv_icon);
        TextView title = titleContainer.findViewById(R.id.tvTitle);
        title.setText(itemAdapter.getFilterTitle().getTitle());
        mivIcon.setImageResource(itemAdapter.getFilterTitle().getCloseDrawable());
        addView(titleContainer);//动态添加每个视图

        titleContainer.setOnClickListener(v -> {
            // Tapping the title of the open menu only hides it. For types 1 and 2, any other title
            // has executeFragment make the overlay visible again after this hide.
            if (menuOverlay != null && menuOverlay.getVisibility() == View.VISIBLE) {
                hideMenu();//再次点击如果处于显示状态则隐藏菜单
                if (mivSelectItem == mivIcon) {
                    return;
                }
            }
            // mOptionTitle still refers to the previously opened title here, so that title's icon
            // is reset to its closed drawable before the references switch.
            if (mivSelectItem != null && mOptionTitle != null) {
                mivSelectItem.setImageResource(mOptionTitle.getCloseDrawable());//上一个菜单恢复关闭图标
            }
            mivSelectItem = mivIcon; //记录当前点击的菜单
            mOptionTitle = itemAdapter.getFilterTitle();//设置当前文本
            mTitleView = title;//记录文本View
            mivIcon.setImageResource(mOptionTitle.getOpenDrawable());//切换打开图标
            if (itemAdapter.getFilterType() == 3) {//单项菜单
                hideMenu();//单项菜单点击,菜单项始终隐藏
                mivIcon.setImageResource(itemAdapter.getFilterTitle().getCloseDrawable());//关闭图标
                // Each type-3 title keeps its own state on its title view. Each tap flips it, and
                // it is reported as "1" or "0".
                click_single_menu = !Boolean.TRUE.equals(title.getTag(R.id.tvTitle));
                // The tag is stored under the R.id.tvTitle key. A title never tapped has no tag,
                // so its first tap turns the flag on, colors the text primary and reports "1".
                title.setTag(R.id.tvTitle, click_single_menu);
                if (click_single_menu) {
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else {
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.color333333));
                }
                if (onItemCallbackListener != null) {
                    onItemCallbackListener
                            .onItemCallbackListener(itemAdapter.getFilterKey(), new MenuCityBean(click_single_menu ? "1" : "0", ""));//回调标记
                }
            } else if (itemAdapter.getFilterType() == 4) {//打开筛选页面
                hideMenu();//隐藏菜单
                if (onItemCallbackListener != null) {
                    onItemCallbackListener.OnOpenFilterActivity();//回调
                }
            } else {
                executeFragment(itemAdapter, title, mivIcon);//Fragment填充筛选项数据
            }
        });
    }

    /**
     * Fragment 资源显示
     *
     * @param itemAdapter 筛选类型为单列(1)或双列(2)的菜单
     */
    private void executeFragment(BaseMenuAdapter itemAdapter, TextView title, ImageView mivIcon) {
        // Because fragments are cached by key, the selection listener below is attached only once
        // and keeps the title and icon views captured at first opening.
        BaseFilterFragment fragment = fragmentMap.get(itemAdapter.getFilterKey());//当前Key是否存在Fragment
        if (fragment == null) {//没有创建过就重新创建
            // This branch is reached only for types other than 3 and 4, and only types 1 and 2
            // create a fragment.
            if (itemAdapter.getFilterType() == 1)
                fragment = FragmentSingle.newInstance(itemAdapter.getDatas());
            if (itemAdapter.getFilterType() == 2)
                fragment = FragmentDouble.newInstance(itemAdapter.getDatas());
            fragment.setOnSelectFilterItemListener(option -> {//筛选/选项点击回调
                mivIcon.setImageResource(itemAdapter.getFilterTitle().getCloseDrawable());//显示关闭图标
                if (onItemCallbackListener != null) {
                    onItemCallbackListener.onItemCallbackListener(itemAdapter.getFilterKey(), option);//回调
                }
                if (option != null) {
                    // Choosing an option whose title equals the menu's own title counts as no
                    // filter and gets the neutral color; any other title is shown in the primary
                    // color. In both cases the option's title becomes the menu text.
                    if (TextUtils.equals(itemAdapter.getFilterTitle().getTitle(), option.getTitle())) {
                        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color333333));
                    } else {
                        title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    }
                    title.setText(option.getTitle());
                } else {
                    // A null option resets the text to the fixed label 区域 in the neutral color,
                    // whatever the adapter's own title is.
                    title.setText("区域");
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.color333333));
                }
                //隐藏菜单
                hideMenu();
            });
            fragmentMap.put(itemAdapter.getFilterKey(), fragment);
        }

        // The overlay is found by its generated id, so it is attached to the content view once and
        // afterwards only shown or hidden. Adding a view that already has a parent would throw.
        if (systemParent.findViewById(mContentViewId) == null) {//筛选布局没有添加到系统布局时只添加一次，不主动销毁
            systemParent.addView(menuOverlay);
        }
        // Only INVISIBLE is checked because hideMenu hides the overlay that way; a newly created
        // overlay is already visible.
        if (menuOverlay.getVisibility() == View.INVISIBLE)//更新显示
            menuOverlay.setVisibility(View.VISIBLE);
        switchFragment(fragment);//切换Fragment
    }

    /**
     * 切换筛选Fragment
     */
    private void switchFragment(Fragment to) {
        // mContent is the fragment currently shown in the overlay. Reopening that same menu leaves
        // the transaction uncommitted.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mContent != to) {//不是同一个Fragment才需要操作
            // A fragment not yet added goes into the overlay container, tagged with its class's
            // simple name, after the current one is hidden if there is one.
            // commitAllowingStateLoss lets this run even after the activity has saved its state.
            if (!to.isAdded()) {
                // 未被add过：隐藏当前的fragment，add下一个到Activity中
                if(mContent == null){
                    transaction.add(mContentViewId, to, to.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }else{
                    transaction.hide(mContent).add(mContentViewId, to, to.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                }
            } else {
                transaction.hide(mContent).show(to).commitAllowingStateLoss();
                // 隐藏当前的fragment，显示下一个到Activity中
            }

            mContent = to;
        }
    }

    /**
     * 业务层改变菜单文本颜色
     *
     * @param isBjColor 是否使用选中颜色
     */
    public void changeState(boolean isBjColor) {
        // Does nothing until some title has been tapped, and then recolors only the last tapped
        // title.
        if (mOptionTitle != null && mTitleView != null) {
            if (isBjColor) {
                mTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                mTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color333333));
            }
        }
    }

    /**
     * 初始化筛选布局
     */
    private void initFilterView() {
        FragmentActivity activity = (FragmentActivity) getContext();
        //布局系统根视图
        systemParent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        menuOverlay = new FrameLayout(activity);//菜单筛选布局
        // The generated id lets executeFragment find the overlay in the content view, and it also
        // serves as the container id for the fragments.
        mContentViewId = View.generateViewId();
        menuOverlay.setId(mContentViewId);//设置筛选布局ID
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);//设置全屏高度
        int[] location = new int[2];
        getLocationOnScreen(location);//获取菜单组件在屏幕中的y位置
        boolean hasInScreen = LiuHaiUtils.hasNotchInScreen(activity);//有凹槽
        int notch = LiuHaiUtils.getNotchSizeAtHuawei(getContext());//凹槽高度
        Log.i(TAG, "initFilterView: " + hasInScreen + "-->" + notch);
        // The top margin is the bar's on-screen y plus the notch height when a notch is reported,
        // otherwise plus the status bar height; e.g. y 200 with a 60 px status bar gives 260.
        if (hasInScreen) {//需要使用全屏的刘海去适配
            lp.topMargin = location[1] + notch;//全屏状态菜单组件组件的Y位置
        } else {
            lp.topMargin = location[1] + ScreenUtil.getStatusBarHeight();//普通获取状态栏高度
        }
        menuOverlay.setLayoutParams(lp);//设置布局参数
        menuOverlay.setBackgroundColor(ContextCompat.getColor(activity, R.color.menu_bj_color));
        // Tapping any part of the overlay not covered by the fragment's views closes the menu.
        menuOverlay.setOnClickListener(v -> hideMenu());
    }

    //隐藏筛选菜单
    public void hideMenu() {
        // It must be INVISIBLE rather than GONE, because executeFragment re-shows the overlay only
        // when it finds it INVISIBLE.
        if (menuOverlay != null)
            menuOverlay.setVisibility(View.INVISIBLE);
        // Also resets the last opened title's icon, so every way of closing the menu restores the
        // closed drawable.
        if (mivSelectItem != null && mOptionTitle != null) {
            mivSelectItem.setImageResource(mOptionTitle.getCloseDrawable());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    //手动定义销毁方法，进行手动可控参数释放
    public void onDestroy() {
        // After this runs, menuOverlay is null, and hideMenu's null check keeps it from failing.
        if (systemParent != null)
            systemParent.removeView(menuOverlay);

        // Every callback site checks the listener for null, so clearing it stops further reports.
        // Clearing the cache and mContent means later openings create new fragments.
        if (onItemCallbackListener != null) {
            onItemCallbackListener = null;
        }
        if (fragmentMap != null) {
            fragmentMap.clear();
        }
        mContent = null;
        menuOverlay = null;
    }
}
