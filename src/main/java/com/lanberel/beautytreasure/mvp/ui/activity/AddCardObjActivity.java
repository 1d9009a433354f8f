/*
 * Lets the user pick store items for a beauty card in three sections (convention, selectable and
 * giving) and returns the choice as JSON. Each section keeps its own cloned copy of the store item
 * list plus a list of its checked items. Tapping a section header inserts a shared panel under it.
 * The panel is a RecyclerView of that section's copies, or an empty-state panel when the store has
 * no items. A "project" extra restores earlier lists before the store items load, and the
 * toolbar's right button checks the selection counts and hands all three lists back as a "project"
 * result.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.AddCardObjControl;
import com.lanberel.beautytreasure.mvp.model.bean.CardObjItem;
import com.lanberel.beautytreasure.mvp.presenter.AddCardObjPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ChildContentAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 加入美容卡项目添加页面
 */

public class AddCardObjActivity extends BaseActivity<AddCardObjPresenter> implements View.OnClickListener, AddCardObjControl.View, ToolBar.OnFinishClickListener {


    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.iv_convention_arrows)
    ImageView mIvConventionArrows;
    @BindView(R.id.tv_convention_num)
    TextView mTvConventionNum;
    @BindView(R.id.rl_convention)
    RelativeLayout mRlConvention;
    @BindView(R.id.iv_selectable_arrows)
    ImageView mIvSelectableArrows;
    @BindView(R.id.tv_selectable_num)
    TextView mTvSelectableNum;
    @BindView(R.id.rl_selectable)
    RelativeLayout mRlSelectable;
    @BindView(R.id.iv_giving_arrows)
    ImageView mIvGivingArrows;
    @BindView(R.id.tv_giving_num)
    TextView mTvGivingNum;
    @BindView(R.id.rl_giving)
    RelativeLayout mRlGiving;
    /**
     * Match-parent width, zero height and weight 1, so the inserted panel takes the space left
     * over in the vertical root layout.
     */
    private LinearLayout.LayoutParams mLp;
    /**
     * Panel with the item list and the reset link; it is inflated once without a parent and moved
     * in and out of mChildAt by addView.
     */
    private LinearLayout mChildContent;
    /**
     * Panel shown instead of the list when the store returned no items; its button opens
     * WebViewActivity.
     */
    private LinearLayout mChildEmpty;
    /**
     * First child of the window's content frame, cast to LinearLayout; the panels are inserted
     * into it at child index 2, 3 or 4.
     */
    private LinearLayout mChildAt;
    private String mCard_id;
    /**
     * Clones of the store items as loaded. This is the template that reset copies from, and
     * whether it has items decides between the list panel and the empty panel.
     */
    private List<CardObjItem> mOrderData = new ArrayList<>();
    /**
     * Per-section copies of every store item with their check flags; these full lists, not only
     * the checked ones, are what the result JSON carries.
     */
    private List<CardObjItem> mConventionbeans;
    private List<CardObjItem> mSelectablebeans;
    private List<CardObjItem> mGivingbeans;
    private RecyclerView mContentRv;
    private ChildContentAdapter mContentAdapter;
    private TextView mTvAddCardTitle;
    private FrameLayout mContentView;
    private IosDialog mResetDialog;
    //设置标记避免重复添加
    private int mIsOpen = -1;
    /**
     * Set to false when a "project" extra restores the lists, so getStoreProjectSucceed then fills
     * only mOrderData and keeps the restored check states.
     */
    private boolean isDataEmpty=true;
    /**
     * Checked items of the convention, selectable and giving sections; their sizes drive the count
     * labels and the checks made before returning.
     */
    private List<CardObjItem> mCbeans= new ArrayList<>();
    private List<CardObjItem> mSbeans= new ArrayList<>();
    private List<CardObjItem> mGbeans= new ArrayList<>();
    private Button mBtnchildAdd;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_card_obj;
    }


    @Override
    protected void initEventAndData() {
        // initView runs first because it creates empty section lists, which the parsed extra may
        // then replace.
        initView();
        mToolbar.setListener(this);
        // Same JSON shape that onFinishClick returns: a map from "convention", "selectable" and
        // "giving" to item lists.
        String project = getIntent().getStringExtra("project");
        if(!TextUtils.isEmpty(project)){
            isDataEmpty=false;
            Gson mGson = new Gson();
            Map<String, List<CardObjItem>> map = mGson.fromJson(project, new TypeToken<Map<String, List<CardObjItem>>>() {
            }.getType());
            mConventionbeans = map.get("convention");
            mSelectablebeans = map.get("selectable");
            mGivingbeans = map.get("giving");
            // Rebuilds the checked lists and count labels from the restored check flags.
            initTag();
        }
        // Store items arrive in getStoreProjectSucceed, which builds the adapter; until then
        // mContentAdapter is null.
        mPresenter.getStoreProject();
    }

    private void initView() {
        // android.R.id.content is the frame that holds the inflated layout; its first child is
        // taken as the root LinearLayout for the panels.
        mContentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Both panels are inflated with a null parent so addView can attach them later.
        mChildContent = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_object_item, null, false);
        mChildEmpty = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_object_empty, null, false);
        mLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        mLp.gravity = Gravity.BOTTOM;
        mLp.weight = 1.0f;
        if (mContentView.getChildCount() > 0) {
            mChildAt = (LinearLayout) mContentView.getChildAt(0);
        }
        initChildContent();
        initChildEmpty();
    }

    private void initChildEmpty() {
        mBtnchildAdd = mChildEmpty.findViewById(R.id.btn_child_add);
        mBtnchildAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddCardObjActivity.this, WebViewActivity.class);
                intent.putExtra("step", 7);
                startActivity(intent);
            }
        });
    }

    private void initChildContent() {
        TextView tv_reset = mChildContent.findViewById(R.id.tv_reset);
        mTvAddCardTitle = mChildContent.findViewById(R.id.tv_add_card_title);
        mContentRv = mChildContent.findViewById(R.id.content_recy_view);
        // Must run before the log line below, which calls hashCode on the three lists that
        // loadData creates.
        loadData();
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetDialog();
            }
        });
        Log.e("data", mOrderData.hashCode()+"    "+mConventionbeans.hashCode()+"   "+mSelectablebeans.hashCode()+"    "+mGivingbeans.hashCode());
        mContentRv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void showResetDialog() {
        // A new dialog is built each time, and both of its buttons are handled by this activity's
        // onClick.
        mResetDialog = new IosDialog(this, R.layout.dialog_card_reset);
        mResetDialog.show();
        mResetDialog.findViewById(R.id.tv_btn_cancel).setOnClickListener(this);
        mResetDialog.findViewById(R.id.tv_btn_reset).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Either button closes the dialog before acting.
        if (null != mResetDialog && mResetDialog.isShowing()) {
            mResetDialog.dismiss();
        }
        switch (v.getId()) {
            case R.id.tv_btn_cancel:
                break;
            case R.id.tv_btn_reset:
                resetData();
                break;
        }
    }

    /**
     * 根据选择的类型进行数据重置
     */
    private void resetData() {
        // Only the open section is reset; with mIsOpen at -1 nothing happens. The title set here
        // names the section the panel now shows.
        switch (mIsOpen) {
            case 2:
               mConventionbeans.clear();
               mCbeans.clear();
               mTvConventionNum.setVisibility(View.INVISIBLE);
                mTvAddCardTitle.setText("添加常规项目");
                reset(mConventionbeans);
                break;
            case 3:
                mSelectablebeans.clear();
                mSbeans.clear();
                mTvSelectableNum.setVisibility(View.INVISIBLE);
                mTvAddCardTitle.setText("添加可选项目，添加几个项目则为几选1");
                reset(mSelectablebeans);
                break;
            case 4:
                mGivingbeans.clear();
                mGbeans.clear();
                mTvGivingNum.setVisibility(View.INVISIBLE);
                mTvAddCardTitle.setText("添加可选项目");
                reset(mGivingbeans);
                break;
        }
    }
    /**
     * Refills the emptied list with fresh clones of each item in mOrderData and makes the adapter
     * show it.
     */
    private void reset(List<CardObjItem> mList){
        try {
            for (int i = 0; i < mOrderData.size(); i++) {
                mList.add((CardObjItem) mOrderData.get(i).clone());
            }
            //用一个新的List,避免拿原本的数据进行集合的修改删除添加等等操作
            mContentRv.removeAllViews();
            mContentAdapter.replaceData(mList);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }
    /**
     * 加载数据
     */
    private void loadData() {
        // Replaces all three section lists with new empty ones; called from initChildContent,
        // before any extra is parsed.
        mConventionbeans = new ArrayList<>();
        mSelectablebeans = new ArrayList<>();
        mGivingbeans = new ArrayList<>();
    }

    @OnClick({R.id.rl_convention, R.id.rl_giving, R.id.rl_selectable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_convention:
                // The arrow turns to 90° when no panel is open and to 0° otherwise, whichever
                // section that is.
                if (mIsOpen == -1) {
                    mIvConventionArrows.animate().rotation(90f);
                } else {
                    mIvConventionArrows.animate().rotation(0f);
                }
                // Before the store items arrive mContentAdapter is still null, so the list is
                // swapped only once mOrderData has items.
                if (null != mOrderData && mOrderData.size() > 0) {
                    mContentRv.removeAllViews();
                    mContentAdapter.replaceData(mConventionbeans);
                }
                // Codes 2, 3 and 4 mark convention, selectable and giving; mIsOpen and the item
                // click listener use the same codes.
                addView(2);
                break;


            case R.id.rl_selectable:
                if (mIsOpen == -1) {
                    mIvSelectableArrows.animate().rotation(90f);
                } else {
                    mIvSelectableArrows.animate().rotation(0f);
                }
                if (null != mOrderData && mOrderData.size() > 0) {
                    mContentRv.removeAllViews();
                    mContentAdapter.replaceData(mSelectablebeans);
                }
                addView(3);
                break;


            case R.id.rl_giving:
                if (mIsOpen == -1) {
                    mIvGivingArrows.animate().rotation(90f);
                } else {
                    mIvGivingArrows.animate().rotation(0f);
                }
                if (null != mOrderData && mOrderData.size() > 0) {
                    mContentRv.removeAllViews();
                    mContentAdapter.replaceData(mGivingbeans);
                }
                addView(4);
                break;

        }
    }

    /**
     * Toggles the panel. With none open, it is inserted at child index i; tapping the open section
     * removes it; tapping another section moves it to index i. Example: with convention open (2),
     * tapping giving removes the panel, re-adds it at index 4 and sets mIsOpen to 4.
     */
    private void addView(int i) {
        LinearLayout child = null;
        // The list panel needs store items; otherwise the empty panel is used.
        if (null != mOrderData && mOrderData.size() > 0) {
            child = mChildContent;
        } else {
            child = mChildEmpty;
        }
        if (mIsOpen == -1) {
            mChildAt.addView(child, i, mLp);
            mIsOpen = i;
        } else if (mIsOpen == i) {
            mChildAt.removeView(child);
            mIsOpen = -1;
        } else {
            mChildAt.removeView(child);
            mIsOpen = i;
            mChildAt.addView(child, mIsOpen, mLp);
        }

    }

    @Override
    public void onFinishClick(View view) {
        // Hides the keyboard before leaving by either button.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Returning needs at least one convention item or two selectable items, and a
                // single selectable item is refused. Examples: 0 convention and 2 selectable pass;
                // 1 convention and 0 selectable pass; 1 convention and 1 selectable is refused; 0
                // and 0 is refused whatever giving holds.
                if(mCbeans.size()<1){
                    if(mSbeans.size()==0){
                        ToastUtil.shortShow("请先添加项目");
                        return;
                    }else if(mSbeans.size()==1){
                        ToastUtil.shortShow("请至少添加1个常规项目或2个可选项目");
                        return;
                    }
                }else {
                    if(mSbeans.size()==1){
                        ToastUtil.shortShow("请至少添加2个可选项目");
                        return;
                    }
                }
                // The full section lists are sent, check flags included, under the same keys that
                // initEventAndData reads.
                Map<String,List<CardObjItem>> tempMap = new HashMap<>();
                tempMap.put("convention",mConventionbeans);
                tempMap.put("selectable",mSelectablebeans);
                tempMap.put("giving",mGivingbeans);
                Gson mGson = new Gson();
                String json = mGson.toJson(tempMap);
                Intent intent = new Intent();
                intent.putExtra("project", json.toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    public void getStoreProjectSucceed(List<CardObjItem> list) {
        // A null or empty list leaves the adapter unset and opens no panel here.
        if(null!=list && list.size()>0){
            try {
                // On a fresh screen, each section gets its own clone of every item, so check flags
                // are kept per section. On a restored screen, the lists from the extra stay and
                // only the template is filled.
                if(isDataEmpty){
                    for (int i = 0; i < list.size(); i++) {
                        mOrderData.add((CardObjItem) list.get(i).clone());
                        mConventionbeans.add((CardObjItem) list.get(i).clone());
                        mSelectablebeans.add((CardObjItem) list.get(i).clone());
                        mGivingbeans.add((CardObjItem) list.get(i).clone());
                    }
                }else {
                    for (int i = 0; i < list.size(); i++) {
                        mOrderData.add((CardObjItem) list.get(i).clone());
                    }
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // The adapter is built on the raw list and then switched to the convention copies
            // below.
            mContentAdapter = new ChildContentAdapter(R.layout.adapter_child_content, list);
            mContentRv.setAdapter(mContentAdapter);
            mContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Routes the tap to the open section's lists and count label.
                    switch (mIsOpen){
                        case 2:
                            initTag(mConventionbeans, mCbeans, mTvConventionNum, position);
                            break;
                        case 3:
                            initTag(mSelectablebeans, mSbeans, mTvSelectableNum, position);
                            break;
                        case 4:
                            initTag(mGivingbeans, mGbeans, mTvGivingNum, position);
                            break;
                    }
                }
            });
            mContentRv.removeAllViews();
            mContentAdapter.replaceData(mConventionbeans);
            // The convention panel opens by default once data is loaded. A panel opened before
            // the data arrived is the empty one, so it is detached first.
            if (mIsOpen != -1) {
                mChildAt.removeView(mChildEmpty);
                mIsOpen = -1;
            }
            // Opens the convention panel; mOrderData now has items, so addView picks the list
            // panel.
            addView(2);
            mIvConventionArrows.animate().rotation(90f);
        }
    }

    /**
     * Collects the checked items of each restored section and shows their counts. It indexes the
     * three lists in step, so the selectable and giving lists must be at least as long as the
     * convention list. The selectable label reads like "3选1" for three items, while the others
     * show the bare count.
     */
    private void initTag(){
        for (int i = 0; i < mConventionbeans.size(); i++) {
            CardObjItem cardObjItem1 = mConventionbeans.get(i);
            if(cardObjItem1.isCheck()){
                mCbeans.add(cardObjItem1);
            }
            CardObjItem cardObjItem2 = mSelectablebeans.get(i);
            if(cardObjItem2.isCheck()){
                mSbeans.add(cardObjItem2);
            }
            CardObjItem cardObjItem3 = mGivingbeans.get(i);
            if(cardObjItem3.isCheck()){
                mGbeans.add(cardObjItem3);
            }
        }
        if(mCbeans.size()>0){
            mTvConventionNum.setVisibility(View.VISIBLE);
            mTvConventionNum.setText(""+mCbeans.size());
        }
        if(mSbeans.size()>0){
            mTvSelectableNum.setVisibility(View.VISIBLE);
            mTvSelectableNum.setText(mSbeans.size()+"选1");
        }
        if(mGbeans.size()>0){
            mTvGivingNum.setVisibility(View.VISIBLE);
            mTvGivingNum.setText(""+mGbeans.size());
        }
    }
    /**
     * 根据勾选状态更新已选项目列表和数量显示
     */
    private void initTag(List<CardObjItem> mCardObjItems, List<CardObjItem> mCbeans, TextView conventionNum, int position) {
        // Syncs one tapped item into the checked list passed in. The parameter shadows the mCbeans
        // field, so whichever section's list the caller passes is the one changed.
        CardObjItem cardObjItem = mCardObjItems.get(position);
        boolean check = cardObjItem.isCheck();
        int size = mCbeans.size();
        // When unchecked, the entry with the same item id is removed. When checked, the item is
        // added at the first entry whose id differs. Example: with [A] checked and B now checked,
        // A differs, so B is added, giving [A, B]. With A then unchecked, the first entry matches
        // and is removed.
        if(size>0){
            for (int i = 0; i < size; i++) {
                if(cardObjItem.getItem_id().equals(mCbeans.get(i).getItem_id())){
                    if(!check){
                        mCbeans.remove(i);
                        break;
                    }
                }else{
                    if(check){
                        mCbeans.add(cardObjItem);
                        break;
                    }
                }
            }
        }else if(check){
            mCbeans.add(cardObjItem);
        }
        if(mCbeans.size()>0){
            conventionNum.setVisibility(View.VISIBLE);
            // Only the selectable section (3) shows the count as "n选1".
            if(mIsOpen == 3){
                conventionNum.setText(mCbeans.size()+"选1");
            }else {
                conventionNum.setText(""+mCbeans.size());
            }
        }else{
            conventionNum.setVisibility(View.INVISIBLE);
        }
    }
}
