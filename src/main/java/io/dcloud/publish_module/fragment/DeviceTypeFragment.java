/*
 * Lets the user pick a device category from a server-loaded tree. Top-level groups and their
 * children appear in an expandable list, and deeper levels or search results appear in a flat list
 * beside it. A tap on any node without children, or on a flat-list item, is reported to the host's
 * OnSelectProductTypeListener, which onAttach requires. A tap on a child that has children instead
 * loads those children into the flat list. Each request shows the progress dialog inherited from
 * CommonFragment and hides it as soon as any response arrives.
 */
package io.dcloud.publish_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.publish_module.adapter.DeviceTypeListAdapter;
import io.dcloud.publish_module.adapter.ExpandAdapter;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.databinding.FragmentDeviceTypeBinding;
import io.dcloud.publish_module.entity.TreeTypeBean;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

import java.util.List;

public class DeviceTypeFragment extends CommonFragment {

    private static final String TAG = "DeviceTypeFragment";

    private OnSelectProductTypeListener mOnSelectProductTypeListener;

    /**
     * Identity hash of the class, sent with each selection so the host knows which screen it came
     * from.
     */
    public final static int SELECT_DEVICE_TYPE_FRAGMENT = DeviceTypeFragment.class.hashCode();

    private FragmentDeviceTypeBinding mBindView;
    /**
     * Reused as the query map for every search. It is cleared first each time, so keys from an
     * earlier search never leak into the next one.
     */
    private ArrayMap<String, Object> arrayMap = new ArrayMap<>();

    private ExpandAdapter mExpandAdapter;
    private DeviceTypeListAdapter mListAdapter;

    public static DeviceTypeFragment newInstance(int goodType) {
        Bundle arg = new Bundle();
        arg.putInt("goodType", goodType);
        DeviceTypeFragment fragment = new DeviceTypeFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBindView = FragmentDeviceTypeBinding.inflate(inflater, container, false);
        return mBindView.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBindView.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (mOnSelectProductTypeListener != null) {
                mOnSelectProductTypeListener.OnFragmentBack();
            }
        });
        ExpandableListView mExpandListView = mBindView.mExpandListView;
        // The flat list starts with no data until a child with children is tapped or a search
        // returns.
        mListAdapter = new DeviceTypeListAdapter(getContext(), null);
        mBindView.mListView.setAdapter(mListAdapter);
        startProgressDialog();
        NetWorkApi.getService(PublishApiService.class)
                .getTreeList(2)
                .observe(getViewLifecycleOwner(), response -> {
                    // The dialog is stopped before any code check, so it closes even when the
                    // reply is rejected.
                    stopProgressDialog();
                    if (response.code != 99999) {
                        BaseResponse<List<TreeTypeBean>> body = response.getBody();
                        if (TextUtils.equals(body.getCode(), "00000")) {
                            List<TreeTypeBean> data = body.getData();
                            // With null data, mExpandAdapter is never assigned and the expandable
                            // list stays without an adapter.
                            if (data == null) return;
                            mExpandAdapter = new ExpandAdapter(getContext(), data);
                            mExpandListView.setAdapter(mExpandAdapter);
                        }
                    }
                });
        // A group with no children is reported as the selection, and returning true consumes the
        // click so it does not try to expand. A group with children returns false, so the list
        // expands or collapses it as usual.
        mExpandListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            int childrenCount = mExpandAdapter.getChildrenCount(groupPosition);
            TreeTypeBean group = mExpandAdapter.getGroup(groupPosition);
            boolean result = childrenCount <= 0;
            if (result) {
                if (mOnSelectProductTypeListener != null) {
                    mOnSelectProductTypeListener.OnSelectTypeListener(SELECT_DEVICE_TYPE_FRAGMENT, group);
                }
            }
            return result;
        });
        // For example, a child whose getChildren() list is empty is a leaf and goes straight to
        // the host. A child with three sub-items instead shows those three in the flat list. The
        // click is consumed in both cases.
        mExpandListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            TreeTypeBean child = mExpandAdapter.getChild(groupPosition, childPosition);
            List<TreeTypeBean> list = child.getChildren();
            if (list.isEmpty()) {
                if (mOnSelectProductTypeListener != null) {
                    mOnSelectProductTypeListener.OnSelectTypeListener(SELECT_DEVICE_TYPE_FRAGMENT, child);
                }
            } else {
                mListAdapter.setData(list);
            }
            return true;
        });
        // The flat list holds either tree children or search results, and a tap on either kind is
        // reported the same way.
        mBindView.mListView.setOnItemClickListener((parent, v, position, id) -> {
            PublishBeanInterface item = mListAdapter.getItem(position);
            if (mOnSelectProductTypeListener != null) {
                mOnSelectProductTypeListener.OnSelectTypeListener(SELECT_DEVICE_TYPE_FRAGMENT, item);
            }
        });
        initListener();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectProductTypeListener) {
            mOnSelectProductTypeListener = (OnSelectProductTypeListener) context;
        } else {
            throw new RuntimeException("$context must implement OnSelectProductTypeListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mOnSelectProductTypeListener = null;
    }

    private void initListener() {
        //清除输入时按空名称重新查询
        mBindView.edtDeviceSearch.setClearInputSearchListener(() -> {
            searchByName(null);
        });
        mBindView.edtDeviceSearch.setOnEditorActionListener((view1, actionId, event) -> {
            // Only the IME search action is handled. Empty text shows a toast but still returns
            // true so the key is consumed. Other actions return false and keep their default
            // behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchName = view1.getText().toString();
                if (TextUtils.isEmpty(searchName)) {
                    Toast.makeText(getContext(), "请输入搜索的关键字", Toast.LENGTH_SHORT).show();
                    return true;
                }
                searchByName(searchName);
                return true;
            }
            return false;
        });
    }

    private void searchByName(String value) {
        arrayMap.clear();
        // Uses catalog type 2, the same value passed to getTreeList above. A null value sends the
        // search with no name.
        arrayMap.put("catalogType", 2);
        arrayMap.put("name", value);
        startProgressDialog();
        NetWorkApi.getService(PublishApiService.class)
                .getLastLevelGoodCatalog(arrayMap)
                .observe(getViewLifecycleOwner(), response -> {
                    stopProgressDialog();
                    if (response.code != 99999) {
                        BaseResponse<List<TreeTypeBean>> body = response.getBody();
                        if (TextUtils.equals(body.getCode(), "00000")) {
                            List<TreeTypeBean> data = body.getData();
                            if (data == null) return;
                            // Search results replace whatever the flat list showed, including
                            // children loaded from a tree tap.
                            mListAdapter.setData(data);
                        }
                    }
                });
    }
}
