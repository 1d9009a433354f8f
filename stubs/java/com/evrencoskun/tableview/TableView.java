// Stand-in for TableView 0.8 (evrencoskun, com.evrencoskun.tableview), which Maven Central does not serve: only what this app calls.
// Layout: the adapter's corner view and a horizontal list of column headers on top; below, a vertical list of row
// headers beside a vertical list of rows, each row a horizontal list of cells. Rows scroll horizontally together with
// the column headers, and the row headers scroll vertically with the rows.
package com.evrencoskun.tableview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.listener.scroll.HorizontalRecyclerViewListener;
import com.evrencoskun.tableview.listener.scroll.VerticalRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

public class TableView extends FrameLayout {
    private final FrameLayout cornerContainer;
    private final RecyclerView columnHeaderRecyclerView;
    private final RecyclerView rowHeaderRecyclerView;
    private final RecyclerView cellRecyclerView;
    private final HorizontalRecyclerViewListener horizontalRecyclerViewListener = new HorizontalRecyclerViewListener();
    private final VerticalRecyclerViewListener verticalRecyclerViewListener = new VerticalRecyclerViewListener();
    private final List<RecyclerView> attachedRows = new ArrayList<>();
    private AbstractTableAdapter adapter;
    private ITableViewListener tableViewListener;
    private boolean syncing;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(context);
        LinearLayout bottom = new LinearLayout(context);
        cornerContainer = new FrameLayout(context);
        columnHeaderRecyclerView = newList(LinearLayoutManager.HORIZONTAL);
        rowHeaderRecyclerView = newList(LinearLayoutManager.VERTICAL);
        cellRecyclerView = newList(LinearLayoutManager.VERTICAL);
        top.addView(cornerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(columnHeaderRecyclerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(rowHeaderRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bottom.addView(cellRecyclerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(root);
        // the corner is as wide as the row headers
        rowHeaderRecyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                ViewGroup.LayoutParams p = cornerContainer.getLayoutParams();
                if (p.width != r - l) {
                    p.width = r - l;
                    cornerContainer.setLayoutParams(p);
                }
            }
        });
        columnHeaderRecyclerView.addOnScrollListener(horizontalRecyclerViewListener);
        cellRecyclerView.addOnScrollListener(verticalRecyclerViewListener);
        columnHeaderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                syncHorizontal(recyclerView, dx);
            }
        });
        RecyclerView.OnScrollListener vertical = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (syncing) {
                    return;
                }
                syncing = true;
                (recyclerView == cellRecyclerView ? rowHeaderRecyclerView : cellRecyclerView).scrollBy(0, dy);
                syncing = false;
            }
        };
        rowHeaderRecyclerView.addOnScrollListener(vertical);
        cellRecyclerView.addOnScrollListener(vertical);
    }

    private RecyclerView newList(int orientation) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        list.setItemAnimator(null);
        return list;
    }

    private void syncHorizontal(RecyclerView source, int dx) {
        if (syncing) {
            return;
        }
        syncing = true;
        if (source != columnHeaderRecyclerView) {
            columnHeaderRecyclerView.scrollBy(dx, 0);
        }
        for (RecyclerView row : attachedRows) {
            if (row != source) {
                row.scrollBy(dx, 0);
            }
        }
        syncing = false;
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        cornerContainer.removeAllViews();
        View corner = adapter.onCreateCornerView();
        if (corner != null) {
            cornerContainer.addView(corner);
        }
        columnHeaderRecyclerView.setAdapter(new HeaderAdapter(true));
        rowHeaderRecyclerView.setAdapter(new HeaderAdapter(false));
        cellRecyclerView.setAdapter(new RowAdapter());
    }

    /** Rebinds every list after the adapter's data changed. */
    public void refresh() {
        for (RecyclerView list : new RecyclerView[]{columnHeaderRecyclerView, rowHeaderRecyclerView, cellRecyclerView}) {
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
        for (RecyclerView row : attachedRows) {
            row.getAdapter().notifyDataSetChanged();
        }
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.tableViewListener = listener;
    }

    public RecyclerView getRowHeaderRecyclerView() {
        return rowHeaderRecyclerView;
    }

    public RecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    public HorizontalRecyclerViewListener getHorizontalRecyclerViewListener() {
        return horizontalRecyclerViewListener;
    }

    public VerticalRecyclerViewListener getVerticalRecyclerViewListener() {
        return verticalRecyclerViewListener;
    }

    private class HeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        private final boolean column;

        HeaderAdapter(boolean column) {
            this.column = column;
        }

        @Override
        public int getItemCount() {
            return column ? adapter.getColumnHeaderItems().size() : adapter.getRowHeaderItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            return column ? adapter.getColumnHeaderItemViewType(position) : adapter.getRowHeaderItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return column ? adapter.onCreateColumnHeaderViewHolder(parent, viewType)
                    : adapter.onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final AbstractViewHolder holder, int position) {
            if (column) {
                adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItems().get(position), position);
            } else {
                adapter.onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItems().get(position), position);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tableViewListener == null) {
                        return;
                    }
                    if (column) {
                        tableViewListener.onColumnHeaderClicked(holder, holder.getAdapterPosition());
                    } else {
                        tableViewListener.onRowHeaderClicked(holder, holder.getAdapterPosition());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (tableViewListener == null) {
                        return false;
                    }
                    if (column) {
                        tableViewListener.onColumnHeaderLongPressed(holder, holder.getAdapterPosition());
                    } else {
                        tableViewListener.onRowHeaderLongPressed(holder, holder.getAdapterPosition());
                    }
                    return true;
                }
            });
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        final RecyclerView rowList;
        final CellAdapter cellAdapter = new CellAdapter();

        RowHolder(RecyclerView rowList) {
            super(rowList);
            this.rowList = rowList;
            rowList.setAdapter(cellAdapter);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public int getItemCount() {
            return adapter.getCellItems().size();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is its own horizontal list, and its cells take whatever width their holders
            // lay out. TableView 0.8 instead gives every cell the width of its column header so
            // the columns line up, which this stub never does.
            final RecyclerView rowList = newList(LinearLayoutManager.HORIZONTAL);
            rowList.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rowList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    syncHorizontal(recyclerView, dx);
                }
            });
            return new RowHolder(rowList);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.cellAdapter.row = position;
            holder.cellAdapter.notifyDataSetChanged();
        }

        @Override
        public void onViewAttachedToWindow(final RowHolder holder) {
            attachedRows.add(holder.rowList);
            // line the row up with the column headers
            holder.rowList.post(new Runnable() {
                @Override
                public void run() {
                    int dx = columnHeaderRecyclerView.computeHorizontalScrollOffset()
                            - holder.rowList.computeHorizontalScrollOffset();
                    if (dx != 0) {
                        syncing = true;
                        holder.rowList.scrollBy(dx, 0);
                        syncing = false;
                    }
                }
            });
        }

        @Override
        public void onViewDetachedFromWindow(RowHolder holder) {
            attachedRows.remove(holder.rowList);
        }
    }

    private class CellAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        int row;

        @Override
        public int getItemCount() {
            return row < adapter.getCellItems().size() ? ((List) adapter.getCellItems().get(row)).size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getCellItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final AbstractViewHolder holder, final int position) {
            final int rowPosition = row;
            adapter.onBindCellViewHolder(holder, ((List) adapter.getCellItems().get(rowPosition)).get(position),
                    position, rowPosition);
            // Here a click only passes the column and row to the listener. The library's table
            // also marks the cell as selected and shades its row and column headers, which this
            // stub never does.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tableViewListener != null) {
                        tableViewListener.onCellClicked(holder, holder.getAdapterPosition(), rowPosition);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (tableViewListener == null) {
                        return false;
                    }
                    tableViewListener.onCellLongPressed(holder, holder.getAdapterPosition(), rowPosition);
                    return true;
                }
            });
        }
    }
}
