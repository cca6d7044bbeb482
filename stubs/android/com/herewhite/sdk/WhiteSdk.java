// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
// joinRoom answers on the main looper: with a uuid and a room token, onPhaseChanged(connecting),
// onPhaseChanged(connected), then promise.then(room); without them, promise.catchEx(SDKError).
package com.herewhite.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.SDKError;

public class WhiteSdk {
    public WhiteSdk(WhiteboardView view, Context context, WhiteSdkConfiguration configuration, CommonCallbacks callbacks) {
    }

    public void joinRoom(final RoomParams params, final AbstractRoomCallbacks callbacks, final Promise<Room> promise) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (params.getUuid() == null || params.getUuid().isEmpty()
                        || params.getRoomToken() == null || params.getRoomToken().isEmpty()) {
                    promise.catchEx(new SDKError("room uuid and room token are required"));
                    return;
                }
                Room room = new Room(params.getUuid(), callbacks, main);
                callbacks.onPhaseChanged(RoomPhase.connecting);
                callbacks.onPhaseChanged(RoomPhase.connected);
                promise.then(room);
            }
        });
    }
}
