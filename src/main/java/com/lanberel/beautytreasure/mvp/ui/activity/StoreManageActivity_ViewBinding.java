/*
 * Connects the store management screen's views to StoreManageActivity, and later releases them.
 * The constructor looks up each view by resource id through the Finder, casts it to the type
 * declared in the activity, and assigns it to the matching activity field. Eleven of these views
 * also get a debouncing click listener, and every one of those listeners forwards to the
 * activity's single onViewClicked, so that method must branch on the clicked view's id. Each
 * clickable view is also kept in a private field here so that unbind can detach its listener. The
 * binding is single-use: unbind clears the activity's fields and listeners, and calling it again
 * throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * T may be StoreManageActivity or a subclass, so one binding class serves both; the constructor
 * writes straight into T's package-visible fields.
 */
public class StoreManageActivity_ViewBinding<T extends StoreManageActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Each private View field here exists only so unbind can remove that view's click listener; all
   * are set in the constructor and nulled in unbind.
   */
  private View storePhotoView;

  private View llStoreNameView;

  private View qrCodeView;

  private View rlStoreHoursView;

  private View rlStorePhoneView;

  private View rlStoreGpsView;

  private View rlStoreLocationView;

  private View rlStoreTagView;

  private View rlStoreAlbumView;

  private View rlStoreIntroduceView;

  /**
   * The download row has no matching field on the activity: it is looked up only to receive the
   * click listener.
   */
  private View rlDownloadView;

  /**
   * source is whatever the Finder searches for views, and target receives the fields. A required
   * lookup fails with an error that quotes the description string when the layout lacks the id, so
   * the layout and the activity's fields must stay in step.
   */
  public StoreManageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    // Reused as a scratch variable for each clickable view, so the view found can be both cast
    // into the activity field and remembered for unbind.
    View view;
    view = finder.findRequiredView(source, R.id.iv_store_photo, "field 'mIvStorePhoto' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, for example
    // CircleImageView for the store photo, before assigning it.
    target.mIvStorePhoto = finder.castView(view, R.id.iv_store_photo, "field 'mIvStorePhoto'", CircleImageView.class);
    storePhotoView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // target is final so the anonymous listener can capture it; the clicked view is passed on
        // so onViewClicked can tell the eleven sources apart by id.
        target.onViewClicked(view);
      }
    });
    // Text fields such as the store name and item are display-only: they are assigned with no
    // listener and no private copy.
    target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreItem = finder.findRequiredViewAsType(source, R.id.tv_store_item, "field 'mTvStoreItem'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_store_name, "field 'mLlStoreName' and method 'onViewClicked'");
    target.mLlStoreName = finder.castView(view, R.id.ll_store_name, "field 'mLlStoreName'", LinearLayout.class);
    llStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onViewClicked'");
    target.mIvQrCode = finder.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvBusinessHours = finder.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'mTvBusinessHours'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_store_hours, "field 'mRlStoreHours' and method 'onViewClicked'");
    target.mRlStoreHours = finder.castView(view, R.id.rl_store_hours, "field 'mRlStoreHours'", RelativeLayout.class);
    rlStoreHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvServiceCall = finder.findRequiredViewAsType(source, R.id.tv_service_call, "field 'mTvServiceCall'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_store_phone, "field 'mRlStorePhone' and method 'onViewClicked'");
    target.mRlStorePhone = finder.castView(view, R.id.rl_store_phone, "field 'mRlStorePhone'", RelativeLayout.class);
    rlStorePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_gps, "field 'mRlStoreGps' and method 'onViewClicked'");
    target.mRlStoreGps = finder.castView(view, R.id.rl_store_gps, "field 'mRlStoreGps'", RelativeLayout.class);
    rlStoreGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvGps = finder.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGps'", TextView.class);
    target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_store_location, "field 'mRlStoreLocation' and method 'onViewClicked'");
    target.mRlStoreLocation = finder.castView(view, R.id.rl_store_location, "field 'mRlStoreLocation'", RelativeLayout.class);
    rlStoreLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvStoreTag = finder.findRequiredViewAsType(source, R.id.tv_store_tag, "field 'mTvStoreTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_store_tag, "field 'mRlStoreTag' and method 'onViewClicked'");
    target.mRlStoreTag = finder.castView(view, R.id.rl_store_tag, "field 'mRlStoreTag'", RelativeLayout.class);
    rlStoreTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mIvStoreAlbum = finder.findRequiredViewAsType(source, R.id.iv_store_album, "field 'mIvStoreAlbum'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_store_album, "field 'mRlStoreAlbum' and method 'onViewClicked'");
    target.mRlStoreAlbum = finder.castView(view, R.id.rl_store_album, "field 'mRlStoreAlbum'", RelativeLayout.class);
    rlStoreAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvStoreIntroduce = finder.findRequiredViewAsType(source, R.id.tv_store_introduce, "field 'mTvStoreIntroduce'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_store_introduce, "field 'mRlStoreIntroduce' and method 'onViewClicked'");
    target.mRlStoreIntroduce = finder.castView(view, R.id.rl_store_introduce, "field 'mRlStoreIntroduce'", RelativeLayout.class);
    rlStoreIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The three empty-state indicators are also display-only, so unbind only has to null them on
    // the activity.
    target.mIvTagEmpty = finder.findRequiredViewAsType(source, R.id.iv_tag_empty, "field 'mIvTagEmpty'", ImageView.class);
    target.mTvAlbumEmptyicon = finder.findRequiredViewAsType(source, R.id.tv_album_emptyicon, "field 'mTvAlbumEmptyicon'", TextView.class);
    target.mIvIntroduceEmptyicon = finder.findRequiredViewAsType(source, R.id.iv_introduce_emptyicon, "field 'mIvIntroduceEmptyicon'", ImageView.class);
    // The description names only the method, because this id has no field on the activity.
    view = finder.findRequiredView(source, R.id.rl_download, "method 'onViewClicked'");
    rlDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of dereferencing the view fields
    // it cleared earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from holding views after the bindings are released.
    target.mTb = null;
    target.mIvStorePhoto = null;
    target.mTvStoreName = null;
    target.mTvStoreItem = null;
    target.mLlStoreName = null;
    target.mIvQrCode = null;
    target.mTvBusinessHours = null;
    target.mRlStoreHours = null;
    target.mTvServiceCall = null;
    target.mRlStorePhone = null;
    target.mRlStoreGps = null;
    target.mTvGps = null;
    target.mTvLocation = null;
    target.mRlStoreLocation = null;
    target.mTvStoreTag = null;
    target.mRlStoreTag = null;
    target.mIvStoreAlbum = null;
    target.mRlStoreAlbum = null;
    target.mTvStoreIntroduce = null;
    target.mRlStoreIntroduce = null;
    target.mIvTagEmpty = null;
    target.mTvAlbumEmptyicon = null;
    target.mIvIntroduceEmptyicon = null;

    // The listener is removed before the reference is dropped, so a later click on a view that is
    // still attached no longer calls into the activity.
    storePhotoView.setOnClickListener(null);
    storePhotoView = null;
    llStoreNameView.setOnClickListener(null);
    llStoreNameView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    rlStoreHoursView.setOnClickListener(null);
    rlStoreHoursView = null;
    rlStorePhoneView.setOnClickListener(null);
    rlStorePhoneView = null;
    rlStoreGpsView.setOnClickListener(null);
    rlStoreGpsView = null;
    rlStoreLocationView.setOnClickListener(null);
    rlStoreLocationView = null;
    rlStoreTagView.setOnClickListener(null);
    rlStoreTagView = null;
    rlStoreAlbumView.setOnClickListener(null);
    rlStoreAlbumView = null;
    rlStoreIntroduceView.setOnClickListener(null);
    rlStoreIntroduceView = null;
    rlDownloadView.setOnClickListener(null);
    rlDownloadView = null;


    // Clearing the target last turns any further unbind into the IllegalStateException above.
    this.target = null;
  }
}
