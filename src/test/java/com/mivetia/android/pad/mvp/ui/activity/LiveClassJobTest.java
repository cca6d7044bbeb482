/*
 * Enters ClassRoomActivity and checks the tokens, the RTC engine, the whiteboard room, and the
 * teacher's commands posted on the course's RTM channel from user 90001. It also checks the
 * end-of-class warning and close, and leaving before the delayed joins. The test sits in the
 * activity's own package and reads fields such as mRoom, setting and frameWhiteboard directly.
 * enter() logs in, installs a media info provider that counts every sound lookup in sounds, builds
 * the room, and waits for the token, the three-second delay and the whiteboard join. controller
 * holds the open room so that @After can destroy it even after a failed assertion.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.herewhite.sdk.domain.ViewMode;
import com.mivetia.android.pad.JobTestBase;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.utils.RtcEngineImpl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: the live class: tokens, video, whiteboard, the teacher's commands over RTM, the countdown, leaving. */
public class LiveClassJobTest extends JobTestBase {
    /**
     * Kept as a field so leave() can destroy whatever room a test left open; null means there is
     * nothing to close.
     */
    private ActivityController<ClassRoomActivity> controller;
    /**
     * A new counter for each test instance; it grows once per media info lookup through the
     * provider set in enter().
     */
    private final AtomicInteger sounds = new AtomicInteger();

    @After
    public void leave() {
        if (controller != null) controller.destroy();
    }

    @Test
    public void attendALiveClass() {
        // Baseline for the agora_login count: entering adds exactly one call and leaving adds
        // another.
        long logins = calls("agora_login");
        ClassRoomActivity room = enter("703");
        waitFor("agora_login on entering", () -> calls("agora_login") == logins + 1);
        assertEquals("Colours", room.title.getText().toString());
        assertEquals("Miss Green", room.teacherName.getText().toString());
        assertEquals("Amy", text(room, 0, R.id.studioName));
        assertEquals("Bob", text(room, 1, R.id.studioName));

        RtcEngine engine = RtcEngineImpl.getInstance(app()).rtcEngine();
        assertEquals("703", engine.getChannel());
        assertEquals(10001, engine.getLocalUid());
        // 90001 is the same uid teacher() posts commands from, so this user counts as the teacher.
        RtcEngine.simulateUserJoined(90001);
        waitFor("the teacher's video", () -> room.teacherEmpty.getVisibility() == View.GONE);
        assertSame(room.mTeacherView, engine.getRemoteCanvas(90001).view);

        assertEquals("wb703", room.mRoom.getUuid());
        assertEquals(ViewMode.Follower, room.mRoom.getViewMode());
        // The whiteboard starts in follower mode with input disabled, until a type 4 command names
        // this pupil.
        assertTrue(room.mRoom.isDeviceInputsDisabled());
        assertEquals(View.INVISIBLE, room.setting.getVisibility());
        teacher(room, "{\"type\":4,\"userId\":10001,\"desc\":true}");
        assertEquals(View.VISIBLE, room.setting.getVisibility());
        assertFalse(room.mRoom.isDeviceInputsDisabled());
        // The second tool in the setting list selects the pencil.
        room.settingRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item).performClick();
        assertEquals("pencil", room.mRoom.getMemberState().getCurrentApplianceName());

