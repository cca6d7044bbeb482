/*
 * Holds one row of the user's course list as thirteen strings behind plain accessors; nothing is
 * parsed or validated, so ids, dates and times keep the text that was set and unset fields read as
 * null.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:我的课程列表实体类 (my_lesson → list[])
 */

public class CourseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * The type is kept twice, as an id and as a display name, and nothing here keeps the two in
     * step.
     */
    private String type_id;
    private String type_name;
    private String name;
    private String unname;
    private String cname;
    private String ipad_image;
    /**
     * No year field exists here, unlike CourseDetailEntity, so month, day and week alone cannot
     * place a course in a specific year.
     */
    private String month;
    private String day;
    private String week;
    /**
     * Start and end are plain strings; comparing them as text only orders correctly when both use
     * the same zero-padded format, e.g. "09:00" before "10:00" but "9:00" after "10:00".
     */
    private String start;
    private String end;
    private String whiteboard_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnname() {
        return unname;
    }

    public void setUnname(String unname) {
        this.unname = unname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getIpad_image() {
        return ipad_image;
    }

    public void setIpad_image(String ipad_image) {
        this.ipad_image = ipad_image;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getWhiteboard_id() {
        return whiteboard_id;
    }

    public void setWhiteboard_id(String whiteboard_id) {
        this.whiteboard_id = whiteboard_id;
    }
}
