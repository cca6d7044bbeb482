/*
 * Receives the channel text messages that RtmClientImpl forwards from its joined channel.
 */
package com.mivetia.android.pad.utils;

import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

public interface RtmListener {
    void onMessageReceived(RtmMessage rtmMessage,RtmChannelMember rtmChannelMember);
}
