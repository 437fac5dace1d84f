/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it instead of
 * letting it propagate. Only the span-count constructor is offered.
 */
package io.dcloud.common_lib.widget.layoutmanger;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager，布局时数据与通知不同步引起的 IndexOutOfBoundsException 只记录日志，不让应用崩溃。
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    private static final String TAG = "WrapContentGridLM";

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The pass is abandoned without rethrowing, and only the exception message, not the
            // stack trace, goes to the error log under TAG.
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }
}
