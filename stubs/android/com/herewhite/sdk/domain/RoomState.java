// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk.domain;

/** What changed in the room: here only the member state. */
public class RoomState {
    private final MemberState memberState;

    public RoomState(MemberState memberState) {
        this.memberState = memberState;
    }

    public MemberState getMemberState() {
        return memberState;
    }

    @Override
    public String toString() {
        return "RoomState{memberState=" + memberState + "}";
    }
}
