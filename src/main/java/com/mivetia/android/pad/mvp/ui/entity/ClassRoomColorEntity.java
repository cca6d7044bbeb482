/*
 * Holds one pen color as separate red, green and blue ints with no range check, so 300 or -1 is
 * kept as given; unlike the response entities it is not Serializable.
 */
package com.mivetia.android.pad.mvp.ui.entity;

/**
 * Description:上课白板画笔颜色 (本地构建)
 */

public class ClassRoomColorEntity {
    private int colorR;
    private int colorG;
    private int colorB;

    public int getColorR() {
        return colorR;
    }

    public void setColorR(int colorR) {
        this.colorR = colorR;
    }

    public int getColorG() {
        return colorG;
    }

    public void setColorG(int colorG) {
        this.colorG = colorG;
    }

    public int getColorB() {
        return colorB;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }
}
