/*
 * Holds twelve text settings: name, img, the show_* fields, a start and end date with a date type,
 * template and category ids, and img_text. All are String, with plain getters and setters and no
 * checks, and each stays null until set.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

public class EditDraftBean {

    private String name;
    private String img;
    /**
     * show_banner and show_special are strings rather than booleans, so their value is tested with
     * equals, since == compares references.
     */
    private String show_banner;
    private String show_special;
    /**
     * date_start and date_end are stored as given text; nothing here parses them or checks that
     * the end falls after the start.
     */
    private String date_start;
    private String date_type;
    private String date_end;
    /**
     * Ids kept as String keep their exact text, so a value such as 007 is not shortened to 7.
     */
    private String template_id;
    private String category_id;
    private String img_text;
    private String show_type;
    private String show_text;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShow_banner() {
        return show_banner;
    }

    public void setShow_banner(String show_banner) {
        this.show_banner = show_banner;
    }

    public String getShow_special() {
        return show_special;
    }

    public void setShow_special(String show_special) {
        this.show_special = show_special;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_type() {
        return date_type;
    }

    public void setDate_type(String date_type) {
        this.date_type = date_type;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getImg_text() {
        return img_text;
    }

    public void setImg_text(String img_text) {
        this.img_text = img_text;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }
}
