/*
 * Shows a three-level cascading picker. The left list holds the options passed in; picking one
 * fills the middle list with its children, and picking a middle item fills the third list with
 * that item's children. The three NewQAdapter fields are shared by the click handlers and by
 * jumpLocation, which clears all three selections. Above the lists, a location label shows the
 * stored city. Tapping the label, or a successful location refresh, resets the picker, posts an
 * EventBus message and passes a null item to the listener.
 */
package io.dcloud.common_lib.widget.filterbar.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.callback.IAddressCallBack;
import io.dcloud.common_lib.iprovide.AddressServiceProvide;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.common_lib.widget.filterbar.adapter.NewQAdapter;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionDoubleObject;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentDouble extends BaseFilterFragment {

    private final static String TAG = FragmentDouble.class.getSimpleName();

    private NewQAdapter leftAdapter;
    private NewQAdapter rightAdapter;
    private NewQAdapter quAdapter;
    /**
     * The city text shown when the view was built. jumpLocation compares the current label with it
     * to choose the event code.
     */
    private String showCityName;


    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or a ClassCastException is
     * thrown. It is stored under "obj", where onViewCreated reads it.
     */
    public static FragmentDouble newInstance(List<? extends OptionObject> strings) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("obj", (ArrayList<? extends Parcelable>) strings);
        FragmentDouble fragment = new FragmentDouble();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_double_filte_layout, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String obtainCityName = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME");
        String userCityName = MMKVTools.getInstance().getString("USER_CITY_NAME");
        TextView tvLocation = view.findViewById(R.id.tvLocation);

        // Prefers OBTAIN_CITY_NAME and falls back to USER_CITY_NAME when that value is empty.
        if (TextUtils.isEmpty(obtainCityName)) {
            tvLocation.setText(userCityName);
        } else {
            tvLocation.setText(obtainCityName);
        }

        // Read after the label is set, so it records whichever of the two names is shown.
        showCityName = tvLocation.getText().toString();


        tvLocation.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View view) {
                jumpLocation(tvLocation);
            }
        });
        TextView textView = view.findViewById(R.id.tvRefreshData);
        // Gets the location service by its ARouter path and starts a location request; the result
        // arrives in the callback.
        textView.setOnClickListener(v -> {
            AddressServiceProvide addressServiceProvide = (AddressServiceProvide) ARouter.getInstance()
                    .build("/address_provide/getlocation").navigation();
            addressServiceProvide.startLocation(getContext(), new IAddressCallBack() {
                @Override
                public void resultAddress(String pName, String cityName, String cityCode, String adName, String adCode, String latitude, String longitude) {
                    // Results without a province or city are ignored, leaving the stored values
                    // and the label unchanged.
                    if (TextUtils.isEmpty(pName) || TextUtils.isEmpty(cityName)) {
                        return;
                    }
                    // Saves the whole result, so USER_CITY_NAME holds the new city the next time a
                    // view is built.
                    MMKVTools.getInstance().putString("latitude",latitude);
                    MMKVTools.getInstance().putString("longitude",longitude);
                    MMKVTools.getInstance().putString("USER_P_NAME",pName);
                    MMKVTools.getInstance().putString("USER_CITY_NAME",cityName);
                    MMKVTools.getInstance().putString("USER_CITY_CODE",cityCode);
                    MMKVTools.getInstance().putString("USER_AD_NAME",adName);
                    MMKVTools.getInstance().putString("USER_AD_CODE",adCode);
                    if (tvLocation == null) {
                        return;
                    }
                    // The label is set before jumpLocation runs, so a city that differs from
                    // showCityName produces event code -1.
                    tvLocation.setText(cityName);
                    jumpLocation(tvLocation);
                }
            });
        });
        ListView mLeftListView = view.findViewById(R.id.mLeftListView);
        ListView mRightListView = view.findViewById(R.id.mRightListView);
        ListView mQuListView = view.findViewById(R.id.mQuListView);

        // This list backs the left adapter and is also read directly by the left click handler.
        List<? extends OptionObject> optionObj = getArguments().getParcelableArrayList("obj");
        leftAdapter = new NewQAdapter(getContext(), optionObj);
        rightAdapter = new NewQAdapter(getContext());
        quAdapter = new NewQAdapter(getContext());
        mLeftListView.setAdapter(leftAdapter);
        mRightListView.setAdapter(rightAdapter);
        mQuListView.setAdapter(quAdapter);

        mLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the left item that is already selected does nothing, so the lower lists
                // stay as they are.
                if (leftAdapter.getSelectPosi() == position) {
                    return;
                }
                leftAdapter.setPosition(position);
                // Integer.MIN_VALUE matches no row, so the middle highlight is cleared. The third
                // list is emptied because its parent is changing.
                rightAdapter.setPosition(Integer.MIN_VALUE);
                quAdapter.setData(null);


                // The cast requires left-level items to be OptionDoubleObject.
                OptionDoubleObject optionDoubleObject = (OptionDoubleObject) optionObj.get(position);

                // A left item without children counts as a final choice: the middle list is
                // emptied and the item is reported at once. An item with children only fills the
                // middle list, and nothing is reported until a deeper pick.
                if (optionDoubleObject.getChildList() == null) {
                    rightAdapter.setData(null);
                    if (onSelectFilterItemListener != null) {
                        onSelectFilterItemListener.onSelectItemListener(optionDoubleObject);
                    }
                } else {
                    rightAdapter.setData(optionDoubleObject.getChildList());
                }

            }
        });

        // Unlike the left list, a repeat tap is not ignored. Every middle tap refills the third
        // list and reports the item, even when the item has children.
        mRightListView.setOnItemClickListener((adapterView, view1, position, id) -> {
            rightAdapter.setPosition(position);
            quAdapter.setPosition(Integer.MIN_VALUE);

            OptionDoubleObject doubleObject = rightAdapter.getObject(position);
            // A null child list leaves the third list empty, because getCount treats null as zero.
            quAdapter.setData(doubleObject.getChildList());

            if (onSelectFilterItemListener != null) {
                onSelectFilterItemListener.onSelectItemListener(doubleObject);
            }
        });

        // A third-level tap only highlights and reports its item; the other lists are not touched.
        mQuListView.setOnItemClickListener((adapterView, view12, i, l) -> {
            OptionObject optionDoubleObject = quAdapter.getItem(i);
            quAdapter.setPosition(i);
            if (onSelectFilterItemListener != null) {
                onSelectFilterItemListener.onSelectItemListener(optionDoubleObject);
            }
        });
    }


    /**
     * The null checks allow this to run before onViewCreated has created the adapters. Setting -1
     * clears the highlight in all three lists.
     */
    final void jumpLocation(TextView tvLocation) {
        if (leftAdapter != null) {
            leftAdapter.setPosition(-1);
        }

        if (rightAdapter != null) {
            rightAdapter.setPosition(-1);
        }

        if (quAdapter != null) {
            quAdapter.setPosition(-1);
        }

        // Example: the view was built showing city A, and a refresh sets the label to B; the texts
        // differ, so code -1 is posted. If the label still equals showCityName, code -2 is posted
        // instead.
        if (!TextUtils.equals(tvLocation.getText().toString(), showCityName)) {
            EventBus.getDefault().post(new EventBusModel("/home_query/home_query_by_good_type", -1, null));
        } else {
            EventBus.getDefault().post(new EventBusModel("/home_query/home_query_by_good_type", -2, null));
        }
        // Called after the reset, so the listener gets a null item rather than an option.
        if (onSelectFilterItemListener != null) {
            onSelectFilterItemListener.onSelectItemListener(null);
        }
    }

}
