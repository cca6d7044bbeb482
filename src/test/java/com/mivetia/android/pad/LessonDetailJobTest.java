/*
 * Exercises the lesson detail screen, CourseDetailActivity, against the backend seed, including
 * taking leave and the rules for when and how a lesson may start. keepUser logs in, grants camera,
 * audio and storage permissions so no prompt cuts into the clicks, and takes copies of the user
 * record and lesson 502. restore puts back the leave fields, resets lesson 501's room settings and
 * restores 502, so changes made here do not reach other tests that share the static server. The
 * static helpers detail, row and text are also used by Html5JobTest.
 */
package com.mivetia.android.pad;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivetia.android.pad.mvp.ui.activity.ClassRoomTestingActivity;
import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.CoursePreviewActivity;
import com.mivetia.android.pad.mvp.ui.activity.Html5PlayActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;
import com.mivetia.android.pad.mvp.ui.entity.CourseDetailExpandEntity;
import com.mivetia.android.pad.mvp.ui.entity.CourseEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: a lesson's detail: schedule, guide, practice rows, start of the class, leave; and the start rules. */
public class LessonDetailJobTest extends JobTestBase {
    private JSONObject saved, saved502;

    @Before
    public void keepUser() {
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Serializing and reparsing makes independent copies, so later edits to the live records
        // leave these snapshots unchanged.
        saved = JSON.parseObject(server.user(PHONE).toJSONString());
        saved502 = JSON.parseObject(server.lesson("502").toJSONString());
    }

    /** The leave and lesson changes made here stay out of the other tests. */
    @After
    public void restore() {
        JSONObject user = server.user(PHONE);
        // Each edit of a live server record here holds that record's monitor.
        synchronized (user) {
            // Keys that were absent before are removed instead of set to null, so the record gets
            // back its exact earlier set of keys.
            for (String key : new String[]{"left", "cancelled", "leaves"})
                if (saved.containsKey(key)) user.put(key, saved.get(key)); else user.remove(key);
        }
        JSONObject lesson = server.lesson("501");
        synchronized (lesson) {
            // Undoes the second test's outside-link and app-link setup: room_type "0", is_url "0"
            // and an empty lesson_url.
            lesson.fluentPut("room_type", "0").fluentPut("is_url", "0").put("lesson_url", "");
        }
        JSONObject tomorrow = server.lesson("502");
        synchronized (tomorrow) {
            // putAll writes back every saved key, including the date and start fields the second
            // test copied over from 501.
            tomorrow.putAll(saved502);
        }
    }

