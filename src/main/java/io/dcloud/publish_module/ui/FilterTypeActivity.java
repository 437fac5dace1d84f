/*
 * Shows a filter screen of stacked selectable grids for category, brand and spec, and returns the
 * chosen ids to the caller through an EventBus post. onCreate reads the launch extras, builds the
 * virtual-layout list and asks the presenter for the first level. Each answer arrives in
 * resultTypeData, which appends a titled grid for a new level or refreshes the existing one.
 * Tapping a cell records its id in postArgment and requests the next level, while reset and
 * confirm rebuild postArgment and post it as a SEARCH_TYPE_ACTION event before closing. arrayMap,
 * keyed by the presenter's level constants, links each grid to its id key.
 */
package io.dcloud.publish_module.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.base.BaseDelegateAdapter;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivityFilterTypeBinding;
import io.dcloud.publish_module.presenter.FilterTypePresenter;
import io.dcloud.publish_module.view.FilterTypeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Select_filter/type_act")
public class FilterTypeActivity extends BaseActivity<FilterTypeView, FilterTypePresenter, ActivityFilterTypeBinding> implements FilterTypeView {

    /**
     * These launch extras are written directly by the generated ARouter injector, so they stay
     * package-visible. Any of them is null when the caller did not pass it.
     */
    String typeId;
    String modelId;
    String catalogId;
    String brandId;
    String typeName;

    private static final String TAG = "FilterTypeActivity";
    @Override
    protected FilterTypePresenter getPresenter() {
        return new FilterTypePresenter();
    }

    @Override
    protected ActivityFilterTypeBinding getViewBind() {
        return ActivityFilterTypeBinding.inflate(getLayoutInflater());
    }

