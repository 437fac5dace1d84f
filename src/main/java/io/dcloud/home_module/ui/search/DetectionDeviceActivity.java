/*
 * Shows a paged two-column grid of detection devices, filtered by area and search text. The user
 * picks device models into an in-memory cart, and the cart is sent to a confirmation screen to
 * become an order. Every list request reuses arrayMap. Paging, search and area changes rewrite its
 * "current", areaCode and searchCondition entries before each getDeviceList call, and results come
 * back through the DetectionDeviceView callbacks such as resultDevice. Cart entries live in
 * checkDeviceList, and each change to them or to the discount ends in changeShoppingCartList,
 * which recomputes the count and price labels.
 */
package io.dcloud.home_module.ui.search;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.WxShareDialog;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.bannerview.ViewpageAdapter;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.DetectionDeviceAdapter;
import io.dcloud.home_module.databinding.ActivityDetectionDeviceBinding;
import io.dcloud.home_module.dialog.AddDeviceOrderDialog;
import io.dcloud.home_module.dialog.ShowCheckDeviceDialog;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.AreaEntity;
import io.dcloud.home_module.entity.CheckDeviceReq;
import io.dcloud.home_module.entity.CheckDeviceShopCartInfo;
import io.dcloud.home_module.entity.DetectionDetailEntity;
import io.dcloud.home_module.entity.DetectionDetailFileEntity;
import io.dcloud.home_module.entity.DetectionEntity;
import io.dcloud.home_module.entity.DeviceModelBean;
import io.dcloud.home_module.minterface.OpenDeviceDetailListener;
import io.dcloud.home_module.minterface.OpenDeviceInfoListener;
import io.dcloud.home_module.presenter.DetectionDevicePresenter;
import io.dcloud.home_module.ui.function.ConfirmDetectionDeviceActivity;
import io.dcloud.home_module.view.DetectionDeviceView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 检测设备
 */
@Route(path = "/home_detection/device_act")
public class DetectionDeviceActivity extends BaseActivity<DetectionDeviceView, DetectionDevicePresenter, ActivityDetectionDeviceBinding> implements DetectionDeviceView, OpenDeviceInfoListener, OpenDeviceDetailListener {

    private final static String TAG = "DetectionDeviceActivity";
    public static final String AREA_CODE = "areaCode";
    public static final int REQUEST_ADDRESS = 11;
    public static final int REQUEST_SEARCH = 12;
    public static final int REQUEST_IM_ORDER = 13;
    /**
     * A page that returns fewer items than this is treated as the last page.
     */
    public static final int pageSize = 10;
    String webData = "";
    /**
     * This is a 1-based page number that mirrors the "current" entry in arrayMap. resultDevice
     * uses it to choose between replacing the list (page 1) and appending to it.
     */
    private int page = 1;
    /**
     * mDetailId and mDetailImage are set by resultDetectionDetail and read by the detail overlay's
     * add button.
     */
    String mDetailId;
    String mDetailImage;
    private DetectionDeviceAdapter mAdapter;
    /**
     * Holds the query parameters shared by every device list request. searchCondition and areaCode
     * stay in it across paging, so later pages keep the same filters.
     */
    private ArrayMap<String, Object> arrayMap;
    /**
     * The cart. New picks are merged into existing entries through indexOf, so matching depends on
     * CheckDeviceReq.equals.
     */
    private LinkedList<CheckDeviceReq> checkDeviceList;
    DetectionDetailEntity mDetailInfo;
    /**
     * Stays null until resultActivityDiscount delivers a value. While it is null, totals are shown
     * without a discount.
     */
    private ActivityDiscountEntity mDiscount;
    /**
     * Taken from the launching intent and forwarded unchanged to the confirmation screen.
     */
    private String fromIm;
    SearchServiceProvide mServiceProvide;
    int goodType;

    @Override
    protected DetectionDevicePresenter getPresenter() {
        return new DetectionDevicePresenter();
    }

