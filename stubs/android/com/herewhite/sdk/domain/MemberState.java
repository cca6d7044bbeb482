// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk.domain;

import java.util.Arrays;

/** The local user's tool: appliance name ("selector", "pencil", ...), text size, stroke colour. */
public class MemberState {
    private String currentApplianceName = "pencil";
    private double textSize = 16;
    private int[] strokeColor = {0, 0, 0};

    public String getCurrentApplianceName() {
        return currentApplianceName;
    }

    public void setCurrentApplianceName(String currentApplianceName) {
        this.currentApplianceName = currentApplianceName;
    }

    public void setTextSize(double textSize) {
        this.textSize = textSize;
    }

    public void setStrokeColor(int[] strokeColor) {
        this.strokeColor = strokeColor.clone();
    }

    @Override
    public String toString() {
        return "MemberState{currentApplianceName='" + currentApplianceName + "', textSize=" + textSize
                + ", strokeColor=" + Arrays.toString(strokeColor) + "}";
    }
}