    /**
     * This launch extra is used only when no typeId was given, to request the first-level
     * categories. It stays 0 when absent.
     */
    int goodType;
    private DelegateAdapter delegateAdapter;
    /**
     * Maps each level constant (TYPE_1, BRAND_2, SPEC_3) to the one grid built for it, so later
     * results refresh that grid and confirm can read its selection.
     */
    private ArrayMap<Integer, BaseDelegateAdapter> arrayMap;//ArrayMap内存优化，少量元素比hashmap占用内存更少
    private RecyclerView mRecyclerView;
    /**
     * Holds the three filter ids posted back to the caller. They are seeded from the launch
     * extras, changed by taps, reset and confirm, and read during binding to highlight the cell
     * whose id matches.
     */
    private final ArrayMap<String, Object> postArgment = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the extras are read below; otherwise the fields are still null and
        // goodType is 0.
        ARouter.getInstance().inject(this);
        arrayMap = new ArrayMap<>();
        mViewBinding.viewFlag.setOnClickListener(view -> finish());
        // String concatenation turns a missing extra into the text "null" rather than a null
        // value; for example, no brandId extra gives brandId="null".
        postArgment.put("catalogId", "" + catalogId);
        postArgment.put("brandId", "" + brandId);
        postArgment.put("modelId", "" + modelId);
        // intRv creates delegateAdapter, so it has to run before any section is added below.
        intRv();
        // With a typeId the category is already fixed, so a read-only section shows typeName as
        // selected and the flow moves straight to brands for that type.
        if (!TextUtils.isEmpty(typeId)) {
            initDeviceTypeAdapter();
            mPresenter.getBrandByTypeId(typeId);
        } else {
            //请求一级类目
            mPresenter.getTypeByGoodType(goodType);
        }
        intView();
    }

    private void intView() {
        // Reset clears every grid's selection and all stored ids. Nothing happens if no grid has
        // been built yet.
        mViewBinding.tvFilterReset.setOnClickListener(v -> {
            if (arrayMap == null || arrayMap.isEmpty()) return;
            postArgment.clear();
            for (BaseDelegateAdapter adapter : arrayMap.values()) {
                adapter.reset();
            }
            //直接跳转的洄游，清空之后的结果跳转回去，如果不是有类别信息才发送
            if (!TextUtils.isEmpty(catalogId) || !TextUtils.isEmpty(brandId)) {
                setValue(FilterTypePresenter.TYPE_1, "");
                setValue(FilterTypePresenter.BRAND_2, "");
                setValue(FilterTypePresenter.SPEC_3, "");
                EventBus.getDefault().post(new EventBusModel(Object.class, EventBusModel.SEARCH_TYPE_ACTION, postArgment));
                finish();
            }
        });
        // Confirm first blanks all three ids, then fills in each level whose grid has a selection,
        // using the grid's arrayMap key to choose the id name. Example: with only a category cell
        // picked, it posts catalogId=<that id>, brandId="" and modelId="".
        mViewBinding.tvFilterConfirm.setOnClickListener(i -> {
            setValue(FilterTypePresenter.TYPE_1, "");
            setValue(FilterTypePresenter.BRAND_2, "");
            setValue(FilterTypePresenter.SPEC_3, "");
            for (Integer typeKey : arrayMap.keySet()) {
                BaseDelegateAdapter adapter = arrayMap.get(typeKey);
                // A selection position of -1 is skipped, so that level stays blank.
                if (adapter.getSelectPosition() == -1) continue;
                String targetId = ((PublishBeanInterface) adapter.getTargetObj()).getTargetId();
                setValue(typeKey, targetId);
            }
            EventBus.getDefault().post(new EventBusModel(Object.class, EventBusModel.SEARCH_TYPE_ACTION, postArgment));
            finish();
        });
    }

    /**
     * Translates a level constant into its postArgment key. Any other key is ignored.
     */
    private void setValue(int key, String targetId) {
        if (key == FilterTypePresenter.TYPE_1) {
            postArgment.put("catalogId", targetId);
        } else if (key == FilterTypePresenter.BRAND_2) {
            postArgment.put("brandId", targetId);
        } else if (key == FilterTypePresenter.SPEC_3) {
            postArgment.put("modelId", targetId);
        }
    }

    /**
     * Builds the fixed category section for launches that carry a typeId: a title row plus a
     * three-column grid holding only typeName, always drawn as selected with no click listener set
     * here. It is not stored in arrayMap, so reset and confirm leave it out.
     */
    private void initDeviceTypeAdapter() {
        addTitleAdapter( "分类");
        GridLayoutHelper gridLayoutHelper3 = new GridLayoutHelper(3);
        gridLayoutHelper3.setAutoExpand(false);
        int padding15 = (int) getResources().getDimension(R.dimen.d15);
        gridLayoutHelper3.setMargin(padding15, padding15, padding15, padding15);

        List<String> strings = new ArrayList<>();
        strings.add(typeName);
        BaseDelegateAdapter<String> stringBaseDelegateAdapter
                = new BaseDelegateAdapter<String>(this, gridLayoutHelper3, R.layout.item_spec_777777, strings) {
            @Override
            public void onBindViewHolder(CommViewHolder holder, String jsonObject, int position) {
                TextView tvFilterItemOneTitle = (TextView) holder.itemView;
                tvFilterItemOneTitle.setText(jsonObject);
                tvFilterItemOneTitle.setSelected(true);//代表被选中
            }
        };
        delegateAdapter.addAdapter(stringBaseDelegateAdapter);
    }

    private void intRv() {
        mRecyclerView = mViewBinding.mRecycleView;
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // Caps the pool at ten recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
    }


    /**
     * 创建子标题
     *
     * @param stringTitle
     */
    private void addTitleAdapter( String stringTitle) {
        // Adds a single-row section showing stringTitle. Sections appear in the order they are
        // added, so each title is added just before its grid.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        List<String> strings = new ArrayList<>();
        strings.add(stringTitle);
        BaseDelegateAdapter<String> stringBaseDelegateAdapter = new BaseDelegateAdapter<String>(this, linearLayoutHelper, R.layout.item_filter_vlayout_title, strings) {
            @Override
            public void onBindViewHolder(CommViewHolder holder, String jsonObject, int position) {
                holder.setText(R.id.tvFilterVTitle, jsonObject);
            }
        };
        delegateAdapter.addAdapter(stringBaseDelegateAdapter);
    }

    /**
     * The first result for a type appends a title and a new grid. Later results for the same type,
     * such as brands reloaded after another category tap, only replace that grid's items, and a
     * notice is shown when the new list is null or empty.
     */
    @Override
    public void resultTypeData(String title, int type, String parendId, List<? extends PublishBeanInterface> list) {
        //这里区分选择了父层分类，则不需要新增adapter了
        BaseDelegateAdapter adapter = arrayMap.get(type);
        if (adapter != null) {
            if (list == null || list.isEmpty()) {
                showMessage("当前所选暂无数据");
            }
            adapter.setData(list);
            return;
        }
        addTitleAdapter(title);
        addData(type, parendId, list);
    }

    private void addData(int type, String parendId, List<? extends PublishBeanInterface> list) {
        // Builds a three-column grid for one level, kept in arrayMap under type so later results
        // and confirm can find it.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        int offsets = getResources().getDimensionPixelOffset(R.dimen.d5);
        gridLayoutHelper.setMargin(offsets, offsets, offsets, offsets);
        gridLayoutHelper.setAutoExpand(false);
        int padding15 = (int) getResources().getDimension(R.dimen.d15);
        gridLayoutHelper.setMargin(padding15, padding15, padding15, padding15);
        BaseDelegateAdapter<PublishBeanInterface> stringBaseDelegateAdapter
                = new BaseDelegateAdapter<PublishBeanInterface>(this, gridLayoutHelper, R.layout.item_spec, (List<PublishBeanInterface>) list) {
            @Override
            public void onBindViewHolder(CommViewHolder holder, PublishBeanInterface targetInterface, int position) {
                TextView tvFilterItemOneTitle = (TextView) holder.itemView;
                tvFilterItemOneTitle.setText(targetInterface.getTargetTitle());
                // Looks up the id stored for this level. String.valueOf turns a missing or null
                // entry into the text "null".
                String _targetId = null;
                if (type == FilterTypePresenter.TYPE_1) {
                    _targetId = String.valueOf(postArgment.get("catalogId"));
                } else if (type == FilterTypePresenter.BRAND_2) {
                    _targetId = String.valueOf(postArgment.get("brandId"));
                } else if (type == FilterTypePresenter.SPEC_3) {
                    _targetId = String.valueOf(postArgment.get("modelId"));
                }
                // The highlight is cleared first because views are recycled. A cell is then
                // highlighted if it is this grid's tapped position or its id equals the stored id;
                // for example, a launch catalogId preselects its cell before any tap.
                tvFilterItemOneTitle.setSelected(false);
                if (getSelectPosition() == position && getType() == type) {
                    tvFilterItemOneTitle.setSelected(true);
                } else if (TextUtils.equals(_targetId, targetInterface.getTargetId())) {
                    tvFilterItemOneTitle.setSelected(true);
                }
                holder.itemView.setOnClickListener(view -> {
                    switch (type) {
                        // A new category clears any brand or model picked under the previous one,
                        // so both are set to null before the next level is requested.
                        case FilterTypePresenter.TYPE_1:
                            postArgment.put("catalogId", targetInterface.getTargetId());
                            postArgment.put("brandId", null);
                            postArgment.put("modelId", null);
                            // Without a launch typeId the category leads straight to specs; with
                            // one, brands for the tapped id are loaded instead.
                            if (TextUtils.isEmpty(typeId)) {
                                mPresenter.getSpec(targetInterface.getTargetId(), null);
                            } else {
                                //如果是初始化请求的类别，则将下一级的品牌流程写掉
                                mPresenter.getBrandByTypeId(targetInterface.getTargetId());
                            }
                            break;
                        // This branch requests specs for the launch typeId and this brand but does
                        // not store the brand id in postArgment. Confirm reads it from the grid's
                        // selection.
                        case FilterTypePresenter.BRAND_2:
                            mPresenter.getSpec(typeId, targetInterface.getTargetId());
                            break;
                        // Specs are the last level, so a tap only logs and records the selection.
                        case FilterTypePresenter.SPEC_3:
                            Log.i(TAG, "onBindViewHolder: " + targetInterface.getTargetTitle() + "--->" + targetInterface.getTargetId());
                            break;
                    }
                    // Records the tapped cell, then rebinds the whole grid so the old highlight is
                    // cleared by the reset at the start of binding.
                    setSelectPosition(position, type);
                    notifyDataSetChanged();
                });
            }
        };
        delegateAdapter.addAdapter(stringBaseDelegateAdapter);
        // resultTypeData calls this only for a type not yet in arrayMap, so each level gets one
        // grid.
        arrayMap.put(type, stringBaseDelegateAdapter);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the grid references when the activity is destroyed.
        if (arrayMap != null)
            arrayMap.clear();
    }

}
