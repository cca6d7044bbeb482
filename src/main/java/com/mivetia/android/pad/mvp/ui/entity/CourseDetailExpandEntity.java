/*
 * Holds one practice or extension item of a lesson as seven strings with plain accessors and no
 * parsing or checks.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:课程详情练习/拓展条目实体类 (expand_list[])
 */

public class CourseDetailExpandEntity implements Serializable {
    /**
     * Fixed at 1L so serialized copies stay readable after fields are added; new fields then read
     * back as null.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    private String status;
    private String types;
    private String source;
    /**
     * The order value is text: sorting by getSort() as strings puts "10" before "9", so parse it
     * to an int first; Integer.parseInt throws on null or non-digits.
     */
    private String sort;
    private String bg_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }
}
