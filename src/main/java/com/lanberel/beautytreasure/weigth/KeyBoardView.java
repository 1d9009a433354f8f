/*
 * A custom numeric keypad for entering a consumption code into a read-only EditText. Digit keys
 * append to inputBuffer, inserting a space before each new group of four. The cancel key removes
 * the last digit together with any space left in front of it. Every click goes through
 * onViewClicked, which then checks the buffer length to switch the verify key on or off and copies
 * the buffer into the EditText. The verify key passes the code, with spaces removed, to
 * KeyBoardInputListener.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;

public class KeyBoardView extends RelativeLayout {
    @BindView(R.id.et_key_board)
    EditText mEtKeyBoard;
    @BindView(R.id.tv_key_board_1)
    TextView mTvKeyBoard1;
    @BindView(R.id.tv_key_board_2)
    TextView mTvKeyBoard2;
    @BindView(R.id.tv_key_board_3)
    TextView mTvKeyBoard3;
    @BindView(R.id.tv_key_board_4)
    TextView mTvKeyBoard4;
    @BindView(R.id.tv_key_board_5)
    TextView mTvKeyBoard5;
    @BindView(R.id.tv_key_board_6)
    TextView mTvKeyBoard6;
    @BindView(R.id.tv_key_board_7)
    TextView mTvKeyBoard7;
    @BindView(R.id.tv_key_board_8)
    TextView mTvKeyBoard8;
    @BindView(R.id.tv_key_board_9)
    TextView mTvKeyBoard9;
    @BindView(R.id.tv_key_board_0)
    TextView mTvKeyBoard0;
    @BindView(R.id.iv_key_board_cancel)
    ImageView mIvKeyBoardCancel;
    @BindView(R.id.tv_key_board_verify)
    TextView mTvKeyBoardVerify;

    /**
     * Kept for loading the verify key's drawables and colours.
     */
    private Context context;
    //定义输入的内如
    StringBuffer inputBuffer = new StringBuffer();
    /**
     * Counts only the digits in inputBuffer, not the spaces; appendDigit uses it to decide where a
     * group of four ends.
     */
    private int digitCount = 0;
    /**
     * Set once the buffer holds more than 13 characters; while true, appendDigit adds nothing and
     * the verify key may call the listener.
     */
    private boolean verifyEnabled = false;

    //一个接口回调接口
    public KeyBoardInputListener listener;

    /**
     * 设置点击回调的监听
     *
     * @param listener
     */
    public void setListener(KeyBoardInputListener listener) {
        this.listener = listener;
    }

    public KeyBoardView(Context context) {
        this(context, null);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_key_board, this, true);
        ButterKnife.bind(this, view);
        // Must come after bind, because initHint uses mEtKeyBoard.
        initHint();
    }


    private void initHint() {
        // Input type 0 (TYPE_NULL), so the field is not edited as ordinary text and its content
        // comes from refreshDisplay.
        mEtKeyBoard.setInputType(0);
        // 新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString("请输入佳禾产品消费码");
        // 新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14,true);
        // 附加属性到文本
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置hint
        mEtKeyBoard.setHint(new SpannedString(ss));
    }


    @OnClick({R.id.tv_key_board_1, R.id.tv_key_board_2, R.id.tv_key_board_3, R.id.tv_key_board_4, R.id.tv_key_board_5,
            R.id.tv_key_board_6, R.id.tv_key_board_7, R.id.tv_key_board_8, R.id.tv_key_board_9, R.id.tv_key_board_0,
            R.id.iv_key_board_cancel, R.id.tv_key_board_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_key_board_1:
                appendDigit(1);
                break;
            case R.id.tv_key_board_2:
                appendDigit(2);
                break;
            case R.id.tv_key_board_3:

                appendDigit(3);
                break;
            case R.id.tv_key_board_4:
                appendDigit(4);
                break;
            case R.id.tv_key_board_5:
                appendDigit(5);
                break;
            case R.id.tv_key_board_6:
                appendDigit(6);
                break;
            case R.id.tv_key_board_7:
                appendDigit(7);
                break;
            case R.id.tv_key_board_8:
                appendDigit(8);
                break;
            case R.id.tv_key_board_9:
                appendDigit(9);
                break;
            case R.id.tv_key_board_0:
                appendDigit(0);
                break;
            case R.id.tv_key_board_verify:
                // With twelve digits the buffer reads "1234 5678 9012", and the listener receives
                // "123456789012".
                if (listener != null && verifyEnabled) {
                    listener.onInputComplete(inputBuffer.toString().replaceAll(" +", ""));
                }
                break;
            case R.id.iv_key_board_cancel:
                //删除
                String inputString = inputBuffer.toString();
                if (inputString.length() > 0) {
                    //最后一位是否是数字
                    String cacheStr;
                    String str = " ";
                    String last = inputString.substring(inputString.length() - 1, inputString.length());
                    // The buffer ends with a space only after a delete, such as "1234 5" becoming
                    // "1234 ". The next delete then drops two characters, giving "123", and lowers
                    // digitCount from 4 to 3.
                    if (str.equals(last)) {
                        //最后一位是空格
                        if (inputString.length() > 1) {
                            cacheStr = inputString.substring(0, inputString.length() - 2);
                            if (digitCount > 0) {
                                digitCount--;
                            }
                        } else {
                            // A lone space is dropped without touching digitCount.
                            cacheStr = inputString.substring(0, inputString.length() - 1);
                        }
                    } else {
                        cacheStr = inputString.substring(0, inputString.length() - 1);
                        // This guard keeps digitCount from going below zero.
                        if (digitCount > 0) {
                            digitCount--;
                        }
                    }
                    inputBuffer.setLength(0);
                    inputBuffer.append(cacheStr);
                }
                break;
            default:
                break;
        }


        // "1234 5678 901" is 11 digits and 13 characters, which stays off. A twelfth digit makes
        // 14 characters and switches verify on, so the code is capped at twelve digits until one
        // is deleted.
        if (inputBuffer.toString().length() > 13) {
            verifyEnabled = true;
            mTvKeyBoardVerify.setBackground(context.getDrawable(R.drawable.tv_key_board_verify_sel_bg));
            mTvKeyBoardVerify.setTextColor(context.getResources().getColor(R.color.text_color_white));
        } else {
            verifyEnabled = false;
            mTvKeyBoardVerify.setBackground(context.getDrawable(R.drawable.tv_key_board_verify_nom_bg));
            mTvKeyBoardVerify.setTextColor(context.getResources().getColor(R.color.text_color_grey));
        }

        // Runs after every key, so the EditText always shows the buffer as it stands.
        refreshDisplay();
    }


    /**
     * 添加数字
     *
     * @param digit
     */
    private void appendDigit(int digit) {
        // Once twelve digits are in, further digit keys are ignored.
        if (verifyEnabled) {
            return;
        }
        //没四个数字就打印一个空格
        if (inputBuffer.toString().length() != 0 && digitCount % 4 == 0) {
            inputBuffer.append(" ");
        }
        inputBuffer.append(digit);
        digitCount++;
    }

    private void refreshDisplay() {
        mEtKeyBoard.setText(inputBuffer.toString());
    }


    /***
     * 验证码的输入回调
     */
    public interface KeyBoardInputListener {

        /**
         * Receives the code with every space removed.
         */
        void onInputComplete(String inputString);
    }
}
