/*
 * Holds one bean record as remarks, a creation date and an amount, all kept as strings with no
 * checks.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;

/**
 * Description:魔豆记录实体类 (my_bean_record → data[])
 */

public class MagicBeanMallRecordsEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String remarks;
    private String create_date;
    /**
     * The amount is text, so summing records needs Integer.parseInt per row, which throws on null
     * or on a value like "+5.0".
     */
    private String add_bean;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getAdd_bean() {
        return add_bean;
    }

    public void setAdd_bean(String add_bean) {
        this.add_bean = add_bean;
    }
}
