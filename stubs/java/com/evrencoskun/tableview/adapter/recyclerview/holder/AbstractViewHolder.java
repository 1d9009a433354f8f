// Stand-in for TableView 0.8 (evrencoskun, com.evrencoskun.tableview), which Maven Central does not serve: only what this app calls.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
