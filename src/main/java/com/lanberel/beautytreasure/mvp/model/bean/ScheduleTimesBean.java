/*
 * Read-only holder for business hours: one opening and closing time pair shared by the list of day
 * strings.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Business hours: days holds week-day positions as strings, time_info the opening times.
 */
public class ScheduleTimesBean {

    private TimeInfoBean time_info;
    /**
     * The days are strings, for example "1", so callers must parse them before using them as
     * numbers.
     */
    private List<String> days;

    public TimeInfoBean getTime_info() {
        return time_info;
    }

    public List<String> getDays() {
        return days;
    }

    /**
     * open_starttime and open_endtime are kept as text; nothing here checks that the start comes
     * before the end.
     */
    public static class TimeInfoBean {

        private String open_starttime;
        private String open_endtime;

        public String getOpen_starttime() {
            return open_starttime;
        }

        public String getOpen_endtime() {
            return open_endtime;
        }
    }
}
