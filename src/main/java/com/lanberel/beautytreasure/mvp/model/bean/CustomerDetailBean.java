/*
 * Row item for a sectioned list built on SectionEntity. Header-style rows carry a header string
 * plus a value, an optional hint and an arrow flag, while the last constructor wraps a
 * ViewModeBean instead.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CustomerDetailBean extends SectionEntity<ViewModeBean> {

    private String value;
    private boolean isShowArrow;
    private String hintStr;

    /**
     * hintStr stays null with this form; pass it through the five-argument one.
     */
    public CustomerDetailBean(boolean isHeader, String header, String value, boolean isShowArrow) {
        super(isHeader, header);
        this.value = value;
        this.isShowArrow = isShowArrow;
    }

    public CustomerDetailBean(boolean isHeader, String header, String value, String hintStr, boolean isShowArrow) {
        super(isHeader, header);
        this.value = value;
        this.hintStr = hintStr;
        this.isShowArrow = isShowArrow;
    }

    public String getHintStr() {
        return hintStr;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    /**
     * value and hintStr stay null and isShowArrow false with this constructor.
     */
    public CustomerDetailBean(ViewModeBean viewModeBean) {
        super(viewModeBean);
    }
}
