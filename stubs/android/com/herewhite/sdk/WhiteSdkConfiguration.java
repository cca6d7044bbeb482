// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk;

public class WhiteSdkConfiguration {
    public WhiteSdkConfiguration(String appIdentifier, boolean log) {
    }
}
