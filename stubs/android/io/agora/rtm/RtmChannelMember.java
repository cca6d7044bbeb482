// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network;
// channels and peers live in this process, see RtmClient).
package io.agora.rtm;

/** The sender of a channel message: user id and channel id. */
public class RtmChannelMember {
    private final String userId;
    private final String channelId;

    public RtmChannelMember(String userId, String channelId) {
        this.userId = userId;
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }
}
