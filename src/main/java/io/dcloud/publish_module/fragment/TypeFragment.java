/*
 * Lists the top-level goods catalog entries for one goods type and lets the host activity pick
 * one. The factory stores the selected type id and the goods type in the arguments. onViewCreated
 * builds a divided vertical list, binds PublishTypeAdapter with the selection and the host
 * listener, shows a progress dialog and requests the entries with parent id "0". The reply hides
 * the dialog and, on success, replaces the adapter's data.
 */
package io.dcloud.publish_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.publish_module.adapter.PublishTypeAdapter;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.databinding.FragmentTypeBinding;
import io.dcloud.publish_module.entity.GoodsTypeBean;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

import java.util.List;

public class TypeFragment extends CommonFragment {

    private static final String TAG = "TypeFragment";
    public final static int SELECT_TYPE_FRAGMENT = TypeFragment.class.hashCode();

    public static TypeFragment newInstance(String typeId,int goodType){

        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putInt("goodType",goodType);
        TypeFragment typeFragment = new TypeFragment();
        typeFragment.setArguments(bundle);
        return typeFragment;
    }

    private FragmentTypeBinding typeBinding;

    private PublishTypeAdapter mAdapter;
    private OnSelectProductTypeListener mOnSelectProductTypeListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        typeBinding = FragmentTypeBinding.inflate(inflater,container,false);
        return typeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        typeBinding.mCommonTitle.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host may not implement the listener, so back presses are forwarded only when
                // a listener was attached and not yet cleared.
                if(mOnSelectProductTypeListener != null){
                    mOnSelectProductTypeListener.OnFragmentBack();
                }
            }
        });

        typeBinding.rvType.addItemDecoration(new InDividerItemDecoration(getContext()));
        typeBinding.rvType.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        typeBinding.rvType.setHasFixedSize(true);

        String selectedTypeId = null;
        // goodType stays 0 when there are no arguments. With arguments but no "goodType" key it is
        // 1, and newInstance always stores the caller's value.
        int goodType = 0;
        if(getArguments() != null){
            selectedTypeId = getArguments().getString("typeId");
            goodType = getArguments().getInt("goodType",1);
        }

        // selectedTypeId is null when no arguments exist. It is passed to the adapter together
        // with this screen's tag and the listener.
        mAdapter = new PublishTypeAdapter(getContext(),selectedTypeId,SELECT_TYPE_FRAGMENT,mOnSelectProductTypeListener);
        typeBinding.rvType.setAdapter(mAdapter);

        ArrayMap<String,String> paramMap = new ArrayMap<>();
        paramMap.put("catalogType",""+goodType);
        paramMap.put("parentId","0");
        //param1-商品类型
        //param2-父类型  (只传0)
        startProgressDialog();
        // The goods type is sent as a decimal string: newInstance("12", 2) requests catalogType
        // "2" under parent "0". The observer is bound to the view lifecycle, so it stops when the
        // view is destroyed, and each newly created view sends its own request.
        NetWorkApi.getService(PublishApiService.class).getGoodCatalogListByParent(""+goodType,"0").observe(getViewLifecycleOwner(), new Observer<ApiResponse<BaseResponse<List<GoodsTypeBean>>>>() {
            @Override
            public void onChanged(ApiResponse<BaseResponse<List<GoodsTypeBean>>> apiResponse) {

                // The dialog is dismissed before any check, so it also closes when the reply is
                // dropped for code 99999 or carries a failure code.
                stopProgressDialog();

                if(apiResponse.code == 99999) return;
                BaseResponse<List<GoodsTypeBean>> response = apiResponse.getBody();
                if(TextUtils.equals(response.getCode(), "00000")){
                    List<GoodsTypeBean> data = response.getData();

                    mAdapter.setData(data);
                }
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Unlike SpecFragment, this accepts a host without the listener, and the field then stays
        // null.
        if(context instanceof OnSelectProductTypeListener){
            mOnSelectProductTypeListener = (OnSelectProductTypeListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnSelectProductTypeListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
