/*
 * Serializable row for one course in the bean shop list. Every instance field, including bean,
 * register, buy and course_end, is a String, so numeric-looking values arrive as text. Any check
 * must therefore compare strings, e.g. "1".equals(getBuy()), which also returns false when the
 * field is null.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:魔豆商城课程列表
 */

public class MagicBeanMallEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String bean;
    private String shopping_img;
    private String register;
    private String buy;
    private String course_end;

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getShopping_img() {
        return shopping_img;
    }

    public void setShopping_img(String shopping_img) {
        this.shopping_img = shopping_img;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getCourse_end() {
        return course_end;
    }

    public void setCourse_end(String course_end) {
        this.course_end = course_end;
    }

    /**
     * Static accessor for the 1L serialization version; it does not depend on any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
