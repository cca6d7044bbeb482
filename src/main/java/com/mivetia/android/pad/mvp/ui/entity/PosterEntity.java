/*
 * Holds one poster as an id, a type and an image string, all unchecked and null until set.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:推荐海报实体类 (activity_poster → data[]); poster_type "1" = 个人海报
 */

public class PosterEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * Held as text, so test it with "1".equals(getPoster_type()), which gives false for null
     * rather than throwing.
     */
    private String poster_type;
    private String poster_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoster_type() {
        return poster_type;
    }

    public void setPoster_type(String poster_type) {
        this.poster_type = poster_type;
    }

    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }
}
