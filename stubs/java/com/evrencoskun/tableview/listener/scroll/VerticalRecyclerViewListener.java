// Stand-in for TableView 0.8 (evrencoskun, com.evrencoskun.tableview), which Maven Central does not serve: only what this app calls.
package com.evrencoskun.tableview.listener.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Reports the last fully visible row to the registered listeners when a vertical scroll of the table stops. */
public class VerticalRecyclerViewListener extends RecyclerView.OnScrollListener {
    private final List<ScrollLastPositionListener> listeners = new ArrayList<>();

    public void addScrollLastPositionListener(ScrollLastPositionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeScrollLastPositionListener(ScrollLastPositionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        for (ScrollLastPositionListener l : new ArrayList<>(listeners)) {
            l.scrollLastPositionV(last);
        }
    }
}
