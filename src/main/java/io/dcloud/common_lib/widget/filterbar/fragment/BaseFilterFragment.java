/*
 * A base class for filter panels that holds the listener subclasses call when an option is picked.
 * The listener is set to null in onDetach, so a subclass must null-check it before each call.
 */
package io.dcloud.common_lib.widget.filterbar.fragment;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.widget.filterbar.minterface.OnSelectFilterItemListener;

public class BaseFilterFragment extends Fragment {


    public OnSelectFilterItemListener onSelectFilterItemListener;


    /**
     * 设置条目选中事件监听
     */
    public void setOnSelectFilterItemListener(OnSelectFilterItemListener onSelectFilterItemListener) {
        this.onSelectFilterItemListener = onSelectFilterItemListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onSelectFilterItemListener = null;
    }
}
