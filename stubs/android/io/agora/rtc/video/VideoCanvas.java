// Stand-in for the Agora RTC SDK: a plain stand-in that lets the code run here (no real media,
// network or device). Which view shows which uid's video, and how it is scaled.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
