/*
 * A one-level filter panel: it builds a single list from the options passed to newInstance and
 * reports each tapped option to the listener. Unlike the left list in FragmentDouble, tapping the
 * row that is already selected is not ignored; the row is highlighted and reported again.
 */
package io.dcloud.common_lib.widget.filterbar.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.widget.filterbar.adapter.NewQAdapter;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject;

import java.util.ArrayList;
import java.util.List;

public class FragmentSingle extends BaseFilterFragment {

    private final static String TAG = "FragmentFlite";

    /**
     * The list is cast to ArrayList, so callers must pass one or a ClassCastException is thrown.
     * It is stored under "obj", which onViewCreated reads back.
     */
    public static FragmentSingle newInstance(List<? extends OptionObject> strings) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("obj", (ArrayList<? extends Parcelable>) strings);
        FragmentSingle fragment = new FragmentSingle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_filte_layout, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView mLeftListView = view.findViewById(R.id.mList);

        List<? extends OptionObject> optionObj = getArguments().getParcelableArrayList("obj");
        // The adapter is a local variable captured by the click lambda, so the selection lasts
        // only as long as this view.
        NewQAdapter leftAdapter = new NewQAdapter(getContext(), optionObj);

        mLeftListView.setAdapter(leftAdapter);

        // The row is highlighted before it is reported. Nothing is reported while the listener is
        // null, for example after onDetach.
        mLeftListView.setOnItemClickListener((adapterView, view1, position, id) -> {
            leftAdapter.setPosition(position);

            if (onSelectFilterItemListener != null) {
                onSelectFilterItemListener.onSelectItemListener(leftAdapter.getItem(position));
            }
        });
    }

}
