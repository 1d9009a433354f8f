/*
 * Binds the add-card screen's views to fields on an AddCardActivity and routes its clicks, then
 * undoes both on request. The constructor looks up each view by resource id in a source through a
 * ButterKnife Finder, stores it in the matching target field, and for clickable views attaches a
 * listener that forwards to the activity's single onViewClicked handler. Clickable views are also
 * kept in private fields so unbind can detach their listeners later. The expected order is to
 * construct once, then call unbind at most once; the activity's bound fields are null afterwards.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.AddNumView;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * Holds the activity reference and the clickable views between binding and unbinding; T is bounded
 * by AddCardActivity so the constructor can write that activity's view fields and call its
 * onViewClicked directly.
 */
public class AddCardActivity_ViewBinding<T extends AddCardActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind, so a null value here means the
   * bindings have already been released.
   */
  protected T target;

  /**
   * Each private View field below keeps one clicked view for the sole purpose of removing its
   * listener in unbind.
   */
  private View rlCardAddObjView;

  private View rlCardDetailView;

  private View etCardDayView;

  private View etStartDateView;

  private View etEndDateView;

  private View etCardButtomTimeView;

  private View etCardTopTimeView;

  private View btnCardSaveView;

  private View btnCardPreviewView;

  private View btnCardPublishView;

  /**
   * This view and icCardHelpView are bound only for clicks and have no field on the activity, so
   * these private references are the only way unbind can reach them.
   */
  private View llCardBgView;

  private View icCardHelpView;

  /**
   * Runs every lookup eagerly; a missing id or wrong view type fails here, before the activity
   * uses any field.
   */
  public AddCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one call; the quoted description is
    // what the Finder puts in its error message if the view is absent or of the wrong type.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mEtCardName = finder.findRequiredViewAsType(source, R.id.et_card_name, "field 'mEtCardName'", EditText.class);
    target.mEtCardChirdName = finder.findRequiredViewAsType(source, R.id.et_card_chird_name, "field 'mEtCardChirdName'", EditText.class);
    target.mEtCardType = finder.findRequiredViewAsType(source, R.id.et_card_type, "field 'mEtCardType'", EditText.class);
    target.mTietCardOriginalPrice = finder.findRequiredViewAsType(source, R.id.tiet_card_original_price, "field 'mTietCardOriginalPrice'", TextInputEditText.class);
    target.mTilCardOriginalPrice = finder.findRequiredViewAsType(source, R.id.til_card_original_price, "field 'mTilCardOriginalPrice'", TextInputLayout.class);
    target.mTietCardCollectionPrice = finder.findRequiredViewAsType(source, R.id.tiet_card_collection_price, "field 'mTietCardCollectionPrice'", TextInputEditText.class);
    target.mTilCardCollectionPrice = finder.findRequiredViewAsType(source, R.id.til_card_collection_price, "field 'mTilCardCollectionPrice'", TextInputLayout.class);
    target.mIvCardBg = finder.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'mIvCardBg'", ImageView.class);
    target.mTvCardAddTag = finder.findRequiredViewAsType(source, R.id.tv_card_add_tag, "field 'mTvCardAddTag'", TextView.class);
    target.mIvTagEmpty = finder.findRequiredViewAsType(source, R.id.iv_tag_empty, "field 'mIvTagEmpty'", ImageView.class);
    // Clickable views use a two-step find then castView, because the same uncast View is needed
    // both for the typed field and for attaching the listener.
    view = finder.findRequiredView(source, R.id.rl_card_add_obj, "field 'mRlCardAddObj' and method 'onViewClicked'");
    target.mRlCardAddObj = finder.castView(view, R.id.rl_card_add_obj, "field 'mRlCardAddObj'", RelativeLayout.class);
    // Saved so unbind can later call setOnClickListener(null) on exactly this view.
    rlCardAddObjView = view;
    // The debouncing listener from ButterKnife filters rapid repeat clicks before calling doClick,
    // so one tap on the row does not run the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onViewClicked, passing the clicked view, so
        // the activity must tell the sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.mTvCardDetailTag = finder.findRequiredViewAsType(source, R.id.tv_card_detail_tag, "field 'mTvCardDetailTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_card_detail, "field 'mRlCardDetail' and method 'onViewClicked'");
    target.mRlCardDetail = finder.castView(view, R.id.rl_card_detail, "field 'mRlCardDetail'", RelativeLayout.class);
    rlCardDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons and groups are bound as plain fields with no listener here; any selection
    // handling has to be set up by the activity itself.
    target.mRbDay = finder.findRequiredViewAsType(source, R.id.rb_day, "field 'mRbDay'", RadioButton.class);
    target.mRbDate = finder.findRequiredViewAsType(source, R.id.rb_date, "field 'mRbDate'", RadioButton.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // This EditText is wired for clicks like the rows above, so tapping it goes to onViewClicked.
    view = finder.findRequiredView(source, R.id.et_card_day, "field 'mEtCardDay' and method 'onViewClicked'");
    target.mEtCardDay = finder.castView(view, R.id.et_card_day, "field 'mEtCardDay'", EditText.class);
    etCardDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_start_date, "field 'mEtStartDate' and method 'onViewClicked'");
    target.mEtStartDate = finder.castView(view, R.id.et_start_date, "field 'mEtStartDate'", EditText.class);
    etStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_end_date, "field 'mEtEndDate' and method 'onViewClicked'");
    target.mEtEndDate = finder.castView(view, R.id.et_end_date, "field 'mEtEndDate'", EditText.class);
    etEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These members-limit options, switches and the AddNumView are looked up only, with no click
    // routing.
    target.mRbNoLimit = finder.findRequiredViewAsType(source, R.id.rb_no_limit, "field 'mRbNoLimit'", RadioButton.class);
    target.mRbYesLimit = finder.findRequiredViewAsType(source, R.id.rb_yes_limit, "field 'mRbYesLimit'", RadioButton.class);
    target.mRgMembersLimit = finder.findRequiredViewAsType(source, R.id.rg_members_limit, "field 'mRgMembersLimit'", RadioGroup.class);
    target.mSwitchIsCoupons = finder.findRequiredViewAsType(source, R.id.switch_is_coupons, "field 'mSwitchIsCoupons'", Switch.class);
    target.mAddNumView = finder.findRequiredViewAsType(source, R.id.add_num_view, "field 'mAddNumView'", AddNumView.class);
    target.mSwitchShelves = finder.findRequiredViewAsType(source, R.id.switch_shelves, "field 'mSwitchShelves'", Switch.class);
    view = finder.findRequiredView(source, R.id.et_card_buttom_time, "field 'mEtCardButtomTime' and method 'onViewClicked'");
    target.mEtCardButtomTime = finder.castView(view, R.id.et_card_buttom_time, "field 'mEtCardButtomTime'", EditText.class);
    etCardButtomTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_card_top_time, "field 'mEtCardTopTime' and method 'onViewClicked'");
    target.mEtCardTopTime = finder.castView(view, R.id.et_card_top_time, "field 'mEtCardTopTime'", EditText.class);
    etCardTopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save, preview and publish buttons follow the same find, cast, store and listen pattern,
    // all sharing one handler.
    view = finder.findRequiredView(source, R.id.btn_card_save, "field 'mBtnCardSave' and method 'onViewClicked'");
    target.mBtnCardSave = finder.castView(view, R.id.btn_card_save, "field 'mBtnCardSave'", Button.class);
    btnCardSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_card_preview, "field 'mBtnCardPreview' and method 'onViewClicked'");
    target.mBtnCardPreview = finder.castView(view, R.id.btn_card_preview, "field 'mBtnCardPreview'", Button.class);
    btnCardPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_card_publish, "field 'mBtnCardPublish' and method 'onViewClicked'");
    target.mBtnCardPublish = finder.castView(view, R.id.btn_card_publish, "field 'mBtnCardPublish'", Button.class);
    btnCardPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNsv = finder.findRequiredViewAsType(source, R.id.nsl, "field 'mNsv'", NestedScrollView.class);
    target.mRlDataSet = finder.findRequiredViewAsType(source, R.id.rl_data_set, "field 'mRlDataSet'", RelativeLayout.class);
    // The description names only the method because this view is never stored on the activity,
    // just kept locally for listener cleanup.
    view = finder.findRequiredView(source, R.id.ll_card_bg, "method 'onViewClicked'");
    llCardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_card_help, "method 'onViewClicked'");
    icCardHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference taken by the constructor so the views and activity are not held
   * through this binder or its listeners.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below all act on one
    // reference.
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again, which makes
    // double unbinding visible as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every activity field the constructor set, so code that touches these views after
    // unbind sees null rather than a detached view.
    target.mToolbar = null;
    target.mEtCardName = null;
    target.mEtCardChirdName = null;
    target.mEtCardType = null;
    target.mTietCardOriginalPrice = null;
    target.mTilCardOriginalPrice = null;
    target.mTietCardCollectionPrice = null;
    target.mTilCardCollectionPrice = null;
    target.mIvCardBg = null;
    target.mTvCardAddTag = null;
    target.mIvTagEmpty = null;
    target.mRlCardAddObj = null;
    target.mTvCardDetailTag = null;
    target.mRlCardDetail = null;
    target.mRbDay = null;
    target.mRbDate = null;
    target.mRadioGroup = null;
    target.mEtCardDay = null;
    target.mEtStartDate = null;
    target.mEtEndDate = null;
    target.mRbNoLimit = null;
    target.mRbYesLimit = null;
    target.mRgMembersLimit = null;
    target.mSwitchIsCoupons = null;
    target.mAddNumView = null;
    target.mSwitchShelves = null;
    target.mEtCardButtomTime = null;
    target.mEtCardTopTime = null;
    target.mBtnCardSave = null;
    target.mBtnCardPreview = null;
    target.mBtnCardPublish = null;
    target.mNsv = null;
    target.mRlDataSet = null;

    // Each listener is removed before the view reference is dropped; the anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable from the views.
    rlCardAddObjView.setOnClickListener(null);
    rlCardAddObjView = null;
    rlCardDetailView.setOnClickListener(null);
    rlCardDetailView = null;
    etCardDayView.setOnClickListener(null);
    etCardDayView = null;
    etStartDateView.setOnClickListener(null);
    etStartDateView = null;
    etEndDateView.setOnClickListener(null);
    etEndDateView = null;
    etCardButtomTimeView.setOnClickListener(null);
    etCardButtomTimeView = null;
    etCardTopTimeView.setOnClickListener(null);
    etCardTopTimeView = null;
    btnCardSaveView.setOnClickListener(null);
    btnCardSaveView = null;
    btnCardPreviewView.setOnClickListener(null);
    btnCardPreviewView = null;
    btnCardPublishView.setOnClickListener(null);
    btnCardPublishView = null;
    llCardBgView.setOnClickListener(null);
    llCardBgView = null;
    icCardHelpView.setOnClickListener(null);
    icCardHelpView = null;

    // Cleared last, after every listener is gone, so the already-cleared guard above only trips
    // once unbinding has fully finished.
    this.target = null;
  }
}
