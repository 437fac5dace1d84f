/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it instead of
 * letting it propagate. Only the context constructor is offered, so orientation is the default.
 */
package io.dcloud.common_lib.widget.layoutmanger;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager，布局时数据与通知不同步引起的 IndexOutOfBoundsException 只记录日志，不让应用崩溃
 * （例如列表数据已被修改，但 notify 还没来得及调用）。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "WrapContentLinearLM";

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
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
