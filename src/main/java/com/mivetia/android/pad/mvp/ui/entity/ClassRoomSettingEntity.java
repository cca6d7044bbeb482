/*
 * Holds one whiteboard tool entry as a name, two ints named for the true and false states, and a
 * boolean flag, with no checks; it is not Serializable.
 */
package com.mivetia.android.pad.mvp.ui.entity;

/**
 * Description:上课白板工具条目 (本地构建)
 */

public class ClassRoomSettingEntity {
    private String name;
    private int checkTrue;
    private int checkFalse;
    /**
     * Starts false, so a new entry reads as the false state until setFlag(true) is called.
     */
    private boolean flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCheckTrue() {
        return checkTrue;
    }

    public void setCheckTrue(int checkTrue) {
        this.checkTrue = checkTrue;
    }

    public int getCheckFalse() {
        return checkFalse;
    }

    public void setCheckFalse(int checkFalse) {
        this.checkFalse = checkFalse;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
