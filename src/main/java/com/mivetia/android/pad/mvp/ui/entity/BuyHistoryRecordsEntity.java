/*
 * Holds one bean record row, a user name, a date string and a phone string, with no checks or
 * parsing.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:魔豆推荐/体验/购买记录实体类 (my_bean_shopping_reg/expend/buy → data[])
 */

public class BuyHistoryRecordsEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String username;
    private String date_time;
    /**
     * Kept as a String so a leading zero or plus sign survives; as a number, "0123" would become
     * 123.
     */
    private String phone;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
