/*
 * Lets one list mix section headers and entries: the three-argument constructor builds a header
 * that carries a type, and the one-argument constructor wraps a CustomerDataItemBean as an entry
 * whose type stays null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a customer's consumption list: a section title or an entry of it.
 */
public class CustomerDatalTitleBean extends SectionEntity<CustomerDataItemBean> {

    private String type;

    /**
     * A section title; type names the list the title's "more" opens.
     */
    public CustomerDatalTitleBean(boolean isHeader, String header, String type) {
        super(isHeader, header);
        this.type = type;
    }

    public CustomerDatalTitleBean(CustomerDataItemBean item) {
        super(item);
    }

    public String getType() {
        return type;
    }
}
