/*
 * Lists saved addresses and lets the user pick, edit or add one. onCreate injects "from", wires
 * the adapter and asks AddressPresenter for addresses with "current" set to "0"; the presenter
 * answers through resultAddress, which hands the list to the adapter. Adding, editing, or tapping
 * an item while "from" is non-empty opens AddAddressActivity for a result. Any RESULT_OK return
 * then reloads the list with the same request map. When "from" is empty, tapping an item returns
 * that address to the caller.
 */
package io.dcloud.gaodemap_lib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.gaodemap_lib.adapter.MyAddressAdapter;
import io.dcloud.gaodemap_lib.databinding.ActivitySelectAddressBinding;
import io.dcloud.gaodemap_lib.presenter.AddressPresenter;
import io.dcloud.gaodemap_lib.view.AddressView;

import java.util.List;

@Route(path = MapModuleConfig.PATH.SELECT_ADDRESS)
public class SelectAddressActivity extends BaseActivity<AddressView, AddressPresenter, ActivitySelectAddressBinding> implements AddressView {
    /**
     * Shared by every way of opening AddAddressActivity, so a successful return from any of them
     * triggers the same reload.
     */
    public static final int REQUEST_CODE = 11;
    private static final String TAG = "SelectAddressActivity";
    private MyAddressAdapter mAdapter;
    //为空时选中地址后返回该地址
    @Autowired
    String from;
    /**
     * Kept as a field so onActivityResult can repeat the first request exactly.
     */
    private ArrayMap<String, Object> arrayMap;

    @Override
    protected AddressPresenter getPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected ActivitySelectAddressBinding getViewBind() {
        return ActivitySelectAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets from before any list click can read it.
        ARouter.getInstance().inject(this);
        mViewBinding.tvAddressAdd.setOnClickListener(
                v -> {
                    startActivityForResult(new Intent(this, AddAddressActivity.class), REQUEST_CODE);
                });

        initRecycleView();
        arrayMap = new ArrayMap<>();
        arrayMap.put("current", "0");
        mPresenter.getAddress(arrayMap);
    }

    private void initRecycleView() {
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.setAdapter(mAdapter = new MyAddressAdapter(this));
        mAdapter.setSelectAddressListener(new MyAddressAdapter.SelectAddressListener() {
            @Override
            public void resultAddress(AddressBean bean) {
                // Pick mode: the chosen bean goes back under the "AddressBean" key with RESULT_OK.
                if (TextUtils.isEmpty(from)) {
                    Intent intent = new Intent();
                    intent.putExtra("AddressBean", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With a non-empty from, tapping an item opens it for editing, the same as
                    // editAddressAct.
                    ARouter.getInstance().build("/add_address/ADD_address_act").withParcelable("addressBean", bean).navigation(SelectAddressActivity.this, REQUEST_CODE);

                }
            }

            @Override
            public void editAddressAct(AddressBean bean) {
                // The path must match AddAddressActivity's @Route, and the "addressBean" key must
                // match what its injector reads.
                ARouter.getInstance().build("/add_address/ADD_address_act").withParcelable("addressBean", bean).navigation(SelectAddressActivity.this, REQUEST_CODE);
            }
        });

    }

    /**
     * 获取到地址
     */
    @Override
    public void resultAddress(List<AddressBean> list) {
        mAdapter.setData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit skips the reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            // Reuses arrayMap, so the reload sends the same "current" value of "0" as the first
            // load.
            mPresenter.getAddress(arrayMap);
        }
    }
}
