/*
 * Serializable row for one pre-class preview exercise, written by setters and read back through
 * getters. The numeric fields keep whatever int codes they are given, and the two titles and sort
 * are plain strings. No field is checked or defaulted beyond Java's 0 and null.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:课前预习实体类
 */

public class CoursePreviewEntity implements Serializable {
    /**
     * is_complete and is_topic are int codes that read 0 when never set, so an absent value looks
     * the same as an explicit 0.
     */
    private int is_complete;
    private int is_topic;
    private String practice_title;
    private String sort;
    private int source;
    private String topic_title;
    private int type;

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getIs_topic() {
        return is_topic;
    }

    public void setIs_topic(int is_topic) {
        this.is_topic = is_topic;
    }

    public String getPractice_title() {
        return practice_title;
    }

    public void setPractice_title(String practice_title) {
        this.practice_title = practice_title;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
