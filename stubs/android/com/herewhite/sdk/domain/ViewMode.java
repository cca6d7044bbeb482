// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk.domain;

public enum ViewMode {
    /** Free view (a room's start value). */
    Freedom,
    /** The view follows the teacher's. */
    Follower
}
