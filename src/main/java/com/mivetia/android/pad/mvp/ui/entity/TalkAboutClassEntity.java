/*
 * Holds one row of the talk class list as ten strings with plain accessors. Eight of them share
 * names with ClassDetailEntity fields, while left_tag and class_week appear only here; no code in
 * this class converts one entity into the other.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:畅聊课列表实体类 (classroom → data[])
 */

public class TalkAboutClassEntity implements Serializable {
    /**
     * Fixed at 1L, so a serialized copy made before a field was added still reads back, with the
     * new field null.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String left_tag;
    private String lesson_image;
    private String lesson_name;
    private String topic_cn;
    /**
     * Date, week and time are three separate strings, kept exactly as set; nothing checks that the
     * week matches the date.
     */
    private String class_date;
    private String class_week;
    private String class_time;
    private String course_type;
    /**
     * course_time and class_time are distinct fields; this class gives no rule linking them.
     */
    private String course_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeft_tag() {
        return left_tag;
    }

    public void setLeft_tag(String left_tag) {
        this.left_tag = left_tag;
    }

    public String getLesson_image() {
        return lesson_image;
    }

    public void setLesson_image(String lesson_image) {
        this.lesson_image = lesson_image;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getTopic_cn() {
        return topic_cn;
    }

    public void setTopic_cn(String topic_cn) {
        this.topic_cn = topic_cn;
    }

    public String getClass_date() {
        return class_date;
    }

    public void setClass_date(String class_date) {
        this.class_date = class_date;
    }

    public String getClass_week() {
        return class_week;
    }

    public void setClass_week(String class_week) {
        this.class_week = class_week;
    }

    public String getClass_time() {
        return class_time;
    }

    public void setClass_time(String class_time) {
        this.class_time = class_time;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getCourse_time() {
        return course_time;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }
}
