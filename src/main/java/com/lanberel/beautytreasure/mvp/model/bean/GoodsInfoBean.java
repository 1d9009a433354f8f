/*
 * Holds a stock product's editable text fields and its pictures, all read-only: cover is a single
 * string, while good_img is a list of GoodImgBean, each holding one img path.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A stock product as opened for editing, with its pictures.
 */
public class GoodsInfoBean {

    private String title;
    private String cover;
    private String intro;
    private String spec;
    private String unit;
    private String unit_name;
    private String remark;
    private List<GoodImgBean> good_img;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Nothing here creates the list, so it is null until filled; check it before iterating.
     */
    public List<GoodImgBean> getGood_img() {
        return good_img;
    }

    public static class GoodImgBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
