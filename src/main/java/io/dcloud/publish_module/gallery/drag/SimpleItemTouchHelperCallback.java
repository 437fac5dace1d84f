/*
 * Connects ItemTouchHelper to an AdapterTouchHelpInterface. The helper asks getMovementFlags for
 * each holder it may pick up, calls onMove while a dragged item passes over another, and calls
 * clearView when the drag ends. Each of these is forwarded to the adapter. Swipe flags are always
 * 0, so onSwiped is never reached.
 */
package io.dcloud.publish_module.gallery.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按拖动排序，不支持滑动删除
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final AdapterTouchHelpInterface mAdapter;

    public SimpleItemTouchHelperCallback(AdapterTouchHelpInterface adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A fixed item gets no drag or swipe flags, so a long press cannot pick it up.
        if (mAdapter.isItemFixed(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags;
        // A grid can move items sideways as well as vertically, while a linear list only allows up
        // and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder, target);
        // Returning true makes ItemTouchHelper treat the move as done, whatever onItemMove did
        // with the data.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super resets the view's drag state first, so the adapter sees the item settled before
        // its own handling.
        super.clearView(recyclerView, viewHolder);
        mAdapter.onItemClear(recyclerView, viewHolder);
    }
}
