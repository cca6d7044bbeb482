/*
 * Holds one leave record as four strings, lesson, ymd, start and created_at, none parsed or
 * checked.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:请假记录实体类 (schedule_leave_record → data[])
 */

public class LeaveRecordsEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String lesson;
    /**
     * ymd and start are separate strings, so the leave's date and time are combined by whoever
     * displays them, and any format is accepted.
     */
    private String ymd;
    private String start;
    private String created_at;

    public String getLesson() {
        return lesson;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
