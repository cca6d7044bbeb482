/*
 * Receives the remote video state changes and speaker volumes that RtcEngineImpl forwards.
 */
package com.mivetia.android.pad.utils;

import io.agora.rtc.IRtcEngineEventHandler;

public interface RtcListener {
    void onRemoteVideoStateChanged(int uid, int state, int reason);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);
}
