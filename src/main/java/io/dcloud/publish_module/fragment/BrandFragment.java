/*
 * Lists the brands of one catalog type in a 4-column grid loaded from the server. It marks the
 * brand id passed in for the adapter. The host activity must implement
 * OnSelectProductTypeListener, and onAttach enforces this. That listener is handed to the adapter,
 * which deals with taps on brands, and it also receives the title bar's back tap. onAttach
 * therefore has to run before onViewCreated builds the adapter, which the fragment lifecycle
 * guarantees.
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
import io.dcloud.publish_module.databinding.FragmentBrandBinding;
import io.dcloud.publish_module.entity.MaterialSpecBean;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

import java.util.List;

public class BrandFragment extends Fragment {

    private static final String TAG = "BrandFragment";

    private FragmentBrandBinding mBindView;
    private PublishTypeAdapter mAdapter;

    /**
     * Identity hash of the class, used as a tag so the adapter and listener can tell this screen's
     * events apart.
     */
    public final static int SELECT_BRAND_FRAGMENT = BrandFragment.class.hashCode();
    private OnSelectProductTypeListener mOnSelectProductTypeListener;

    /**
     * typeId selects which brands are requested. The brandId is only forwarded to the adapter.
     */
    public static BrandFragment newInstance(String typeId, String id) {
        Bundle arg = new Bundle();
        arg.putString("typeId", typeId);
        arg.putString("brandId", id);
        BrandFragment fragment = new BrandFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBindView = FragmentBrandBinding.inflate(inflater, container, false);
        return mBindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is wired: no back handler, no grid and no request.
        if (getArguments() == null) {
            return;
        }
        mBindView.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (mOnSelectProductTypeListener != null) {
                mOnSelectProductTypeListener.OnFragmentBack();
            }
        });
        // The 4 must match the span count of the layout manager below. The 5dp spacing is
        // converted to pixels for the decoration.
        mBindView.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(getContext(), 5.0F), true));
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 9999 takes the whole row of 4 columns, and all other items take one
                // cell.
                if (mAdapter.getItemViewType(position) == 9999) return 4;
                return 1;
            }
        });
        mBindView.mRecycleView.setLayoutManager(manager);
        String typeId = getArguments().getString("typeId");
        String brandId = getArguments().getString("brandId");
        //bind data where fragment's life cycle is onViewCreated.
        mAdapter = new PublishTypeAdapter(getContext(), brandId, SELECT_BRAND_FRAGMENT, mOnSelectProductTypeListener);
        mBindView.mRecycleView.setAdapter(mAdapter);
        getBrandList(typeId);
    }

    private void getBrandList(String id) {
        // A transport code of 99999 is ignored. Only a body code of "00000" replaces the adapter's
        // data, so any other reply leaves the grid as it was.
        NetWorkApi.getService(PublishApiService.class).getBrandListByCatalogId(id)
                .observe(this, response -> {
                    if (response.code != 99999) {
                        BaseResponse<List<MaterialSpecBean>> body = response.getBody();
                        if (TextUtils.equals(body.getCode(), "00000")) {
                            List<MaterialSpecBean> data = body.getData();
                            mAdapter.setData(data);
                        }
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive selections, rather than silently
        // dropping them later.
        if (context instanceof OnSelectProductTypeListener) {
            mOnSelectProductTypeListener = (OnSelectProductTypeListener) context;
        } else {
            throw new RuntimeException("$context must implement OnSelectProductTypeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so the null checks in the click handlers skip callbacks that arrive
        // afterwards.
        mOnSelectProductTypeListener = null;
    }
}
