/*
 * Shows a searchable two-column grid of documents with a cart and a detail overlay. All filters
 * (page, page size, city, institution, search text) live in one shared query map that every
 * getDocumentList call reuses. DocumentPresenter answers through the DocumentView callbacks, and
 * those callbacks chain further loads: a city change reloads institutions, whose result reloads
 * the first document page. Cart entries come from the school dialog and are totalled by
 * changeShoppingCartList against the discount fetched on each resume. The detail overlay is filled
 * by resultDocumentDetail and read later by the add and share buttons.
 */
package io.dcloud.home_module.ui.document;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.WxShareDialog;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.common_lib.utils.AppUtils;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.bannerview.ViewpageAdapter;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.HorSpaceDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.DocumentAdapter;
import io.dcloud.home_module.adapter.InstitutionAdapter;
import io.dcloud.home_module.adapter.ShowDocumentDialog;
import io.dcloud.home_module.databinding.ActivityDocumentBinding;
import io.dcloud.home_module.dialog.AddDocumentTypeSchoolDialog;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.AreaEntity;
import io.dcloud.home_module.entity.DocumentCartInfo;
import io.dcloud.home_module.entity.DocumentDetailEntity;
import io.dcloud.home_module.entity.DocumentEntity;
import io.dcloud.home_module.entity.DocumentFileEntity;
import io.dcloud.home_module.entity.DocumentInfo;
import io.dcloud.home_module.entity.DocumentSchoolEntity;
import io.dcloud.home_module.entity.DocumentSchoolResult;
import io.dcloud.home_module.entity.DocumentSchoolTypeEntity;
import io.dcloud.home_module.entity.DocumentTypeChooseBean;
import io.dcloud.home_module.entity.InstitutionEntity;
import io.dcloud.home_module.minterface.ClickInstitutionListener;
import io.dcloud.home_module.minterface.OnAddDocumentListener;
import io.dcloud.home_module.minterface.OpenDetailListener;
import io.dcloud.home_module.minterface.OpenDocumentSchoolListener;
import io.dcloud.home_module.presenter.DocumentPresenter;
import io.dcloud.home_module.ui.function.ConfirmDocumentActivity;
import io.dcloud.home_module.ui.function.SelectCityActivity;
import io.dcloud.home_module.ui.search.DataSearchActivity;
import io.dcloud.home_module.view.DocumentView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reached through ARouter; onCreate injects into it. Implements the two listener interfaces so
 * DocumentAdapter items can open the detail overlay through detailInfo and request school options
 * through expendDocumentInfo.
 */
