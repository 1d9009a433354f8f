/*
 * Lets a user create or edit a card package: the form collects name, subtitle, type, prices,
 * validity, member limit, issue count and coupon flag, and three child screens return the cover
 * image, the project list and the details. When a card_id extra is present, the presenter loads
 * that card and getShopCardInfoSucceed fills the form. Save, preview and publish all read the text
 * fields through getData, validate them in check and send one JSON body through the presenter's
 * addCardApp. addCardAppSucceed then opens a preview, shows a result screen or closes. Shared
 * fields such as isValidityDate, mUpType and isNoNull carry state between these steps, so getData
 * must run before check, and check before toServer.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.AddCardContrlo;
import com.lanberel.beautytreasure.mvp.model.bean.AddCardBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;
import com.lanberel.beautytreasure.mvp.presenter.AddCardPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.AddNumView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.IosDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the toolbar close, both switches, both radio groups, the count widget
 * and the save dialog buttons, so each of these interfaces routes back into the shared form fields
 * below.
 */
public class AddCardActivity extends BaseActivity<AddCardPresenter>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener,
        AddCardContrlo.View, AddNumView.NumChangeListener, ToolBar.OnFinishClickListener {


    /**
     * ButterKnife fills these view fields from activity_add_card once the layout is set, so they
     * can be used only from initEventAndData onward.
     */
    @BindView(R.id.iv_card_bg)
    ImageView mIvCardBg;
    @BindView(R.id.et_card_name)
    EditText mEtCardName;
    @BindView(R.id.et_card_chird_name)
    EditText mEtCardChirdName;
    @BindView(R.id.et_card_type)
    EditText mEtCardType;
    @BindView(R.id.tiet_card_original_price)
    TextInputEditText mTietCardOriginalPrice;
    @BindView(R.id.tiet_card_collection_price)
    TextInputEditText mTietCardCollectionPrice;
    @BindView(R.id.nsl)
    NestedScrollView mNsv;
    @BindView(R.id.rb_day)
    RadioButton mRbDay;
    @BindView(R.id.rb_date)
    RadioButton mRbDate;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.et_card_day)
    EditText mEtCardDay;
    @BindView(R.id.et_start_date)
    EditText mEtStartDate;
    @BindView(R.id.et_end_date)
    EditText mEtEndDate;
    @BindView(R.id.rb_no_limit)
    RadioButton mRbNoLimit;
    @BindView(R.id.rb_yes_limit)
    RadioButton mRbYesLimit;
    @BindView(R.id.rg_members_limit)
    RadioGroup mRgMembersLimit;
    @BindView(R.id.add_num_view)
    AddNumView mAddNumView;
    @BindView(R.id.switch_shelves)
    Switch mSwitchShelves;
    @BindView(R.id.et_card_top_time)
    EditText mEtCardTopTime;
    @BindView(R.id.et_card_buttom_time)
    EditText mEtCardButtomTime;
    @BindView(R.id.til_card_original_price)
    TextInputLayout mTilCardOriginalPrice;
    @BindView(R.id.til_card_collection_price)
    TextInputLayout mTilCardCollectionPrice;
    @BindView(R.id.btn_card_preview)
    Button mBtnCardPreview;
    @BindView(R.id.btn_card_save)
    Button mBtnCardSave;
    @BindView(R.id.btn_card_publish)
    Button mBtnCardPublish;
    @BindView(R.id.switch_is_coupons)
    Switch mSwitchIsCoupons;
    @BindView(R.id.rl_data_set)
    RelativeLayout mRlDataSet;
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.tv_card_add_tag)
    TextView mTvCardAddTag;
    @BindView(R.id.iv_tag_empty)
    ImageView mIvTagEmpty;
    @BindView(R.id.rl_card_add_obj)
    RelativeLayout mRlCardAddObj;
    @BindView(R.id.tv_card_detail_tag)
    TextView mTvCardDetailTag;
    @BindView(R.id.rl_card_detail)
    RelativeLayout mRlCardDetail;
    /**
     * Text snapshots taken by getData, plus dates chosen in the pickers: mStartOnTime and
     * mEndOnTime are the shelf times, and mStartValidity and mEndValidity are the validity range;
     * mPeriodValidity starts at 365 days and is what the day field shows when the day option is
     * chosen.
     */
    private String mPeriodValidity = "365", mCardType, mCardName, mCardChirdName, mOriginalPrice,
            mCollectionPrice, mStartOnTime, mEndOnTime, mStartValidity, mEndValidity;
    /**
     * mSsueNumber is the issue count; it seeds the count widget at start, is updated only through
     * getNum and is sent as num.
     */
    private int mSsueNumber = 100, mPeriodValidityType;
    /**
     * Set only by the validity radio group; toServer sends it minus one as day_type, and both the
     * day field and the date pickers check it before accepting input.
     */
    private int isValidityDate = 0;//0未选，1天，2日期
    /**
     * mIsLimit mirrors the member-limit radio group, mIsTiming the shelf switch and mIsCoupons the
     * coupon switch.
     */
    private boolean mIsLimit = false, mIsGetData = false, mIsTiming = false, mIsCoupons = false;
    /**
     * The three JSON and path strings start empty and are filled by child screen results or by the
     * loaded card. mUpType is "0" for save or preview and "1" for publish, and it decides both
     * which toasts check shows and which branch addCardAppSucceed takes.
     */
    private String mProjectJson = "", mCard_detail = "", mImg_path = "", mOnTime, mCard_id, mUpType;
    private IosDialog mIosDialog;
    /**
     * Card loaded from the server; when it is non-null and the entry gt_type is web, the project
     * list can no longer be opened.
     */
    private CardItemBean mInfo;
    /**
     * mIsPreview chooses between the preview screen and the save result in addCardAppSucceed;
     * isAddProject records whether a project list is present, which check requires.
     */
    private boolean mIsPreview = false, isAddProject = false;
    /**
     * Shared by the fields in initEnterListener: an Enter key-down hides the keyboard, and
     * returning false still lets the field handle the key as usual.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                hideSoftInput();
            }
            return false;
        }
    };
    /**
     * check sets this to false at its start and to true once the card name passes, and nothing
     * clears it after that, so after any check call it is true exactly when the name is non-empty.
     * save and isShow read it as a sign that something was entered.
     */
    private boolean isNoNull = false;
    private String mGt_type;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void initEventAndData() {
        initEnterListener();
        mCard_id = getIntent().getStringExtra("card_id");
        mGt_type = getIntent().getStringExtra("gt_type");
        // A card_id extra means edit mode: the card is fetched, and the defaults set below can be
        // overwritten when getShopCardInfoSucceed fills the form.
        if (!TextUtils.isEmpty(mCard_id)) {
            mPresenter.getShopCardInfo(mCard_id);
            mToolbar.setTitle("编辑套卡");
        } else {
            mToolbar.setTitle("添加套卡");
        }
        // The listeners are not attached yet, so this default does not fire onCheckedChanged;
        // mIsLimit keeps its initial false, which matches the no-limit choice.
        mRgMembersLimit.check(R.id.rb_no_limit);
        mAddNumView.setDefaultNum(mSsueNumber);
        // Attached after the defaults, so any later check or setChecked call, including those in
        // getShopCardInfoSucceed, updates the flags.
        initListener();
    }

    /**
     * Every editable text field except the subtitle and type fields gets the Enter-key listener.
     */
    private void initEnterListener() {
        mEtCardDay.setOnKeyListener(keyListener);
        mEtEndDate.setOnKeyListener(keyListener);
        mEtCardName.setOnKeyListener(keyListener);
        mEtStartDate.setOnKeyListener(keyListener);
        mEtCardButtomTime.setOnKeyListener(keyListener);
        mEtCardTopTime.setOnKeyListener(keyListener);
        mTietCardCollectionPrice.setOnKeyListener(keyListener);
        mTietCardOriginalPrice.setOnKeyListener(keyListener);
    }

    /**
     * This one activity instance serves all these listeners; the two onCheckedChanged overloads
     * tell their sources apart by view id.
     */
    private void initListener() {
        mToolbar.setListener(this);
        mSwitchShelves.setOnCheckedChangeListener(this);
        mSwitchIsCoupons.setOnCheckedChangeListener(this);
        mAddNumView.setListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        mRgMembersLimit.setOnCheckedChangeListener(this);
    }

    /**
     * Preview and save both go through save, and mIsPreview tells addCardAppSucceed which screen
     * to open afterwards; publish goes through the stricter check with toasts. The date and time
     * fields open pickers instead of taking typed input.
     */
    @OnClick({R.id.btn_card_preview, R.id.btn_card_save, R.id.btn_card_publish, R.id.et_card_top_time, R.id.et_card_buttom_time, R.id.ic_card_help, R.id.et_start_date, R.id.et_end_date, R.id.et_card_day, R.id.rl_card_add_obj, R.id.rl_card_detail, R.id.ll_card_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_card_preview:
                mIsPreview = true;
                save();
                break;
            case R.id.btn_card_save:
                mIsPreview = false;
                save();
                break;
            case R.id.btn_card_publish:
                mIsPreview = false;
                publish();
                break;
            case R.id.ic_card_help:
                showHelp();
                break;
            // A loaded card whose entry gt_type is web keeps its project list; otherwise the
            // project screen opens with the current list.
            case R.id.rl_card_add_obj:
                if (mInfo != null) {
                    if ("web".equals(mGt_type)) {
                        ToastUtil.shortShow("已添加的项目不能修改");
                    } else {
                        goToAddObj();
                    }
                } else {
                    goToAddObj();
                }

                break;
            // The request codes 999, 233 and 666 are matched again in onActivityResult, which
            // routes each child screen's result to its own field.
            case R.id.rl_card_detail:
                Intent intent1 = new Intent(this, InputCardDetailsActivityUP.class);
                intent1.putExtra("card_detail", mCard_detail);
                startActivityForResult(intent1, 999);
                break;
            case R.id.ll_card_bg:
                Intent intent = new Intent(this, CardManagePhotoActivity.class);
                intent.putExtra("path", mImg_path);
                startActivityForResult(intent, 233);
                break;
            // The day field takes typing only while the day option is chosen (isValidityDate 1);
            // with no option or the date option it shows a toast.
            case R.id.et_card_day:
                if (isValidityDate == 0||isValidityDate==2) {
                    ToastUtil.shortShow("未选中类型");
                } else if (isValidityDate == 1) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    mEtCardDay.setTextColor(getResources().getColor(R.color.tv_color_3));
                }
                break;
            // Validity dates need the date option, which showTimeSelector checks; the shelf time
            // fields below open their picker without that check.
            case R.id.et_end_date:
                hideSoftInput();
                showTimeSelector(R.id.et_end_date);
                break;
            case R.id.et_start_date:
                hideSoftInput();
                showTimeSelector(R.id.et_start_date);
                break;
            case R.id.et_card_top_time:
                hideSoftInput();
                showTimeSelectorById(R.id.et_card_top_time);
                break;
            case R.id.et_card_buttom_time:
                hideSoftInput();
                showTimeSelectorById(R.id.et_card_buttom_time);
                break;
            default:
                break;
        }
    }

    /**
     * The existing project JSON is passed only when it is non-empty, so the child screen starts
     * blank otherwise.
     */
    private void goToAddObj() {
        Intent intent = new Intent(this, AddCardObjActivity.class);
        if (!TextUtils.isEmpty(mProjectJson))
            intent.putExtra("project", mProjectJson);
        startActivityForResult(intent, 666);
    }

    /**
     * Results other than RESULT_OK leave every stored value unchanged; each branch reads its
     * string extra from the returned Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 233) {
                mImg_path = data.getStringExtra("img_path");
                if (!TextUtils.isEmpty(mImg_path)) {
                    // The cover is shown from the stored path through SystemUtil.getImageUrl; the
                    // raw path is what toServer sends as cover.
                    GlideImageLoader.loadThumbnails(this, SystemUtil.getImageUrl(mImg_path, 0, 0), mIvCardBg);
                } else {
                    Toast.makeText(mContext, "设置套卡背景失败", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 666) {
                // An empty list clears isAddProject, so a later publish stops at the project rule
                // in check.
                mProjectJson = data.getStringExtra("project");
                if (!TextUtils.isEmpty(mProjectJson)) {
                    mTvCardAddTag.setText("已完善");
                    mIvTagEmpty.setVisibility(View.GONE);
                    isAddProject = true;
                } else {
                    isAddProject = false;
                }
                System.out.println("project:   " + mProjectJson);
            } else if (requestCode == 999) {
                // The details JSON is kept as returned and sent as intro.
                mCard_detail = data.getStringExtra("card_detail");
                if (!TextUtils.isEmpty(mCard_detail))
                    mTvCardDetailTag.setText("已填写");
            }
        }
    }

    //发布
    private void publish() {
        // mUpType must be set before check, because check shows most of its toasts only when
        // mUpType is "1"; the first failed rule stops the submit.
        mUpType = "1";
        getData();
        if (check(true))
            return;
        toServer(mUpType);
    }

    //提交到服务器
    private void toServer(String type) {
        // Builds the body from the getData snapshots and the stored child results; the up value is
        // read from mUpType.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("up", mUpType);
            jsonObject.put("card_name", mCardName);
            jsonObject.put("card_title", mCardChirdName);
            jsonObject.put("card_type_name", mCardType);
            // Maps isValidityDate to day_type: 1 (days) gives 0, 2 (dates) gives 1, and an
            // unselected 0 is also sent as 0.
            jsonObject.put("day_type", isValidityDate > 0 ? isValidityDate - 1 : 0);//0天，1日期
            jsonObject.put("num", mSsueNumber);
            jsonObject.put("price", mCollectionPrice);
            jsonObject.put("market_price", mOriginalPrice);
            jsonObject.put("cover", mImg_path);
            jsonObject.put("items", mProjectJson);
            jsonObject.put("intro", mCard_detail);
            jsonObject.put("is_coupon", mIsCoupons ? 1 : 0);
            // Only the fields for the chosen type are sent: days send effective, dates send the
            // start and end, and no choice falls back to 365 days.
            if (isValidityDate == 1) {
                jsonObject.put("effective", mPeriodValidity);
            } else if (isValidityDate == 2) {
                jsonObject.put("date_start", mStartValidity);
                jsonObject.put("date_end", mEndValidity);
            } else {
                jsonObject.put("effective", "365");
            }
            jsonObject.put("use_type", mIsLimit ? 1 : 0);
            // An id makes the request refer to an existing card; a new card is sent without one.
            if (!TextUtils.isEmpty(mCard_id))
                jsonObject.put("id", mCard_id);
            // Sent as a UTF-8 JSON body; a JSONException only prints its trace, and nothing is
            // sent.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            mPresenter.addCardApp(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //check
    private boolean check(boolean addObj) {
        isNoNull = false;
        if (TextUtils.isEmpty(mCardName)) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("卡名不能为空");
            }
            return true;
        } else isNoNull = true;
        if (TextUtils.isEmpty(mCardChirdName)) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("副标题不能为空");
            }
            return true;
        } else isNoNull = true;
        if (TextUtils.isEmpty(mCardType)) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("类型不能为空");
            }
            return true;
        } else isNoNull = true;
        Double con = 0d;
        if (TextUtils.isEmpty(mOriginalPrice)) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("原价不能为空");
            }
            return true;
        } else isNoNull = true;
        // Text that is not a number, such as a lone ".", is read as 0 and fails the minimum price
        // check below.
        try {
            con = Double.valueOf(mOriginalPrice);
        } catch (NumberFormatException e) {
            con = 0d;
        }
        // The original price must be at least 0.01: for example 0.005 fails and 0.01 passes.
        if (0.01 > con) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("套卡价格至少为0.01元");
            }
            return true;
        }
        if (TextUtils.isEmpty(mCollectionPrice)) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("套卡价不能为空");
            }
            return true;
        } else isNoNull = true;
        // con holds the original price; text that is not a number, such as a lone ".", is taken
        // as no price. For example 100 < 120 rejects a collection price above the original price.
        Double price;
        try {
            price = Double.valueOf(mCollectionPrice);
        } catch (NumberFormatException e) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("套卡价不能为空");
            }
            return true;
        }
        if (con < price) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("套卡价不得大于原价");
            }
            return true;
        }
        // save calls check and ignores its result, but without a project check still ends here and
        // skips the validity and timing steps.
        if(!isAddProject){
            if(addObj) ToastUtil.shortShow("请添加项目再发布");
            return true;
        }else isNoNull = true;
        if (isValidityDate == 0) {
            if ("1".equals(mUpType)) {
                ToastUtil.shortShow("未设置套卡有效期");
            }
            return true;
        } else isNoNull = true;
        // The day count is read straight from the field, so this is the value toServer sends as
        // effective; "0" or any negative count fails.
        if (isValidityDate == 1) {
            mPeriodValidity = mEtCardDay.getText().toString().trim();
            if (TextUtils.isEmpty(mPeriodValidity) || Integer.valueOf(mPeriodValidity) <= 0) {
                ToastUtil.shortShow("有效天数不能小于0");
                return true;
            }
        } else if (isValidityDate == 2) {
            if (TextUtils.isEmpty(mStartValidity) || TextUtils.isEmpty(mEndValidity)) {
                if ("1".equals(mUpType)) {
                    ToastUtil.shortShow("起始日期或结束日期不能为空");
                }
                return true;
            } else isNoNull = true;
        } else mPeriodValidity = "365";
        // Shelf times are needed only while the timing switch is on; mOnTime joins them as
        // start-end.
        if (mIsTiming) {
            if (TextUtils.isEmpty(mStartOnTime) || TextUtils.isEmpty(mEndOnTime)) {
                if ("1".equals(mUpType)) {
                    ToastUtil.shortShow("上架时间或下架时间不能为空");
                }
                return true;
            } else {
                mOnTime = mStartOnTime + "-" + mEndOnTime;
            }
        }
        return false;
    }

    /**
     * Fills the form from the loaded card. Checking the radio groups and the switch here fires the
     * listeners from initListener, so isValidityDate, mIsLimit and mIsCoupons follow the loaded
     * values.
     */
    @Override
    public void getShopCardInfoSucceed(AddCardBean addCardBean) {
        if (addCardBean != null) {
            Object items = addCardBean.getItems();
            if (items != null) {
                // Items are turned back into JSON for the project screen, but only a web entry
                // counts them as a project list here; other entries must pass through the project
                // screen before isAddProject is set.
                Gson gson = new Gson();
                mProjectJson = gson.toJson(items);
                if (!TextUtils.isEmpty(mProjectJson) && "web".equals(mGt_type)) {
                    mTvCardAddTag.setText("已完善");
                    mIvTagEmpty.setVisibility(View.GONE);
                    isAddProject = true;
                } else {
                    isAddProject = false;
                }

            }
            mInfo = addCardBean.getInfo();
            if (mInfo != null) {
                mEtCardName.setText(mInfo.getCard_name());
                // A card whose status is set and is not "2" keeps its name: the field can no
                // longer take focus or show a cursor.
                if (!TextUtils.isEmpty(mInfo.getStatus()) && !"2".equals(mInfo.getStatus())) {
                    mEtCardName.setCursorVisible(false);
                    mEtCardName.setFocusable(false);
                    mEtCardName.setFocusableInTouchMode(false);
                }
                if (mInfo.getHas_items() == 1) {
                    mTvCardAddTag.setText("已完善");
                    mIvTagEmpty.setVisibility(View.GONE);
                }
                mImg_path = mInfo.getCover();
                mEtCardChirdName.setText(mInfo.getCard_title());
                mEtCardType.setText(mInfo.getCard_type_name());
                mTietCardOriginalPrice.setText(mInfo.getMarket_price());
                mTietCardCollectionPrice.setText(mInfo.getPrice());
                List<StoreManagerBean.IntroBean> introo = mInfo.getIntroo();
                // Details count as filled when the intro list, the appointment text or the other
                // text is present; they are rebuilt into the graphic, other and subscribe JSON
                // shape that the details screen receives.
                if ((introo != null && introo.size() > 0) || !TextUtils.isEmpty(mInfo.getAppointment()) || !TextUtils.isEmpty(mInfo.getOther())) {
                    mTvCardDetailTag.setText("已填写");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("graphic", mInfo.getIntro());
                        jsonObject.put("other", mInfo.getOther());
                        jsonObject.put("subscribe", mInfo.getAppointment());
                        mCard_detail = jsonObject.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                GlideImageLoader.load(this, SystemUtil.getImageUrl(mInfo.getCover(), 0, 0), this.mIvCardBg);
                // A day_type of "1" selects the date option; any other value is treated as a day
                // count.
                if ("1".equals(mInfo.getDay_type())) {
                    mRadioGroup.check(R.id.rb_date);
                    mEtStartDate.setText(mInfo.getDate_start());
                    mEtEndDate.setText(mInfo.getDate_end());
                } else {
                    // mPeriodValidity is set before rb_day is checked, because that radio listener
                    // copies mPeriodValidity into the day field.
                    mPeriodValidity = mInfo.getEffective();
                    mEtCardDay.setText(mPeriodValidity);
                    mRadioGroup.check(R.id.rb_day);
                }
                // A use type containing the checked character selects the limited option; any
                // other text selects no limit.
                if (mInfo.getUse_type().contains("新")) {
                    mRgMembersLimit.check(R.id.rb_yes_limit);
                } else {
                    mRgMembersLimit.check(R.id.rb_no_limit);
                }
                // Validity dates are stored even when the day option is active, so switching to
                // dates later keeps the loaded range.
                mStartValidity = mInfo.getDate_start();
                mEndValidity = mInfo.getDate_end();
                mSwitchIsCoupons.setChecked("1".equals(mInfo.getIs_coupon()));
                mAddNumView.setNum(mInfo.getNum());
            }
        }

    }

    /**
     * Copies the trimmed text of the five text fields; prices stay as strings and are parsed only
     * in check, which reads only these copies.
     */
    private void getData() {
        mIsGetData = true;
        mCardName = mEtCardName.getText().toString().trim();
        mCardChirdName = mEtCardChirdName.getText().toString().trim();
        mCardType = mEtCardType.getText().toString().trim();
        mOriginalPrice = mTietCardOriginalPrice.getText().toString().trim();
        mCollectionPrice = mTietCardCollectionPrice.getText().toString().trim();
    }

    //保存或预览
    private void save() {
        mUpType = "0";
        getData();
        check(false);
        if (isNoNull) {
            toServer(mUpType);
        } else if (mIsPreview) {
            toServer(mUpType);
        } else {
            ToastUtil.shortShow("请先填写内容");
        }
    }

    /**
     * Opens a picker only while the date option is chosen (isValidityDate 2); with no option or
     * the day option it shows a toast.
     */
    private void showTimeSelector(int id) {
        if (isValidityDate == 0 || isValidityDate == 1) {
            ToastUtil.shortShow("未选中类型");
        } else if (isValidityDate == 2) {
            showTimeSelectorById(id);
        }
    }

    /**
     * Opens a date picker and routes the chosen date by field id. Each value is stored before it
     * is compared, so a rejected choice still replaces the stored start or end. The other stored
     * value is parsed with SystemUtil.strToDateX, and if that returns null the choice is rejected
     * with a toast.
     */
    private void showTimeSelectorById(int id) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date != null) {
                    Date tema = null;
                    // getTime formats the date as yyyy/MM/dd, and that text is what gets stored
                    // and sent.
                    String time = getTime(date);
                    switch (id) {
                        case R.id.et_card_top_time:
                            mStartOnTime = time;
                            if (!TextUtils.isEmpty(mEndOnTime)) {
                                // The start must be strictly earlier than the end, so two equal
                                // instants are rejected.
                                if ((tema = SystemUtil.strToDateX(mEndOnTime)) != null && date.getTime() < tema.getTime()) {
                                    mEtCardTopTime.setText(mStartOnTime);
                                } else {
                                    ToastUtil.shortShow("起始日期不能大于结束日期");
                                }
                            }
                            break;
                        case R.id.et_card_buttom_time:
                            mEndOnTime = time;
                            if (!TextUtils.isEmpty(mStartOnTime)) {
                                if ((tema = SystemUtil.strToDateX(mStartOnTime)) != null && date.getTime() > tema.getTime()) {
                                    mEtCardButtomTime.setText(mEndOnTime);
                                } else {
                                    ToastUtil.shortShow("结束日期不能小于起始日期");
                                }
                            }
                            break;
                        case R.id.et_start_date:
                            mStartValidity = time;
                            if (!TextUtils.isEmpty(mEndValidity)) {
                                if ((tema = SystemUtil.strToDateX(mEndValidity)) != null && date.getTime() < tema.getTime()) {
                                    mEtEndDate.setText(mEndValidity);
                                } else {
                                    ToastUtil.shortShow("上架时间不能小于下架时间");
                                }
                            }
                            mEtStartDate.setText(mStartValidity);
                            break;
                        case R.id.et_end_date:
                            mEndValidity = time;
                            if (!TextUtils.isEmpty(mStartValidity)) {
                                if ((tema = SystemUtil.strToDateX(mStartValidity)) != null && date.getTime() > tema.getTime()) {
                                    mEtEndDate.setText(mEndValidity);
                                } else {
                                    ToastUtil.shortShow("有效期结束时间不能早于开始时间");
                                }
                            }
                            break;
                    }
                }
            }
        }).build().show();
    }

    /**
     * The help dialog closes through its close icon listener.
     */
    private void showHelp() {
        final IosDialog iosDialog = new IosDialog(this, R.layout.dialog_card_help);
        iosDialog.show();
        ImageView iv_close = iosDialog.findViewById(R.id.iv_card_help_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
            }
        });
    }

    /**
     * The shelf switch shows or hides the time panel, then scrolls to the bottom. The scroll is
     * posted so that it runs after the layout change, when the newly shown panel can be reached.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
        switch (compoundButton.getId()) {
            case R.id.switch_shelves:
                mIsTiming = ischecked;
                mRlDataSet.setVisibility(ischecked ? View.VISIBLE : View.GONE);
                mNsv.post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.switch_is_coupons:
                mIsCoupons = ischecked;
                break;
        }
    }

    /**
     * AddNumView calls this when its count changes; the value is later sent as num.
     */
    @Override
    public void getNum(int num) {
        this.mSsueNumber = num;
    }

    /**
     * Choosing days makes the day field editable, focuses it and refills it from mPeriodValidity;
     * choosing dates makes it unfocusable and changes its text color.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getId()) {
            case R.id.radioGroup:
                if (R.id.rb_day == i) {
                    isValidityDate = 1;
                    mEtCardDay.setFocusable(true);
                    mEtCardDay.setFocusableInTouchMode(true);
                    mEtCardDay.requestFocus();
                    mEtCardDay.setTextColor(getResources().getColor(R.color.tv_color_3));
                    mEtCardDay.setText(mPeriodValidity);
                } else if (R.id.rb_date == i) {
                    isValidityDate = 2;
                    mEtCardDay.setFocusable(false);
                    mEtCardDay.setTextColor(getResources().getColor(R.color.tv_color_9));
                }
                break;
            case R.id.rg_members_limit:
                if (R.id.rb_no_limit == i) {
                    mIsLimit = false;
                } else if (R.id.rb_yes_limit == i) {
                    mIsLimit = true;
                }
                break;
        }
    }

    /**
     * Keeps only year, month and day of the picked Date, using the default locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * Shown when leaving a new card that has a name: one button leaves without saving, and the
     * other runs save, which then follows the normal submit flow.
     */
    private void showFinish() {
        final IosDialog iosDialog = new IosDialog(this, R.layout.dialog_card_finish);
        iosDialog.show();
        final Button btn_dialog_card_save = iosDialog.findViewById(R.id.btn_dialog_card_save);
        final Button btn_dialog_card_save_finish = iosDialog.findViewById(R.id.btn_dialog_card_save_finish);
        ImageView iv_close = iosDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
            }
        });
        btn_dialog_card_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_dialog_card_save_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    /**
     * For a new card (no card_id), the back key goes through isShow, and super is skipped, so the
     * default back handling does not run; an edited card goes back as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && TextUtils.isEmpty(mCard_id)) {
            isShow();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes a snapshot and runs check only to learn isNoNull: a new card with a name asks through
     * showFinish, and every other case closes the screen.
     */
    private void isShow() {
        getData();
        check(false);
        if (TextUtils.isEmpty(mCard_id)) {
            if (isNoNull) {
                showFinish();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * The toolbar close acts like back for both new and edited cards, after hiding the keyboard.
     */
    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        isShow();
    }

    /**
     * The server result is stored as mCard_id, so saves after a preview send that id and refer to
     * the same card. For "0", a preview opens WebViewActivity with the id and the screen stays
     * open, while a plain save shows a toast and finishes. For "1", PublishResultsActivity opens.
     * A web entry also closes the web screen through App, and a null result does nothing.
     */
    @Override
    public void addCardAppSucceed(Object o) {
        if (o != null) {
            mCard_id = String.valueOf(o);
            if ("0".equals(mUpType)) {
                if (mIsPreview) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("step", 10);
                    intent.putExtra("card_id", String.valueOf(o));
                    intent.putExtra("isShow", 1);
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(mCard_id)) {
                        showSaveSucceed();
                    } else {
                        ToastUtil.shortShow("保存成功");
                        if ("web".equals(mGt_type)) {
                            App.getInstance().finishWebActivity();
                        }
                        finish();
                    }
                }
            } else if ("1".equals(mUpType)) {
                startActivity(new Intent(this, PublishResultsActivity.class));
                if ("web".equals(mGt_type)) {
                    App.getInstance().finishWebActivity();
                }
                finish();
            }
        }
    }

    /**
     * The dialog is kept in mIosDialog, and this activity is the click listener for its close icon
     * and its button, which onClick then handles.
     */
    private void showSaveSucceed() {
        mIosDialog = new IosDialog(this, R.layout.dialog_card_save_succeed);
        mIosDialog.show();
        Button btn_dialog_card_save = mIosDialog.findViewById(R.id.btn_dialog_card_save);
        ImageView imageClose = mIosDialog.findViewById(R.id.iv_close);
        imageClose.setOnClickListener(this);
        btn_dialog_card_save.setOnClickListener(this);
    }

    /**
     * Either dialog control dismisses the save dialog and finishes the screen; a click with no
     * dialog ever created does nothing.
     */
    @Override
    public void onClick(View view) {//完成
        if (mIosDialog != null) {
            if (mIosDialog.isShowing()) {
                mIosDialog.dismiss();
            }
            finish();
        }
    }
}
