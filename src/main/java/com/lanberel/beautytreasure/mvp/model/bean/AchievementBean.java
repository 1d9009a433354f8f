/*
 * Holds the day, week and month takings as doubles, which stay 0.0 until set, and is_edition as an
 * unparsed string.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * The shop's takings of the day, week and month.
 */
public class AchievementBean {

    private String is_edition;
    private double day;
    private double week;
    private double month;

    public String getIs_edition() {
        return is_edition;
    }

    public double getDay() {
        return day;
    }

    public double getWeek() {
        return week;
    }

    public double getMonth() {
        return month;
    }
}
