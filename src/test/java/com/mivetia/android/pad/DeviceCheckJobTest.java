/*
 * Drives the pre-class device check screen from start to finish under Robolectric. It opens
 * ClassRoomTestingActivity with the extras a class would hand on, then checks the camera preview,
 * turning the camera off and on and switching it through the RtcEngine obtained from
 * RtcEngineImpl, the microphone meter, the speaker test sound, and finally the hand-off to
 * ClassRoomActivity. The LoudMicrophone shadow makes the recorder report a fixed level, and a
 * media info provider counts every sound the MediaPlayer prepares. Waits use waitFor because the
 * results arrive on the main looper.
 */
package com.mivetia.android.pad;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivetia.android.pad.mvp.ui.activity.ClassRoomActivity;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomTestingActivity;
import com.mivetia.android.pad.utils.RtcEngineImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import io.agora.rtc.RtcEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: the device check before class: camera on/off and switch, mic level, speaker test, enter the classroom. */
@Config(shadows = DeviceCheckJobTest.LoudMicrophone.class)
public class DeviceCheckJobTest extends JobTestBase {

    /** A microphone that hears something (the recorder's level is native code otherwise). */
    @Implements(MediaRecorder.class)
    public static class LoudMicrophone extends ShadowMediaRecorder {
        /**
         * Returns 1000 on every call, so the meter settles on one steady level that the test can
         * wait for.
         */
        @Implementation
        protected int getMaxAmplitude() {
            return 1000;
        }
    }

    @Test
    public void checkDevicesThenEnterTheClassroom() {
        logIn();
        AtomicInteger sounds = new AtomicInteger();
        // Every source the player prepares gets a duration of 500 ms and no preparation delay; the
        // counter records how many sources were prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        // The extras the talk class dialog's "go to class" hands on.
        Intent intent = new Intent(app(), ClassRoomTestingActivity.class).putExtra("uuid", "wb703")
                .putExtra("type_id", "2").putExtra("course", "703").putExtra("title", "Colours");
        ClassRoomTestingActivity check = Robolectric.buildActivity(ClassRoomTestingActivity.class, intent).setup().get();
        RtcEngine engine = RtcEngineImpl.getInstance(app()).rtcEngine();
        assertTrue(engine.isPreviewing());
        // The local canvas uid is the user ID that logIn stores, which shows the preview is bound
        // to the logged-in user.
        assertEquals(10001, engine.getLocalCanvas().uid);
        assertTrue(((ViewGroup) check.findViewById(R.id.push)).getChildAt(0) instanceof SurfaceView);

        // The first click turns local video off and shows a toast; the second turns it back on.
        check.findViewById(R.id.localVideoStream).performClick();
        assertFalse(engine.isLocalVideoEnabled());
        assertEquals("摄像头已关闭", ShadowToast.getTextOfLatestToast());
        check.findViewById(R.id.localVideoStream).performClick();
        assertTrue(engine.isLocalVideoEnabled());
        // "after" switches to the back camera and "front" switches back to the front one.
        check.findViewById(R.id.after).performClick();
        assertFalse(engine.isFrontCamera());
        check.findViewById(R.id.front).performClick();
        assertTrue(engine.isFrontCamera());

        ImageView meter = check.findViewById(R.id.audioVolumeIndicationPic);
        // Mic levels arrive asynchronously, so this waits until the meter shows the image for the
        // fixed loud level.
        waitFor("the mic level", () -> shadowOf(meter.getDrawable()).getCreatedFromResId() == R.mipmap.decibels27);
        check.findViewById(R.id.audioVolumeIndication).performClick();
        // Tapping the level control stops volume indication (interval -1) and resets the meter to
        // its lowest image.
        assertEquals(-1, engine.getVolumeIndicationInterval());
        assertEquals(R.mipmap.decibels1, shadowOf(meter.getDrawable()).getCreatedFromResId());

        AnimationDrawable wave = (AnimationDrawable) ((ImageView) check.findViewById(R.id.testVoicePic)).getDrawable();
        check.findViewById(R.id.testBtn).performClick();
        waitFor("the test sound", wave::isRunning);
        // Exactly one sound was prepared, so the test button plays a single source.
        assertEquals(1, sounds.get());
        // One second of main-looper time passes the 500 ms duration given to the test sound, so
        // the wave animation must stop when playback ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wave.isRunning());

        check.findViewById(R.id.joinRoom).performClick();
        // started skips permission requests, so this is the classroom screen itself.
        Intent next = started(check);
        assertEquals(ClassRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb703", next.getStringExtra("uuid"));
        assertEquals("703", next.getStringExtra("course"));
        assertEquals("2", next.getStringExtra("type_id"));
        assertEquals("Colours", next.getStringExtra("title"));
        // The check screen closes itself once it has handed off.
        assertTrue(check.isFinishing());
    }
}
