// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig), which Maven Central
// does not serve: the auth-page settings this app builds; the stand-in shows no auth page, so they are only kept.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ShanYanUIConfig {
    private final Builder builder;

    private ShanYanUIConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private boolean dialogTheme;
        private int dialogWidth, dialogHeight, dialogX, dialogY;
        private boolean dialogBottom;
        private int navColor, navTextColor;
        private String navText;
        private Drawable navReturnImg, authBgImg, logoImg, logBtnImg, uncheckedImg, checkedImg;
        private int navReturnBtnWidth, navReturnBtnHeight, navReturnBtnOffsetRightX;
        private int logoWidth, logoHeight, logoOffsetY;
        private boolean logoHidden;
        private int numberColor, numFieldOffsetY, numberSize;
        private String logBtnText;
        private int logBtnTextColor, logBtnOffsetY, logBtnTextSize, logBtnWidth, logBtnHeight;
        private int sloganTextColor, sloganOffsetY, sloganTextSize;
        private View loadingView;
        private String privacyOneName, privacyOneUrl, privacyTwoName, privacyTwoUrl;
        private int privacyOffsetBottomY;
        private boolean privacyState;

        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY,
                                      boolean isBottom) {
            dialogTheme = isDialog;
            dialogWidth = width;
            dialogHeight = height;
            dialogX = offsetX;
            dialogY = offsetY;
            dialogBottom = isBottom;
            return this;
        }

        public Builder setNavColor(int color) { navColor = color; return this; }

        public Builder setNavText(String text) { navText = text; return this; }

        public Builder setNavTextColor(int color) { navTextColor = color; return this; }

        public Builder setNavReturnImgPath(Drawable d) { navReturnImg = d; return this; }

        public Builder setNavReturnBtnWidth(int w) { navReturnBtnWidth = w; return this; }

        public Builder setNavReturnBtnHeight(int h) { navReturnBtnHeight = h; return this; }

        public Builder setNavReturnBtnOffsetRightX(int x) { navReturnBtnOffsetRightX = x; return this; }

        public Builder setAuthBGImgPath(Drawable d) { authBgImg = d; return this; }

        public Builder setLogoImgPath(Drawable d) { logoImg = d; return this; }

        public Builder setLogoWidth(int w) { logoWidth = w; return this; }

        public Builder setLogoHeight(int h) { logoHeight = h; return this; }

        public Builder setLogoOffsetY(int y) { logoOffsetY = y; return this; }

        public Builder setLogoHidden(boolean hidden) { logoHidden = hidden; return this; }

        public Builder setNumberColor(int color) { numberColor = color; return this; }

        public Builder setNumFieldOffsetY(int y) { numFieldOffsetY = y; return this; }

        public Builder setNumberSize(int size) { numberSize = size; return this; }

        public Builder setLogBtnText(String text) { logBtnText = text; return this; }

        public Builder setLogBtnTextColor(int color) { logBtnTextColor = color; return this; }

        public Builder setLogBtnImgPath(Drawable d) { logBtnImg = d; return this; }

        public Builder setLogBtnOffsetY(int y) { logBtnOffsetY = y; return this; }

        public Builder setLogBtnTextSize(int size) { logBtnTextSize = size; return this; }

        public Builder setLogBtnWidth(int w) { logBtnWidth = w; return this; }

        public Builder setLogBtnHeight(int h) { logBtnHeight = h; return this; }

        public Builder setSloganTextColor(int color) { sloganTextColor = color; return this; }

        public Builder setSloganOffsetY(int y) { sloganOffsetY = y; return this; }

        public Builder setSloganTextSize(int size) { sloganTextSize = size; return this; }

        public Builder setLoadingView(View view) { loadingView = view; return this; }

        public Builder setAppPrivacyOne(String name, String url) {
            privacyOneName = name;
            privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            privacyTwoName = name;
            privacyTwoUrl = url;
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int y) { privacyOffsetBottomY = y; return this; }

        public Builder setUncheckedImgPath(Drawable d) { uncheckedImg = d; return this; }

        public Builder setCheckedImgPath(Drawable d) { checkedImg = d; return this; }

        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
