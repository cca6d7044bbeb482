/*
 * Carries the detail of one talk class as fourteen strings read and written through plain
 * accessors. Nothing is parsed, trimmed or validated here, so dates, times, points and ids keep
 * whatever text was set, and any unset field reads as null.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:畅聊课详情实体类 (classroom_detail → data)
 */

public class ClassDetailEntity implements Serializable {
    /**
     * Pinned at 1L so an older serialized copy still reads back after fields are added: fields
     * missing from the stream come back null, extra ones in it are dropped, but changing a field's
     * type makes reading fail.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String lesson_image;
    private String lesson_name;
    private String topic_cn;
    /**
     * Date and time are two separate strings with no set format here; any combining or comparing
     * of them is left to the caller.
     */
    private String class_date;
    private String class_time;
    private String course_type;
    /**
     * Points arrive as text; arithmetic needs Integer.parseInt, which throws NumberFormatException
     * for null or for a value such as "12.5".
     */
    private String integral;
    private String short_desc;
    /**
     * Stored as raw text; this class gives it no meaning, so whatever string was set is returned
     * unchanged.
     */
    private String button;
    private String course_time;
    private String room_type;
    private String whiteboard_id;
    private String lesson_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getCourse_time() {
        return course_time;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getWhiteboard_id() {
        return whiteboard_id;
    }

    public void setWhiteboard_id(String whiteboard_id) {
        this.whiteboard_id = whiteboard_id;
    }

    public String getLesson_url() {
        return lesson_url;
    }

    public void setLesson_url(String lesson_url) {
        this.lesson_url = lesson_url;
    }
}