    @Override
    protected ActivityDetectionDeviceBinding getViewBind() {
        return ActivityDetectionDeviceBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first so the route-injected fields are filled before anything else reads them.
        ARouter.getInstance().inject(this);
        // The cart is created before initView, because the listeners wired there and
        // changeShoppingCartList read it.
        checkDeviceList = new LinkedList<>();
        fromIm = getIntent().getStringExtra("fromIm");
        mViewBinding.ivExpandOrder.setBackgroundResource(R.drawable.ic_order_enable_false);
        arrayMap = new ArrayMap<>();
        arrayMap.put("current", page);

        // initView adds areaCode to arrayMap, so it must run before the first list request below.
        initView();

        mViewBinding.ivHomeLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String id = getIntent().getStringExtra("id");
        mPresenter.getDeviceList(arrayMap);

        // With an "id" extra, the device detail overlay opens, and that device's area is fetched.
        // resultArea then applies the area, which resets to page 1 and requests the list again
        // with that area.
        if (!TextUtils.isEmpty(id)) {
            jumpDetailId(id);
            mPresenter.getDetectionAreaById(Integer.valueOf(id));
        }
    }

    /**
     * Looked up lazily on the first customer-service tap and reused after that.
     */
    private MessageServiceProvider mMessageServiceProvider = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the discount each time the screen resumes. The answer arrives in
        // resultActivityDiscount, which refreshes the list badge image and the cart totals.
        mPresenter.getActivityDiscount(4);
    }

    private void initView() {
        mViewBinding.ivToOrder.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/order/detection_document").navigation();
        });

        mViewBinding.ivToKeFu.setOnClickListener(v -> {
            if (mMessageServiceProvider == null) {
                mMessageServiceProvider = (MessageServiceProvider) ARouter.getInstance().build("/provider/message_chat_provider").navigation();
            }
            // The callback routes loading display and final errors of this request back to this
            // activity.
            mMessageServiceProvider.addCustomerFriend(this, new DetectionDeviceCallback(this));
        });

        // Two columns; the span lookup below widens only the empty placeholder.
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty placeholder row spans the full row
                return mAdapter.getItemViewType(position) == EmptyViewHolder.EMPTY_TYPE ? 2 : 1;
            }
        });
        mViewBinding.mRecycleView.setLayoutManager(manager);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(this, 15), true));
        mViewBinding.tvHomeSearchValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current search text is passed so the search screen can prefill it. The
                // chosen text comes back in onActivityResult under REQUEST_SEARCH.
                Intent intent = new Intent(DetectionDeviceActivity.this, DataSearchActivity.class);
                intent.putExtra("hintTag", "搜索设备");
                intent.putExtra("configHistoryNo", 2);
                intent.putExtra("searchData", mViewBinding.tvHomeSearchValue.getText().toString());
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });

        mViewBinding.btnCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = mViewBinding.tvHomeSearchValue.getText().toString();
                // The clear button hides itself either way. The list is reloaded only when there
                // was text to clear, which resets searchCondition to "" and goes back to page 1.
                mViewBinding.btnCloseSearch.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(string)) {
                    mViewBinding.tvHomeSearchValue.setText("");
                    searchData("");
                }
            }
        });

        // 获取缓存地区信息用于 起始位置
        String spAreaName = MMKVTools.getInstance().getString("USER_AD_NAME");
        String spAreaCode = MMKVTools.getInstance().getString("USER_AD_CODE");
        // If either cached value is empty, the label falls back to "全国". The cached code is still
        // written to arrayMap in both branches.
        if (TextUtils.isEmpty(spAreaName) || TextUtils.isEmpty(spAreaCode)) {
            arrayMap.put(AREA_CODE, spAreaCode);
            mViewBinding.tvHomeAddress.setText("全国");
        } else {
            mViewBinding.tvHomeAddress.setText(spAreaName);
            arrayMap.put(AREA_CODE, spAreaCode);
        }

        // The picked area returns through onActivityResult under REQUEST_ADDRESS.
        mViewBinding.tvHomeAddress.setOnClickListener(v -> {
            ARouter.getInstance().build("/login/select_default_city_act ").withString("from", "from").navigation(this, REQUEST_ADDRESS);
        });

        // The adapter starts with no data. This activity listens for both item callbacks:
        // expendDeviceInfo (pick models) and detailDeviceInfo (open detail).
        mViewBinding.mRecycleView.setAdapter(mAdapter = new DetectionDeviceAdapter(this, null));
        mAdapter.setListener(this);
        mAdapter.setDetailListener(this);
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. showError steps it back if the load
                // fails.
                page++;
                arrayMap.put("current", page);
                mPresenter.getDeviceList(arrayMap);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the adapter and restarts at page 1, so resultDevice then resets
                // the adapter data and the refresh indicator.
                page = 1;
                arrayMap.put("current", page);
                mAdapter.clear();
                mPresenter.getDeviceList(arrayMap);
            }
        });

        // Given to the cart dialog so its clicks recompute the cart labels through
        // changeShoppingCartList.
        View.OnClickListener shoppingClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeShoppingCartList();
            }
        };
        mViewBinding.ivExpandOrder.setOnClickListener(v -> {
            if (checkDeviceList.isEmpty()) {
                showToast("暂无数据");
                return;
            }
            ShowCheckDeviceDialog.newInstance(checkDeviceList, shoppingClickListener)
                    .show(getSupportFragmentManager(), "@3");
        });

        mViewBinding.tvCreateCheckOrder.setOnClickListener(v -> {
            if (checkDeviceList.isEmpty()) {
                showToast("暂无检测数据");
                return;
            }
            // Copies every cart entry, together with the current discount (which may still be
            // null), into one object for the confirmation screen. That screen's result returns as
            // REQUEST_IM_ORDER.
            CheckDeviceShopCartInfo checkDeviceShopCartInfo = new CheckDeviceShopCartInfo();
            for (int i = 0; i < checkDeviceList.size(); i++) {
                checkDeviceShopCartInfo.addList(checkDeviceList.get(i));
            }
            checkDeviceShopCartInfo.setDiscountInfo(mDiscount);
            startActivityForResult(new Intent(getBaseContext(), ConfirmDetectionDeviceActivity.class)
                    .putExtra("cartInfo", checkDeviceShopCartInfo).putExtra("fromIm", fromIm), REQUEST_IM_ORDER);
        });

        mViewBinding.btnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.GONE);
            }
        });

        mViewBinding.vDetailAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the id and image stored by resultDetectionDetail. This follows the same
                // path as a grid tap and ends in resultDetailModel.
                mPresenter.getDeviceModelById(mDetailId, mDetailImage);
            }
        });

        mViewBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until a detail has loaded. The link is H5_DETECTION_DETAIL
                // with the device id appended.
                if (mDetailInfo != null) {
                    String mainImage = mDetailInfo.getMainImage();
                    String equipmentName = mDetailInfo.getEquipmentName();
                    String detail = mDetailInfo.getDetail();
                    String url = UrlBase.H5_DETECTION_DETAIL + mDetailInfo.getId();
                    WxShareDialog.newInstance(equipmentName, detail, url, mainImage).show(getSupportFragmentManager(), WxShareDialog.class.getSimpleName());
                }
            }
        });
    }

    /**
     * Starts the search from page 1 without clearing the adapter. resultDevice resets the adapter
     * data because page is 1. The text stays in arrayMap for later pages and area changes.
     */
    private void searchData(String text) {
        page = 1;
        mViewBinding.tvHomeSearchValue.setText(text);
        arrayMap.put("current", page);
        arrayMap.put("searchCondition", text);
        mPresenter.getDeviceList(arrayMap);
    }

    /**
     * On page 1 the adapter data is reset before appending, and the refresh indicator is closed;
     * otherwise the load-more indicator is closed. For example, a page of 10 keeps load-more
     * enabled, while a page of 4 (fewer than pageSize) or an empty or null page turns it off.
     */
    @Override
    public void resultDevice(List<DetectionEntity> data) {
        if (page == 1) {
            mAdapter.setRestData(null);
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }

        if (data == null || data.isEmpty() || data.size() < pageSize)
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();

        // The discount picture is given to the adapter before the new items are added, so they
        // render with it.
        if (mDiscount != null && !TextUtils.isEmpty(mDiscount.getActivityPicture())) {
            mAdapter.setDistinctImage(mDiscount.getActivityPicture());
        }


        mAdapter.addData(data);
    }

    @Override
    public void expendDeviceInfo(String id, String image) {
        mPresenter.getDeviceModelById(id, image);
    }

    /**
     * Opens the model picker for the device the presenter returned. Each confirmed model becomes a
     * CheckDeviceReq carrying the device id, name and image. If an equal entry is already in the
     * cart, its count grows instead of a duplicate being added. For example, an existing count of
     * 2 plus a new pick of 1 gives 3. The cart labels are then recomputed.
     */
    @Override
    public void resultDetailModel(DetectionEntity entity, String image) {
        AddDeviceOrderDialog.newInstance(entity).setDeviceListener((DeviceModelBean bean) -> {
            CheckDeviceReq checkDeviceReq = new CheckDeviceReq(Integer.valueOf(entity.getId()),
                    entity.getEquipmentName(), image, bean);
            int index = checkDeviceList.indexOf(checkDeviceReq);
            if (index == -1) {
                checkDeviceList.add(checkDeviceReq);
            } else {
                CheckDeviceReq req = checkDeviceList.get(index);
                req.setModelCount(req.getModelCount() + checkDeviceReq.getModelCount());
            }
            Log.i(TAG, "resultDetailModel: " + checkDeviceList.toString());
            changeShoppingCartList();
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Stores the discount, refreshes the adapter's badge image if the grid exists yet, and
     * recomputes cart totals with the new rate.
     */
    @Override
    public void resultActivityDiscount(ActivityDiscountEntity data) {
        this.mDiscount = data;
        if (mAdapter != null) {
            mAdapter.setDistinctImage(mDiscount.getActivityPicture());
            mAdapter.notifyDataSetChanged();
        }
        changeShoppingCartList();
    }

    /**
     * Remembers the device for the add and share buttons, then fills and shows the detail overlay.
     * The HTML detail is loaded only when present. The price shown is the first model's price. The
     * banner is hidden, though it still takes up space, when there are no files.
     */
    @Override
    public void resultDetectionDetail(DetectionDetailEntity data) {
        mDetailId = String.valueOf(data.getId());
        mDetailImage = data.getMainImage();
        mDetailInfo = data;
        mViewBinding.vDetail.setVisibility(View.VISIBLE);
        mViewBinding.tvDetailTopName.setText(data.getEquipmentName());

        mViewBinding.tvDetailName.setText(data.getEquipmentName());
        if (!TextUtils.isEmpty(data.getDetail()))
            mViewBinding.detailWebView.loadData(data.getDetail(), "text/html", "UTF-8");
        if (data.getModelVOList() != null && data.getModelVOList().size() > 0)
            mViewBinding.tvDetailPrice.setText("¥" + data.getModelVOList().get(0).getModelPrice());

        ArrayList<DetectionDetailFileEntity> bannerList = data.getFileList();
        if (bannerList != null && bannerList.size() > 0) {
            mViewBinding.mDetailBanner.setVisibility(View.VISIBLE);
            mViewBinding.mDetailBanner.setAdapter(new ViewpageAdapter(bannerList, this));
            mViewBinding.mDetailBanner.update();
        } else {
            mViewBinding.mDetailBanner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reached only from the "id" extra path in onCreate.
     */
    @Override
    public void resultArea(AreaEntity data) {
        applyArea(data.getAreaName(), data.getAreaCode());
    }

    /**
     * Sums count and price × count over entries with a positive count. For example, entries at 10
     * × 2 and 5 × 1 give a count of 3 and a total of 25. A total count of zero or less switches
     * the cart controls to their disabled look and zero amounts. With a discount rate of 0.8, the
     * payable amount shows 20 and the saved amount shows 5. With no discount, the full 25 is
     * payable and the saving is 0.
     */
    private void changeShoppingCartList() {
        if (checkDeviceList == null) return;
        double totalMoney = 0;
        int totalCount = 0;
        for (int i = 0; i < checkDeviceList.size(); i++) {
            CheckDeviceReq req = checkDeviceList.get(i);
            if (req.getModelCount() > 0) {
                totalCount += req.getModelCount();
                totalMoney += (req.getModelPrice() * req.getModelCount());
            }
        }
        if (totalCount <= 0) {
            mViewBinding.tvGoodCount.setVisibility(View.INVISIBLE);
            mViewBinding.ivExpandOrder.setBackgroundResource(R.drawable.ic_order_enable_false);
            mViewBinding.tvCreateCheckOrder.setBackgroundResource(R.drawable.shape_round_white_alpha_73_15);
            mViewBinding.tvPayBean.setText("0" + getResources().getString(R.string.system_bean_unit));
            mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean, "0"));
        } else {
            mViewBinding.tvGoodCount.setVisibility(View.VISIBLE);
            mViewBinding.tvGoodCount.setText("" + totalCount);
            mViewBinding.ivExpandOrder.setBackgroundResource(R.drawable.ic_order_enable_true);
            mViewBinding.tvCreateCheckOrder.setBackgroundResource(R.drawable.shape_radius_15_color_primary);
            if (mDiscount == null) {
                mViewBinding.tvPayBean.setText(StringUtil.getShowBean(totalMoney) + getResources().getString(R.string.system_bean_unit));
                mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean, StringUtil.getShowBean(0.00f)));
            } else {
                mViewBinding.tvPayBean.setText(StringUtil.getShowBean(mDiscount.getDiscount().doubleValue() * totalMoney) + getResources().getString(R.string.system_bean_unit));
                mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean, StringUtil.getShowBean(totalMoney - mDiscount.getDiscount().doubleValue() * totalMoney)));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search result is handled before the resultCode check, so it applies whatever result
        // code came back. Empty text is ignored.
        if (requestCode == REQUEST_SEARCH) {
            if (data != null) {
                String searchData = data.getStringExtra("searchData");
                if (TextUtils.isEmpty(searchData))
                    return;
                mViewBinding.btnCloseSearch.setVisibility(View.VISIBLE);
                searchData(searchData);
            }
        }


        // The address and order results below require RESULT_OK and a non-null intent.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null)
            return;
        if (requestCode == REQUEST_ADDRESS) {
            String provinceName = data.getStringExtra("pname");
            String provinceCode = data.getStringExtra("pcode");
            String cityName = data.getStringExtra("cname");
            String cityCode = data.getStringExtra("ccode");
            String areaName = data.getStringExtra("adname");
            String areaCode = data.getStringExtra("adcode");
            Log.i(TAG, "onActivityResult: " + provinceName + "-->" + provinceCode);
            Log.i(TAG, "onActivityResult: " + cityName + "-->" + cityCode);
            Log.i(TAG, "onActivityResult: " + areaName + "-->" + areaCode);
            // The area is applied only when both its name and code came back. Province and city
            // are only logged.
            if (!TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(areaCode)) {
                Log.i(TAG, "onActivityResult: " + arrayMap.toString());
                applyArea(areaName, areaCode);
            }
        } else if (requestCode == REQUEST_IM_ORDER) {
            // Passes the confirmation screen's "data" extra on to this screen's caller and closes.
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", data.getStringExtra("data")));
            finish();
        }
    }

    /**
     * Sets the area label, writes the new code to arrayMap and reloads from page 1. The current
     * search text is kept, and resultDevice replaces the old items.
     */
    private void applyArea(String areaName, String areaCode) {
        mViewBinding.tvHomeAddress.setText(areaName);
        page = 1;
        arrayMap.put("current", page);
        arrayMap.put(AREA_CODE, areaCode);
        mPresenter.getDeviceList(arrayMap);
    }

    @Override
    public void detailDeviceInfo(String id) {
        jumpDetailId(id);
    }

    /**
     * Both the adapter callback and the "id" extra path end here. The answer arrives in
     * resultDetectionDetail.
     */
    private void jumpDetailId(String id) {
        mPresenter.getEquipmentDetailById(id);
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        // Only an in-progress load-more is rolled back; a failed refresh leaves page at 1.
        super.showError(apiResponse);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (mViewBinding.mSmartRefresh.isLoading()) {
            page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }
}
