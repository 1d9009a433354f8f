/*
 * Sets up ItemTouchHelper for up-and-down dragging only: long-press dragging and swiping are off,
 * so a drag begins only through an explicit startDrag call. Each move step is passed to
 * RichEditorAdapter.onItemMove, which reorders the shared list. When the drop ends, every row is
 * rebound.
 */
package com.zalsabex.utils;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zalsabex.bean.RichEditorAdapter;

/**
 * Lets the editor's blocks be dragged up and down (started from a block's drag handle); no swipe.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * The same adapter whose list the drags reorder; onMove and clearView both act on it.
     */
    private final RichEditorAdapter mAdapter;
    private final RecyclerView mRecyclerView;

    public SimpleItemTouchHelperCallback(RichEditorAdapter adapter, RecyclerView recyclerView) {
        mAdapter = adapter;
        mRecyclerView = recyclerView;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, so it goes on tracking the
        // view from its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rebind after the drop so every block's buttons carry its new position.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs on a later main-thread turn, after clearView has returned and the drop is
                // over, and rebinds every row.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
