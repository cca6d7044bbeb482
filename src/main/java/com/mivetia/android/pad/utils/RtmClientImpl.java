/*
 * Wraps the Agora RTM client as a process-wide singleton. getInstance builds one client, which
 * logs in asynchronously with the given token and the stored user ID. joinRoom then creates and
 * joins a single channel held in mRtmChannel; sendChannelMessage uses that channel, while
 * sendPeerMessage needs only the client. Channel text messages go to the static RtmListener, and
 * every other SDK callback only logs. leave ends the session and clears INSTANCE, so the expected
 * order of calls is getInstance, joinRoom, sends, then leave.
 */
package com.mivetia.android.pad.utils;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.List;
import java.util.Map;

public class RtmClientImpl {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object. It is reset
     * to null on init failure, login failure and leave, which makes the next getInstance create a
     * new client.
     */
    private volatile static RtmClientImpl INSTANCE;
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel;
    /**
     * Static, so it outlives INSTANCE being recreated; every channel text message from joinRoom's
     * channel is handed to it.
     */
    private static RtmListener rtmListener;
    /**
     * Set only when getInstance creates a new instance; later calls leave it unchanged.
     */
    public static Application app;

    public static void setImMessageListener(RtmListener rtmListener) {
        RtmClientImpl.rtmListener = rtmListener;
    }

    /**
     * The application and token are used only when no instance exists. While INSTANCE is non-null,
     * later calls return the existing client and ignore both arguments, even a newer token.
     */
    public static RtmClientImpl getInstance(final Application application, String token) {
        if (INSTANCE == null) {
            synchronized (RtmClientImpl.class) {
                if (INSTANCE == null) {
                    app = application;
                    INSTANCE = new RtmClientImpl(application,token);
                }
            }
        }

        return INSTANCE;
    }

