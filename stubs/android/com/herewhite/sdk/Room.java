// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
// The room keeps member state, view mode and the two "disable" switches, with getters for tests.
package com.herewhite.sdk;

import android.os.Handler;

import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.ViewMode;

public class Room {
    private final String uuid;
    private final AbstractRoomCallbacks callbacks;
    private final Handler main;
    private RoomPhase roomPhase = RoomPhase.connected;
    private MemberState memberState = new MemberState();
    private ViewMode viewMode = ViewMode.Freedom;
    private boolean deviceInputsDisabled;

    Room(String uuid, AbstractRoomCallbacks callbacks, Handler main) {
        this.uuid = uuid;
        this.callbacks = callbacks;
        this.main = main;
    }

    public void setMemberState(MemberState state) {
        memberState = state;
        final RoomState roomState = new RoomState(state);
        main.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onRoomStateChanged(roomState);
            }
        });
    }

    public void setViewMode(ViewMode mode) {
        viewMode = mode;
    }

    public void disableCameraTransform(boolean disable) {
    }

    public void disableDeviceInputs(boolean disable) {
        deviceInputsDisabled = disable;
    }

    public void disconnect() {
        if (roomPhase == RoomPhase.disconnected) {
            return;
        }
        roomPhase = RoomPhase.disconnected;
        main.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onPhaseChanged(RoomPhase.disconnected);
            }
        });
    }

    public String getUuid() {
        return uuid;
    }


    public MemberState getMemberState() {
        return memberState;
    }

    public ViewMode getViewMode() {
        return viewMode;
    }


    public boolean isDeviceInputsDisabled() {
        return deviceInputsDisabled;
    }
}
