/*
 * Lets the user pick a province, a city and an optional district from lists that the presenter
 * supplies, and shows each choice in its own label. onCreate seeds the selection from the
 * pEntity/cEntity/aEntity extras and loads the top level. Each item tap records the choice and
 * asks the presenter for the next level. The presenter calls back resultCity, which feeds the same
 * list to the adapter, the header decoration and the index bar. Tapping the province or city label
 * steps back to that level. The title's right button either sends the choice to the server, when
 * there is no "from" extra, or returns it to the caller as an activity result.
 */
package io.dcloud.login_module.function;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.indexlib.bean.BaseIndexPinyinBean;
import io.dcloud.common_lib.widget.indexlib.bean.MultileHeaderBeadn;
import io.dcloud.common_lib.widget.indexlib.suspension.SuspensionDecoration;
import io.dcloud.login_module.R;
import io.dcloud.login_module.databinding.ActivitySelectDefaultCityBinding;
import io.dcloud.login_module.entity.HotCityBean;
import io.dcloud.login_module.presenter.LoginFunctionPresenter;
import io.dcloud.login_module.view.LoginFunctionView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Three-level region picker. mSelectedRegions holds the current pick under keys 0, 1 and 2 (code_level
 * - 1), and each level's list is loaded by passing the chosen item's id as the parent id.
 */
@Route(path = "/login/select_default_city_act ")
public class SelectDefaultCityActivity extends BaseActivity<LoginFunctionView, LoginFunctionPresenter, ActivitySelectDefaultCityBinding> implements LoginFunctionView, View.OnClickListener {

    private static final String TAG = "SelectDefaultCityActivi";
    private List<BaseIndexPinyinBean> datas;
    private List<HotCityBean> hotCitys;
    private LinearLayoutManager mManager;
    private SuspensionDecoration decoration;
    private CommonAdapter<CityEntity> mAdapter;
    private ArrayList<MultileHeaderBeadn> mHeaderDatas;
    private LinkedHashMap<Integer, CityEntity> mSelectedRegions;
    private int id;

    @Autowired(name = "from")
    String fromARouter;


    @Override
    protected LoginFunctionPresenter getPresenter() {
        return new LoginFunctionPresenter();
    }

    @Override
    protected ActivitySelectDefaultCityBinding getViewBind() {
        return ActivitySelectDefaultCityBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads fromARouter to choose the title mode and the
        // confirm behaviour.
        ARouter.getInstance().inject(this);
        CityEntity pEntity = getIntent().getParcelableExtra("pEntity");
        CityEntity cEntity = getIntent().getParcelableExtra("cEntity");
        CityEntity aEntity = getIntent().getParcelableExtra("aEntity");
        mSelectedRegions = new LinkedHashMap<>();

        initView();

        // The tip hint is shown only when a province was passed in. The extras fill the map under
        // the same keys that item taps use.
        if (pEntity != null) {
            mViewBinding.tvSelectTipsHint.setVisibility(View.VISIBLE);
            mSelectedRegions.put(0,pEntity);
            mViewBinding.tvPName.setVisibility(View.VISIBLE);
            mViewBinding.tvPName.setText(pEntity.getAdname());
        }
        if (cEntity != null) {

            mSelectedRegions.put(1,cEntity);

            mViewBinding.tvCName.setVisibility(View.VISIBLE);
            mViewBinding.tvCName.setText(cEntity.getAdname());
        }

        if (aEntity != null) {

            mSelectedRegions.put(2,aEntity);

            mViewBinding.tvAName.setVisibility(View.VISIBLE);
            mViewBinding.tvAName.setText(aEntity.getAdname());

            mViewBinding.mCommonTitle.setCommonTitle(4,0,0);
        }

        // The list always opens at the top level, using parent id 100000, the same id the
        // province-label reset uses. Any passed-in selection shows only in the labels and the map.
        mPresenter.getCity(this, 100000);
    }


