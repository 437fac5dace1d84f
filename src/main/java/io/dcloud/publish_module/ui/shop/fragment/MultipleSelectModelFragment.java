/*
 * Lets the user pick several models for one BusinessBean passed in the arguments, shown in a
 * four-column grid. The grid's adapter starts with the bean's current model ids and names. After
 * the view is set up, the fragment loads the model list for the bean's catalog and brand and hands
 * it to the adapter. Confirming writes the chosen names and ids back into the bean and returns it
 * to the calling activity as the "data" extra with RESULT_OK. Going back is handed to the host
 * through OnSelectProductTypeListener.
 */
package io.dcloud.publish_module.ui.shop.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.publish_module.adapter.MultipleSelectAdapter;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.databinding.FragmentMultipleModelBinding;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.MaterialSpecBean;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectModelFragment extends CommonFragment {

    private static final String TAG = "MultipleSelectModelFrag";

    private FragmentMultipleModelBinding mViewBind;

    private OnSelectProductTypeListener mOnSelectProductTypeListener;

    private MultipleSelectAdapter mAdapter;

    private BusinessBean businessBean;

    /**
     * The bean travels as a Parcelable under the key "data", which onActivityCreated reads back.
     */
    public static MultipleSelectModelFragment newInstance(BusinessBean businessBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", businessBean);
        MultipleSelectModelFragment fragment = new MultipleSelectModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails with an exception at
        // attach time.
        if (context instanceof OnSelectProductTypeListener) {
            mOnSelectProductTypeListener = (OnSelectProductTypeListener) context;
        } else {
            throw new RuntimeException("$context must implement OnSelectProductTypeListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBind = FragmentMultipleModelBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a bean there is nothing to edit, so the whole host activity finishes.
        businessBean = getArguments().getParcelable("data");
        if(businessBean == null){
            getActivity().finish();
            return;
        }
        // initView must run before getData, because the network callback writes into mAdapter.
        initView();
        getData(businessBean.getCatalogId(), businessBean.getBrandId());
    }

    private void initView(){
        mViewBind.mCommonTitle.setBtnRightOnclickListener(v -> {
            Log.i(TAG, "initView: " + mAdapter.getSelectIds());
            Log.i(TAG, "initView: " + mAdapter.getSelectNames());
            // At least one model must be selected. Otherwise a toast is shown and the activity
            // stays open.
            if(mAdapter.getSelectIds().isEmpty()){
                Toast.makeText(getContext(), "未选中任何数据", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bean instance read from the arguments is updated in place and then put into the
            // result intent.
            businessBean.setModelList(mAdapter.getSelectNames());
            businessBean.setModelIdList(mAdapter.getSelectIds());
            Intent intent = new Intent();
            intent.putExtra("data", businessBean);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        mViewBind.mCommonTitle.setBtnLeftOnclickListener(v -> {
            // Back navigation is left to the host; this button neither finishes nor pops anything
            // itself.
            if(mOnSelectProductTypeListener != null) mOnSelectProductTypeListener.OnFragmentBack();
        });
        ArrayList<String> modelIdList = null;
        ArrayList<String> modelList = null;
        if(businessBean != null){
            modelIdList = businessBean.getModelIdList();
            modelList = businessBean.getModelList();
        }
        // The existing model ids and names let the adapter start with the current choices.
        mAdapter = new MultipleSelectAdapter(getContext(), modelIdList, modelList);
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the item of type 9999 spans the whole row
                if(mAdapter.getItemViewType(position) == 9999){
                    return 4;
                }
                return 1;
            }
        });
        // With no item animator, selection changes redraw without change animations.
        mViewBind.mRecycleView.setItemAnimator(null);
        mViewBind.mRecycleView.setLayoutManager(gridLayoutManager);
        mViewBind.mRecycleView.setHasFixedSize(true);
        mViewBind.mRecycleView.setAdapter(mAdapter);

    }

    private void getData(String catalogId, String brandId){
        NetWorkApi.getService(PublishApiService.class)
                .getModelListByCatalogId(catalogId, brandId)
                .observe(getViewLifecycleOwner(), resultBeanApiResponse -> {
                    // A response whose wrapper code is 99999 is ignored. Only a body code of
                    // "00000" replaces the adapter data; any other code leaves the grid unchanged.
                    if(resultBeanApiResponse.code == 99999){
                        return;
                    }
                    BaseResponse<List<MaterialSpecBean>> response = resultBeanApiResponse.getBody();
                    if(TextUtils.equals(response.getCode(), "00000")){
                        mAdapter.setData(response.getData());
                    }
                });
    }
}