    private RtmClientImpl(final Application application, String token) {
        try {
            // createInstance reads the app ID from string resources; any exception thrown here or
            // by the login call below lands in the catch block.
            mRtmClient = RtmClient.createInstance(application, application.getString(R.string.agora_app_id), new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    LogUtils.debugInfo("agora", "SDK 与 Agora RTM 系统的连接状态发生改变回调 " + state + " reason: " + reason);
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    LogUtils.debugInfo("agora", "收到点对点消息回调 " + peerId);
                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
                    LogUtils.debugInfo("agora", "收到点对点图片消息回调 " + peerId);
                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {
                    LogUtils.debugInfo("agora", "收到点对点文件消息回调 " + peerId);
                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
                    LogUtils.debugInfo("agora", "主动回调：上传进度回调 " + l);
                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
                    LogUtils.debugInfo("agora", "主动回调：下载进度回调 " + l);
                }

                @Override
                public void onTokenExpired() {
                    LogUtils.debugInfo("agora", "（SDK 断线重连时触发）当前使用的 RTM Token 已超过 24 小时的签发有效期 ");
                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
                    LogUtils.debugInfo("agora", "被订阅用户在线状态改变回调");
                }
            });
            // 登录
            mRtmClient.login(token, PreferenceData.loadUserID(application), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtils.debugInfo("agora", "登录 Agora RTM 系统 方法调用成功");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LogUtils.debugInfo("agora", "登录 Agora RTM 系统 方法调用失败 " + errorInfo);
                    // Login is asynchronous, so getInstance has already returned this object by
                    // now. Clearing INSTANCE only makes the next getInstance build a fresh client
                    // and log in again, while holders of this object keep a client that is not
                    // logged in.
                    INSTANCE = null;
                }
            });
        } catch (Exception e) {
            // Rethrowing means getInstance propagates the failure and leaves INSTANCE null, so the
            // next call retries creation from scratch.
            INSTANCE = null;
            LogUtils.debugInfo("agora", "RTM SDK init fatal error!");
            throw new RuntimeException("You need to check the RTM init process.");
        }
    }

    //加入房间
    public void joinRoom(String roomNumber) {
        try {
            // Replaces the previous channel reference; the SDK may throw a RuntimeException when
            // creation fails, which is handled below.
            mRtmChannel = mRtmClient.createChannel(roomNumber, new RtmChannelListener() {
                @Override
                public void onMemberCountUpdated(int memberCount) {
                    LogUtils.debugInfo("agora", "频道成员人数更新回调。返回最新频道成员人数 " + memberCount);
                }

                @Override
                public void onAttributesUpdated(List<RtmChannelAttribute> list) {
                    LogUtils.debugInfo("agora", "频道属性更新回调。返回所在频道的所有属性 " + new Gson().toJson(list));
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
                    // The only channel callback that forwards instead of logging: text messages go
                    // to the static listener stored by setImMessageListener, on whatever thread
                    // the SDK delivers callbacks.
                    rtmListener.onMessageReceived(rtmMessage, rtmChannelMember);
                }

                @Override
                public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
                    LogUtils.debugInfo("agora", "收到频道图片消息回调");
                }

                @Override
                public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {
                    LogUtils.debugInfo("agora", "收到频道文件消息回调");
                }

                @Override
                public void onMemberJoined(RtmChannelMember rtmChannelMember) {
                    LogUtils.debugInfo("agora", "远端用户加入频道回调");
                }

                @Override
                public void onMemberLeft(RtmChannelMember rtmChannelMember) {
                    LogUtils.debugInfo("agora", "频道成员离开频道回调");
                }
            });
        } catch (RuntimeException e) {
            Log.e("agora", "Fails to create channel. Maybe the channel ID is invalid, or already in use. See the API Reference for more information.");
            // Returns before join; mRtmChannel keeps its previous value, which is null if no
            // channel was created earlier.
            return;
        }

        // Joining is asynchronous and its result is only logged, so callers cannot tell from this
        // method whether the join succeeded.
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.debugInfo("agora", "im加入房间成功");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.debugInfo("agora", "im加入房间失败");
            }
        });
    }

    //发送频道消息
    public void sendChannelMessage(String str){
        // Requires a prior joinRoom that created a channel, because the message is sent into
        // mRtmChannel.
        RtmMessage rtmMessage = mRtmClient.createMessage();
        rtmMessage.setText(str);
        mRtmChannel.sendMessage(rtmMessage, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.debugInfo("agora", "发送频道消息 方法调用成功");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.debugInfo("agora", "发送频道消息 方法调用失败 " + errorInfo.getErrorCode());
            }
        });
    }

    //发送单播消息
    public void sendPeerMessage(String peerId,String str){
        RtmMessage rtmMessage = mRtmClient.createMessage();
        rtmMessage.setText(str);
        SendMessageOptions options = new SendMessageOptions();
        // Lets the SDK keep the message for a peer who is offline instead of failing at once.
        options.enableOfflineMessaging = true;
        // Needs only the logged-in client, not a joined channel.
        mRtmClient.sendMessageToPeer(peerId, rtmMessage, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.debugInfo("agora", "发送单人消息 方法调用成功");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.debugInfo("agora", "发送单人消息 方法调用失败 " + errorInfo.getErrorCode());
            }
        });
    }

    //退出房间
    public void leave() {
        // If joinRoom never created a channel, nothing happens here: the client stays logged in
        // and INSTANCE is kept.
        if (mRtmChannel != null && mRtmClient != null) {
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtils.debugInfo("agora", "退出频道成功");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LogUtils.debugInfo("agora", "退出频道失败");
                }
            });

            // Both leave and logout are asynchronous and only logged; the release calls below run
            // at once without waiting for either result.
            mRtmClient.logout(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtils.debugInfo("agora", "IM退出成功");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LogUtils.debugInfo("agora", "IM退出失败");
                }
            });
            // The channel and client are released; the next getInstance call creates a new client
            // and logs in again.
            mRtmChannel.release();
            mRtmClient.release();
            INSTANCE = null;
        }
    }
}
