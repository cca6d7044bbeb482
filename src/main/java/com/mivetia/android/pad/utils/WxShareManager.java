/*
 * Shares a bitmap to a WeChat chat or to Moments through the WeChat open SDK. A single instance,
 * created on the first getInstance call, builds the API object with the application context and
 * registers the app id read from resources. shareImg checks that WeChat is installed, builds an
 * image message with a 150-pixel-wide JPEG thumbnail and sends it to the chosen scene.
 */
package com.mivetia.android.pad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.mivetia.android.pad.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Description:微信分享（图片分享到会话或朋友圈），基于微信开放 SDK
 * The WeChat app id comes from the string resource wx_app_id (no id is known for this app; a
 * placeholder until one is given).
 */
public class WxShareManager {

    /** 分享到微信会话 */
    public static final int WEIXIN_SHARE_TYPE_TALK = 0;
    /** 分享到朋友圈 */
    public static final int WEIXIN_SHARE_TYPE_FRIENDS = 1;
    /** 缩略图边长（像素） */
    private static final int THUMB_SIZE = 150;
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * Created once; later getInstance calls ignore the context they are given.
     */
    private static WxShareManager instance;
    private final IWXAPI wxApi;

    private WxShareManager(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        // The application context is used so the singleton does not hold on to an activity.
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        wxApi.registerApp(appId);
    }

    public static synchronized WxShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WxShareManager(context);
        }
        return instance;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return YiYiUtils.isAvilible(context, WEIXIN_PACKAGE);
    }

    /**
     * 分享图片
     *
     * @param flag 0 分享到微信会话，1 分享到朋友圈
     */
    public void shareImg(int flag, Context context, String title, String description, Bitmap bmp) {
        if (!isWeixinAvilible(context)) {
            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bmp == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
        msg.title = title;
        msg.description = description;
        // The width is fixed at 150 and the height keeps the aspect ratio, so a 600×400 bitmap
        // gives a 150×100 thumbnail. Math.max keeps the divisor at 1 or more.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE * bmp.getHeight() / Math.max(1, bmp.getWidth()), true);
        msg.thumbData = bmpToByteArray(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string lets the response be matched to this request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any flag other than WEIXIN_SHARE_TYPE_TALK, not just 1, shares to Moments.
        req.scene = flag == WEIXIN_SHARE_TYPE_TALK ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 85 keeps the thumbnail bytes small.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}
