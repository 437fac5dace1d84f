/*
 * Shows a four-column grid of models for one product type, optionally narrowed by brand, and
 * passes picks and back presses to the host activity. The factory stores the ids in the arguments.
 * onAttach takes the host as the listener before onViewCreated runs, and onViewCreated then builds
 * the grid, binds PublishTypeAdapter with the current spec id and that listener, and requests the
 * models from PublishApiService. A successful reply replaces the adapter's data, and an empty type
 * id means no adapter and no request.
 */
package io.dcloud.publish_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.publish_module.adapter.PublishTypeAdapter;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.databinding.FragmentMaterialSpecBinding;
import io.dcloud.publish_module.entity.MaterialSpecBean;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

import java.util.List;

/**
 * 型号
 */
public class SpecFragment extends Fragment {

    private static final String TAG = "MaterialSpecFragment";
    /**
     * Tag handed to PublishTypeAdapter together with the listener. It is the class's identity
     * hash, so its value can differ between runs and only means something within one process.
     */
    public final static int SELECT_SPEC_FRAGMENT = SpecFragment.class.hashCode();

    public static SpecFragment newInstance(String typeId,String specId){
        // The two-id form stores a null brand id, so the model request is sent with brandId null.
        return newInstance(typeId,null,specId);
    }

    /**
     *
     * @param typeId 类型id
     * @param brandId 品牌id
     * @param specId 当前选中id
     */
    public static SpecFragment newInstance(String typeId, String brandId, String specId){

        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putString("specId",specId);
        bundle.putString("brandId",brandId);
        SpecFragment specFragment = new SpecFragment();
        specFragment.setArguments(bundle);
        return specFragment;
    }

    private PublishTypeAdapter mAdapter;
    private OnSelectProductTypeListener mOnSelectProductTypeListener;

    private FragmentMaterialSpecBinding mBindView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBindView = FragmentMaterialSpecBinding.inflate(inflater,container,false);
        return mBindView.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBindView.mCommonTitle.setBtnLeftOnclickListener(v->{
            if(mOnSelectProductTypeListener != null){
                mOnSelectProductTypeListener.OnFragmentBack();
            }
        });

        // The column count 4 appears again in the layout manager and in the span lookup below, so
        // a change to it has to be made in all three places. The spacing is 5 dp converted to
        // pixels for the current screen.
        mBindView.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(getContext(),5.0F),true));

        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(getContext(),4);
        wrapContentGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // header items span the full row
                if(mAdapter.getItemViewType(position) == 9999){
                    // Items of view type 9999 take all four columns and so sit alone in their row.
                    // Every other item takes one column, which gives four per row.
                    return 4;
                }else{
                    return 1;
                }
            }
        });


        mBindView.mRecycleView.setLayoutManager(wrapContentGridLayoutManager);
        // Without arguments, or later without a type id, the list stays empty and no request is
        // sent. The layout manager is already set at that point.
        if(getArguments() == null) return;

        String typeId = getArguments().getString("typeId");
        String specId = getArguments().getString("specId");
        String brandId = getArguments().getString("brandId");

        if(TextUtils.isEmpty(typeId)){
            return;
        }
        // onAttach has already run, so the listener handed to the adapter here is the host
        // activity.
        mAdapter = new PublishTypeAdapter(getContext(),specId,SELECT_SPEC_FRAGMENT,mOnSelectProductTypeListener);
        mBindView.mRecycleView.setAdapter(mAdapter);


        // Replies arrive through LiveData observed with this fragment as lifecycle owner, so they
        // are delivered only while the fragment is started.
        NetWorkApi.getService(PublishApiService.class).getModelListByCatalogId(typeId,brandId)
                .observe(this,apiResponse -> {
                    // A response with code 99999 is dropped before its body is read. After that,
                    // only a body code of "00000" updates the grid, and any other code leaves the
                    // grid unchanged.
                    if(apiResponse.code == 99999) return;

                    BaseResponse<List<MaterialSpecBean>> response = apiResponse.getBody();
                    if(TextUtils.equals(response.getCode(), "00000")){
                        mAdapter.setData(response.getData());
                    }
                });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the listener fails here, at attach time, rather than on
        // the first click.
        if(context instanceof OnSelectProductTypeListener){
            mOnSelectProductTypeListener = (OnSelectProductTypeListener)context;
        }else{
            throw new RuntimeException("$context must implement OnSelectProductTypeListener");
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
