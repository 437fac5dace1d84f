/*
 * Holds one filter menu's setup (a type code, a key, a title object and its option list) and
 * returns each value through the BaseMenuAdapter getters. All four values are set once in the
 * constructor. The list reference is stored as given, so later changes the caller makes to that
 * list show through getDatas.
 */
package io.dcloud.common_lib.widget.filterbar.adapter;

import io.dcloud.common_lib.widget.filterbar.minterface.BaseMenuAdapter;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionTitle;

import java.util.List;

public class FilterMenuAdapter implements BaseMenuAdapter {
    private List<? extends OptionObject> mData;
    private int mType;
    private OptionTitle mTitleInterface;
    private String key;


    public FilterMenuAdapter(int type, String key, OptionTitle titleInterface, List<? extends OptionObject> data) {
        mType = type;
        this.key = key;
        mData = data;
        mTitleInterface = titleInterface;
    }

    @Override
    public int getFilterType() {
        return mType;
    }

    @Override
    public OptionTitle getFilterTitle() {
        return mTitleInterface;
    }

    @Override
    public List<? extends OptionObject> getDatas() {
        return mData;
    }

    @Override
    public String getFilterKey() {
        return key;
    }
}
