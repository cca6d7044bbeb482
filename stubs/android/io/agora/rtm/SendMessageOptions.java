// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network;
// channels and peers live in this process, see RtmClient).
package io.agora.rtm;

public class SendMessageOptions {
    /** Recorded only: a message to a peer that is not logged in fails in this stand-in. */
    public boolean enableOfflineMessaging;
}
