/*
 * Holds one picture book list item, an image string and a title, with plain accessors; both stay
 * null until set, and nothing checks or loads the image.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:绘本列表实体类 (resources_describe → list[])
 */

public class PictureBookItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
