/*
 * Holds the user's profile, sex, name, birthday, course count and points, as five strings with no
 * parsing or checks.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:我的信息实体类 (my_info → data)
 */

public class MineInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Sex is a string, so compare it with the literal first to avoid a NullPointerException when
     * unset.
     */
    private String sex;
    private String name;
    private String birthday;
    /**
     * Count and points are text; doing arithmetic needs parsing, and Integer.parseInt throws on
     * null.
     */
    private String course_num;
    private String integral;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCourse_num() {
        return course_num;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
