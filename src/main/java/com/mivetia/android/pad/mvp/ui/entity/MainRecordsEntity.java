/*
 * Holds one finished-course record, tag, image, lesson, unit and chapter names and a course time,
 * as six strings behind plain accessors with no parsing, so unset fields read as null.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:主修/选修课记录实体类 (finished_major_record / finished_elective_record → data[])
 */

public class MainRecordsEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String tag_name;
    private String lesson_image;
    private String lesson_name;
    /**
     * Unit and chapter names are independent strings; nothing here ties a chapter to its unit or
     * checks that either is set.
     */
    private String unit_name;
    private String chapter_name;
    /**
     * The course time is free text, kept and returned exactly as set.
     */
    private String course_time;

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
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

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getCourse_time() {
        return course_time;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }
}
