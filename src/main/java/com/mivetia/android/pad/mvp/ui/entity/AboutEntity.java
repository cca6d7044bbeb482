/*
 * Holds one about-us item as four strings behind plain getters and setters; nothing is checked or
 * converted, so each field stays null until its setter runs.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:首页关于我们条目实体类 (index → data.about[]); type 1 = 视频
 */

public class AboutEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String image;
    private String file;
    /**
     * Held as text, so compare with "1".equals(getType()), which returns false on null instead of
     * throwing as getType().equals("1") would.
     */
    private String type;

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

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
