/*
 * Extends NestedScrollView only to report scrolling. onScrollChanged lets the base class handle
 * the change first, then passes this view and the new and old horizontal and vertical offsets to
 * one registered listener.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {

    private static final String TAG = "ObservableNestedScrollV";
    private ObservableScrollViewListener observableScrollViewListener;

    public ObservableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ObservableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setObservableScrollViewListener(ObservableScrollViewListener observableScrollViewListener) {
        this.observableScrollViewListener = observableScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves like the base class. Setting a listener replaces
        // the previous one.
        if (observableScrollViewListener != null) {
            observableScrollViewListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface ObservableScrollViewListener {
        void onScrollChange(NestedScrollView v, int l, int t, int oldl, int oldt);
    }
}
