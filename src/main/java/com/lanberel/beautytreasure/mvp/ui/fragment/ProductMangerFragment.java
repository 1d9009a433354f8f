/*
 * Shows a vertical list of swipeable rows bound through ProductMangerAdapter, built from ten
 * strings, each two spaces followed by an index from 0 to 9.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.ui.adapter.ProductMangerAdapter;
import com.lanberel.beautytreasure.weigth.SwipeItemLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductMangerFragment extends SimpleFragment {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private int mType;//加载的数据类型

    public static ProductMangerFragment newInstance() {
        Bundle bundle = new Bundle();
        ProductMangerFragment fragment = new ProductMangerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_manger;
    }

    @Override
    protected void initEventAndData() {
        ArrayList<String> urls = new ArrayList<>();
        // Builds ten row strings, "  0" through "  9", in index order.
        for (int i = 0; i < 10; i++) {
            urls.add("  "+i);
        }
        // The touch listener from SwipeItemLayout is added to the RecyclerView before the layout
        // manager and adapter are set.
        mRecyView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The raw List cast lets the String list pass to the adapter whatever element type its
        // constructor declares.
        ProductMangerAdapter adapter=new ProductMangerAdapter(R.layout.adapter_product_manger,(List) urls);
        mRecyView.setAdapter(adapter);
    }

    public void setType(int type) {
        mType = type;
    }
}
