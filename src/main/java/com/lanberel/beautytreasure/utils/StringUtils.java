/*
 * Builds display text for product listings: bracketed titles, sized and colored price text, a
 * struck-through list price, and a mobile number pattern check. The price helpers size text with
 * SystemUtil.dp2px, so the returned Spannables carry absolute pixel sizes meant for TextViews.
 */
package com.lanberel.beautytreasure.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Description 字符串扩展类
 */

public class StringUtils {

    /**
     * 返回 【tag】title 形式的标题
     * @param tag
     * @param title
     * @return
     */
    public static String getTitle(String tag,String title) {
        // E.g. tag "新品" and title "面膜" give "【新品】面膜"; a null argument is appended as the text
        // "null".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("【");
        stringBuffer.append(tag);
        stringBuffer.append("】");
        stringBuffer.append(title);
        return stringBuffer.toString();
    }

    public static Spannable getMoney(String money) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("￥");
        stringBuffer.append(money);
        Spannable spannable = new SpannableString(stringBuffer.toString());
        // For money "12.5" the text is "￥12.5": the sign at index 0 is 12dp, index 1 to the end is
        // 18dp, and the whole string, sign included, gets the color.
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12f)), 0, 1,
                0);
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(18f)), 1, spannable.length(),
                1);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4419"))
                , 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }


    public static Spannable getBulkMoney(String bulkMoney,String money) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(bulkMoney);//团购价
        stringBuffer.append("￥");
        stringBuffer.append(money);//团购价钱
        Spannable spannable = new SpannableString(stringBuffer.toString());
        // Offsets 5 and 6 are fixed and do not follow bulkMoney's length: the first five
        // characters are 12dp, the rest 18dp, and color starts at index 6, so combined text
        // shorter than six characters makes setSpan throw.
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12f)), 0, 5,
                0);
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(18f)), 5, spannable.length(),
                1);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4419"))
                , 6, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static Spannable getLineMoney(String price) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("门市价 ");
        stringBuffer.append(price);
        Spannable spannable = new SpannableString(stringBuffer.toString());
        // The strikethrough covers the "门市价 " label as well as the price, e.g. all of "门市价 99".
        StrikethroughSpan share = new StrikethroughSpan();
        spannable.setSpan(share, 0, spannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * 验证手机号码，正确放回true,错误返回 false
     * @param phone
     * @return
     * @throws PatternSyntaxException
     */
    public static boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {
        // Matches exactly eleven characters, a three-character prefix from the listed groups
        // followed by eight digits: "13812345678" matches, "15412345678" fails on the excluded
        // 154, and ten digits fail the count. The pattern is compiled on each call, and a null
        // phone makes matcher throw NullPointerException.
        String regExp = "^((13[0-9])|(15[^4])|(18[0,1,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

}
