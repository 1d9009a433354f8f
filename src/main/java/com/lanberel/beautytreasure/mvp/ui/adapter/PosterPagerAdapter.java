/*
 * Shows poster images full screen in a pager, one zoomable TouchImageView per page, loaded with
 * Glide at original size. Every entry in paths is cast to PosterModeBean, and its image path
 * becomes a URI: values starting with "http" are used as they are, "/static/" paths are prefixed
 * with Constants.HOST, and anything else is read as a local file. While an image is at zoom 1 or
 * less, a downward drag reports through onZoom, and a release more than an eighth of the screen
 * height below the touch-down point calls onFinish. A tap calls the activity's onBackPressed.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;
import me.iwf.photopicker.widget.TouchImageView;

public class PosterPagerAdapter extends PagerAdapter {
    /**
     * Holds only the most recently created page; each instantiateItem overwrites it.
     */
    private View mItemView;
    private Context mContext;
    /**
     * Every element must be a PosterModeBean, or the cast in instantiateItem throws.
     */
    private ArrayList<Parcelable> paths = new ArrayList<>();
    private final RequestManager mGlide;
    /**
     * Raw screen coordinates from the latest ACTION_DOWN, shared by all pages.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Set on each touch event before zoomImage reads it to check for DRAG.
     */
    private TouchImageView.State mState;
    private PosterPagerAdapterListener mPosterPagerAdapterListener;

    public interface PosterPagerAdapterListener {
        //进行缩小动画
        void onZoom(float downY, float action);

        //结束销毁当前页面
        void onFinish();
    }

    public void setPosterPagerAdapterListener(PosterPagerAdapterListener posterPagerAdapterListener) {
        mPosterPagerAdapterListener = posterPagerAdapterListener;
    }

    public PosterPagerAdapter(Context context, ArrayList<Parcelable> paths) {
        this.paths = paths;
        this.mContext = context;
        // Glide request manager tied to the constructor's context, used both to load images and to
        // clear them in destroyItem.
        this.mGlide = Glide.with(this.mContext);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        mItemView = LayoutInflater.from(context).inflate(R.layout.__picker_picker_item_pager, container, false);
        final TouchImageView imageView = (TouchImageView) mItemView.findViewById(R.id.iv_pager);
        String imagePath = ((PosterModeBean) paths.get(position)).getImage();
        Uri uri;
        if (imagePath.startsWith("http")) {
            uri = Uri.parse(imagePath);
        } else if (imagePath.startsWith("/static/")) {
            uri = Uri.parse(Constants.HOST + imagePath);
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }
        // Loads only when canLoadImage allows. Listeners are still attached and the page is still
        // added either way.
        if (AndroidLifecycleUtils.canLoadImage(context)) {
            RequestOptions options = new RequestOptions();
            // load at original size
            options.override(Integer.MIN_VALUE);
            // applyDefaultRequestOptions sets the defaults on the shared mGlide itself, so later
            // requests from it also use original size.
            mGlide.applyDefaultRequestOptions(options).load(uri).thumbnail(0.1f).into(imageView);
        }

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    mState = imageView.getState();
                    // The swipe-to-close gesture is tracked only at zoom 1 or below; when zoomed
                    // in, drags are left to the image.
                    if (imageView.getCurrentZoom() <= 1.0f) {
                        zoomImage(event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets TouchImageView handle the event itself and still detect the
                // tap for the click listener.
                return false;
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
        container.addView(mItemView);
        return mItemView;
    }

    private void zoomImage(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float action = event.getRawY();
                // Reports only downward movement while the view is in DRAG state.
                if (mState == TouchImageView.State.DRAG && action > mDownY) {
                    if (mPosterPagerAdapterListener != null) {
                        mPosterPagerAdapterListener.onZoom(mDownY, action);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                //移动的大于屏幕高度的八分之一，则当前页面结束
                int upBy = (int) (event.getRawY() - mDownY);
                if (upBy > (App.SCREEN_HEIGHT / 8)) {
                    if (mPosterPagerAdapterListener != null) {
                        mPosterPagerAdapterListener.onFinish();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Cancels any Glide request still running for the removed page's view.
        mGlide.clear(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
