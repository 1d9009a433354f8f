/*
 * Represents the contents of the activity editor as a name string plus an ordered list of blocks.
 * Gson writes the structure out and reads it back, nested item_content included, so the field
 * names are the stored keys. Setters exist on both levels so that an editor can build the object
 * block by block before it is saved.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Activity content of the rich editor, saved as JSON (Gson) and read back from activityEdit.
 */
public class SaveActivityBean {

    private String activity;
    /**
     * List order is block order, so reordering the list reorders the activity.
     */
    private List<HtmlBean> html;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public List<HtmlBean> getHtml() {
        return html;
    }

    public void setHtml(List<HtmlBean> html) {
        this.html = html;
    }

    /**
     * One block of the activity; type "0" image, "3" text, other values an object type.
     */
    public static class HtmlBean {

        /**
         * Which of info_html, text, img and item_content is filled depends on type. The others may
         * stay null, and Gson leaves null fields out.
         */
        private String info_html;
        private String text;
        private String img;
        /**
         * A nested object that Gson writes and reads with its own field names. Renaming a field in
         * ActivityProjectBean changes this JSON as well.
         */
        private ActivityProjectBean item_content;
        private String type;

        public String getInfo_html() {
            return info_html;
        }

        public void setInfo_html(String info_html) {
            this.info_html = info_html;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public ActivityProjectBean getItem_content() {
            return item_content;
        }

        public void setItem_content(ActivityProjectBean item_content) {
            this.item_content = item_content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
