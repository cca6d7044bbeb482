/*
 * Opens three lists from the Mine screen and checks each one: leave records, major lesson records
 * and elective lesson records, where the lesson lists load a second page when scrolled. The setup
 * changes the server's user record first: three ended talk classes are added to its booked list,
 * and a leave for lesson 508 is asked for through server.call. It then marks the length of the
 * server's call log in base, so asked() counts only the calls made by the screens under test. The
 * record is copied before the changes and restored in finally.
 */
package com.mivetia.android.pad;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivetia.android.pad.mvp.ui.activity.LeaveRecordActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainRecordsActivity;
import com.mivetia.android.pad.mvp.ui.activity.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15: leave records (with a leave asked for a lesson) and major / elective lesson records with load-more. */
public class RecordsJobTest extends JobTestBase {

    @Test
    public void showsLeaveAndLessonRecords() {
        JSONObject user = server.user(PHONE);
        // A round trip through JSON text gives a deep copy. A shallow clone would share the
        // "booked" array that the loop below adds to, so the restore would keep those additions.
        JSONObject saved = JSON.parseObject(user.toJSONString());
        try {
            for (String id : new String[]{"711", "712", "721"}) { // five ended classes booked: two elective pages
                // A start offset of -100 makes each of these classes one that has already ended,
                // which is what the record lists show.
                server.startTalkIn(id, -100);
                user.getJSONArray("booked").add(id);
            }
            logIn();
            assertEquals("请假成功", server.call("schedule_leave", Map.of("id", "508", "phone", PHONE)).getString("msg"));
            // Every call logged from this index on comes from the screens this test opens.
            int base = server.calls().size();
            MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();

            mine.findViewById(R.id.ll_leave_record).performClick();
            LeaveRecordActivity leave = Robolectric.buildActivity(LeaveRecordActivity.class, started(mine)).setup().get();
            RecyclerView leaves = leave.findViewById(R.id.rv_leave_records);
            // The adapter may be null until the first answer arrives. The wait then expects two
            // rows: the leave just asked for and one other.
            waitFor("the leave records", () -> leaves.getAdapter() != null && leaves.getChildCount() == 2);
            String shown = screen(leave);
            // The whole screen text is the failure message, so a failed check shows what was
            // actually rendered.
            assertTrue(shown, shown.contains("Unit 5 Animals (") && shown.contains("Unit 1 Hello (2026-11-20 18:00)"));

            // The condition is already true and serves only the wait itself, which the label ties
            // to the Mine screen's clicks being taken again before the next entry is tapped.
            waitFor("the clicks to re-arm", () -> true);
            mine.findViewById(R.id.ll_course_record).performClick();
            MainRecordsActivity major = Robolectric.buildActivity(MainRecordsActivity.class, started(mine)).setup().get();
            assertEquals("主修课记录", ((TextView) major.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView majors = major.findViewById(R.id.rv_records);
            // The first page counts as loaded only after at least one finished_major_record call
            // since base and some visible rows.
            waitFor("the first page", () -> asked(base, "finished_major_record") >= 1 && majors.getChildCount() > 0);
            assertTrue(screen(major).contains("Unit 2 My School"));
            // The scroll sits inside the condition, so every retry scrolls to the end again until
            // exactly two page requests have been made and all five records are in the adapter.
            waitFor("the second page", () -> {
                majors.scrollBy(0, 100000);
                return asked(base, "finished_major_record") == 2 && majors.getAdapter().getItemCount() == 5
                        && screen(major).contains("Starter");
            });
            major.findViewById(R.id.iv_back).performClick();
            assertTrue(major.isFinishing());

            waitFor("the clicks to re-arm", () -> true);
            mine.findViewById(R.id.ll_coached_record).performClick();
            MainRecordsActivity elective = Robolectric.buildActivity(MainRecordsActivity.class, started(mine)).setup().get();
            assertEquals("选修课记录", ((TextView) elective.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView electives = elective.findViewById(R.id.rv_records);
            waitFor("the elective records", () -> screen(elective).contains("Pets"));
            String lessons = screen(elective);
            assertTrue(lessons, lessons.contains("Fruit") && lessons.contains("Pets"));
            // Scrolling again loads the second elective page, making five items in total. The
            // booked list holds the ended classes that fill these pages.
            waitFor("the second elective page", () -> {
                electives.scrollBy(0, 100000);
                return electives.getAdapter().getItemCount() == 5 && screen(elective).contains("Movies");
            });
            // With records present, the empty-state view must stay hidden.
            assertEquals(View.GONE, elective.findViewById(R.id.ll_no_data).getVisibility());
        } finally {
            synchronized (user) {
                // clear() runs first so that keys added during the test are dropped, not just
                // overwritten.
                user.clear();
                user.putAll(saved);
            }
        }
    }

    /**
     * Counts how often the action name appears in the call log from index base to its current end.
     * For example, if base is 40 and calls 40 to 45 include finished_major_record twice, the
     * result is 2.
     */
    static int asked(int base, String action) {
        return Collections.frequency(server.calls().subList(base, server.calls().size()), action);
    }
}
