/*
 * Describes a picture template with three image fields and, in param, one ParamBean per ratio,
 * each naming its image, page width and list of ATConfigBean entries. Nothing here sets a field,
 * so values arrive reflectively and the lists may be null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Activity picture template; param holds one entry per image ratio.
 */
public class UserTemplateBean {

    private String id;
    private String name;
    private String img_top;
    private String img_banner;
    private String img_special;
    private List<ParamBean> param;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_top() {
        return img_top;
    }

    public String getImg_banner() {
        return img_banner;
    }

    public String getImg_special() {
        return img_special;
    }

    public List<ParamBean> getParam() {
        return param;
    }

    /**
     * Template image of one ratio (scale, e.g. "16:10"); w is the page width the config positions
     * refer to.
     */
    public static class ParamBean {

        private String scale;
        private String img;
        /**
         * An int, so an absent width reads as 0; a caller that divides by w must guard against
         * that case.
         */
        private int w;
        private List<ATConfigBean> config;

        public String getScale() {
            return scale;
        }

        public String getImg() {
            return img;
        }

        public int getW() {
            return w;
        }

        public List<ATConfigBean> getConfig() {
            return config;
        }
    }
}