    private void initView() {
        // An empty fromARouter means the profile-update flow. Any non-empty value means the caller
        // waits for a result intent.
        if (TextUtils.isEmpty(fromARouter)){
            mViewBinding.mCommonTitle.setCommonTitle(4,0, View.INVISIBLE);
        }else {
            mViewBinding.mCommonTitle.setCommonTitle(0,0, View.INVISIBLE);
        }

        mViewBinding.tvPName.setOnClickListener(this);
        mViewBinding.tvCName.setOnClickListener(this);


        mViewBinding.mCommonTitle.setBtnRightOnclickListener(v -> {
            // The size counts entries, so a province plus a city (keys 0 and 1) is the minimum to
            // confirm. The district is optional.
            if (mSelectedRegions == null || mSelectedRegions.size() < 2) {
                showMessage("选择地址不正确");
                return;
            }

            if(TextUtils.isEmpty(fromARouter)){
                mPresenter.updateUserInfo(mSelectedRegions);
            }else {
                // Key 2 can be absent, so aEntity may be null. The district extras are added only
                // when it exists.
                CityEntity pEntity = mSelectedRegions.get(0);
                CityEntity cEntity = mSelectedRegions.get(1);
                CityEntity aEntity = mSelectedRegions.get(2);

                Intent intent = new Intent();
                intent.putExtra("pname", pEntity.getAdname());
                // Ids go into the result intent as strings. The profile-update path sends them to
                // the server as numbers.
                intent.putExtra("pcode", pEntity.getId()+"");
                intent.putExtra("cname", cEntity.getAdname());
                intent.putExtra("ccode", cEntity.getId()+"");
                if (aEntity != null) {
                    intent.putExtra("adname", aEntity.getAdname());
                    intent.putExtra("adcode", aEntity.getId()+"");
                }

                setResult(RESULT_OK,intent);

                finish();
            }

        });

        // The adapter starts with no data. The first resultCity call fills it.
        mAdapter = new CommonAdapter<CityEntity>(this, R.layout.item_select_city_layout,null) {
            @Override
            public void convert(CommViewHolder holder, CityEntity bean) {
                // This cast assumes the root view of item_select_city_layout is a TextView.
                TextView itemView = (TextView) holder.itemView;
                itemView.setText(bean.getAdname());
            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener<CityEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View convertView, CityEntity item, int position) {
                // A new province invalidates any city and district chosen before it, so the whole
                // map is cleared before that province's children are loaded.
                if(item.getCode_level() == 1){
                    mSelectedRegions.clear();

                    mViewBinding.tvSelectTipsHint.setVisibility(View.GONE);

                    mViewBinding.tvPName.setVisibility(View.VISIBLE);
                    mViewBinding.tvPName.setText(item.getAdname());

                    mViewBinding.tvCName.setText(null);
                    mViewBinding.tvAName.setText(null);

                    mPresenter.getCity(mContext,item.getId());
                }else if(item.getCode_level() == 2){
                    mViewBinding.tvCName.setVisibility(View.VISIBLE);
                    mViewBinding.tvCName.setText(item.getAdname());

                    mPresenter.getCity(mContext,item.getId());
                }else {
                    mViewBinding.tvAName.setVisibility(View.VISIBLE);
                    mViewBinding.tvAName.setText(item.getAdname());

                    mViewBinding.mCommonTitle.setCommonTitle(0,0,0);
                }

                // The key is the item's code_level minus 1. For example, a city with level 2 goes
                // under key 1 and replaces any earlier city.
                mSelectedRegions.put(item.getCode_level()-1,item);
            }
        });

        // The manager is kept in a field because the index bar below must scroll this same layout
        // manager.
        mViewBinding.rv.setLayoutManager(mManager = new LinearLayoutManager(this));
        //设置分组的Item样式
        mViewBinding.rv.addItemDecoration(decoration = new SuspensionDecoration(this, null)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black)));

        mViewBinding.rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        //设置indexBar
        mViewBinding.indexBar.setmPressedShowTextView(mViewBinding.tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // The adapter is attached last, after the layout manager, the decorations and the index
        // bar are configured.
        mViewBinding.rv.setAdapter(mAdapter);
    }


    @Override
    public void resultCity(List<CityEntity> result) {
        // The list is sorted through the index bar's helper. The same list object is then handed
        // to the decoration, the adapter and the index bar.
        mViewBinding.indexBar.getDataHelper().sortSourceDatas(result);
        decoration.setmDatas(result);
        mAdapter.setData(result);
        mViewBinding.indexBar.setmSourceDatas(result).invalidate();
    }

    @Override
    public void updateSuccess() {
        // Runs only in the profile-update flow. It opens the main screen and closes the picker.
        ARouter.getInstance().build("/main/act").navigation();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Any tap on a label resets the title mode before the code decides which level to return
        // to.
        mViewBinding.mCommonTitle.setCommonTitle(0,0,View.INVISIBLE);
        if (v.getId() == R.id.tvPName) {
            // A province tap with nothing selected stops here, after the title has already been
            // reset.
            if(mSelectedRegions.isEmpty()){
                return;
            }
            // Drops every choice and reloads the top level. The city and district labels are
            // hidden, not cleared.
            mSelectedRegions.clear();
            mViewBinding.tvPName.setText(null);
            mViewBinding.tvCName.setVisibility(View.INVISIBLE);
            mViewBinding.tvAName.setVisibility(View.INVISIBLE);

            mPresenter.getCity(this, 100000);
        } else if (v.getId() == R.id.tvCName) {

            mViewBinding.tvCName.setText(null);

            mViewBinding.tvAName.setVisibility(View.INVISIBLE);

            // Keeps the province at key 0 and drops the city and district. It then reloads the
            // cities under that province's id.
            CityEntity cityEntity = mSelectedRegions.get(0);
            mSelectedRegions.remove(1);
            mSelectedRegions.remove(2);

            mPresenter.getCity(this, cityEntity.getId());
        }

    }
}