@Route(path = "/home_document/document_act")
public class DocumentActivity extends BaseActivity<DocumentView, DocumentPresenter, ActivityDocumentBinding>
        implements DocumentView, OpenDocumentSchoolListener, OpenDetailListener {
    /**
     * One-based page sent as CURRENT. It is reset to 1 for every new filter, raised on load-more
     * and lowered by showError when load-more fails. resultDocumentList reads page == 1 to tell a
     * refresh from a load-more.
     */
    private int page = 1;
    /**
     * A response with fewer records than this ends paging.
     */
    public static final int pageSize = 10;
    /**
     * Keys of the query map handed to getDocumentList.
     */
    public static final String CITY_CODE = "cityCode";
    public static final String PROVINCE_CODE = "provinceCode";
    public static final String CURRENT = "current";
    public static final String PAGE_SIZE = "pageSize";
    public static final String SEARCH_CONDITION = "searchCondition";
    public static final String INSTITUTION_ID = "institutionId";
    /**
     * Request codes that onActivityResult uses to tell the returning screens apart.
     */
    public static final int REQUEST_ADDRESS = 11;
    public static final int REQUEST_SEARCH = 12;
    public static final int REQUEST_IM_ORDER = 13;
    /**
     * Reused for every list request, so a filter set once stays in effect for later pages and
     * refreshes until it is overwritten.
     */
    private ArrayMap<String, Object> mArrayMap;
    private DocumentAdapter mDocumentAdapter;
    private InstitutionAdapter mInstitutionAdapter;
    /**
     * Cart entries. resultDocumentSchool merges new picks into existing ones by indexOf, so
     * merging depends on DocumentTypeChooseBean.equals.
     */
    private LinkedList<DocumentTypeChooseBean> cartDocumentList;
    private String mCityName;
    private String mCityCode;

    /**
     * Passed through unchanged to ConfirmDocumentActivity.
     */
    private String fromIm;
    /**
     * Fetched from ARouter on the first customer-service tap and then reused.
     */
    private MessageServiceProvider mMessageServiceProvider = null;

    @Override
    protected DocumentPresenter getPresenter() {
        return new DocumentPresenter();
    }

    @Override
    protected ActivityDocumentBinding getViewBind() {
        return ActivityDocumentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // The cart is created before initView, and the order icon starts in its disabled look
        // until changeShoppingCartList shows a non-empty cart.
        fromIm = getIntent().getStringExtra("fromIm");

        cartDocumentList = new LinkedList<>();
        mViewBinding.ivExpandOrder.setBackgroundResource(R.drawable.ic_order_enable_false);
        initView();
        // Either an int "id" extra or a numeric string "cardId" opens a detail straight away.
        // Integer.parseInt throws for a non-numeric cardId.
        int id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            jumpDetailId(id);
            mPresenter.getDetectionAreaById(id);
        }
        String cardId = getIntent().getStringExtra("cardId");
        if (!TextUtils.isEmpty(cardId)) {
            int id1 = Integer.parseInt(cardId);
            if (id1 != -1) {
                jumpDetailId(id1);
                mPresenter.getDetectionAreaById(id1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume. resultActivityDiscount then recomputes the cart totals with
        // the new terms.
        mPresenter.getActivityDiscount(5);
    }

    private void initView() {
        // Created first, because getAddressData and the listeners below write into it.
        mArrayMap = new ArrayMap<>();
        mArrayMap.put(CURRENT, page);
        mArrayMap.put(PAGE_SIZE, pageSize);
        mViewBinding.ivHomeLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.ivToOrder.setOnClickListener((View v) ->
                ARouter.getInstance().build("/mine/order/detection_document")
                        .withInt("position", 1)
                        .navigation());
        // The callback ties the provider's request to this screen's loading indicator and error
        // display.
        mViewBinding.ivToKeFu.setOnClickListener(v -> {
            if (mMessageServiceProvider == null) {
                mMessageServiceProvider = (MessageServiceProvider) ARouter.getInstance()
                        .build("/provider/message_chat_provider").navigation();
            }
            mMessageServiceProvider.addCustomerFriend(this, new DocumentRequestCallback(DocumentActivity.this));
        });
        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(this, 2);
        // The empty placeholder row spans both columns; every document item takes one.
        wrapContentGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mDocumentAdapter.getItemViewType(position) == EmptyViewHolder.EMPTY_TYPE) return 2;
                else return 1;
            }
        });
        mViewBinding.mRecycleView.setLayoutManager(wrapContentGridLayoutManager);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, ScreenUtil.dp2px(this, 15), true);
        mViewBinding.mRecycleView.addItemDecoration(gridSpacingItemDecoration);
        // Opens the search screen prefilled with the current text. The chosen value comes back
        // under REQUEST_SEARCH.
        mViewBinding.tvHomeSearchValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DocumentActivity.this, DataSearchActivity.class);
                intent.putExtra("hintTag", "搜索证件");
                intent.putExtra("configHistoryNo", 3);
                intent.putExtra("searchData", mViewBinding.tvHomeSearchValue.getText().toString());
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
        mViewBinding.btnCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides itself, and reloads only when there was text. The reload runs
                // searchData(""), which stores an empty SEARCH_CONDITION rather than removing the
                // key.
                String searchData = mViewBinding.tvHomeSearchValue.getText().toString();
                mViewBinding.btnCloseSearch.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(searchData)) {
                    mViewBinding.tvHomeSearchValue.setText("");
                    searchData("");
                }
            }
        });
        getAddressData();

        mInstitutionAdapter = new InstitutionAdapter(this);
        mViewBinding.listInstitution.setAdapter(mInstitutionAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.listInstitution.setLayoutManager(linearLayoutManager);
        mViewBinding.listInstitution.setHasFixedSize(true);
        HorSpaceDecoration horSpaceDecoration = new HorSpaceDecoration(AppUtils.dp2px(10, this));
        mViewBinding.listInstitution.addItemDecoration(horSpaceDecoration);
        // An institution tap starts over at page 1 with that institution and the current city. The
        // adapter is cleared first so the new page replaces the old rows instead of being
        // appended.
        mInstitutionAdapter.setListener(new ClickInstitutionListener() {
            @Override
            public void onInstitutionClick(int id) {
                page = 1;
                mArrayMap.put(CURRENT, page);
                mArrayMap.put(INSTITUTION_ID, id);
                mArrayMap.put(CITY_CODE, mCityCode);
                mDocumentAdapter.clear();
                mPresenter.getDocumentList(mArrayMap);
            }
        });
        mViewBinding.tvHomeAddress.setVisibility(View.INVISIBLE);
        // Loads institutions without a city code. resultInstitutionList then selects the first
        // institution and loads its documents.
        mPresenter.getInstitutionList("");
        // The adapter starts with no data; rows arrive through resultDocumentList.
        mViewBinding.mRecycleView.setAdapter(mDocumentAdapter = new DocumentAdapter(this, null));
        mDocumentAdapter.setModelsListener(this);
        mDocumentAdapter.setDetailListener(this);
        // Load-more asks for the next page and refresh restarts at page 1. Both keep every other
        // filter already in mArrayMap.
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                mArrayMap.put(CURRENT, page);
                mPresenter.getDocumentList(mArrayMap);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mArrayMap.put(CURRENT, page);
                mDocumentAdapter.clear();
                mPresenter.getDocumentList(mArrayMap);
            }
        });

        // Handed to the cart dialog so its edits recompute the totals shown here.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeShoppingCartList();
            }
        };
        mViewBinding.ivExpandOrder.setOnClickListener((View v) -> {
            if (cartDocumentList.isEmpty()) {
                showToast("暂无数据");
                return;
            }
            // Opens only for a non-empty cart.
            ShowDocumentDialog dialog = ShowDocumentDialog.newInstance(cartDocumentList, listener);
            dialog.show(getSupportFragmentManager(), "@3");
        });
        // 购物车结算
        mViewBinding.tvCreateCheckOrder.setOnClickListener((View v) -> {
            if (cartDocumentList.isEmpty()) {
                showToast("暂无证书数据");
                return;
            }
            // 去结算
            DocumentCartInfo info = new DocumentCartInfo();
            for (int i = 0; i < cartDocumentList.size(); i++) {
                info.addList(cartDocumentList.get(i));
            }
            info.setDiscountInfo(mDiscount);
            Intent intent = new Intent(getBaseContext(), ConfirmDocumentActivity.class);
            intent.putExtra("cartInfo", info);
            intent.putExtra("fromIm", fromIm);
            startActivityForResult(intent, REQUEST_IM_ORDER);
        });
        mViewBinding.btnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.GONE);
            }
        });

        // Uses mDetailId from the last resultDocumentDetail, which is 0 before any detail has
        // loaded.
        mViewBinding.vDetailAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getDocumentById(mDetailId);
            }
        });

        mViewBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a detail has loaded. The shared link is the H5 detail base
                // plus the document id.
                if (mDetailInfo != null) {
                    WxShareDialog wxShareDialog = WxShareDialog.newInstance(mDetailInfo.getCertificateName(), mDetailInfo.getDetail(), UrlBase.H5_DOCUMENT_DETAIL + mDetailInfo.getId(), mDetailInfo.getMainImage());
                    wxShareDialog.show(getSupportFragmentManager(), WxShareDialog.class.getSimpleName());
                }
            }
        });
    }

    /**
     * Puts the value into the search field so reopening search prefills it. It then resets to page
     * 1, clears the grid and reloads with the value as SEARCH_CONDITION.
     */
    private void searchData(String value) {
        page = 1;
        mViewBinding.tvHomeSearchValue.setText(value);
        mArrayMap.put(CURRENT, page);
        mArrayMap.put(SEARCH_CONDITION, value);
        mDocumentAdapter.clear();
        mPresenter.getDocumentList(mArrayMap);
    }

    /**
     * Null until the first discount response; changeShoppingCartList then treats the cart as
     * undiscounted.
     */
    private ActivityDiscountEntity mDiscount;

    @Override
    public void resultActivityDiscount(ActivityDiscountEntity entity) {
        // Dereferences entity without a null check. The adapter gets the activity picture and
        // redraws, and the cart totals are recomputed with the new terms.
        mDiscount = entity;
        if (mDocumentAdapter != null) {
            mDocumentAdapter.setDistinctImage(entity.getActivityPicture());
            mDocumentAdapter.notifyDataSetChanged();
        }
        changeShoppingCartList();
    }

    @Override
    public void resultInstitutionList(List<InstitutionEntity> list) {
        mInstitutionAdapter.setData(list);
        if (list == null || list.size() < 1) return;
        mArrayMap.put(INSTITUTION_ID, list.get(0).getId());
        mDocumentAdapter.clear();
        mArrayMap.put(CITY_CODE, mCityCode);
        mPresenter.getDocumentList(mArrayMap);
    }


    @Override
    public void resultDocumentList(DocumentInfo documentInfo) {
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        if (documentInfo == null) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
            return;
        }
        List<DocumentEntity> records = documentInfo.getRecords();
        if (records == null || records.isEmpty() || records.size() < pageSize) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        if (records != null && records.size() > 0) {
            mDocumentAdapter.addData(records);
        }
    }

    @Override
    public void resultDocumentSchool(DocumentSchoolResult result) {
        if (result == null || result.getSchoolList() == null) {
            return;
        }
        AddDocumentTypeSchoolDialog.newInstance(result)
                .setDocumentListener(new OnAddDocumentListener() {
                    @Override
                    public void addDocument(DocumentTypeChooseBean bean) {
                        // Builds a probe holding only id and schoolTypeId. When the cart already
                        // has an equal entry its count grows, e.g. 2 plus 3 gives 5, and the
                        // incoming bean is dropped; otherwise the bean itself is stored.
                        DocumentTypeChooseBean typeChooseBean = new DocumentTypeChooseBean();
                        typeChooseBean.setId(bean.getId());
                        typeChooseBean.setSchoolTypeId(bean.getSchoolTypeId());
                        int index = cartDocumentList.indexOf(typeChooseBean);
                        if (index != -1) {
                            DocumentTypeChooseBean chooseBean = cartDocumentList.get(index);
                            chooseBean.setCount(chooseBean.getCount() + bean.getCount());
                        } else {
                            cartDocumentList.add(bean);
                        }
                        changeShoppingCartList();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }


    /**
     * Set by resultDocumentDetail and read by the add and share buttons.
     */
    int mDetailId;
    String mDetailImage;
    DocumentDetailEntity mDetailInfo;

    @Override
    public void resultDocumentDetail(DocumentDetailEntity entity) {
        mDetailId = entity.getId();
        mDetailImage = entity.getMainImage();
        mDetailInfo = entity;
        // Shows the overlay. The HTML detail is loaded only when present.
        mViewBinding.vDetail.setVisibility(View.VISIBLE);
        mViewBinding.tvDetailTopName.setText(entity.getCertificateName());
        mViewBinding.tvDetailName.setText(entity.getCertificateName());

        if (!TextUtils.isEmpty(entity.getDetail())) {
            mViewBinding.detailWebView.loadData(entity.getDetail(), "text/html", "UTF-8");
        }
        // The price comes from the first school's first option. When that option is missing, the
        // price text from any earlier detail stays.
        if (entity.getSchoolList() != null && entity.getSchoolList().size() > 0) {
            if (entity.getSchoolList().get(0) != null &&
                    entity.getSchoolList().get(0).getSchoolVOList() != null &&
                    entity.getSchoolList().get(0).getSchoolVOList().size() > 0) {
                mViewBinding.tvDetailPrice.setText("¥" +
                        entity.getSchoolList().get(0).getSchoolVOList().get(0).getPrice());
            }

        }
        ArrayList<DocumentFileEntity> fileList = entity.getFileList();
        // The banner is used only when the detail has files; otherwise it is hidden but keeps its
        // space.
        if (fileList != null && fileList.size() > 0) {
            mViewBinding.mDetailBanner.setVisibility(View.VISIBLE);
            mViewBinding.mDetailBanner.setAdapter(new ViewpageAdapter(fileList, this));
            mViewBinding.mDetailBanner.update();
        } else {
            mViewBinding.mDetailBanner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void resultArea(AreaEntity entity) {
        // Stores the city, then applyCity relabels it and reloads institutions for it.
        mCityName = entity.getCityName();
        mCityCode = entity.getCityCode();
        applyCity(entity.getCityName(), entity.getCityCode());
    }


    /**
     * Totals only entries with a positive count. For example, 2 items at 50 and 1 at 100 give
     * number 3 and money 200. No such entries resets the count badge, the order icon, the checkout
     * button and both amounts to zero.
     */
    private void changeShoppingCartList() {
        int number = 0;
        double monney = 0;
        for (int i = 0; i < cartDocumentList.size(); i++) {
            DocumentTypeChooseBean temp = cartDocumentList.get(i);
            if (temp.getCount() > 0) {
                number += temp.getCount();
                monney += temp.getPrice() * temp.getCount();
            }
        }
        if (number == 0) {
            mViewBinding.tvGoodCount.setVisibility(View.INVISIBLE);
            mViewBinding.ivExpandOrder.setBackgroundResource(R.drawable.ic_order_enable_false);
            mViewBinding.tvCreateCheckOrder.setBackgroundResource(R.drawable.shape_round_white_alpha_73_15);
            mViewBinding.tvPayBean.setText("0" + getResources().getString(R.string.system_bean_unit));
            mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean, "0"));
        } else {
            mViewBinding.tvGoodCount.setVisibility(View.VISIBLE);
            mViewBinding.tvGoodCount.setText("" + number);
            mViewBinding.ivExpandOrder.setBackgroundResource(R.drawable.ic_order_enable_true);
            mViewBinding.tvCreateCheckOrder.setBackgroundResource(R.drawable.shape_radius_15_color_primary);

            // A non-zero rate multiplies the total: 200 at 0.8 pays 160 and saves 40. If there is
            // no rate, a non-zero subCount takes (subCount + extraSubPrice) off each unit:
            // subCount 5, extra 2, count 3 saves 21. Anything else, or a null mDiscount, shows the
            // full amount.
            if (mDiscount == null){
                showNoDiscount(monney);
            } else if (mDiscount.getDiscount() != null && mDiscount.getDiscount() != 0){
                mViewBinding.tvPayBean.setText(StringUtil.getShowBean(monney * mDiscount.getDiscount()) + getResources().getString(R.string.system_bean_unit));
                mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean,
                        StringUtil.getShowBean(monney - monney * mDiscount.getDiscount())));
            } else if (mDiscount.getSubCount() != 0){
                double bz = 0;
                for (int i = 0; i < cartDocumentList.size(); i++) {
                    DocumentTypeChooseBean temp = cartDocumentList.get(i);
                    if (temp.getCount() > 0) {
                        bz += (mDiscount.getSubCount() + temp.getExtraSubPrice()) * temp.getCount();
                    }
                }
                mViewBinding.tvPayBean.setText(StringUtil.getShowBean(monney - bz) + getResources().getString(R.string.system_bean_unit));
                mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean,
                        StringUtil.getShowBean(bz)));
            } else showNoDiscount(monney);
        }
    }

    /**
     * Shows the full amount with zero saved.
     */
    private void showNoDiscount(double monney){
        mViewBinding.tvPayBean.setText(StringUtil.getShowBean(monney) + getResources().getString(R.string.system_bean_unit));
        mViewBinding.tvCheapBean.setText(getResources().getString(R.string.had_cheap_x_bean,
                StringUtil.getShowBean(0.0F)));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search is handled before the result-code check, so any returned non-empty value applies.
        // An empty value changes nothing.
        if (requestCode == REQUEST_SEARCH && data != null) {
            String searchValue = data.getStringExtra("searchData");
            if (TextUtils.isEmpty(searchValue)) return;
            mViewBinding.btnCloseSearch.setVisibility(View.VISIBLE);
            searchData(searchValue);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // A completed order forwards its "data" extra to this screen's caller and closes the
        // screen.
        if (requestCode == REQUEST_IM_ORDER) {
            if (data != null) {
                setResult(RESULT_OK, new Intent().putExtra("data", data.getStringExtra("data")));
            }
            finish();
            return;
        }
        if (data == null) {
            return;
        }
        // The city is saved to MMKV so getAddressData restores it on the next start. Either value
        // missing leaves everything unchanged.
        if (requestCode == REQUEST_ADDRESS) {
            String cityName = data.getStringExtra("cityName");
            String cityCode = data.getStringExtra("cityCode");
            if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(cityCode)) return;
            MMKVTools.getInstance().putString("OBTAIN_CITY_NAME", cityName);
            MMKVTools.getInstance().putString("OBTAIN_CITY_CODE", cityCode);
            mCityName = cityName;
            mCityCode = cityCode;
            applyCity(cityName, cityCode);
        }
    }

    private void getAddressData() {
        // Without both saved values the label shows the default and CITY_CODE is not set, so
        // requests carry no city.
        String cityName = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME");
        String cityCode = MMKVTools.getInstance().getString("OBTAIN_CITY_CODE");
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(cityCode)) {
            mViewBinding.tvHomeAddress.setText("全国");
        } else {
            mViewBinding.tvHomeAddress.setText(cityName);
            mArrayMap.put(CITY_CODE, cityCode);
            mCityName = cityName;
            mCityCode = cityCode;
        }
        mViewBinding.tvHomeAddress.setOnClickListener((View v) -> {
            Intent intent = new Intent(this, SelectCityActivity.class);
            startActivityForResult(intent, REQUEST_ADDRESS);
        });
    }

    /**
     * Reloading institutions for the city also reloads documents, through resultInstitutionList.
     */
    private void applyCity(String cityName, String cityCode) {
        mViewBinding.tvHomeAddress.setText(cityName);
        mArrayMap.put(CITY_CODE, cityCode);
        mPresenter.getInstitutionList(cityCode);
    }

    @Override
    public void detailInfo(int id) {
        jumpDetailId(id);
        mPresenter.getDetectionAreaById(id);
    }

    private void jumpDetailId(int id) {
        // Only requests the detail; the overlay is shown when resultDocumentDetail arrives.
        mPresenter.getDocumentDetail(id);
    }

    @Override
    public void expendDocumentInfo(int id) {
        // Same request as the detail overlay's add button, for an id picked from the grid.
        mPresenter.getDocumentById(id);
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (mViewBinding.mSmartRefresh.isLoading()) {
            page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }
}
