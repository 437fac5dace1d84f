/*
 * Hosts two order lists, check orders and book orders, switched by a radio group, with a search
 * bar above them. onCreate injects the routed extras and picks up any lists the fragment manager
 * kept under the tags "check" and "book". It then checks a radio button chosen by position, which
 * makes the listener create or reuse a list and show it through changeFragment. A search key comes
 * back from SearchOrderActivity through onActivityResult and is passed to the visible list, and
 * EventBus updates aimed at OrderStateFragment keep the search text in step. The registration made
 * in onCreate is released in onDestroy.
 */
package io.dcloud.mine_module.main.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.UpdateOrderEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/order/detection_document")
public class OrderDetectionDocumentActivity extends CommonActivity {
    private RadioGroup radioGroup;
    private MainOrderFragment mCheckFragment, mBookFragment, mCurrentFragment;
    private ImageView ivClearValue;
    private TextView tvSearchValue;
    private static final String TAG = "OrderDetectionDocumentA";
    // Injected by OrderDetectionDocumentActivity$$ARouter$$Autowired from the "position" extra
    int position=0;
    // Injected by OrderDetectionDocumentActivity$$ARouter$$Autowired from the "fromIm" extra
    String from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detection_document);
        // Must run before the radio buttons are checked below, since position picks the button and
        // from is handed to the lists the listener creates.
        ARouter.getInstance().inject(this);
        ivClearValue = findViewById(R.id.ivClearValue);

        View btnSearchLeft = findViewById(R.id.btnSearchLeft);
        btnSearchLeft.setOnClickListener(v -> finish());

        tvSearchValue = findViewById(R.id.tvSearchValue);
        tvSearchValue.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchOrderActivity.class);
            // Request code 11 is the one onActivityResult matches to read the chosen key.
            startActivityForResult(intent, 11);
        });
        ivClearValue.setOnClickListener(v -> {
            // Clearing hides the clear icon and passes a null key, so the visible list drops its
            // filter.
            ivClearValue.setVisibility(View.INVISIBLE);
            tvSearchValue.setText(null);
            if (mCurrentFragment != null) {
                mCurrentFragment.searchKey(null);
            }
        });
       EventBus.getDefault().register(this);

        radioGroup = findViewById(R.id.mRadioGroup);
        // After the activity is recreated, the fragment manager may already hold the lists;
        // picking them up by tag avoids adding duplicates, and the one not hidden becomes the
        // current list so changeFragment can hide it.
        FragmentManager restoredManager = getSupportFragmentManager();
        mCheckFragment = (MainOrderFragment) restoredManager.findFragmentByTag("check");
        mBookFragment = (MainOrderFragment) restoredManager.findFragmentByTag("book");
        if (mCheckFragment != null && !mCheckFragment.isHidden()) {
            mCurrentFragment = mCheckFragment;
        } else if (mBookFragment != null && !mBookFragment.isHidden()) {
            mCurrentFragment = mBookFragment;
        }
        // A list is created the first time its button is checked, each with the "from" value
        // received from the route.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioCheck) {
                if (mCheckFragment == null) {
                    mCheckFragment = MainOrderFragment.newInstance(MainOrderFragment.ORDER_CHECK,from);
                }
                changeFragment(mCheckFragment);
            } else {
                if (mBookFragment == null) {
                    mBookFragment = MainOrderFragment.newInstance(MainOrderFragment.ORDER_BOOK,from);
                }
                changeFragment(mBookFragment);
            }
        });

        RadioButton btnCheck = findViewById(R.id.radioCheck);
        RadioButton btnBook = findViewById(R.id.radioBook);
        // position 0 opens the check list and any other value opens the book list; checking a
        // button fires the listener above, which is what shows the first list.
        if(position == 0){
            btnCheck.setChecked(true);
        }else{
            btnBook.setChecked(true);
        }
    }

    /**
     * 切换页面
     */
    private void changeFragment(MainOrderFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        // A list is added the first time and only hidden or shown afterwards, so it keeps its
        // state instead of being rebuilt. After this method, mCurrentFragment always points at the
        // list on screen.
        if (!fragment.isAdded()) {
            if (mCurrentFragment != null) {
                fragmentTransaction.hide(mCurrentFragment);
            }
            // The tag matches the lookup in onCreate, which is how a recreated activity finds this
            // list again.
            fragmentTransaction.add(R.id.mContent, fragment, fragment == mCheckFragment ? "check" : "book").commit();
        } else {
            fragmentTransaction.hide(mCurrentFragment).show(fragment).commit();
        }
        mCurrentFragment = fragment;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed search changes nothing.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == 11) {
            // The key arrives in the "value" extra set by SearchOrderActivity, and the clear icon
            // is shown so the user can drop it.
            String searchKey = data.getStringExtra("value");
            if (tvSearchValue != null) {
                tvSearchValue.setText(searchKey);
                ivClearValue.setVisibility(View.VISIBLE);
            }
            if (mCurrentFragment != null) {
                mCurrentFragment.searchKey(searchKey);
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        // Events targeted at OrderStateFragment with action UpdateOrderEntity.ACTION carry an
        // UpdateOrderEntity. The activity also listens so the search text follows the key.
        if (!OrderStateFragment.class.equals(model.getTarget())){
            return;
        }
        // An empty key hides the clear icon; a non-empty key leaves the icon's visibility as it
        // was.
        if (model.getAction() == UpdateOrderEntity.ACTION) {

            UpdateOrderEntity data = (UpdateOrderEntity) model.getData();
            tvSearchValue.setText(data.key);
            if (TextUtils.isEmpty(data.key))
                ivClearValue.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
