// Stand-in for the Netless whiteboard SDK: a plain stand-in that lets the code run here (no web
// view, no whiteboard cloud; a room only keeps the state it is given).
package com.herewhite.sdk;

import com.herewhite.sdk.domain.SDKError;

import org.json.JSONObject;

/** SDK-wide callbacks; this stand-in never calls them. */
public interface CommonCallbacks {
    void sdkSetupFail(SDKError error);

    void onMessage(JSONObject object);

    void onPPTMediaPause();

    void onPPTMediaPlay();

    void throwError(Object args);

    String urlInterrupter(String sourceUrl);
}
