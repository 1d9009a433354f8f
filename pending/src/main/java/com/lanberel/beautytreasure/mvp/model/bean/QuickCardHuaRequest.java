package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Request body of the card-use check, serialised to JSON with Gson, so the field names are the JSON
 * keys.
 */
public class QuickCardHuaRequest {

    private String bill_id;
    private String remark;
    private List<QuickCardDetailBean.ListBean.ItemBean> card_item;
    private String member_id;
    private String telephone;

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCard_item(List<QuickCardDetailBean.ListBean.ItemBean> card_item) {
        this.card_item = card_item;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
