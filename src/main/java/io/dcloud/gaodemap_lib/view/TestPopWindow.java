/*
 * Pop-up window whose content is the test pop-up layout, inflated from the given activity when the
 * window is constructed.
 */
package io.dcloud.gaodemap_lib.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import io.dcloud.gaodemap_lib.R;

public class TestPopWindow extends PopupWindow{
    View mPopView;
    public TestPopWindow(Activity activity){
        super(activity);
        initView(activity);
    }
    private void initView(Context context){
        mPopView = LayoutInflater.from(context).inflate(R.layout.test_pop_window,null);
        setContentView(mPopView);
    }
}
