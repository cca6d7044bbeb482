// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network;
// a channel is an entry in the in-process registry of RtmClient). join adds this member and tells
// the others (onMemberJoined), sendMessage reaches the other members, leave removes it
// (onMemberLeft to the others), release drops it quietly. Callbacks come on the main looper.
package io.agora.rtm;

import java.util.List;

public class RtmChannel {
    final RtmClient client;
    final String id;
    private final RtmChannelListener listener;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        final List<RtmChannel> others = RtmClient.members(id);
        if (others.contains(this)) {
            RtmClient.fail(callback, 6, "already joined");
            return;
        }
        List<RtmChannel> before = RtmClient.add(this);
        if (before == null) {
            RtmClient.fail(callback, 101, "not logged in");
            return;
        }
        RtmClient.succeed(callback);
        final RtmChannelMember me = new RtmChannelMember(client.userId(), id);
        for (final RtmChannel other : before) {
            RtmClient.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onMemberJoined(me);
                }
            });
        }
    }

    public void leave(ResultCallback<Void> callback) {
        final RtmChannelMember me = new RtmChannelMember(client.userId(), id);
        List<RtmChannel> left = RtmClient.remove(this);
        if (left == null) {
            RtmClient.fail(callback, 101, "not in the channel");
            return;
        }
        RtmClient.succeed(callback);
        for (final RtmChannel other : left) {
            RtmClient.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onMemberLeft(me);
                }
            });
        }
    }

    /** Drops this channel from the registry, without callbacks. */
    public void release() {
        RtmClient.remove(this);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> members = RtmClient.members(id);
        if (!members.contains(this)) {
            RtmClient.fail(callback, 101, "not in the channel");
            return;
        }
        RtmChannelMember me = new RtmChannelMember(client.userId(), id);
        for (RtmChannel other : members) {
            if (other != this) {
                other.deliver(message.getText(), me);
            }
        }
        RtmClient.succeed(callback);
    }

    void deliver(final String text, final RtmChannelMember from) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                listener.onMessageReceived(new RtmMessage(text), from);
            }
        });
    }
}
