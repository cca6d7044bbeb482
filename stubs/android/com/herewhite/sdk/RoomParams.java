// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk;

public class RoomParams {
    private final String uuid;
    private final String roomToken;

    public RoomParams(String uuid, String roomToken) {
        this.uuid = uuid;
        this.roomToken = roomToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getRoomToken() {
        return roomToken;
    }
}
