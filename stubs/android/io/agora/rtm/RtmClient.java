// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network).
// Clients, peers and channels live in this process: login registers the user id as online,
// channels are a registry channelId -> joined RtmChannel objects, a channel message reaches the
// other members of the same channel, a peer message reaches a logged-in client with that user id.
// Tokens are not checked. A run or a test posts a teacher command into a channel with
// postToChannel(...). Every callback comes on the main looper.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {

    /** channelId -> channels (one per client) that have joined it. */
    private static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    /** userId -> logged-in client. */
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();

    private final RtmClientListener listener;
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || listener == null) {
            throw new IllegalArgumentException("context and listener are required");
        }
        return new RtmClient(listener);
    }

    public void login(String token, final String userId, final ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            fail(callback, 3, "invalid user id");
            return;
        }
        if (this.userId != null) {
            fail(callback, 8, "already logged in");
            return;
        }
        synchronized (CHANNELS) {
            this.userId = userId;
            ONLINE.put(userId, this);
        }
        succeed(callback);
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (CHANNELS) {
            if (userId == null) {
                fail(callback, 101, "not logged in");
                return;
            }
            for (List<RtmChannel> joined : new ArrayList<>(CHANNELS.values())) {
                for (RtmChannel channel : new ArrayList<>(joined)) {
                    if (channel.client == this) {
                        channel.leave(null);
                    }
                }
            }
            if (ONLINE.get(userId) == this) {
                ONLINE.remove(userId);
            }
            userId = null;
        }
        succeed(callback);
    }

    /** Takes this client offline, without callbacks. */
    public void release() {
        synchronized (CHANNELS) {
            if (userId != null && ONLINE.get(userId) == this) {
                ONLINE.remove(userId);
            }
            userId = null;
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty() || listener == null) {
            throw new IllegalArgumentException("invalid channel id or listener");
        }
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(final String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        final RtmClient peer;
        final String from;
        synchronized (CHANNELS) {
            from = userId;
            peer = ONLINE.get(peerId);
        }
        if (from == null) {
            fail(callback, 101, "not logged in");
            return;
        }
        if (peer == null) {
            fail(callback, 3, "peer " + peerId + " is not logged in");
            return;
        }
        final String text = message.getText();
        post(new Runnable() {
            @Override
            public void run() {
                peer.listener.onMessageReceived(new RtmMessage(text), from);
            }
        });
        succeed(callback);
    }

    String userId() {
        synchronized (CHANNELS) {
            return userId;
        }
    }

    // ---- the in-process channel registry ----

    /** Adds the channel; returns the members that were there before, or null if not logged in. */
    static List<RtmChannel> add(RtmChannel channel) {
        synchronized (CHANNELS) {
            if (channel.client.userId == null) {
                return null;
            }
            List<RtmChannel> joined = CHANNELS.get(channel.id);
            if (joined == null) {
                joined = new ArrayList<>();
                CHANNELS.put(channel.id, joined);
            }
            List<RtmChannel> others = new ArrayList<>(joined);
            joined.add(channel);
            return others;
        }
    }

    /** Removes the channel; returns the members left behind, or null if it was not joined. */
    static List<RtmChannel> remove(RtmChannel channel) {
        synchronized (CHANNELS) {
            List<RtmChannel> joined = CHANNELS.get(channel.id);
            if (joined == null || !joined.remove(channel)) {
                return null;
            }
            if (joined.isEmpty()) {
                CHANNELS.remove(channel.id);
            }
            return new ArrayList<>(joined);
        }
    }

    static List<RtmChannel> members(String channelId) {
        synchronized (CHANNELS) {
            List<RtmChannel> joined = CHANNELS.get(channelId);
            return joined == null ? new ArrayList<RtmChannel>() : new ArrayList<>(joined);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(final ResultCallback<Void> callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null);
                }
            });
        }
    }

    static void fail(final ResultCallback<Void> callback, int code, String description) {
        final ErrorInfo error = new ErrorInfo(code, description);
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(error);
                }
            });
        }
    }

    // ---- hooks for a run or a test (not part of the SDK) ----

    /**
     * Posts a text message (e.g. a teacher command) from fromUserId into the channel: every member
     * that has joined it gets onMessageReceived on the main looper. Returns the number of members
     * it goes to.
     */
    public static int postToChannel(String channelId, String fromUserId, String text) {
        List<RtmChannel> members = members(channelId);
        for (RtmChannel member : members) {
            member.deliver(text, new RtmChannelMember(fromUserId, channelId));
        }
        return members.size();
    }

    /** User ids of the members that have joined the channel. */
    public static List<String> channelMembers(String channelId) {
        List<String> ids = new ArrayList<>();
        for (RtmChannel member : members(channelId)) {
            ids.add(member.client.userId());
        }
        return ids;
    }
}
