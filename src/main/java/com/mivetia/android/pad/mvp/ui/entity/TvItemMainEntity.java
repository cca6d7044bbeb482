/*
 * Holds one video area, an id, a title and a list of TvItemSubEntity series, with accessors that
 * keep and return the list reference itself.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:英语电视区域实体类 (resources_video → list[])
 */

public class TvItemMainEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    /**
     * Null when unset; serializing this entity also needs the list implementation to be
     * Serializable.
     */
    private List<TvItemSubEntity> list;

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

    public List<TvItemSubEntity> getList() {
        return list;
    }

    public void setList(List<TvItemSubEntity> list) {
        this.list = list;
    }
}
