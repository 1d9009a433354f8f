/*
 * A money-entry keypad made of a three-column grid of twelve keys, a delete button and a
 * settlement button. Key taps go to onItemClick, which passes the key and the current money text
 * to CashierInputFilter. A non-empty result becomes the new money. Delete removes the last
 * character. After each change, the whole money string goes to MoneyKeyListener.onKeyClick, so the
 * listener shows the amount, and settlement only notifies. setMoney lets the caller seed or reset
 * the text that the next key works on.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.utils.CashierInputFilter;
import com.lanberel.beautytreasure.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义带键盘的组件
 */
public class MoneyKeyBoardView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recy_key)
    RecyclerView mRecyKey;
    @BindView(R.id.iv_delete)
    ImageButton mIvDelete;
    @BindView(R.id.tv_settlement)
    Button mTvSettlement;

    private MoneyKeyListener listener;
    private Context context;

    //实例化过滤器
    private CashierInputFilter inputFilter = new CashierInputFilter();

    /**
     * 显示有序数组
     */
    String[] keys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0","00" };

    //输入框
    private String money = "";


    public MoneyKeyBoardView(Context context) {
        this(context, null);
    }


    public MoneyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //初始化
        View v = LayoutInflater.from(context).inflate(R.layout.view_money_key_bord, this);
        // inflate with a root returns that root, so v is this view itself and both arguments refer
        // to the same object.
        ButterKnife.bind(v, this);
        /**
         * 初始化键盘
         */
        initKeyboard();
    }


    /**
     * 键盘初始化
     */
    private void initKeyboard() {
        // Twelve keys in three columns give four rows: 1 2 3, 4 5 6, 7 8 9, and . 0 00.
        mRecyKey.setLayoutManager(new GridLayoutManager(context,3));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        mRecyKey.addItemDecoration(itemDecoration);
        // The list follows the order of keys, so the adapter position i in onItemClick indexes
        // keys directly.
        List<String> list = Arrays.asList(keys);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_key_tv,list)
        {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                convertKey(baseViewHolder,s);
            }
            protected void convertKey(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_num,s);
            }
        };
        mRecyKey.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the length before the key is checked, so any key is refused with a toast once money
        // already has 9 characters.
        if(money.length()<9) {
            //如果输入框内容为空则不能先输入00
            if ((TextUtils.isEmpty(money)) && i == 11) {
                return;
            }
            //调用过滤器
            String num = inputFilter.filter(keys[i], money.toString(), 0, money.length());
            inputFilter.filter(keys[i], money.toString(), 0, money.length());
            // An empty result from the filter leaves money as it was, but the listener is still
            // called with the unchanged text.
            if (!num.isEmpty()) {
                money = num;
            }
            if (null != listener) {
                listener.onKeyClick(money.toString());
            }
        }else {
            ToastUtil.shortShow("输入长度不能大于9位数");
        }
    }


    /**
     * 对外放开接口
     */
    public void setMoneyKeyClickLisenter(MoneyKeyListener listener){
        this.listener = listener;
    }

    /**
     * Does not notify the listener. money must not be null, because both click handlers call
     * length() on it.
     */
    public void setMoney(String money){
        this.money = money;
    }

    /**
     * 自定义回调接口
     */
    public interface MoneyKeyListener {
        /**
         * 自定义按键
         * @param value
         */
        void onKeyClick(String value);

        /**
         * 点击结算
         */
        void onSettlementClick();
    }


    @OnClick({R.id.iv_delete, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Nothing to delete, so no callback is made.
                if(money.length()<=0) {
                    return;
                }
                // Removes one character, so "00" is taken off one zero at a time.
                money = money.substring(0, money.length() - 1);
                if (null != listener) {
                    listener.onKeyClick(money.toString());
                }
                break;
            case R.id.tv_settlement:
                if (null != listener) {
                    listener.onSettlementClick();
                }
                break;
        }
    }
}
