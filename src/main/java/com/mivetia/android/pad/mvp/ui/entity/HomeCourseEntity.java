/*
 * Holds one upcoming course as six strings with plain accessors and no checks.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:首页下一节课实体类 (index → data.course)
 */

public class HomeCourseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * Time is one string here, where CourseEntity splits date and time into month, day, week,
     * start and end; converting between the two is left to callers.
     */
    private String time;
    private String ipad_image;
    /**
     * type_id and whiteboard_id are strings too, so an id such as "007" keeps its leading zeros.
     */
    private String type_id;
    private String whiteboard_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIpad_image() {
        return ipad_image;
    }

    public void setIpad_image(String ipad_image) {
        this.ipad_image = ipad_image;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getWhiteboard_id() {
        return whiteboard_id;
    }

    public void setWhiteboard_id(String whiteboard_id) {
        this.whiteboard_id = whiteboard_id;
    }
}
