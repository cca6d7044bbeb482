// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network;
// channels and peers live in this process, see RtmClient).
package io.agora.rtm;

public class RtmMessage {
    private String text;

    public RtmMessage() {
    }

    public RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
