/*
 * Row model for a sectioned list built on SectionEntity, carrying a header text plus an optional
 * more flag and more title.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class InventoryDetailBean extends SectionEntity<ViewModeBean> {

    private boolean mIsMore;
    private String mMoreTitle;

    public InventoryDetailBean(boolean isHeader, String header, boolean isMore) {
        // Passes an empty moreTitle, so getMoreTitle returns an empty string rather than null.
        this(isHeader, header, isMore, "");
    }

    public InventoryDetailBean(boolean isHeader, String header, boolean isMore, String moreTitle) {
        super(isHeader, header);
        mIsMore = isMore;
        mMoreTitle = moreTitle;
    }

    /**
     * Leaves mIsMore false and mMoreTitle null, as does the ViewModeBean constructor.
     */
    public InventoryDetailBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public InventoryDetailBean(ViewModeBean viewModeBean) {
        super(viewModeBean);
    }

    public boolean isMore() {
        return mIsMore;
    }

    public void setMore(boolean more) {
        mIsMore = more;
    }

    public String getMoreTitle() {
        return mMoreTitle;
    }

    public void setMoreTitle(String moreTitle) {
        mMoreTitle = moreTitle;
    }
}
