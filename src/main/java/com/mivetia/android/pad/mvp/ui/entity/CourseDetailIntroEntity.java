/*
 * Serializable holder for one image string of a course video introduction; getSerialVersionUID
 * only exposes the fixed 1L version constant.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:课程视频简介实体类
 */

public class CourseDetailIntroEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String show_image;

    public String getShow_image() {
        return show_image;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
