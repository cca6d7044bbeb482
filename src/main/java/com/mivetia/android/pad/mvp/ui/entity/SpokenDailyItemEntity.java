/*
 * Serializable item for one day's spoken-practice list. The id is passed on to the next page, and
 * is_news and is_spoken decide where a tap leads and which parts show as finished.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:指定某天的口语逐日修炼列表实体类
 */

public class SpokenDailyItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;//需要执行的请求id，传递给下一个页面
    private String title_ch;
    private String title_en;
    private String list_image;
    private String app_date;
    private String audio;
    /**
     * The value is text, so it is compared as a string; with a check like
     * "1".equals(getIs_news()), a null value reads as not-news instead of throwing.
     */
    private String is_news;//判断跳转详情---x=1-重大新闻的页面，x=0-普通口语的页面
    /**
     * Both null and an empty string count as the "neither part done" state, so a test for that
     * state has to cover both, e.g. TextUtils.isEmpty(getIs_spoken()).
     */
    private String is_spoken;//判断是否完成新闻和口语两部分的学习---x=空值是两个都未完成;x=1两个都完成;x=2完成口语;x=3完成新闻

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle_ch() {
        return title_ch;
    }

    public void setTitle_ch(String title_ch) {
        this.title_ch = title_ch;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getList_image() {
        return list_image;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public String getApp_date() {
        return app_date;
    }

    public void setApp_date(String app_date) {
        this.app_date = app_date;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getIs_news() {
        return is_news;
    }

    public void setIs_news(String is_news) {
        this.is_news = is_news;
    }

    public String getIs_spoken() {
        return is_spoken;
    }

    public void setIs_spoken(String is_spoken) {
        this.is_spoken = is_spoken;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
