/*
 * Checks the home tab of MainActivity against the backend seed. Once the lesson name and the three
 * intro cards have loaded, it follows each entry point: the current lesson leads to
 * CourseDetailActivity, the spoken card to SpokenDailyDetailActivity, the first intro card to a
 * playing video, and the second intro card and the two help entries to image pages in
 * HomePicVideoActivity. Each click's Intent is read back with started, and where a screen must be
 * checked it is built with Robolectric. The page helper handles the image case.
 */
package com.mivetia.android.pad;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.HomePicVideoActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;
import com.mivetia.android.pad.mvp.ui.activity.SpokenDailyDetailActivity;
import com.mivetia.android.pad.mvp.ui.entity.HomeCourseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the home tab, loaded on its first showing, and where its cards, intro media and help pages lead. */
public class HomeJobTest extends JobTestBase {

    @Test
    public void homeTabLeadsToLessonSpokenMediaAndHelp() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView lessonName = main.findViewById(R.id.tv_home_course_name);
        RecyclerView intro = main.findViewById(R.id.rv_kown_yiyi_list);
        // The wait needs both the lesson name and all three intro rows, so the later lookups of
        // child 0 and 1 find bound rows.
        waitFor("the home data", () -> lessonName.getText().length() > 0 && intro.getChildCount() == 3);
        assertEquals("Unit 3 My Family", lessonName.getText().toString());

        main.findViewById(R.id.ll_my_course).performClick();
        Intent lesson = started(main);
        assertEquals(CourseDetailActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson Intent carries the whole HomeCourseEntity as a Serializable extra; its id 501
        // is the lesson the seed puts first.
        assertEquals("501", ((HomeCourseEntity) lesson.getSerializableExtra("HomeCourseEntity")).getId());
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, lesson).setup().get();
        TextView info = detail.findViewById(R.id.tv_course_info);
        // Building the detail screen from that Intent shows the extra is enough for the screen to
        // load its own detail.
        waitFor("the lesson detail", () -> info.getText().toString().equals("Unit 3 Lesson 1"));

        main.findViewById(R.id.ll_spoken).performClick();
        Intent spoken = started(main);
        assertEquals(SpokenDailyDetailActivity.class.getName(), spoken.getComponent().getClassName());
        assertEquals("601", spoken.getStringExtra("id"));

        // The backend serves every media address under baseUrl + "media/".
        String media = server.baseUrl() + "media/";
        intro.getChildAt(0).findViewById(R.id.item_about_img).performClick();
        HomePicVideoActivity video = Robolectric.buildActivity(HomePicVideoActivity.class, started(main)).setup().get();
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.vv_video));
        assertEquals(media + "video.mp4", player.getVideoURIString());
        // START means the video view was told to play as soon as it opened.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(screen(video).contains("认识我们"));

        intro.getChildAt(1).findViewById(R.id.item_about_img).performClick();
        // The second intro card and "how to learn" both lead to blue.png, while the course guide
        // leads to yellow.png.
        assertEquals(media + "blue.png", page(started(main)));
        main.findViewById(R.id.ll_course_guide).performClick();
        assertEquals(media + "yellow.png", page(started(main)));
        main.findViewById(R.id.ll_how_to_learn).performClick();
        assertEquals(media + "blue.png", page(started(main)));
    }

    /** Opens the image/page viewer and gives the address its page loaded. */
    private static String page(Intent intent) {
        // Images open in the same viewer with type "img", shown in a visible WebView; the helper
        // returns the last URL that WebView loaded.
        assertEquals("img", intent.getStringExtra("type"));
        HomePicVideoActivity viewer = Robolectric.buildActivity(HomePicVideoActivity.class, intent).setup().get();
        WebView web = viewer.findViewById(R.id.wb_pic);
        assertEquals(View.VISIBLE, web.getVisibility());
        return shadowOf(web).getLastLoadedUrl();
    }
}
