/*
 * Holds one video series as five strings, id, title, image and two flag-like values, with plain
 * accessors and no checks.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:英语电视系列实体类 (TvItemMainEntity.list[] / resources_video_more → list.list[])
 */

public class TvItemSubEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    private String image;
    /**
     * is_show and is_new are strings, not booleans, so a caller must compare their text; an unset
     * value is null, not false.
     */
    private String is_show;
    private String is_new;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
