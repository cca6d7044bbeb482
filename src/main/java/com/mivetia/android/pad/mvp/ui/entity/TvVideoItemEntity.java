/*
 * Holds one video as five strings: a video source, an image, English and Chinese titles and a
 * flag-like is_news value, none checked or parsed.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:英语电视视频实体类 (resources_video_list → list[])
 */

public class TvVideoItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String video;
    private String image;
    /**
     * The two titles are independent; either can be null while the other is set, so a display that
     * falls back from one to the other must test each.
     */
    private String title_en;
    private String title_ch;
    private String is_news;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getTitle_ch() {
        return title_ch;
    }

    public void setTitle_ch(String title_ch) {
        this.title_ch = title_ch;
    }

    public String getIs_news() {
        return is_news;
    }

    public void setIs_news(String is_news) {
        this.is_news = is_news;
    }
}
