/*
 * Lets the user edit a shop's tag list. It asks the presenter for all tags, shows the hot tags and
 * the shop's own tags in two TagFlowLayouts, and on confirm sends the own list back as one
 * comma-separated string. Tags join the own list either through the add button or by tapping a hot
 * tag; both routes go through addTag, which checks for duplicates, blank input and a size limit,
 * then inserts at the front. mTag holds the candidate text. The presenter reports back through
 * getAllTagsSucceed and setShopTagsSucceed, and the latter closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.StoreTagControl;
import com.lanberel.beautytreasure.mvp.model.bean.ShopTagBean;
import com.lanberel.beautytreasure.mvp.presenter.StoreTagPresenter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreTagActivity extends BaseActivity<StoreTagPresenter> implements StoreTagControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tv_btn_cancel)
    TextView mTvBtnCancel;
    @BindView(R.id.tv_btn_confirm)
    TextView mTvBtnConfirm;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_tag)
    EditText mEtTag;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_btn_add)
    TextView mTvBtnAdd;
    @BindView(R.id.tf_store_tag)
    TagFlowLayout mTfStoreTag;
    @BindView(R.id.tf_hot_tag)
    TagFlowLayout mTfHotTag;
    /**
     * Candidate tag: the edit box's latest text, or the hot tag tapped last; addTag reads it.
     */
    private String mTag;
    /**
     * Stays null until getAllTagsSucceed runs, and addTag adds nothing while it is null.
     */
    private TagAdapter<String> mMyTagsAdapter;
    /**
     * Both lists are filled by getAllTagsSucceed, and the adapters wrap these same list objects,
     * so a change followed by notifyDataChanged redraws the flow layout.
     */
    private List<String> mHot_tags = new ArrayList<>();
    private List<String> mMy_tags = new ArrayList<>();
    String hint = "选择或填写热门标签，不超过5个字~";

    @Override
    protected void initInject() {getActivityComponent().inject(this);}

    @Override
    protected void initEventAndData() {
        // The request is sent first; until the presenter calls back, both lists and both flow
        // layouts stay empty.
        mPresenter.getAllTags();
        mTb.setListener(this);
        mEtTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (null != s) {
                    if (s.toString().length() > 0) {
                        mIvClose.setVisibility(View.VISIBLE);
                    } else {
                        mIvClose.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTag = s.toString();
            }
        });
    }
    private void initHint() {

        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEtTag.setHint(new SpannedString(ss));
    }
    @OnClick({R.id.tv_btn_cancel, R.id.tv_btn_confirm, R.id.iv_close, R.id.tv_btn_add})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any of the four actions runs.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.tv_btn_add:
                addTag();
                break;
            case R.id.tv_btn_cancel:
                cancels();
                break;
            case R.id.tv_btn_confirm:
               confirm();
                break;
            case R.id.iv_close:
                // setText fires the watcher, which sets mTag to "" again and hides the clear icon.
                mTag = "";
                mEtTag.setText(mTag);
                break;
        }
    }

    private void confirm() {
        // An empty list is rejected with a toast, and nothing is sent.
        if (mMy_tags.size()>0) {
            // List.toString() gives "[a, b]"; strip the brackets
            String list = mMy_tags.toString();
            // For example, ["spa", "nails"] becomes "[spa, nails]" and then "spa, nails", which is
            // the string passed to the presenter.
            String json = list.substring(1,list.length()-1);
            mPresenter.setShopTags(json);
        }else {
            ToastUtil.show("请添加店铺标签");
        }
    }

    /**
     * Drops the adapter reference and closes without sending anything.
     */
    private void cancels() {
        if (null != mMyTagsAdapter) {
            mMyTagsAdapter = null;
        }
        finish();
    }

    @Override
    public void getAllTagsSucceed(ShopTagBean result) {
        // A null result leaves both lists empty and sets no adapters; the hot-tag click listener
        // below is installed either way.
        if (null != result) {
            List<String> hot_tags = result.getHot_tags();
            if (null != hot_tags) {
                // addAll appends to whatever the list already holds instead of replacing it.
                mHot_tags.addAll(hot_tags);
            }
            List<String> my_tags = result.getMy_tags();
            if (null != my_tags) {
                mMy_tags.addAll(my_tags);
            }

            if (null != mHot_tags) {
                mTfHotTag.setAdapter(new TagAdapter<String>(mHot_tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView inflate = (TextView) LayoutInflater.from(StoreTagActivity.this).inflate(R.layout.store_hot_tag, mTfHotTag, false);
                        inflate.setText(s);
                        return inflate;
                    }
                });
            }
            if (null!=mMy_tags) {
                mMyTagsAdapter = new TagAdapter<String>(mMy_tags) {
                    @Override
                    public View getView(FlowLayout parent, int v, String s) {
                        // Each own-tag cell inflates a label plus a close icon that removes that
                        // tag.
                        ConstraintLayout cl = (ConstraintLayout) LayoutInflater.from(StoreTagActivity.this).inflate(R.layout.rl_hot_flow, mTfStoreTag, false);
                        TextView textView = (TextView) cl.findViewById(R.id.tv_hot_tag);
                        ImageView iv_tag_close = (ImageView) cl.findViewById(R.id.iv_tag_close);
                        textView.setText(s);
                        iv_tag_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // v is the index this cell had when it was built, and remove(int)
                                // deletes by index. notifyDataChanged then rebuilds every cell
                                // with fresh indices; for example, closing index 0 of [a, b, c]
                                // leaves [b, c].
                                mMy_tags.remove(v);
                                mMyTagsAdapter.notifyDataChanged();
                            }
                        });
                        return cl;
                    }
                };
                mTfStoreTag.setAdapter(mMyTagsAdapter);
            }
        }

        mTfHotTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (null!=mHot_tags) {
                    // The tapped hot tag becomes mTag and goes through the same checks as typed
                    // text; the edit box itself is left unchanged.
                    mTag = mHot_tags.get(position);
                    addTag();
                }
                return false;
            }
        });
    }

    /**
     * Checks run in this order: duplicate, then adapter present, size at most 6 and non-empty
     * text. With six tags a seventh is still added. With seven, the else branch shows the limit
     * toast because the size is at least 6. A null or empty mTag that is not already listed shows
     * the "enter a tag" toast.
     */
    private void addTag() {
        if (isExist()) {
            if(null!=mMy_tags&&null!=mMyTagsAdapter&&mMy_tags.size()<=6&&!TextUtils.isEmpty(mTag)){
                // Inserting at index 0 puts the newest tag first in the flow layout.
                mMy_tags.add(0,mTag);
                mMyTagsAdapter.notifyDataChanged();
            }else {
                if (TextUtils.isEmpty(mTag)) {
                    ToastUtil.show("请输入标签");
                }else if(mMy_tags.size()>=6){
                    ToastUtil.show("店铺标签不能超过7个");
                }
            }
        }else {
            ToastUtil.show("店铺标签已存在");
        }
    }

    // Returns true when mTag is not yet among the shop's tags
    private boolean isExist() {
        // The comparison is exact and case-sensitive, so "Spa" and "spa" count as different tags.
        for (String tag : mMy_tags) {
            if (tag.equals(mTag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setShopTagsSucceed(Object result) {
        // The screen closes only once the presenter reports that the tags were saved.
        finish();
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_tag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // This screen opts out of the immersion bar that the base activity otherwise applies.
        return false;
    }


}