        room.findViewById(R.id.close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出教室？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_agree).performClick();
        assertTrue(room.isFinishing());
        // Leaving the room makes the second agora_login call.
        waitFor("agora_login on leaving", () -> calls("agora_login") == logins + 2);
    }

    @Test
    public void teacherCommandsChangeTheScreenByType() {
        ClassRoomActivity room = enter("703");
        RtcEngine engine = RtcEngineImpl.getInstance(app()).rtcEngine();
        // The whiteboard frame's alpha shows the lock: type 0 sets it to 1, and type 1 sets it
        // back to 0 and also hides the shared screen.
        assertEquals(0f, room.frameWhiteboard.getAlpha(), 0f); // starts locked
        teacher(room, "{\"type\":0}");
        assertEquals(1f, room.frameWhiteboard.getAlpha(), 0f);
        teacher(room, "{\"type\":10}");
        assertEquals(View.VISIBLE, room.frameScreen.getVisibility());
        RtcEngine.simulateUserJoined(703); // the screen share's stream has the course's number
        waitFor("the shared screen", () -> engine.getRemoteCanvas(703) != null);
        assertSame(room.mScreenView, engine.getRemoteCanvas(703).view);
        teacher(room, "{\"type\":1}");
        assertEquals(0f, room.frameWhiteboard.getAlpha(), 0f);
        assertEquals(View.GONE, room.frameScreen.getVisibility());

        // Types 2 and 3 switch the local camera and microphone, and only when userId is 10001.
        teacher(room, "{\"type\":2,\"userId\":10001,\"desc\":false}");
        assertFalse(engine.isLocalVideoEnabled());
        assertEquals(View.VISIBLE, tile(room, 0).findViewById(R.id.studioEmpty).getVisibility());
        teacher(room, "{\"type\":2,\"userId\":10002,\"desc\":true}"); // a classmate's camera: not ours
        assertFalse(engine.isLocalVideoEnabled());
        teacher(room, "{\"type\":2,\"userId\":10001,\"desc\":true}");
        assertTrue(engine.isLocalVideoEnabled());
        teacher(room, "{\"type\":3,\"userId\":10001,\"desc\":false}");
        assertFalse(engine.isLocalAudioEnabled());
        teacher(room, "{\"type\":3,\"userId\":10001,\"desc\":true}");
        assertTrue(engine.isLocalAudioEnabled());

        // Here the userId arrives as a string; the command is still for a classmate, so this
        // room's tools stay hidden and disabled.
        teacher(room, "{\"type\":4,\"userId\":\"10002\",\"desc\":true}"); // another pupil: no tool bar here
        assertEquals(View.INVISIBLE, room.setting.getVisibility());
        assertTrue(room.mRoom.isDeviceInputsDisabled());
        // The classmate's tile at position 1 shows the paint_true icon.
        assertEquals(R.mipmap.paint_true, resource((ImageView) tile(room, 1).findViewById(R.id.paint)));

        int[] counters = {R.id.smiling, R.id.stars, R.id.trophy, R.id.flower, R.id.crying};
        int[] images = {R.mipmap.smiling, R.mipmap.stars, R.mipmap.trophy, R.mipmap.flower, R.mipmap.crying};
        // Types 5 to 9 map by type - 5 onto the counters and images. For example, type 7 shows the
        // trophy image, sets tile 1's trophy counter to "1" and makes sounds reach 3. After 1700
        // ms of looper time the image has faded back to alpha 0.
        for (int type = 5; type <= 9; type++) {
            teacher(room, "{\"type\":" + type + ",\"userId\":10002}");
            assertEquals(images[type - 5], resource(room.stars));
            assertEquals("type " + type, 1f, room.stars.getAlpha(), 0f);
            assertEquals("1", text(room, 1, counters[type - 5]));
            assertEquals(type - 4, sounds.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
            assertEquals(0f, room.stars.getAlpha(), 0f);
        }
    }

    @Test
    public void countdownWarnsThenClosesTheClass() {
        // A start offset of -26 leaves three to four minutes of class.
        server.startTalkIn("706", -26); // ends in 3 to 4 minutes
        long logins = calls("agora_login");
        ClassRoomActivity room = enter("706");
        waitFor("agora_login on entering", () -> calls("agora_login") == logins + 1);
        // Time advances one second at a time, at most 130 times, and stops as soon as the warning
        // shows.
        for (int s = 0; s < 130 && !warned(); s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the warning 120 s before the end", warned());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_disagree).performClick(); // "明白了"
        assertFalse(room.isFinishing());
        // 120 seconds after the warning the room closes: it is still open at 119 seconds and
        // finishing at 120.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertFalse(room.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(room.isFinishing());
        waitFor("agora_login at the end", () -> calls("agora_login") == logins + 2);
    }

    @Test
    public void leavingBeforeTheJoinsJoinsNothing() {
        logIn();
        // Built without enter(), so no media provider is installed and the room is destroyed right
        // after its token arrives, before the delayed joins.
        controller = Robolectric.buildActivity(ClassRoomActivity.class, new Intent(app(), ClassRoomActivity.class)
                .putExtra("uuid", "wb703").putExtra("course", "703").putExtra("type_id", "2")).setup();
        waitFor("the room token", () -> controller.get().mTeacherView != null);
        controller.destroy();
        // Cleared so leave() does not destroy the room a second time.
        controller = null;
        // Three seconds covers the join delay; by then nothing may have joined the channel and the
        // engine instance must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(RtmClient.channelMembers("703").contains("10001"));
        assertNull(RtcEngineImpl.INSTANCE);
    }

    /** Logged in, enters the classroom with the extras the device check hands on, until the joins 3 s after the token. */
    private ClassRoomActivity enter(String course) {
        logIn();
        // Every sound the room looks up gets 500 ms of media and raises the counter.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        Intent intent = new Intent(app(), ClassRoomActivity.class).putExtra("uuid", "wb" + course)
                .putExtra("course", course).putExtra("type_id", "2").putExtra("title", "Colours");
        controller = Robolectric.buildActivity(ClassRoomActivity.class, intent).setup();
        ClassRoomActivity room = controller.get();
        waitFor("the room token", () -> room.mTeacherView != null);
        // The looper advances three seconds, the delay before the joins, before the whiteboard and
        // channel membership are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the whiteboard", () -> room.mRoom != null && RtmClient.channelMembers(course).contains("10001"));
        return room;
    }

    private static void teacher(ClassRoomActivity room, String command) {
        // The command goes to the channel named by the room's course extra, sent as 90001. The
        // post must return 1, and idling afterwards runs the room's handling before the caller
        // asserts.
        assertEquals(1, RtmClient.postToChannel(room.getIntent().getStringExtra("course"), "90001", command));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean warned() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Other dialogs may lack the content view, so its presence is checked before its text is
        // read.
        return d != null && d.isShowing() && d.findViewById(R.id.dialog_content) != null
                && "这个教室快关闭了，请及时退出！".equals(((TextView) d.findViewById(R.id.dialog_content)).getText().toString());
    }

    private static View tile(ClassRoomActivity room, int position) {
        waitFor("tile " + position, () -> room.recyclerView.findViewHolderForAdapterPosition(position) != null);
        // Returns a pupil's tile once its row is laid out; position 0 holds this user and position
        // 1 the classmate.
        return room.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(ClassRoomActivity room, int position, int id) {
        return ((TextView) tile(room, position).findViewById(id)).getText().toString();
    }

    private static int resource(ImageView view) {
        // Compares images by the resource they were created from, not by drawable instance.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static long calls(String action) {
        // Counts every logged call with this action name since the server started, not just those
        // from this test.
        return server.calls().stream().filter(action::equals).count();
    }
}
