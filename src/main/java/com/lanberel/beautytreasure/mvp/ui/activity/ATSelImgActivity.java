/*
 * Lets the user pick a template image and aspect ratio, edit the template's text boxes, optionally
 * replace the image with a cropped photo, and return the result to the caller. Loading starts with
 * getTempType; getTempTypeSuc builds the category tabs and requests page 1 for the current tab,
 * and getUseTemplateSuc fills the horizontal list and calls initRatio, which builds the ratio tags
 * and loads the first ratio's image and edit boxes. Swipes on the list set isLoadData, which the
 * scroll listener consumes to refresh at the start or fetch the next page at the end. Tapping the
 * image runs PhotoPicker, then UCrop at mImgRatio, then an upload whose returned path becomes the
 * shown image. Saving returns the banner, special and current image paths, the template id and the
 * joined box texts.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ATSelImgControl;
import com.lanberel.beautytreasure.mvp.model.bean.ATConfigBean;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;
import com.lanberel.beautytreasure.mvp.presenter.ATSelImgPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATSelImgAdapter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ATSelImgActivity extends BaseActivity<ATSelImgPresenter> implements ATSelImgControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.iv_help)
    ImageView mIvHelp;
    @BindView(R.id.iv_at_img)
    ImageView mIvAtImg;
    @BindView(R.id.tf_at_tag)
    TagFlowLayout mTfAtTag;
    @BindView(R.id.tl_4)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.recy_view_h)
    RecyclerView mRecyViewH;
    @BindView(R.id.ll_at_img)
    RelativeLayout mLlAtImg;
    @BindView(R.id.rl_img_group)
    RelativeLayout mRlImgGroup;
    private ImmersionBar mImmersionBar;
    /**
     * Ratio used for the crop frame and for deciding which of the banner or special paths a newly
     * loaded image fills; it is set to a template's first ratio when shown and changes when a tag is tapped.
     */
    private String mImgRatio = "16:10"; //默认比例为16:10
    /**
     * Created in initQiNiu when the image area is tapped, before the picker and crop results
     * arrive, so handleCropResult can use it.
     */
    private QiNiuUtils mQiNiuUtils;
    /**
     * Backing list shared with mAtSelImgAdapter, created once in initImgList; refresh clears and
     * refills it and load-more appends to it, so the same instance must be kept.
     */
    private List<UserTemplateBean> mUserTemplateBeans;
    private ATSelImgAdapter mAtSelImgAdapter;
    /**
     * Path of the image currently shown; every call to loadImg(String) sets it, and saving returns
     * it as current_img.
     */
    private String mCurrentImg;
    /**
     * Page number sent with each template request; refresh sets it back to 1 and load-more
     * increments it.
     */
    private int mPage = 1;
    /**
     * Size of the last non-empty page received; onLoadMore asks for another page only when this is
     * at least 10.
     */
    private int mPageSize = 0;
    /**
     * Returned as show_banner and show_special; initImgPath fills them by ratio, and tapping a
     * template first sets them from that template's own fields.
     */
    private String mShow_banner;
    private String mShow_special;
    private int lastPosition = 0;   //最后一次选中的模板下标
    /**
     * Index of the selected category tab, which loadImgList uses to pick the category id.
     */
    private int mTabPosition = 0;
    private List<UserTenpType> mUserTenpTypes;
    /**
     * True after a finger-up whose horizontal swipe exceeded 300 px; the scroll listener flips it
     * back once it triggers a refresh or load-more.
     */
    private boolean isLoadData = false;
    private TagAdapter<UserTemplateBean.ParamBean> mTagAdapter;

    @Override
    protected void initEventAndData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.tb_bg_4).init();
        mToolbar.setListener(this);
        loadData();
        // Creates the list and adapter that getUseTemplateSuc and getUseTemplateMoreSuc fill.
        initImgList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar.destroy(); //释放沉浸式状态栏
        // mTouchListener is attached to mRecyViewH in initImgList and cleared here.
        mTouchListener = null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getTempTypeSuc(List<UserTenpType> userTenpTypes) {
        // A null or empty category list leaves the screen without tabs and without a template
        // request.
        if (null != userTenpTypes && userTenpTypes.size() > 0) {
            mUserTenpTypes = userTenpTypes;
            initTablayout();
            // Requests the template page for tab 0, since mTabPosition starts at 0.
            loadImgList(false);
        }
    }

    @Override
    public void getUseTemplateSuc(List<UserTemplateBean> userTemplateBeans) {
        if (null != userTemplateBeans && userTemplateBeans.size() > 0) {
            mPageSize = userTemplateBeans.size();
            // Replaces the list and resets selection to the first template; a null or empty result
            // leaves the previous list shown.
            mUserTemplateBeans.clear();
            mUserTemplateBeans.addAll(userTemplateBeans);
            mAtSelImgAdapter.notifyDataSetChanged();
            mAtSelImgAdapter.setCheckedPosition(0);
            lastPosition = 0;
            // Rebuilds tags, image and edit boxes for template 0.
            initRatio();
        }
    }

    @Override
    public void getUseTemplateMoreSuc(List<UserTemplateBean> userTemplateBeans) {
        if (null != userTemplateBeans && userTemplateBeans.size() > 0) {
            mPageSize = userTemplateBeans.size();
            // Appends without changing the selection, so lastPosition still points at the same
            // template.
            mUserTemplateBeans.addAll(userTemplateBeans);
            mAtSelImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        mPresenter.getTempType();
    }

    /**
     * Stores the raw X on finger-down and on finger-up compares distance in either direction, e.g.
     * down at 100 and up at 450 gives 350, so isLoadData becomes true; returning false lets the
     * RecyclerView still handle the scroll.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        float x;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                x = event.getRawX();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float x1 = event.getRawX();
                if (x1 > x) {//滑动距离大于300才算滑动,小于300不作处理
                    isLoadData = (x1 - x) > 300;
                } else {
                    isLoadData = (x - x1) > 300;
                }
            }
            return false;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Sets up the horizontal template list over mUserTemplateBeans, with swipe detection, item
     * selection and paging on scroll.
     */
    private void initImgList() {
        mUserTemplateBeans = new ArrayList<>();
        mRecyViewH.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAtSelImgAdapter = new ATSelImgAdapter(R.layout.adapter_at_selimg, mUserTemplateBeans);
        mRecyViewH.setAdapter(mAtSelImgAdapter);
        mRecyViewH.setOnTouchListener(mTouchListener);
        mAtSelImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped template's own banner and special images are taken first; initRatio
                // then overwrites either one for any ratio param that initImgPath matches.
                mAtSelImgAdapter.setCheckedPosition(position);
                lastPosition = position;
                UserTemplateBean userTemplateBean = mUserTemplateBeans.get(position);
                mShow_banner = userTemplateBean.getImg_banner();
                mShow_special = userTemplateBean.getImg_special();
                initRatio();
            }
        });
        mRecyViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only completely visible positions count, so the edge item must be fully on
                // screen to trigger a refresh or load-more.
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                //isLoadData标记是否滑动过(防止重复加载), 滑动一下后才会触发刷新或加载事件
                //当firstVisiblePosition为0时，说明已经滚动到顶部了
                if (firstVisiblePosition == 0 && isLoadData) {
                    onRefresh();
                    // Clearing the flag here means one swipe triggers a refresh, and the load-more
                    // check below then sees false.
                    isLoadData = !isLoadData;
                }
                //滚动到最后一项时加载更多
                if (lastVisiblePosition == (mUserTemplateBeans.size() - 1) && isLoadData) {
                    onLoadMore();
                    isLoadData = !isLoadData;
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        // Returns to page 1 and requests it with isLoadMal false, the same path as the first load.
        mPage = 1;
        loadImgList(false);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // A last page with fewer than 10 items is treated as the end, so a toast is shown instead
        // of a request.
        if (mPageSize >= 10) {
            mPage++;
            loadImgList(true);
        } else {
            Toast.makeText(this, "\u6ca1\u6709\u66f4\u591a\u4e86...", Toast.LENGTH_SHORT).show();
        }
    }

    private void initRatio() {
        // Reads the template at lastPosition, which callers set first: 0 after a replace, or the
        // tapped index.
        final List<UserTemplateBean.ParamBean> param = mUserTemplateBeans.get(lastPosition).getParam();
        if (null != param && param.size() > 0) {
            //初始化各个类型图片路径数据
            for (int i = 0; i < param.size(); i++) {
                initImgPath(param.get(i).getScale(), param.get(i).getImg());
            }
        }
        if (null == param) {
            return;
        }
        //标签
        mTagAdapter = new TagAdapter<UserTemplateBean.ParamBean>(param) {
            @Override
            public View getView(FlowLayout parent, int position, UserTemplateBean.ParamBean userTemplateBean) {
                TextView view = (TextView) LayoutInflater.from(ATSelImgActivity.this).inflate(R.layout.tv_at_tag, mTfAtTag, false);
                view.setText(userTemplateBean.getScale());
                return view;
            }
        };
        // Marks the first tag selected so the highlight matches the first ratio loaded just below.
        mTagAdapter.setSelectedList(0);
        //默认显示第一个模板第一个比例图片
        mImgRatio = param.get(0).getScale();
        loadImg(param, 0);
        // With only one ratio the tags are disabled, and the click handler below also ignores
        // taps, so mImgRatio stays at that ratio.
        if (param.size() < 2) {
            mTfAtTag.setEnabled(false);
        }
        mTfAtTag.setAdapter(mTagAdapter);
        // Single selection, so only one ratio tag is highlighted at a time.
        mTfAtTag.setMaxSelectCount(1);
        mTfAtTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (param.size() > 1) {
                    mImgRatio = param.get(position).getScale();
                    loadImg(param, position);
                }
                return false;
            }
        });
    }

    /**
     * 加载指定位置的图片
     *
     * @param param    图片参数集合
     * @param position 指定位置
     */
    private void loadImg(List<UserTemplateBean.ParamBean> param, int position) {
        // Sizes the image container to screen width minus 30 dp, with height from the ratio, e.g.
        // a width of 990 px at 16:10 gives h = 990 / 1.6 = 618; a scale without ':' keeps the
        // current size.
        String scale = param.get(position).getScale();
        if (!TextUtils.isEmpty(scale)) {
            String[] split = scale.split(":");
            if (split.length > 1) {
                int w = App.SCREEN_WIDTH - SystemUtil.dp2px(30);
                int h = (int) (w / (1f * Integer.valueOf(split[0]) / Integer.valueOf(split[1])));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                mRlImgGroup.setLayoutParams(layoutParams);
            }
        }
        // Callers set mImgRatio before calling here, because loadImg(String) uses it to decide
        // whether the path goes to banner or special.
        loadImg(param.get(position).getImg());
        initEdit(param.get(position));
    }

    private void loadImg(String img) {
        mCurrentImg = img;
        // Routing by the active ratio means an uploaded photo replaces the banner or special path
        // for the currently selected tag.
        initImgPath(mImgRatio, img);
        RequestOptions optionsCircle = new RequestOptions();
        optionsCircle
                .error(R.drawable.card_bg)
                .dontAnimate();
        // Shows a 10% thumbnail first and falls back to card_bg if the load fails.
        Glide.with(mContext)
                .load(SystemUtil.getImageUrl(img, 0, 0))
                .apply(optionsCircle)
                .thumbnail(0.1f)
                .into(mIvAtImg);
    }

    /**
     * 初始化图片路径数据
     *
     * @param scale 比例
     * @param img   路径
     */
    private void initImgPath(String scale, String img) {
        // Any scale containing 16 counts as banner, e.g. "9:16" as well as "16:10"; "1:1" goes to
        // special; any other ratio changes neither path.
        if ("16:10".equals(scale) || scale.contains("16")) { //16:10数据
            mShow_banner = img;
        } else if ("1:1".equals(scale)) { //1:1数据
            mShow_special = img;
        }
    }

    private void initTablayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // One tab per category in list order, so a tab index is also an index into mUserTenpTypes.
        for (int i = 0; i < mUserTenpTypes.size(); i++) {
            tabEntities.add(new TabEntity(mUserTenpTypes.get(i).getTitle(), 0, 0));
        }
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mTabPosition = position;
                // Reloads the list with replace semantics for the newly selected category.
                loadImgList(false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.shortShow(errorMsg);
        }
    }

    @Override
    public void onFinishClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left://返回键
                finish();
                break;
            case R.id.rl_right://保存
                Intent intent = new Intent();
                intent.putExtra("show_banner", mShow_banner);
                intent.putExtra("show_special", mShow_special);
                intent.putExtra("current_img", mCurrentImg);
                // Guards the lookup because with no templates loaded index 0 is out of range; the
                // other extras may be null then.
                if (lastPosition < mUserTemplateBeans.size()) {
                    intent.putExtra("template_id", mUserTemplateBeans.get(lastPosition).getId());
                }
                intent.putExtra("img_text", getImgText());
                // -1 is the value of RESULT_OK.
                setResult(-1, intent);
                finish();
                break;
        }
    }


    @OnClick({R.id.iv_help, R.id.ll_at_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_help:  //帮助
                showHelp();
                break;
            case R.id.ll_at_img:    //点击图片
                // initQiNiu runs on the tap so the uploader exists when the crop result comes
                // back.
                selImg();
                initQiNiu();
                break;
        }
    }

    /**
     * 选取图片
     */
    private void selImg() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setGridColumnCount(4)
                .setShowCamera(true)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are processed; a cancelled pick or crop does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes read SELECTED_PHOTOS; the picker allows one photo, so only
                // index 0 is used.
                case 233: //从相册选择的请求码
                case 666:
                    if (null != intent) {
                        ArrayList<String> photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                        //1.调用UCrop的裁切
                        startCrop(SystemUtil.getMediaUriFromPath(this, photos.get(0)));
                    }
                    break;
                case UCrop.REQUEST_CROP://裁剪完成的返回值，把裁剪的路径和设定的图片名字返回，上传到七牛云
                    // A finished crop is uploaded, and the uploaded image replaces the shown one.
                    handleCropResult(intent);
                    break;
                case UCrop.RESULT_ERROR:
                    handleCropError(intent);
                    break;
                default:
                    break;
            }
        }
    }

    private void initQiNiu() {
        if (null == mQiNiuUtils) {
            mQiNiuUtils = new QiNiuUtils();
        }
    }

    /**
     * Handle crop error from uCrop
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }
    }

    /**
     * Handle successful crop
     *
     * @param result 当裁剪成功后返回有带裁剪路径的Intent
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        String path = resultUri.getPath();
        ArrayList<String> selectedImgPaths = new ArrayList<>();
        selectedImgPaths.add(path);
        //上传图片到七牛云
        mQiNiuUtils.putImgs(selectedImgPaths, QiNiuImagePath.ACTIVITY, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> fileNames) {
                if (null != fileNames && fileNames.size() > 0) {
                    // The first returned file name is turned into a full path and shown, which
                    // also makes it mCurrentImg and the banner or special path for mImgRatio.
                    loadImg(SystemUtil.getQiNiuImgPath(fileNames.get(0)));
                }
            }

            @Override
            public void onError(@Nullable String error) {
                ToastUtil.shortShow("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
            }
        });
    }

    /**
     * 根据传入的原Uri放入一个缓存文件去做截取
     *
     * @param uri 返回的原Uri
     */
    private void startCrop(@NonNull Uri uri) {
        // Fixed name in the cache dir, so each crop overwrites the previous output file.
        String destinationFileName = "template" + ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        // Locks the crop frame to the selected ratio, e.g. "16:10" gives withAspectRatio(16, 10).
        if (!TextUtils.isEmpty(mImgRatio)) {
            String[] split = mImgRatio.split(":");
            if (split.length > 0) {
                uCrop.withAspectRatio(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
        }
        uCrop.start(this);
    }

    /**
     * 为截取添加参数
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        //压缩输出的图片格式和质量，也可以配置更多
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        //底部按钮是否隐藏
        options.setHideBottomControls(false);
        //设置图片是否可以自由拉动
        options.setFreeStyleCropEnabled(false);
        //设置各个标签页允许的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        //Sets an optional {@link android.graphics.drawable.Drawable} for the toolbar 'Cancel' icon
        options.setToolbarCancelDrawable(R.drawable.gt2);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        return uCrop.withOptions(options);
    }

    /**
     * 显示弹窗帮助界面
     */
    public void showHelp() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_popw_help, null);
        // Focusable popup sized 181 by 56 dp, anchored to the help icon.
        PopupWindow popupWindow = new PopupWindow(view, SystemUtil.dp2px(181), SystemUtil.dp2px(56), true);
        //获取视图的宽高
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //弹框放置在帮助按钮的位置，后两者为偏移坐标
        popupWindow.showAsDropDown(mIvHelp, -popupWindow.getWidth() + view.getWidth() + 150, -10);
    }

    /**
     * Builds the request from the selected tab's category id and mPage; isLoadMal is true only
     * from load-more and false from first load, tab switch and refresh.
     */
    private void loadImgList(boolean isLoadMal) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", mUserTenpTypes.get(mTabPosition).getId());
        map.put("page", mPage);
        mPresenter.getUseTemplate(map, isLoadMal);
    }

    /**
     * 添加编辑框
     *
     * @param paramBean 图片参数
     */
    private void initEdit(UserTemplateBean.ParamBean paramBean) {
        try {
            // Child 0 of mRlImgGroup is the image, and every later child is an edit box from an
            // earlier call; removing from the end keeps the remaining indexes valid.
            int childCount = mRlImgGroup.getChildCount();
            if (childCount >= 2) {
                for (int i = childCount - 1; i >= 1; i--) {
                    mRlImgGroup.removeViewAt(i);
                }
            }
            // Box geometry is given in the template's own pixel width getW, and scale maps it to
            // the shown width; e.g. 990 / 750 = 1.32, so a box "300px" wide becomes 396 px. A
            // width of zero or less leaves only the image.
            int showWidth = App.SCREEN_WIDTH - SystemUtil.dp2px(30);
            int pageWidth = paramBean.getW();
            if (pageWidth <= 0) {
                return;
            }
            float scale = showWidth / (pageWidth * 1f);
            List<ATConfigBean> config = paramBean.getConfig();
            if (null != config && config.size() > 0) {
                for (int i = 0; i < config.size(); i++) {
                    ATConfigBean bean = config.get(i);
                    String content = bean.getContent();
                    EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.view_at_edit, null);
                    editText.setWidth((int) (scale * pxToInt(bean.getWidth())));
                    editText.setHeight((int) (scale * pxToInt(bean.getHeight())) + 18);
                    // The font size value divided by 2.5 is used in sp, e.g. "40px" gives 16.
                    editText.setTextSize((int) (pxToInt(bean.getFont_size()) / 2.5d));
                    editText.setText(content);
                    editText.setTextColor(Color.parseColor(bean.getColor()));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Offsets are added to the image view's current left and top, so boxes follow
                    // where the image was last laid out.
                    params.setMargins((int) (mIvAtImg.getLeft() + (pxToInt(bean.getLeft()) * scale)), (int) (mIvAtImg.getTop() + (pxToInt(bean.getTop()) * scale)), 0, 0);
                    editText.setLayoutParams(params);
                    mRlImgGroup.addView(editText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the trimmed texts of the edit boxes in child order with commas, e.g. "Sale " and "50%"
     * give "Sale,50%"; with no boxes the result is empty.
     */
    private String getImgText() {
        String imgText = "";
        //第一个子view是图片，之后的子view都是编辑框
        if (null != mRlImgGroup) {
            int childCount = mRlImgGroup.getChildCount();
            if (childCount >= 2) {
                for (int i = 1; i < childCount; i++) {
                    EditText editTextBean = (EditText) mRlImgGroup.getChildAt(i);
                    if (i == (childCount - 1)) {
                        imgText += editTextBean.getText().toString().trim();
                    } else {
                        imgText += editTextBean.getText().toString().trim() + ",";
                    }
                }
            }
        }
        return imgText;
    }

    /**
     * Removes every "px" and parses the rest, e.g. "24px" gives 24; any other non-numeric text
     * throws NumberFormatException.
     */
    private int pxToInt(String value) {
        value = value.replace("px", "");
        return Integer.parseInt(value);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_at_sel_img;
    }
}
