/*
 * Holds one set of activity statistics under a section label, with counts as int and rate,
 * volume_rate, total and average_price as float. It has plain getters and setters and no derived
 * values, so rate and average_price are stored as given and never recomputed from the counts.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

public class ActivityCountBean {

    private String section;
    /**
     * Unset int counts read as 0, which looks the same as a real zero count.
     */
    private int look;
    private int click;
    private int order_num;
    private int volume_num;
    private int check_num;
    private int visitor;
    private int new_customer;
    /**
     * Float keeps about seven significant digits: a total of 123456.78 is held as 123456.78125,
     * and past 16777216 even whole numbers can no longer all be represented, so 16777217 is stored
     * as 16777216.
     */
    private float rate;
    private float volume_rate;
    private float total;
    private float average_price;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getLook() {
        return look;
    }

    public void setLook(int look) {
        this.look = look;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getVolume_num() {
        return volume_num;
    }

    public void setVolume_num(int volume_num) {
        this.volume_num = volume_num;
    }

    public int getCheck_num() {
        return check_num;
    }

    public void setCheck_num(int check_num) {
        this.check_num = check_num;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    public int getNew_customer() {
        return new_customer;
    }

    public void setNew_customer(int new_customer) {
        this.new_customer = new_customer;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getVolume_rate() {
        return volume_rate;
    }

    public void setVolume_rate(float volume_rate) {
        this.volume_rate = volume_rate;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getAverage_price() {
        return average_price;
    }

    public void setAverage_price(float average_price) {
        this.average_price = average_price;
    }
}
