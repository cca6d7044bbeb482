/*
 * Carries one event as a message type, an int value and an optional MineInfoEntity, all set and
 * read through plain accessors; a sender fills only the fields it needs, and receivers branch on
 * the type, compared against the three MSG_REFRESH constants.
 */
package com.mivetia.android.pad.base;

import com.mivetia.android.pad.mvp.ui.entity.MineInfoEntity;

public class EventBusMsg {

    public static final int MSG_REFRESH_MINE = 1;
    public static final int MSG_REFRESH_TRAIN = 2;
    public static final int MSG_REFRESH_EXE = 3;

    private int MsgType;
    private int value;
    private MineInfoEntity mineInfoEntity;

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int msgType) {
        MsgType = msgType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public MineInfoEntity getMineInfoEntity() {
        return mineInfoEntity;
    }

    public void setMineInfoEntity(MineInfoEntity mineInfoEntity) {
        this.mineInfoEntity = mineInfoEntity;
    }
}
