// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk;

import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;

public abstract class AbstractRoomCallbacks {
    public void onPhaseChanged(RoomPhase phase) {
    }

    public void onRoomStateChanged(RoomState modifyState) {
    }
}
