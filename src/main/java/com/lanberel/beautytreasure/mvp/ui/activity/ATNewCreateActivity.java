/*
 * Form for creating or editing an activity: title, background picture, display position, start
 * time and end time choice. The intent supplies activity_id and a type; with an id the presenter
 * loads a draft, and getDraftSuc copies it into the fields and views. The picture and position
 * come back through onActivityResult from ATSelImgActivity and SelPositionActivity. The end time
 * is chosen from an options list, and its custom entry reuses the start time picker with
 * mIsDownTime switched on. The toolbar's right button runs addActivity, which checks the fields
 * and sends a map to the presenter; addActivitySuc then decides where to go next.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalsabex.view.HRichEditorView;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ATNewCreateActivityControl;
import com.lanberel.beautytreasure.mvp.model.bean.EditDraftBean;
import com.lanberel.beautytreasure.mvp.presenter.ATNewCreateActivityPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ATNewCreateActivity extends BaseActivity<ATNewCreateActivityPresenter> implements ATNewCreateActivityControl.View {


    private static final int REQUEST_CODE_EDIT = 0xC0;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_template_title)
    EditText mEtTemplateTitle;
    @BindView(R.id.iv_template_bg)
    ImageView mIvTemplateBg;
    @BindView(R.id.tv_add_bg)
    TextView mTvAddBg;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_down_time)
    TextView mTvDownTime;
    @BindView(R.id.tv_up_time)
    TextView mTvUpTime;
    @BindView(R.id.rl_position)
    RelativeLayout mRlPosition;
    @BindView(R.id.rl_down_time)
    RelativeLayout mRlDownTime;
    @BindView(R.id.rl_up_time)
    RelativeLayout mRlUpTime;
    private OptionsPickerView mPvCustomOptions;
    /**
     * End time labels; a choice's index becomes mDate_type, and index 4 is the custom entry that
     * needs an explicit date_end.
     */
    private List<String> mStrings;
    private TimePickerView mPvTime;
    /**
     * Tells the shared time picker where to write: false means mUpTime, true means date_end.
     */
    private boolean mIsDownTime = false;
    private String mUpTime = "";
    private String date_end = "";
    private String mShowId="";
    /**
     * Index into mStrings kept as a string; it is sent as date_type, and getDraftSuc parses it
     * back.
     */
    private String mDate_type = "0";
    private String mShow_banner = "";
    private String mShow_special = "";
    private String mTemplate_id;
    private String mActivity_id;
    private String mCurrent_img;
    private String mImg_text="";
    private String mNeme;
    private String mType;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_create;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mActivity_id = getIntent().getStringExtra("activity_id");
        // The type travels in the intent's MIME type slot rather than as an extra, and
        // addActivitySuc passes it on the same way.
        mType = getIntent().getType();
        initTb();
        initEndTime();
        // Runs after initTb so these texts replace the title and the 下一步 right text that initTb
        // set.
        if ("1".equals(mType) || "2".equals(mType)){
            mTb.setTitle("活动设置").setRightText("完成");
        }

        // A draft is requested only for an existing id; mStrings is already filled by then, as
        // getDraftSuc indexes it.
        if (!TextUtils.isEmpty(mActivity_id))
            mPresenter.getDraft(mActivity_id);


    }

    private void initTb() {
        mTb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("新建活动")
                .setLeftIconAndText(R.drawable.arrow_blue, "", R.color.colorPrimaryDark)
                .setRightVisible(true)
                .setRightTextWithColor("下一步", R.color.colorPrimaryDark)
                .setListener(new ToolBar.OnFinishClickListener() {
                    @Override
                    public void onFinishClick(View v) {
                        // The left area closes the screen without saving; the right area submits
                        // through addActivity.
                        switch (v.getId()) {
                            case R.id.rl_left:
                                finish();
                                break;
                            case R.id.rl_right:

                                addActivity();
                                break;
                        }
                    }
                });
    }

    private void initEndTime() {
        mStrings = new ArrayList<>();
        mStrings.add("一个月");
        mStrings.add("三个月");
        mStrings.add("六个月");
        mStrings.add("长期活动");
        mStrings.add("自定义");
    }


    @OnClick({R.id.iv_template_bg, R.id.rl_position, R.id.rl_down_time, R.id.rl_up_time, R.id.tv_add_bg})
    public void onViewClicked(View view) {
        // Closes the keyboard from the title field before any picker or screen opens on top.
        hideSoftInput();
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_add_bg:
            case R.id.iv_template_bg:
                intent = new Intent(this, ATSelImgActivity.class);
                // 321 and 123 are the request codes that onActivityResult matches to tell the two
                // results apart.
                startActivityForResult(intent, 321);
                break;
            case R.id.rl_position:
                intent = new Intent(this, SelPositionActivity.class);
                // The current position id is sent only when one has already been chosen.
                if (!TextUtils.isEmpty(mShowId)){
                    intent.putExtra("show_id", mShowId);
                }
                startActivityForResult(intent, 123);
                break;
            case R.id.rl_down_time:
                selDownTime();
                break;
            case R.id.rl_up_time:
                // Reset so the shared time picker writes the start time even after a custom end
                // date set the flag.
                mIsDownTime = false;
                selUpTime();
                break;
        }
    }

    /**
     * Checks run in order: name, picture, then the date range for the custom end type, then
     * position. The first failure shows a toast and returns before the presenter is called.
     * show_special is always sent, as an empty string when unset, while template_id and
     * activity_id are sent only when present.
     */
    private void addActivity() {
        mNeme = mEtTemplateTitle.getText().toString();
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(mNeme)) {
            ToastUtil.shortShow("请先填写活动名称");
            return;
        } else map.put("name", mNeme);
        if (TextUtils.isEmpty(mShow_banner)) {
            ToastUtil.shortShow("请先选择图片");
            return;
        }
        map.put("show_banner", mShow_banner);
        if (TextUtils.isEmpty(mShow_special)) map.put("show_special", "");
        else map.put("show_special", mShow_special);
        if (!TextUtils.isEmpty(mTemplate_id)) map.put("template_id", mTemplate_id);
        if (!TextUtils.isEmpty(mActivity_id)) map.put("activity_id", mActivity_id);
        // For the custom type both strings are turned into dates and compared, so a start picked
        // after the end stops the save; other types send no date_end at all.
        if ("4".equals(mDate_type)) {
            Date start = SystemUtil.strToDate(mUpTime);
            Date end = SystemUtil.strToDate(date_end);
            if (start.getTime() > end.getTime()) {
                ToastUtil.shortShow("上线时间不能大于下线时间");
                return;
            }

            map.put("date_end", date_end);
        }
        if (TextUtils.isEmpty(mShowId)){
            ToastUtil.shortShow("请选择展示位置");
            return;
        }
        map.put("show", mShowId);
        // The start time is not checked, so an empty mUpTime is sent when no start time was
        // picked.
        map.put("date_start", mUpTime);
        map.put("date_type", mDate_type);
        map.put("img_text",mImg_text);
        mPresenter.addActivity(map);
        Log.e("map",map.toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                mShowId = data.getStringExtra("id");
                mTvPosition.setText(data.getStringExtra("name"));

            } else if (requestCode == 321) {

                // All five values are replaced together, and any extra the result lacks becomes
                // null.
                mShow_banner = data.getStringExtra("show_banner");
                mShow_special = data.getStringExtra("show_special");
                mTemplate_id = data.getStringExtra("template_id");
                mCurrent_img = data.getStringExtra("current_img");
                mImg_text = data.getStringExtra("img_text");

                loadImgBg();
            }
        }
    }

    /**
     * Chooses the picture in order current_img, show_banner, show_special; with only show_special
     * set, that URL is loaded. The add hint becomes INVISIBLE, still holding its space, once a URL
     * is found.
     */
    private void loadImgBg() {
        String url = "";
        if (!TextUtils.isEmpty(mCurrent_img)) url = mCurrent_img;
        else if (!TextUtils.isEmpty(mShow_banner)) url = mShow_banner;
        else if (!TextUtils.isEmpty(mShow_special)) url = mShow_special;
        if (!TextUtils.isEmpty(url))mTvAddBg.setVisibility(View.INVISIBLE);
        else mTvAddBg.setVisibility(View.VISIBLE);
        // A failed load shows card_bg, and thumbnail(0.1f) first shows a version at a tenth of the
        // size.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.card_bg).dontAnimate();
        Glide.with(mContext)
                .load(SystemUtil.getImageUrl(url, 0, 0))
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(mIvTemplateBg);
    }

    private void selDownTime() {
        // The options picker is built once, on first use, and reused; the chosen index goes to
        // getDownTime.
        if (mPvCustomOptions == null) {
            //条件选择器
            mPvCustomOptions = new OptionsPickerBuilder(ATNewCreateActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    getDownTime(options1);
                }
            })
                    .setLineSpacingMultiplier(2f)
                    .build();


            mPvCustomOptions.setPicker(mStrings);
        }
        mPvCustomOptions.show();
    }

    private void selUpTime() {
        if (mPvTime == null) {
            //控制时间范围
            //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
            //时间选择器
            Calendar endDate = Calendar.getInstance();
            // Together with the range below, this limits choices to between the moment the picker
            // is first built and this fixed end.
            endDate.set(2030, 2, 28);
            mPvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(ATNewCreateActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // mIsDownTime is read at selection time, not at build time, so one picker
                    // serves both fields.
                    if (date != null) {
                        if (!mIsDownTime) {
                            mUpTime = SystemUtil.getTime(date);
                        } else {
                            date_end = SystemUtil.getTime(date);
                        }
                        setTime();
                    }
                }
            })
                    .setDate(Calendar.getInstance())
                    .setRangDate(Calendar.getInstance(), endDate)
                    .setLabel("", "月", "", "", "", "")
                    .build();
        }

        mPvTime.show();

    }

    private void setTime() {
        // The label update is posted to the UI thread, and the same flag picks which label
        // changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!mIsDownTime) {
                    mTvUpTime.setText(mUpTime);
                } else {
                    mTvDownTime.setText(date_end);
                }
            }
        });
    }


    /**
     * Stores the index, for example 1 becomes mDate_type "1" with label 三个月. Only index 4 opens
     * the time picker, whose result then replaces the label with the chosen date.
     */
    public void getDownTime(int which) {
        mDate_type = String.valueOf(which);
        mTvDownTime.setText(mStrings.get(which));
        if (which == 4) {
            mIsDownTime = true;
            selUpTime();
        }
    }

    @Override
    public void addActivitySuc(String response) {
        // An empty response is treated as a failed save and only shows a toast.
        if (!TextUtils.isEmpty(response)) {
            // Type "0" opens HRichEditorView with the returned id and closes this form; any other
            // type, null included, opens ActivityTemplateManagerActivity and leaves this form
            // open.
            if ("0".equals(mType)){

                Intent intent = new Intent(this, HRichEditorView.class);
                intent.putExtra("activity_id", response);
                intent.setType(mType);
                startActivity(intent);
                 finish();
            }else{
                startActivity(new Intent(this,ActivityTemplateManagerActivity.class));
            }
        } else {
            ToastUtil.shortShow("请重新保存数据");

        }

    }

    @Override
    public void getDraftSuc(EditDraftBean response) {
        if (response != null) {
            mNeme = response.getName();
            mEtTemplateTitle.setText(mNeme);
            mShow_banner = response.getShow_banner();
            mShow_special = response.getShow_special();

            // mCurrent_img is not set from a draft, so the banner, or else the special picture, is
            // what loads here.
            loadImgBg();
            mImg_text = response.getImg_text();
            mUpTime = response.getDate_start();
            mTvUpTime.setText(mUpTime);
            mDate_type = response.getDate_type();
            date_end = response.getDate_end();
            // Type "4" shows the saved end date; any other value must be a digit string within
            // range of mStrings, for example "2" shows 六个月.
            if ("4".equals(mDate_type)) {
                mTvDownTime.setText(date_end);
            } else {
                mTvDownTime.setText(mStrings.get(Integer.valueOf(mDate_type)));
            }
            // The draft's show_type becomes the position id that addActivity requires.
            mShowId = response.getShow_type();
            mTvPosition.setText(response.getShow_text());
            mTemplate_id = response.getTemplate_id();


        }

    }
}
