/*
 * Presents a city picker: a pinyin-indexed list of all cities with two headers above it. One
 * header holds the last chosen or located city and the other a grid of hot cities. The presenter
 * loads the cities and calls executeCity, which sorts them and builds the headers, adapters,
 * suspension decoration and side index bar. executeCity must run before executeLikeCity, which
 * reuses those objects to show name search results. Every choice ends in OnResultCityListener,
 * which returns cityName, cityCode and isLocation to the caller and finishes.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.permissionx.guolindev.PermissionX;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.IAddressCallBack;
import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.iprovide.AddressServiceProvide;
import io.dcloud.common_lib.utils.ACache;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import io.dcloud.common_lib.widget.indexlib.bean.BaseIndexPinyinBean;
import io.dcloud.common_lib.widget.indexlib.bean.MultileHeaderBeadn;
import io.dcloud.common_lib.widget.indexlib.suspension.SuspensionDecoration;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.CityAdapter;
import io.dcloud.home_module.databinding.ActivitySelectCityBinding;
import io.dcloud.home_module.presenter.FunctionPresenter;
import io.dcloud.home_module.view.FunctionView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/select_city/_act")
public class SelectCityActivity extends BaseActivity<FunctionView, FunctionPresenter, ActivitySelectCityBinding> implements FunctionView, CityAdapter.OnSelectCityListener {

    private final static String TAG = SelectCityActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private CityAdapter adapter;

    private LinearLayoutManager mManager;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private List<BaseIndexPinyinBean> datas;
    private ArrayList<MultileHeaderBeadn> mHeaderDatas;


    @Override
    protected FunctionPresenter getPresenter() {
        return new FunctionPresenter();
    }


    @Override
    protected ActivitySelectCityBinding getViewBind() {
        return ActivitySelectCityBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = mViewBinding.rv;
        mViewBinding.includeCity.edtSearchValue.setHint("输入城市名字");
        mViewBinding.includeCity.btnSearchLeft.setOnClickListener(v -> {
            finish();
        });
        // Clearing the search box asks the presenter for all cities again, passing 1 where the
        // first load passes 0.
        mViewBinding.includeCity.edtSearchValue.setClearInputSearchListener(() -> {
            // 清空列表重新获取
            mPresenter.getAllCity(SelectCityActivity.this, 1);
        });
        mViewBinding.includeCity.tvSearchGo.setOnClickListener(v -> {
            String cityName = mViewBinding.includeCity.edtSearchValue.getText().toString();
            // Only an empty name is rejected here. The text is not trimmed, so a name of spaces is
            // passed on to the presenter.
            if (TextUtils.isEmpty(cityName)) {
                showMessage("请输入城市名字");
                return;
            }
            mPresenter.getCityByName(this, cityName);
        });


        // The result of this first load arrives in executeCity, which builds every list and
        // adapter the rest of the screen uses.
        mPresenter.getAllCity(this, 0);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void executeLikeCity(@NonNull List<CityEntity> cityEntities) {

        // 先对数据排序
        mViewBinding.indexBar.getDataHelper().sortSourceDatas(cityEntities);
        // datas, mHeaderDatas, adapter and mHeaderAdapter are created only in executeCity, so this
        // method relies on that having run. datas is refilled in place rather than replaced
        // because the suspension decoration and the index bar were given this same list object.
        datas.clear();
        datas.addAll(mHeaderDatas);
        datas.addAll(cityEntities);
        // The city adapter gets only the matched cities. datas keeps the two header beans in
        // front, the same layout executeCity built.
        adapter.setData(cityEntities);
        mHeaderAdapter.notifyDataSetChanged();
        // The index bar is redrawn so its letters follow the new contents of datas.
        mViewBinding.indexBar.invalidate();
        mHeaderAdapter.notifyDataSetChanged();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void executeCity(@NonNull List<CityEntity> cityEntities) {
        // 先对数据排序
        mViewBinding.indexBar.getDataHelper().sortSourceDatas(cityEntities);

        adapter = new CityAdapter(cityEntities, this);
        mHeaderDatas = new ArrayList<>();

        // 上次选择的城市
        String cityName = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME");
        String cityCode = MMKVTools.getInstance().getString("OBTAIN_CITY_CODE");
        List<CityEntity> list = new ArrayList<>();
        CityEntity city = new CityEntity(cityName, cityCode);
        list.add(city);
        // This first header bean only sits in datas for indexing. The position header view is
        // bound to a separate CityEntity built from the same name and code further down.
        mHeaderDatas.add(new MultileHeaderBeadn(list, "定位城市", "定"));
        List<CityEntity> listHot = new ArrayList<>();
        // Hot cities come from a cached JSON string when one exists. If parsing throws, listHot
        // stays the empty list made above and the hot header shows no cities.
        String cachedHotCityJson = ACache.get(mContext).getAsString("SELECT_CITY"); // 缓存
        if (!TextUtils.isEmpty(cachedHotCityJson)) {
            try {
                listHot = JSON.parseArray(cachedHotCityJson, CityEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This fixed list of nine cities is used only when the cache holds nothing.
            listHot.add(new CityEntity("上海", 310000));
            listHot.add(new CityEntity("江苏", 320000));
            listHot.add(new CityEntity("无锡", 320200));
            listHot.add(new CityEntity("常州", 320400));
            listHot.add(new CityEntity("南京", 320100));
            listHot.add(new CityEntity("宁波", 330200));
            listHot.add(new CityEntity("杭州", 330100));
            listHot.add(new CityEntity("合肥", 340100));
            listHot.add(new CityEntity("深圳", 440300));
        }

        mHeaderDatas.add(new MultileHeaderBeadn(listHot, "热门城市", "热"));

        // datas holds the header beans first and then the sorted cities. Both the suspension
        // decoration and the index bar read this list.
        datas = new ArrayList<>();
        datas.addAll(mHeaderDatas);
        datas.addAll(cityEntities);
        (mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(CommViewHolder holder, int headersize, int layoutId, Object o) {
                // Header layouts are told apart by layout id. The hot city header binds a
                // four-column grid, and the position header binds the current city text and its
                // refresh button.
                if (layoutId == R.layout.city_item_header) {
                    MultileHeaderBeadn bean = (MultileHeaderBeadn) o;
                    // 热门城市网格, 点击直接返回所选城市
                    RecyclerView rvCity = holder.getView(R.id.rvCity);
                    rvCity.setLayoutManager(new GridLayoutManager(SelectCityActivity.this.mContext, 4));
                    CommonAdapter<CityEntity> embedded = new CommonAdapter<CityEntity>(SelectCityActivity.this.mContext, R.layout.item_city_header_item_layout, bean.getCityList()) {
                        @Override
                        public void convert(CommViewHolder viewHolder, CityEntity item) {
                            viewHolder.setText(R.id.tvName, item.getAdname());
                            viewHolder.getConvertView().setOnClickListener(v -> {
                                // Hot city picks go back with isLocation false, so they are also
                                // stored as the last chosen city. The numeric id is turned into
                                // the code string, so an id of 42 becomes "42".
                                OnResultCityListener(item.getAdname(), item.getId() + "", false);
                            });
                        }
                    };
                    rvCity.setAdapter(embedded);
                } else if (layoutId == R.layout.city_item_header_position_layout) {
                    CityEntity cityEntity = (CityEntity) o;
                    holder.setText(R.id.tvCurrent, cityEntity.getTarget());
                    holder.setOnClickListener(R.id.tvRefreshPosition, v -> {
                        // 刷新city
                        refreshPosition();
                    });
                }
            }
        }).setHeaderView(0, R.layout.city_item_header_position_layout, new CityEntity(cityName, cityCode));

        // Slot 1 gets mHeaderDatas.get(1), the hot city bean. Slot 0 was set to the position
        // layout just above.
        mHeaderAdapter.setHeaderView(1, R.layout.city_item_header, mHeaderDatas.get(1));

        // mManager is kept so the index bar can use it. The decoration and the index bar both get
        // the adapter's header count minus the two header beans, because those beans already sit
        // at the front of datas.
        recyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        //新增的分割线,如果不需要，可去除
        recyclerView.addItemDecoration(new SuspensionDecoration(this, datas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));
        // A plain vertical divider is drawn in addition to the letter titles from the suspension
        // decoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        //使用indexBar
        mViewBinding.indexBar.setmPressedShowTextView(mViewBinding.tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size())//设置HeaderView的数量
                .setmSourceDatas(datas)//设置数据
                .invalidate();
        // The adapter is attached last, after the decorations and the index bar have been given
        // datas.
        recyclerView.setAdapter(mHeaderAdapter);
    }


    /**
     * Asks for coarse location through PermissionX, and nothing happens if permission is denied.
     * When a location arrives with both province and city names, it is stored under the USER_ keys
     * and header 0 is replaced with the new city. The city is then returned with isLocation true.
     */
    private void refreshPosition() {
        // 定位成功后保存位置信息, 更新头部并返回定位城市
        AddressServiceProvide locationProvider = (AddressServiceProvide) ARouter.getInstance().build("/address_provide/getlocation").navigation();
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        locationProvider.startLocation(this, new IAddressCallBack() {
                            @Override
                            public void resultAddress(String pName, String cityName, String cityCode, String adName, String adCode, String latitude, String longitude) {
                                // A result missing the province or the city name counts as a
                                // failed fix. Only a message is shown, and nothing is stored or
                                // returned.
                                if (TextUtils.isEmpty(pName) || TextUtils.isEmpty(cityName)) {
                                    showMessage("定位失败");
                                    return;
                                }
                                MMKVTools.getInstance().putString("latitude", latitude);
                                MMKVTools.getInstance().putString("longitude", longitude);
                                MMKVTools.getInstance().putString("USER_P_NAME", pName);
                                MMKVTools.getInstance().putString("USER_CITY_NAME", cityName);
                                MMKVTools.getInstance().putString("USER_CITY_CODE", cityCode);
                                MMKVTools.getInstance().putString("USER_AD_NAME", adName);
                                MMKVTools.getInstance().putString("USER_AD_CODE", adCode);
                                mHeaderAdapter.setHeaderView(0, R.layout.city_item_header_position_layout, new CityEntity(cityName, cityCode));
                                mHeaderAdapter.notifyDataSetChanged();
                                // Located cities are returned with isLocation true, so
                                // OnResultCityListener does not overwrite the last manually chosen
                                // city.
                                OnResultCityListener(cityName, cityCode, true);
                            }
                        });
                    }
                });


    }

    @Override
    public void OnResultCityListener(String cityName, String cityCode, boolean isLocation) {
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("isLocation", isLocation);
        // Only manual picks are remembered, and they become the first header the next time
        // executeCity runs.
        if (!isLocation) {
            MMKVTools.getInstance().putString("OBTAIN_CITY_NAME", cityName);
            MMKVTools.getInstance().putString("OBTAIN_CITY_CODE", cityCode);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
