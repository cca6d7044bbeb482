/*
 * Carries one scheduled lesson's details: date parts, times, flags and names as strings, three
 * string arrays and a list of CourseDetailExpandEntity items. Accessors neither parse nor copy, so
 * arrays and the list are shared with whoever set or read them, and any unset field is null.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:课程详情实体类 (schedule_detail → info)
 */

public class CourseDetailEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * Year, month, day and week are four separate strings, so comparing dates means parsing each:
     * as text, month "10" sorts before "9".
     */
    private String year;
    private String month;
    private String day;
    private String week;
    /**
     * Start and end times are plain text with no ordering check, so an end before its start is
     * kept as given.
     */
    private String start;
    private String end;
    /**
     * Flag-like values are strings; test them with the literal first, as in
     * literal.equals(getIs_online()), so a null value gives false rather than a
     * NullPointerException.
     */
    private String is_online;
    private String lesson_url;
    private String is_url;
    /**
     * The field name is kept exactly as spelled; renaming it would change both its accessor names
     * and its serialized form.
     */
    private String lession_name;
    private String room_type;
    private String unname;
    private String cname;
    private String ipad_image;
    /**
     * The three arrays are stored and returned as the same reference, so writing into a returned
     * array changes this entity.
     */
    private String[] target;
    private String[] word;
    private String[] sentence;
    /**
     * Null when never set, so callers must check before iterating; an empty list and a null list
     * are distinct states.
     */
    private List<CourseDetailExpandEntity> expand_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getLesson_url() {
        return lesson_url;
    }

    public void setLesson_url(String lesson_url) {
        this.lesson_url = lesson_url;
    }

    public String getIs_url() {
        return is_url;
    }

    public void setIs_url(String is_url) {
        this.is_url = is_url;
    }

    public String getLession_name() {
        return lession_name;
    }

    public void setLession_name(String lession_name) {
        this.lession_name = lession_name;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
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

    public String[] getTarget() {
        return target;
    }

    public void setTarget(String[] target) {
        this.target = target;
    }

    public String[] getWord() {
        return word;
    }

    public void setWord(String[] word) {
        this.word = word;
    }

    public String[] getSentence() {
        return sentence;
    }

    public void setSentence(String[] sentence) {
        this.sentence = sentence;
    }

    public List<CourseDetailExpandEntity> getExpand_list() {
        return expand_list;
    }

    public void setExpand_list(List<CourseDetailExpandEntity> expand_list) {
        this.expand_list = expand_list;
    }
}
