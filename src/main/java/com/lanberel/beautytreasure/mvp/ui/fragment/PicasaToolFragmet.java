/*
 * Shows photo albums in a two-column staggered grid and opens an album's detail screen on tap.
 * Albums are fetched in onStart, so they are requested again each time the screen becomes visible.
 * picFigureSucceed copies each result into mAlbumBeans, the list the adapter reads. The grid,
 * divider and adapter are set up only on the first result, and later results refresh the same
 * adapter.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.PicasaToolControl;
import com.lanberel.beautytreasure.mvp.model.bean.AlbumBean;
import com.lanberel.beautytreasure.mvp.presenter.PicasaToolPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.PicasaToolDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.PicasaToolAdapter;
import com.lanberel.beautytreasure.weigth.FiltrateDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多页面--照片小工具
 * 该页面是网络请求，在显示的时候进行网络条求，
 */

public class PicasaToolFragmet extends BaseFragment<PicasaToolPresenter> implements BaseQuickAdapter.OnItemClickListener, PicasaToolControl.View {

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    /**
     * The fragment owns this list and hands it to the adapter by reference, so it is changed in
     * place with clear and addAll rather than replaced.
     */
    private List<AlbumBean> mAlbumBeans = new ArrayList<>();
    private PicasaToolAdapter mPicasaToolAdapter;


    public static PicasaToolFragmet newInstance() {
        Bundle args = new Bundle();
        PicasaToolFragmet fragment = new PicasaToolFragmet();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picasa_tool;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }
//在页面显示的时候进行网络请求
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.picFigure();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAlbumBeans != null) {
            Intent mIntent = new Intent(getActivity(), PicasaToolDetailActivity.class);
            Bundle bundle = new Bundle();
            // The tapped position indexes mAlbumBeans, the same list the adapter shows, and that
            // album goes to the detail screen as a Parcelable under the key "album".
            bundle.putParcelable("album", mAlbumBeans.get(position));
            mIntent.putExtras(bundle);
            getActivity().startActivity(mIntent);
        }
    }

    @Override
    public void picFigureSucceed(List<AlbumBean> albumBeanList) {
        // A null result is ignored and the albums already shown stay; an empty list clears the
        // grid.
        if (albumBeanList != null) {
            mAlbumBeans.clear();
            mAlbumBeans.addAll(albumBeanList);
            if (mPicasaToolAdapter == null){
                mRecyView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                mRecyView.addItemDecoration(new FiltrateDividerItemDecoration(getContext()));
                mPicasaToolAdapter = new PicasaToolAdapter(R.layout.adapter_picasa_tool, mAlbumBeans);
                mRecyView.setAdapter(mPicasaToolAdapter);
                mPicasaToolAdapter.setOnItemClickListener(this);
            }else {
                // notifyDataSetChanged is enough here because the adapter still holds mAlbumBeans,
                // which was refilled above.
                mPicasaToolAdapter.notifyDataSetChanged();
            }
        }
    }

}
