// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network;
// channels and peers live in this process, see RtmClient).
package io.agora.rtm;

/** Type only: the app never receives one from this stand-in. */
public class RtmFileMessage {
}