    @Test
    public void lessonShowsScheduleGuideRowsStartsClassAndTakesLeave() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LessonsJobTest.lessonsTab(main);
        RecyclerView mine = main.findViewById(R.id.rv_course);
        waitFor("my lessons", () -> LessonsJobTest.count(mine) > 0);
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, started(main)).setup().get();
        RecyclerView exercise = detail.findViewById(R.id.rv_item1), training = detail.findViewById(R.id.rv_item3);
        // For lesson 501 the exercise list and the training list each have two rows.
        waitFor("the lesson detail", () -> exercise.getChildCount() == 2 && training.getChildCount() == 2);
        // The expected time is built from the backend's own schedule_detail answer as "month-day
        // week start-end", so the test does not rely on fixed dates in the seed.
        JSONObject info = server.call("schedule_detail", Map.of("id", "501")).getJSONObject("info");
        assertEquals(info.getString("month") + "-" + info.getString("day") + " " + info.getString("week") + " "
                + info.getString("start") + "-" + info.getString("end"), text(detail, R.id.tv_course_time));
        assertEquals("请假", text(detail, R.id.tv_course_cancel));

        detail.findViewById(R.id.ll_course_guide).performClick();
        // Idling lets the guide dialog show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String guide = String.join("|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The joined text is the failure message, so a failing run shows what the dialog actually
        // held.
        assertTrue(guide, guide.contains("Family members") && guide.contains("能用 This is my ... 介绍家人") && guide.contains("sister"));
        ShadowDialog.getLatestDialog().dismiss();

        row(exercise, 0, R.id.rl_to_do_item1).performClick();
        Intent preview = started(detail);
        assertEquals(CoursePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The first exercise row opens the preview for expand 5011 under schedule 501; the second
        // opens the H5 player with entity 5012.
        assertEquals("5011", preview.getStringExtra("expand_id"));
        assertEquals("501", preview.getStringExtra("schedule_id"));
        row(exercise, 1, R.id.rl_to_do_item1).performClick();
        Intent h5 = started(detail);
        assertEquals(Html5PlayActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("5012", ((CourseDetailExpandEntity) h5.getSerializableExtra("entity")).getId());
        // Training rows stay disabled until the lesson has taken place.
        assertFalse("training is locked before the lesson", row(training, 0, R.id.rl_to_do_item3).isEnabled());

        assertEquals("去上课", text(detail, R.id.tv_to_do_item2));
        detail.findViewById(R.id.rl_to_do_item2).performClick();
        Intent classroom = started(detail);
        assertEquals(ClassRoomTestingActivity.class.getName(), classroom.getComponent().getClassName());
        assertEquals("501", classroom.getStringExtra("course"));
        assertEquals("wb501", classroom.getStringExtra("uuid"));

        shadowOf(Looper.getMainLooper()).idle(); // clicks in the same frame count as one
        detail.findViewById(R.id.ll_course_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定要请假吗?"));
        confirm.findViewById(R.id.dialog_agree).performClick();
        // The leave request answers asynchronously and the screen finishes after it succeeds; the
        // backend then lists 501 under "left" and reports its state as "leave".
        waitFor("the leave", detail::isFinishing);
        assertTrue(server.user(PHONE).getJSONArray("left").contains("501"));
        assertEquals("leave", server.call("schedule_detail", Map.of("id", "501", "phone", PHONE)).getJSONObject("info").getString("state"));
    }

    @Test
    public void startIsRefusedEarlyAndOutsideLinksAndReplayOpenTheirPage() {
        CourseDetailActivity tomorrow = detail("502", "0");
        // Lesson 502 has not started, so its start button is disabled and labeled 还未开始, and it
        // offers 取消 instead of leave.
        assertFalse(tomorrow.findViewById(R.id.rl_to_do_item2).isEnabled());
        assertEquals("还未开始", text(tomorrow, R.id.tv_to_do_item2));
        assertEquals("取消", text(tomorrow, R.id.tv_course_cancel));
        JSONObject later = server.lesson("502");
        synchronized (later) { // the user comes back once the lesson has begun
            // Copying 501's year, month, day and start time into 502 makes 502 already under way.
            for (String key : new String[]{"year", "month", "day", "start"}) later.put(key, server.lesson("501").get(key));
        }
        // Pausing and then resuming makes the screen refresh, after which the start button becomes
        // enabled.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(tomorrow);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tomorrow);
        waitFor("the start button", () -> tomorrow.findViewById(R.id.rl_to_do_item2).isEnabled());
        assertEquals("去上课", text(tomorrow, R.id.tv_to_do_item2));

        // For lesson 504 a click only shows the not-started toast and starts nothing, so started
        // returns null.
        CourseDetailActivity offline = detail("504", "0");
        offline.findViewById(R.id.rl_to_do_item2).performClick();
        assertEquals("还未开始", ShadowToast.getTextOfLatestToast());
        assertNull(started(offline));

        String page = server.baseUrl() + "media/page.html";
        JSONObject lesson = server.lesson("501");
        synchronized (lesson) {
            // With room_type "1", is_url "1" and a lesson_url, start opens the page through an
            // ACTION_VIEW Intent.
            lesson.fluentPut("room_type", "1").fluentPut("is_url", "1").put("lesson_url", page);
        }
        CourseDetailActivity link = detail("501", "0");
        link.findViewById(R.id.rl_to_do_item2).performClick();
        Intent web = started(link);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(page, web.getDataString());
        // Idling before the next click lets it register as its own click rather than joining the
        // previous one.
        shadowOf(Looper.getMainLooper()).idle();
        link.findViewById(R.id.xxbg).performClick();
        // The xxbg entry hands the same page on in its "url" extra.
        assertEquals(page, started(link).getStringExtra("url"));

        synchronized (lesson) {
            // A lesson_url that is not a web page, with is_url "0", gives an install toast and no
            // Intent in this environment.
            lesson.fluentPut("is_url", "0").put("lesson_url", "classin://join?id=501");
        }
        CourseDetailActivity classIn = detail("501", "0");
        classIn.findViewById(R.id.rl_to_do_item2).performClick();
        assertEquals("请安装CLassIn", ShadowToast.getTextOfLatestToast());
        assertNull(started(classIn));

        // A lesson from the review list (type "1") shows 课程回放, hides leave, and its start opens
        // the recorded video.
        CourseDetailActivity replay = detail("505", "1");
        assertEquals("课程回放", text(replay, R.id.tv_to_do_item2));
        assertEquals(View.GONE, replay.findViewById(R.id.ll_course_cancel).getVisibility());
        replay.findViewById(R.id.rl_to_do_item2).performClick();
        assertEquals(server.baseUrl() + "media/video.mp4", started(replay).getDataString());
    }

    @Test
    public void outsideLinkWaitsForTheDetail() {
        // The server has no lesson 599, so the detail never arrives and the xxbg click must start
        // nothing.
        CourseEntity gone = JSON.parseObject("{\"id\":\"599\",\"type_id\":\"1\"}", CourseEntity.class); // the server has no detail
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, new Intent(app(), CourseDetailActivity.class)
                .putExtra("CourseEntity", gone).putExtra("type", "0")).setup().get();
        detail.findViewById(R.id.xxbg).performClick();
        assertNull(started(detail));
    }

    /** The detail of a lesson as its list ("0" mine, "1" review) hands it on, once its answer is shown. */
    static CourseDetailActivity detail(String id, String type) {
        // Looks for the id on up to three pages of my_lesson, so the Intent carries the same
        // CourseEntity the list would hand on; an id found on none of them leaves lesson null.
        CourseEntity lesson = null;
        for (int page = 1; lesson == null && page <= 3; page++) {
            JSONArray list = server.call("my_lesson", Map.of("type", type, "page", String.valueOf(page), "phone", PHONE)).getJSONArray("list");
            for (int i = 0; i < list.size(); i++)
                if (list.getJSONObject(i).getString("id").equals(id)) lesson = list.getObject(i, CourseEntity.class);
        }
        Intent intent = new Intent(app(), CourseDetailActivity.class).putExtra("CourseEntity", lesson).putExtra("type", type);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // The screen counts as ready only once the action bar is visible and at least one exercise
        // row is laid out.
        waitFor("the detail of " + id, () -> detail.findViewById(R.id.ll_horizontal).getVisibility() == View.VISIBLE
                && ((RecyclerView) detail.findViewById(R.id.rv_item1)).getChildCount() > 0);
        return detail;
    }

    static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // callers only ask for rows already shown.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
