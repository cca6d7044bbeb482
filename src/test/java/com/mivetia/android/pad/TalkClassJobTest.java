/*
 * Exercises the talk-class tab of the home screen. This includes the grid of seven primary
 * classes, the detail dialog whose button follows the server's state, booking, the refusal within
 * ten minutes of the start, and the countdown that becomes the go-to-class button. Each test logs
 * in, shifts one seeded class's start time with server.startTalkIn, opens the tab through the side
 * navigation, and taps classes through detail(), which waits for a newly shown dialog. Only
 * browseBookAndGoToClass changes the user record, and it puts the booked list and the points back
 * in finally.
 */
package com.mivetia.android.pad;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomTestingActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the talk classes tab: grade grid, detail dialog by the server's button, booking, go to class. */
public class TalkClassJobTest extends JobTestBase {

    @Test
    public void browseBookAndGoToClass() {
        logIn();
        // These permissions are granted before the go-to-class tap that starts the classroom check
        // screen.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.startTalkIn("703", 3); // booked by the seed's user and about to start: "go to class"
        JSONObject user = server.user(PHONE);
        // The points are kept as the server stores them, a string, both for the cost check and for
        // the restore.
        String integral = user.getString("integral");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTalkTab(main);
        try {
            // The grid is complete only when all seven primary classes are in the adapter; the
            // first of them is Weather at position 0.
            waitFor("the primary classes on the first showing", () -> count(list) == 7);
            assertEquals("Weather", text(item(list, 0), R.id.tv_class_name));

            TextView button = detail(list, 0).findViewById(R.id.tv_class_btn);
            assertEquals("立即约课", button.getText().toString());
            button.performClick();
            waitFor("the booking", () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(user.getJSONArray("booked").contains("701"));
            // Booking costs 10 points, so 300 becomes 290.
            assertEquals(Integer.parseInt(integral) - 10, user.getIntValue("integral"));
            waitFor("the booked tag", () -> "已预约".equals(text(item(list, 0), R.id.tv_class_status)));
            // The detail dialog is opened again after booking, and its button now counts down to
            // the start.
            TextView countdown = detail(list, 0).findViewById(R.id.tv_class_btn);
            waitFor("the countdown", () -> countdown.getText().toString().endsWith("后开课"));

            TextView go = detail(list, 2).findViewById(R.id.tv_class_btn);
            assertEquals("去上课", go.getText().toString());
            go.performClick();
            Intent next = started(main);
            assertEquals(ClassRoomTestingActivity.class.getName(), next.getComponent().getClassName());
            // The classroom intent carries the whiteboard id "wb" plus the course number, along
            // with the type, course and title.
            assertEquals("wb703", next.getStringExtra("uuid"));
            assertEquals("2", next.getStringExtra("type_id"));
            assertEquals("703", next.getStringExtra("course"));
            assertEquals("Colours", next.getStringExtra("title"));
        } finally {
            // Removes every "701" entry the booking added; other booked ids stay.
            user.getJSONArray("booked").removeAll(Collections.singleton("701"));
            user.put("integral", integral);
        }
    }

    @Test
    public void bookingRefusedWithinTenMinutesOfTheStart() {
        logIn();
        // Eight minutes to the start falls within the ten-minute limit the app enforces.
        server.startTalkIn("707", 8); // the server still offers it (button 2); the app refuses
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTalkTab(main);
        waitFor("the primary classes", () -> count(list) == 7);
        TextView button = detail(list, 6).findViewById(R.id.tv_class_btn);
        assertEquals("立即约课", button.getText().toString());
        // The count of booking requests before the tap; it must be the same afterwards, so the
        // refusal happens without contacting the server.
        long bookings = server.calls().stream().filter("buy_classroom"::equals).count();
        button.performClick();
        waitFor("the refusal", () -> "抱歉，开课前10分钟内不允许约课！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(bookings, server.calls().stream().filter("buy_classroom"::equals).count());
    }

    @Test
    public void countdownEndsInGoToClassAndStopsWithTheScreen() {
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.startTalkIn("702", 11); // booked by the seed's user: a countdown of about 11 minutes
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = openTalkTab(controller.get());
        waitFor("the primary classes", () -> count(list) == 7);
        TextView button = detail(list, 1).findViewById(R.id.tv_class_btn);
        waitFor("the countdown", () -> button.getText().toString().endsWith("后开课"));
        // Advancing the main looper by eleven minutes runs every countdown tick until the class's
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals("去上课", button.getText().toString());
        button.performClick();
        assertEquals("702", started(controller.get()).getStringExtra("course"));

        // Closing the dialog lets detail() see a new one when the class is tapped again.
        ShadowDialog.getLatestDialog().dismiss();
        TextView again = detail(list, 1).findViewById(R.id.tv_class_btn);
        waitFor("the countdown again", () -> again.getText().toString().endsWith("后开课"));
        controller.destroy();
        // Eleven more minutes of ticks on a destroyed screen must run without failing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11)); // no tick on the closed screen
    }

    /** Clicks the third entry of the side navigation, as the user does, and gives the class grid. */
    private static RecyclerView openTalkTab(MainActivity main) {
        RecyclerView nav = main.findViewById(R.id.rv_navigation);
        // Position 2 is the third navigation entry; its holder exists only after the list has been
        // laid out.
        waitFor("the navigation", () -> nav.findViewHolderForAdapterPosition(2) != null);
        nav.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_main).performClick();
        return main.findViewById(R.id.rv_talk);
    }

    private static int count(RecyclerView list) {
        // The adapter is null until the first data arrives, which counts as zero classes.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View item(RecyclerView list, int position) {
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        // Waits until the row at that position has a view holder, which means it is laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a class and gives the detail dialog that its answer opens. */
    private static Dialog detail(RecyclerView list, int position) {
        // The previous dialog is remembered so that a reused, still-showing one is not mistaken
        // for the new one; the check compares identity.
        Dialog before = ShadowDialog.getLatestDialog();
        item(list, position).findViewById(R.id.ll_main).performClick();
        waitFor("the detail dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
