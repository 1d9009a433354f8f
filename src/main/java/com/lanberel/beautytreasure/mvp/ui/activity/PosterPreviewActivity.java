/*
 * Shows one poster image full screen with its description, lets the user copy the description or
 * go on to use the poster, and closes on a tap or a long downward drag. initEventAndData reads the
 * extras "img", "descrip" and "id", asks the presenter for poster info, loads the image with Glide
 * and wires the touch handling. The touch listener passes each event to zoomImage only while the
 * image is not enlarged. Across the events of one gesture, zoomImage keeps the press point in
 * mDownX and mDownY and the gesture state in mState, and uses them to shrink and slide the
 * container mRlPrent.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.PosterPreviewControl;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.mvp.presenter.PosterPreviewPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;

import me.iwf.photopicker.widget.TouchImageView;

public class PosterPreviewActivity extends BaseActivity<PosterPreviewPresenter> implements PosterPreviewControl.View {


    @BindView(R.id.iv_pager)
    TouchImageView mIvPager;
    @BindView(R.id.iv_finish)
    ImageView mIvFinish;
    @BindView(R.id.tv_poster_introduce)
    TextView mTvPosterIntroduce;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.rl_prent)
    RelativeLayout mRlPrent;
    @BindView(R.id.tv_btn_poster_use)
    TextView mTvBtnPosterUse;

    private String mId;
    private ImmersionBar mImmersionBar;

    @Override
    protected void initInject() {
       getActivityComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEventAndData() {
        mImmersionBar = ImmersionBar.with(this);
        // Hides the status bar; the bar object is kept in a field so onDestroy can release it.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        Intent intent = getIntent();
        String img = intent.getStringExtra("img");
        String descrip = intent.getStringExtra("descrip");
        mId = intent.getStringExtra("id");
        // mId is also what the use button later passes to WebViewActivity.
        mPresenter.getPosterInfo(mId);
        RequestOptions options = new RequestOptions();
        // Target.SIZE_ORIGINAL makes Glide load the image at its full pixel size rather than
        // scaling it down to the view's size.
        options.override(Target.SIZE_ORIGINAL);
        Glide.with(this)
                .load(SystemUtil.getImageUrl(img, 0, 0))
                .apply(options)
                .into(mIvPager);
        mTvPosterIntroduce.setText(descrip);
        initTouchListener();
    }
    //点击与移动的监听
    private void initTouchListener() {
        mIvPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Returns false, so the TouchImageView still gets every event and does its own pan and
        // pinch handling; this listener only watches the gesture.
        mIvPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // The state is read before zoomImage runs so the move case can check for DRAG.
                    mState = mIvPager.getState();//获取手势状态
                    // A zoom of 1 or less means the image is not enlarged; when it is enlarged,
                    // drags pan the image and must not shrink the container.
                    if(mIvPager.getCurrentZoom() <= 1){//普通状态
                        zoomImage(event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

        });

    }
    /**
     * Set on ACTION_DOWN and read by the later MOVE and UP events of the same gesture.
     */
    private float mDownX; // 手指按下时对应的x坐标
    private float mDownY; // 手指按下时对应的y坐标
    /**
     * Refreshed on every touch event before zoomImage runs.
     */
    private TouchImageView.State mState;
    //向下滑动缩小监听
    private void zoomImage(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: //按下:将对应坐标赋给临时的参数

                mDownX = event.getRawX();
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                // Only a downward move (currentY greater than mDownY) while dragging changes the
                // view, so upward moves leave it as it is.
                if (mState == TouchImageView.State.DRAG && currentY>mDownY) { // 拖动状态
                    mRlPrent.setTranslationY(currentY - mDownY);
                    // The scale is press Y over current Y, below 1 for any downward move: pressed
                    // at 400 and now at 500 gives a 100 pixel shift and a scale of 0.8.
                    mRlPrent.setScaleY( mDownY / currentY);
                    mRlPrent.setScaleX(mDownY / event.getRawY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:// 滑动距离小于一定距离,则图片还原
                // Signed vertical distance from the press point; it is negative when the finger
                // ends above where it started.
                int toYY=(int)(event.getRawY()-mDownY);
                // The threshold is one eighth of App.SCREEN_HEIGHT: with 1920 that is 240, so a
                // release 300 below the press closes the screen and one 100 below restores the
                // normal size and position. A cancel is treated the same way.
                if (toYY> App.SCREEN_HEIGHT/8){
                    finish();
                }else{
                    mRlPrent.setTranslationY(0);
                    mRlPrent.setScaleX(1);
                    mRlPrent.setScaleY(1);
                }
                break;
            default:
                break;
        }
    }





    /**
     * Handles taps on the close icon, the use button and the copy text, which are bound by
     * PosterPreviewActivity_ViewBinding.
     */
    @OnClick({R.id.iv_finish, R.id.tv_btn_poster_use, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_btn_poster_use:
                // Opens WebViewActivity with step 12 and the poster id, then closes this preview
                // so it is not left on the back stack.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("step", 12);
                intent.putExtra("id", mId);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_copy:
                // Copies the description as shown, trimmed of surrounding whitespace.
                String msg = mTvPosterIntroduce.getText().toString().trim();
                SystemUtil.copyToClipBoard(this,msg);
                break;
        }
    }

    @Override
    public void getPosterInfoSucceed(PosterBrowseBean bean) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before initEventAndData created the
        // bar.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected int getLayout() {
        return R.layout.activity_poster_preview;
    }
}
