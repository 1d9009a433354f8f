/*
 * Shows a paged, pull-to-refresh list of activity templates and lets each row be opened, hidden or
 * shown, shared or deleted. Every request goes through the injected presenter by way of loadDatat,
 * and results come back through the ActivityListControl.View callbacks. Those callbacks replace or
 * append rows in mListBeans, the same list the adapter displays. The query is built from mType,
 * mPage, mStatus and mShow: mPage is set back to 1 before each full reload and is raised only when
 * a load-more result arrives. Sharing runs in steps: sharePoster fetches a SharePosterBean, a
 * button dialog offers targets, and the poster choice loads the image with Glide into a second
 * dialog with its own share and download buttons.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsabex.view.HRichEditorView;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.ActivityListControl;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.mvp.presenter.ActivityListPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.ATPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ActivityTemplateManagerActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.ActivityTemplateAdapter;
import com.lanberel.beautytreasure.utils.BitmapUtil;
import com.lanberel.beautytreasure.utils.FileUtil;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment itself is the click listener for both share dialogs and the load-more and refresh
 * listener of the refresh layout. Share clicks cast mActivity to ActivityTemplateManagerActivity,
 * so the host must be that activity.
 */
public class ActivityTemplateItemFragment extends BaseFragment<ActivityListPresenter> implements View.OnClickListener, ActivityListControl.View, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.tv_null)
    TextView mTvNull;
    @BindView(R.id.iv_null)
    ImageView mIvNull;

    /**
     * Holds the size of the last non-empty page. onLoadMore asks for another page only while this
     * is at least 10. For example, a page of 10 rows allows a further request, while a page of 7
     * shows "no more" instead.
     */
    private int mPageSize = 0;
    /**
     * Page that was last loaded. loadDatat sends mPage for a full reload and mPage + 1 for
     * load-more.
     */
    private int mPage = 1;
    /**
     * mStatus and mShow are sent with every list request and change only through setParam.
     */
    private int mStatus = 0;
    private int mShow = 0;
    private int mType;
    private ActivityTemplateAdapter mTemplateAdapter;
    private ImageView mPosterBg;
    private List<ActivityListBean> mListBeans;
    private int mPosition;
    private String mActivity_id;
    private boolean mIsWxZoon;
    /**
     * Poster path from the last SharePosterBean. It is turned into a URL with
     * SystemUtil.getImageUrl before Glide loads it, but is passed unchanged to shareType.
     */
    private String mPosterPath;
    private IosDialog mSharePosterDialog, mShareDialog;
    private SharePosterBean mSharePosterBean;
    /**
     * Reported by getIsLoadingShow. It is set true only by the notes_type "3" delete, and cleared
     * when any list result or delete result arrives.
     */
    private boolean mIsDel = false;
    private boolean mIsShow = true;

    /**
     * The bundle is empty, so the "type" read in initEventAndData gives Bundle's default of 0
     * unless the caller adds it.
     */
    public static ActivityTemplateItemFragment newInstance() {
        Bundle bundle = new Bundle();
        ActivityTemplateItemFragment fragment = new ActivityTemplateItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_template;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // getArguments must return a bundle here; newInstance always sets one.
        mType = getArguments().getInt("type");
        //初始化mListBeans
        mListBeans = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds the same list instance as mListBeans, so later clear and addAll calls
        // on mListBeans change what it shows.
        mTemplateAdapter = new ActivityTemplateAdapter(R.layout.adapter_activity_template, mListBeans);
        mRecyView.setAdapter(mTemplateAdapter);
        //加载数据
        loadDatat(false);
        mSmartRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
        mSmartRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);

        initListener();
    }

    //初始化点击事件
    private void initListener() {
        // Tapping the empty-state image retries from page 1.
        mIvNull.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPage = 1;
                loadDatat(false);
            }
        });

        mTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // A row whose notes_type is "3" opens the rich editor with intent type "2". Any
                // other value, including null, opens the preview without buttons, with copy "0"
                // and intent type "3".
                if ("3".equals(mListBeans.get(position).getNotes_type())) {
                    Intent intent = new Intent(mActivity, HRichEditorView.class);
                    intent.putExtra("activity_id", mListBeans.get(position).getId());
                    intent.setType("2");
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, ATPreviewActivity.class);
                    intent.putExtra("activity_id", mListBeans.get(position).getId());
                    intent.putExtra("url", ATPreviewActivity.NO_BUTTON_URL);
                    intent.putExtra("show_status", mListBeans.get(position).getShow_status());
                    intent.putExtra("notes_type", mListBeans.get(position).getNotes_type());
                    intent.putExtra("copy", "0");
                    intent.setType("3");
                    mActivity.startActivity(intent);
                }

            }
        });
        mTemplateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                ActivityListBean itemBean = mListBeans.get(position);
                String notes_type = itemBean.getNotes_type();
                // Child clicks branch on notes_type. "2" deletes unless status_info is set, in
                // which case it shows a toast instead. "0" toggles visibility, "1" fetches share
                // content, and "3" deletes with mIsDel set. A null or empty notes_type skips all
                // of these.
                if (!TextUtils.isEmpty(notes_type)) {
                    if ("2".equals(notes_type)) { //删除
                        if (!TextUtils.isEmpty(itemBean.getStatus_info())) {
                            ToastUtil.shortShow(itemBean.getStatus_info());
                        } else {
                            showDelDialog(itemBean.getId());
                        }
                    } else {
                        if ("0".equals(notes_type)) { //显示-->隐藏
                            String show_status = itemBean.getShow_status();
                            mActivity_id = itemBean.getId();
                            //调用接口 设置隐藏与显示
                            mPresenter.setHide(mActivity_id, "1".equals(show_status) ? "0" : "1");

                            // The icon is switched straight away from the old status, before the
                            // server replies: an old show_status of "1" gives eye, anything else
                            // gives eye2. setHideResult then reloads page 1.
                            mIsShow = "1".equals(show_status);
                            ImageView imageView = (ImageView) mTemplateAdapter.getViewByPosition(mRecyView, position, R.id.iv_zt_help);
                            if (mIsShow) {
                                imageView.setImageResource(R.drawable.eye);
                            } else {
                                imageView.setImageResource(R.drawable.eye2);
                            }

                        } else if ("1".equals(notes_type)) { //分享
                            mActivity_id = itemBean.getId();
                            //接口请求 获取分享的内容
                            mPresenter.sharePoster(mActivity_id);
                        } else if ("3".equals(notes_type)) { //删除
                            mIsDel = true;
                            showDelDialog(itemBean.getId());
                        } else {
                            System.out.print("不存在的类型");
                        }
                    }
                }
                if ("2".equals(itemBean.getNotes_type()) && !TextUtils.isEmpty(itemBean.getStatus_info())) {
                    ToastUtil.shortShow(itemBean.getStatus_info());
                }
            }
        });
    }

    /**
     * The button dialog is built and wired only on the first call; later calls just show it again
     * if hidden. The long-image row is hidden, so its click branch cannot be reached from here.
     */
    private void goToShare() {
        if (mShareDialog == null) {
            mShareDialog = new IosDialog(mActivity, R.layout.dialog_poster_share_button, true, true);
            mShareDialog.show();

            LinearLayout llWXZoom = mShareDialog.findViewById(R.id.ll_wx_zoom);
            LinearLayout llWX = mShareDialog.findViewById(R.id.ll_wx);
            LinearLayout llImg = mShareDialog.findViewById(R.id.ll_long_img);
            LinearLayout llPoster = mShareDialog.findViewById(R.id.ll_poster);
            TextView tvCancel = mShareDialog.findViewById(R.id.tv_btn_cancel);
            llImg.setVisibility(View.GONE);

            llWXZoom.setOnClickListener(this);
            llWX.setOnClickListener(this);
            llImg.setOnClickListener(this);
            llPoster.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
        } else {
            if (!mShareDialog.isShowing()) {
                mShareDialog.show();
            }
        }
    }


    /**
     * A new confirmation dialog is built on every call. Only OK sends del for the captured id, and
     * delSuc then reloads from page 1.
     */
    private void showDelDialog(String id) {
        final IosDialog dialog = new IosDialog(mActivity, R.style.ios_dialog_style, R.layout.dialog_ios_view);
        dialog.show();
        TextView mDialogMsg = dialog.findViewById(R.id.tv_dialog_msg);
        TextView mDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        mDialogMsg.setText("是否删除当前模板?");
        mDialogTitle.setText("温馨提示");
        TextView mDialogCancel = dialog.findViewById(R.id.cancel);
        TextView mDialogOk = dialog.findViewById(R.id.ok);
        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        mDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.del(id);
                dialog.dismiss();
                dialog.cancel();
            }
        });
    }


    /**
     * 加载数据
     */
    public void loadDatat(boolean isLoadMore) {
        // For example, with mPage 2 a load-more asks for page 3, and mPage becomes 3 only in
        // getActivityListMoreSuc. A full reload asks for mPage itself, which callers set to 1
        // first.
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        params.put("page", isLoadMore ? mPage + 1 : mPage);
        params.put("status", mStatus);
        params.put("show", mShow);

        mPresenter.getActivityList(params, isLoadMore);
    }

    @Override
    public void setHideResult(Object result) {
        ToastUtil.shortShow("设置成功");
        // Reloads from page 1 so the row shows the new show_status from the server.
        mPage = 1;
        loadDatat(false);
    }

    @Override
    public void getActivityListSuc(List<ActivityListBean> beans) {
        // A non-empty result replaces every row. An empty one shows the empty layout but leaves
        // mListBeans and mPageSize as they were.
        mIsDel = false;
        mSmartRefreshLayout.finishRefresh();
        if (beans != null && beans.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            //记录这次请求的数据条数
            mPageSize = beans.size();
            //设置数据
            mListBeans.clear();
            mListBeans.addAll(beans);
            // setNewData receives the same list instance the adapter already holds.
            mTemplateAdapter.setNewData(mListBeans);
        } else {
            //显示 没有数据的布局
            mRlNull.setVisibility(View.VISIBLE);
            mTvNull.setText("没有相关活动");
        }
    }

    @Override
    public void getActivityListMoreSuc(List<ActivityListBean> beans) {
        mIsDel = false;
        mSmartRefreshLayout.finishLoadMore();
        // mPage is raised even when the returned page is empty. In that case mPageSize keeps its
        // previous value.
        mPage++;
        if (beans != null && beans.size() > 0) {
            //记录这次请求的数据条数
            mPageSize = beans.size();
            //设置数据
            if (mTemplateAdapter != null) {
                mListBeans.addAll(beans);
                mTemplateAdapter.notifyDataSetChanged();
            }
        } else {
            mTvNull.setText("没有相关活动");
        }
    }

    @Override
    public void delSuc(Object result) {
        mIsDel = false;
        // The list is reloaded only when the delete result is non-null.
        if (result != null) {
            mPage = 1;
            loadDatat(false);
        }
    }

    @Override
    public void getPosterSuc(SharePosterBean bean) {
        //获取分享内容成功后保存数据
        if (bean != null) {
            mSharePosterBean = bean;
            mPosterPath = bean.getPoster();
            //显示分享的对话框
            goToShare();
        } else {
            ToastUtil.shortShow("获取分享类容失败");
        }

    }

    @Override
    public void stateError() {
        // Stops both refresh and load-more spinners so a failed request does not leave them
        // running. The null check covers the case where view bindings have already been cleared.
        super.stateError();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested and mPage is raised only once it arrives, so a failed
        // load-more asks for the same page again.
        if (mPageSize >= 10) {
            loadDatat(true);
        } else {
            mSmartRefreshLayout.finishLoadMore();
            SnackbarUtil.showShort(mSmartRefreshLayout, "没有更多了...");
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always restarts from page 1 with the current filters.
        mPage = 1;
        loadDatat(false);
    }

    //获取当前切换的页面类型
    public void setParam(int show, int status) {
        mPage = 1;
        mShow = show;
        mStatus = status;
        loadDatat(false);
    }

    //显示分享 类型
    private void showSharePosterDialog() {
        // The loading dialog stays up until Glide reports either success or failure.
        mLoadingDialog.show();
        // 使用RequestOptions来指定配置
        RequestOptions options = new RequestOptions();
        // 以当前时间作为签名，避免使用缓存
        options.signature(new ObjectKey(System.currentTimeMillis()));

        // Glide.with(this) ties the request to the fragment's lifecycle, and the poster dialog is
        // built only after the drawable has arrived.
        Glide.with(this).load(SystemUtil.getImageUrl(mPosterPath)).apply(options).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mLoadingDialog.dismiss();
                if (mLoadingDialog != null) {
                    initSharePosterDialog(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    //封装分享海报的配置
    private void initSharePosterDialog(Drawable resource) {
        // A new poster dialog is built on every call and replaces the previous reference. Its ids
        // are reused: iv_btn_qq shows the friends-circle icon and shares there, while iv_btn_wx
        // starts the mini-program share.
        mSharePosterDialog = new IosDialog(mActivity, R.layout.dialog_share, true);
        mSharePosterDialog.show();
        mPosterBg = mSharePosterDialog.findViewById(R.id.iv_dialog_card_bg);
        final ImageView ivWX = mSharePosterDialog.findViewById(R.id.iv_btn_qq);
        ivWX.setImageResource(R.drawable.icon_wx_zoon);
        ImageView ivPoster = mSharePosterDialog.findViewById(R.id.iv_btn_wx);
        ImageView ivClose = mSharePosterDialog.findViewById(R.id.iv_close);
        //图片下载的按钮
        ImageView ivDownload = mSharePosterDialog.findViewById(R.id.iv_btn_download);
        final RelativeLayout rlShare = mSharePosterDialog.findViewById(R.id.rl_share);
        rlShare.setVisibility(View.VISIBLE);
        mPosterBg.setImageDrawable(resource);

        ivWX.setOnClickListener(this);
        ivPoster.setOnClickListener(this);
        ivDownload.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // This listener replaces the fragment listener set just above, so close only dismisses the
        // poster dialog.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSharePosterDialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Every branch first dismisses both dialogs. The ll_wx and iv_btn_wx buttons lead to the
        // same mini-program share, and ll_long_img only dismisses.
        switch (view.getId()) {
            case R.id.iv_btn_wx: //微信
            case R.id.ll_wx:
                shareDismiss();
                goToShareMini();
                break;
            case R.id.iv_btn_qq: //分享给朋友圈
                shareDismiss();
                ((ActivityTemplateManagerActivity) mActivity).shareType(Constants.WX_PACKAGE, SHARE_MEDIA.WEIXIN_CIRCLE, mPosterPath);
                break;
            case R.id.ll_long_img: //长图分享
                shareDismiss();
                break;
            case R.id.ll_poster: //海报分享
                shareDismiss();
                showSharePosterDialog();
                break;
            case R.id.iv_btn_download://下载海报图片
                shareDismiss();
                loadImg();
                break;
            case R.id.ll_wx_zoom:
                shareDismiss();
                ((ActivityTemplateManagerActivity) mActivity).shareWXWeb(mSharePosterBean);
                break;
            case R.id.tv_btn_cancel:
                shareDismiss();
                break;
        }
    }

    //加载图片
    private void loadImg() {
        mLoadingDialog.show();
        RequestOptions options = new RequestOptions();
        options.signature(new ObjectKey(System.currentTimeMillis()));

        // The poster is loaded as a Bitmap so it can be written to the gallery. The loading dialog
        // is closed either on failure here or after the save finishes.
        Glide.with(mActivity).asBitmap().load(SystemUtil.getImageUrl(mPosterPath)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Log.e("onResourceReady", Thread.currentThread().getName());
                if (resource != null) {
                    saveTemplate(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    //保存图片到相册
    private void saveTemplate(final Bitmap resource) {
        // With RxJava, the subscribeOn closest to the source wins, so the save runs on the io
        // scheduler and the toast runs on the main thread. Each save uses the same file name,
        // "poster_code.jpeg".
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                boolean isFlag = FileUtil.saveImageToGallery(mActivity, resource, "poster_code.jpeg");
                e.onNext(isFlag);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        if (aBoolean) {
                            ToastUtil.shortShow("下载成功，请在相册中查看");
                        } else {
                            ToastUtil.shortShow("下载失败,请重试");
                        }
                    }
                });

    }

    private void goToShareMini() {
        // Needs mSharePosterBean, which only getPosterSuc sets. The loaded image is handed to
        // shareWxMini as bytes, together with the bean's mini, url and name.
        Glide.with(mContext).asBitmap().load(SystemUtil.getImageUrl(mSharePosterBean.getImg())).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    ((ActivityTemplateManagerActivity) mActivity).shareWxMini(mSharePosterBean.getMini(), mSharePosterBean.getUrl(), mSharePosterBean.getName(), BitmapUtil.getBytesByBitmap(resource));
                }
            }
        });
    }

    /**
     * Safe to call whichever dialog was opened, because each dialog is checked for null before it
     * is dismissed.
     */
    private void shareDismiss() {
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        }
        if (mSharePosterDialog != null) {
            mSharePosterDialog.dismiss();
        }
    }

    @Override
    public boolean getIsLoadingShow() {
        // Reports mIsDel, so this is true only while a notes_type "3" delete is waiting for its
        // result.
        return mIsDel;
    }

    @Override
    public void onDestroy() {
        // Dismisses the share dialogs and drops the references so neither outlives the fragment.
        super.onDestroy();
        if (mShareDialog != null) {
            mShareDialog.dismiss();
            mShareDialog = null;
        }
        if (mSharePosterDialog != null) {
            mSharePosterDialog.dismiss();
            mSharePosterDialog = null;
        }
    }
}
