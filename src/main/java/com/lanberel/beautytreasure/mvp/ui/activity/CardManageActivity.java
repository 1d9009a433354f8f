/*
 * Shows a paged, pull-to-refresh list of cards in one of two modes, picked by the "type" extra,
 * and lets the user open, edit, add or share a card. Loads go through the presenter's getMyCard.
 * Results come back to getMyCardSucceed for page 1 or to getMyCardMoreSucceed for later pages, and
 * stateError ends both spinners and undoes a failed page step. mPage, mPageSize and mLoadingMore
 * hold the paging state that these methods share. Sharing starts in getCardShareImageSucceed,
 * which opens a dialog whose buttons request permissions and then share the downloaded bitmap or
 * save it to the gallery.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.CardManageControl;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;
import com.lanberel.beautytreasure.mvp.presenter.CardManagePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CardManageAdapter;
import com.lanberel.beautytreasure.utils.FileUtil;
import com.lanberel.beautytreasure.utils.ShareDialogUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own toolbar, refresh, load-more and share-button listener, so all these callbacks
 * land in this one instance.
 */
public class CardManageActivity extends BaseActivity<CardManagePresenter> implements View.OnClickListener, CardManageControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    //上架
    @BindView(R.id.tv_card_manage_shelves)
    TextView mTvCardManageShelves;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    //刷新
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private int mType;//1.我的卡项   0.我的卡项回收站
    /**
     * Label for the shelves button: the name of the other list, which the button opens or returns
     * to.
     */
    private String mStr;

    /**
     * Size of the last page-1 result; onLoadMore treats 10 or more as a full page, meaning more
     * may exist.
     */
    private int mPageSize = 0;
    /**
     * 1-based page number sent to the presenter; it is reset to 1 on every refresh and in onStart.
     */
    private int mPage = 1;
    /**
     * True while a load-more request is in flight, so stateError knows to step mPage back.
     */
    private boolean mLoadingMore = false;
    /**
     * The list the item click listeners index by position; each non-empty page-1 result replaces
     * it and load-more appends to it.
     */
    private List<CardItemBean> mItemBeans;
    private CardManageAdapter mCardManageAdapter;
    private IosDialog mCardDetailDialog;
    /**
     * Share image path from getCardShareImageSucceed, turned into a full URL by
     * SystemUtil.getImageUrl whenever it is loaded.
     */
    private String mImagePath;
    private ImageView mCardBg;
    /**
     * Bitmap shown in the share dialog and kept for WeChat sharing; it stays null until Glide
     * delivers it.
     */
    private Bitmap mResource;
    /**
     * Message codes read by handler.
     */
    private static final int SUCCESS = 1;
    private static final int FALL = 2;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card_manage;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initListener();
    }

    /**
     * Reloading in onStart refreshes the list after returning from AddCardActivity or the other
     * list. mPage is reset here, so the list restarts at page 1.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPage = 1;
        loadData(false);
    }

    private void initView() {
        // Defaults to 1 when no extra is given, so a plain launch shows the main list with the add
        // button.
        mType = getIntent().getIntExtra("type", 1);
        if (1 == mType) {
            mToolbar.setTitle("卡项管理");
            mToolbar.setRightButton(true, 2, "", R.drawable.icon_card_add);
            mStr = "已下架";
        } else {
            mToolbar.setTitle("已下架");
            mToolbar.hideRightButton();
            mStr = "已上架";
        }
        mTvCardManageShelves.setText(mStr);
        mToolbar.setListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onFinishClick(View finish) {
        // rl_left and rl_right are the toolbar's back and add areas; the add area is only set up
        // when mType is 1.
        switch (finish.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                onAdd();
                break;
            default:
        }
    }

    /**
     * 点击添加卡项
     */
    private void onAdd() {
        Intent intent = new Intent(this, AddCardActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_card_manage_shelves)
    public void onViewClicked() {
        // In mode 1 this opens a second copy of this screen in mode 0; in mode 0 it just finishes,
        // returning to the copy below it.
        if (1 == mType) {
            Intent intent = new Intent(this, getClass());
            intent.putExtra("type", 0);
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPage = 1;
        loadData(false);
    }

    /**
     * 上拉加载,如果没有检测到没有更多了,则显示已经加载完成
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: page 1 returned 10 cards, so mPage becomes 2 and the next page is requested;
        // with 7 cards the footer closes and a snackbar says there is no more.
        if (mPageSize >= 10) {
            mPage++;
            loadData(true);
        } else {
            mSmartRefreshLayout.finishLoadMore();
            Snackbar.make(mSmartRefreshLayout, "没有更多了...", Snackbar.LENGTH_SHORT).show();

        }
    }

    /**
     * 刷新加载获取数据
     */
    private void loadData(boolean isLoadMore) {
        // Recorded before the request so stateError can tell a failed load-more from a failed
        // refresh.
        mLoadingMore = isLoadMore;
        mPresenter.getMyCard(mType, mPage, isLoadMore);
    }

    @Override
    public void getMyCardSucceed(List<CardItemBean> cardItemBean) {
        // Ends the refresh even when the result is empty. An empty or null result clears the
        // shown list and mPageSize.
        mSmartRefreshLayout.finishRefresh();
        if (cardItemBean != null && cardItemBean.size() > 0) {
            mItemBeans = cardItemBean;
            mPageSize = cardItemBean.size();
            // The adapter, its layout manager and both listeners are set up once, on the first
            // non-empty result; later results only swap the data.
            if (mCardManageAdapter == null) {
                mRecyView.setLayoutManager(new LinearLayoutManager(this));
                mCardManageAdapter = new CardManageAdapter(R.layout.adapter_card_manage_item, cardItemBean, mType);
                mRecyView.setAdapter(mCardManageAdapter);
                mCardManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The listeners read mItemBeans at click time, so a position maps to
                        // whichever list was stored last.
                        CardItemBean cardItemBean = mItemBeans.get(position);
                        // A child click fetches the card's share image data; the result arrives in
                        // getStoreCardShareImgSuc.
                        mPresenter.getStoreCardShareImg(cardItemBean.getCard_id(), "0");
                    }
                });
                mCardManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CardItemBean cardItemBean = mItemBeans.get(position);
                        // Status "2" opens the card in AddCardActivity for editing; any other
                        // status, null included, opens its detail page in WebViewActivity with
                        // step 10.
                        if ("2".equals(cardItemBean.getStatus())) {
                            Intent intent = new Intent(CardManageActivity.this, AddCardActivity.class);
                            intent.putExtra("card_id", cardItemBean.getCard_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CardManageActivity.this, WebViewActivity.class);
                            intent.putExtra("step", 10);
                            intent.putExtra("card_id", cardItemBean.getCard_id());
                            startActivity(intent);
                        }

                    }
                });
            } else {
                mCardManageAdapter.setNewData(cardItemBean);
            }
        } else if (mCardManageAdapter != null) {
            mItemBeans = new ArrayList<>();
            mPageSize = 0;
            mCardManageAdapter.setNewData(mItemBeans);
        }
    }

    @Override
    public void getMyCardMoreSucceed(List<CardItemBean> cardItemBean) {
        // The flag is cleared first so a later error is not taken for a failed load-more.
        mLoadingMore = false;
        mSmartRefreshLayout.finishLoadMore();
        if (cardItemBean != null && cardItemBean.size() > 0) {
            // Relies on a page-1 result having set mItemBeans and the adapter; the new cards are
            // appended and the whole list is redrawn.
            mItemBeans.addAll(cardItemBean);
            mCardManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCardShareImageSucceed(String url) {
        // An empty or null URL shows a failure toast instead of the dialog.
        if (!TextUtils.isEmpty(url)) {
            mImagePath = url;
            showShareDialog();
        } else {
            ToastUtil.shortShow("分享失败！", 1);
        }
    }

    @Override
    public void getStoreCardShareImgSuc(StoreCardImgBean mStoreCardImgBean) {
        new ShareDialogUtils(this).showCardDiaolog(mStoreCardImgBean);
    }

    @Override
    public void stateError() {
        super.stateError();
        // Example: a request for page 3 fails, mPage drops back to 2, and the next pull-up asks
        // for page 3 again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage--;
        }
        // Both spinners are closed, whichever request failed.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    private void showShareDialog() {
        // A new dialog is built on each call, and its views are looked up after show(); the share
        // row is made visible only once the bitmap arrives.
        mCardDetailDialog = new IosDialog(this, R.layout.dialog_share, true);
        mCardDetailDialog.show();
        mCardBg = mCardDetailDialog.findViewById(R.id.iv_dialog_card_bg);
        ImageView ivBtnQq = mCardDetailDialog.findViewById(R.id.iv_btn_qq);
        ImageView ivBtnWx = mCardDetailDialog.findViewById(R.id.iv_btn_wx);
        ImageView ivClose = mCardDetailDialog.findViewById(R.id.iv_close);
        ImageView ivBtnDownload = mCardDetailDialog.findViewById(R.id.iv_btn_download);
        RelativeLayout reShare = mCardDetailDialog.findViewById(R.id.rl_share);
        RequestOptions options = new RequestOptions();

        // a fresh signature on every call keeps the share image from being served from cache
        options.signature(new ObjectKey(System.currentTimeMillis()));
        Glide.with(this).asBitmap().load(SystemUtil.getImageUrl(mImagePath)).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Kept for the WeChat button, which shares this bitmap directly instead of loading
                // it again.
                mResource = resource;
                reShare.setVisibility(View.VISIBLE);
                mCardBg.setImageBitmap(resource);
            }
        });

        ivBtnQq.setOnClickListener(this);
        ivBtnWx.setOnClickListener(this);
        ivBtnDownload.setOnClickListener(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCardDetailDialog.dismiss();
            }
        });
    }

    /**
     * Requested together on each share-button click; the action runs only if the request reports
     * them granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void onClick(final View view) {
        // Permissions are requested again on every click, and the result decides what the clicked
        // view does.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(mContext);
        RxPresenter rxPresenter = new RxPresenter();
        rxPresenter.addSubscribe(rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    switch (view.getId()) {
                        case R.id.iv_btn_qq:
                            isShareQQ = true;
                            loadImage();
                            break;
                        case R.id.iv_btn_wx:
                            isShareQQ = false;
                            // Before the dialog image has loaded, mResource is null and a WeChat
                            // tap does nothing.
                            if (mResource != null) {
                                shareWxToImage(mResource);
                            }
                            break;
                        case R.id.iv_btn_download:
                            isShareQQ = false;
                            loadImage();
                            break;
                        default:
                            break;
                    }
                } else {
                    // A denial shows the permission dialog and skips the action.
                    showSetCameraPermissDialog(R.string.request_camera);
                }
            }
        }));
    }


    /**
     * Set just before loadImage so its callback knows whether to share to QQ or save to the
     * gallery.
     */
    private boolean isShareQQ = false;

    private void loadImage() {
        // Loads the image again as a bitmap; the callback either shares it to QQ or saves it as
        // cardDetail.jpeg, depending on isShareQQ.
        Glide.with(mContext).asBitmap().load(SystemUtil.getImageUrl(mImagePath)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (bitmap != null) {
                    if (isShareQQ) {
                        shareType(Constants.QQ_PACKAGE, SHARE_MEDIA.QQ, bitmap);
                    } else {
                        // Only a successful save closes the dialog; a failure leaves it open so
                        // the user can tap again.
                        if (FileUtil.saveImageToGallery(mContext, bitmap, "cardDetail.jpeg")) {
                            ToastUtil.show("下载成功,请到相册查看", 0);
                            if (mCardDetailDialog != null) {
                                mCardDetailDialog.dismiss();
                            }
                        } else {
                            ToastUtil.show("下载失败，点击重试", 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * SUCCESS expects msg.obj to be a byte array, which is decoded into the dialog's card image if
     * the dialog has been shown; FALL shows a network error toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    Bitmap bitmap;
                    byte[] data = (byte[]) msg.obj;
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (mCardBg != null) {
                        mCardBg.setImageBitmap(bitmap);
                    }
                    break;
                case FALL:
                    Toast.makeText(CardManageActivity.this, "网络出现了问题", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
