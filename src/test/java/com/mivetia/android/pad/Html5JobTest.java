/*
 * Opens lesson 503's detail, clicks its second exercise row and follows the resulting Intent into
 * Html5PlayActivity. It waits for the WebView to load the module's page, then checks that the
 * backend stored status "3" for module 5032 of the user. Reopening the detail shows the row's
 * label changed from 开始学习 to 重新学习.
 */
package com.mivetia.android.pad;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.Html5PlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J6: an H5 module of a lesson plays its page and is reported with create_expand. */
public class Html5JobTest extends JobTestBase {

    @Test
    public void h5ModulePlaysItsPageAndIsReported() {
        logIn();
        CourseDetailActivity detail = LessonDetailJobTest.detail("503", "0");
        RecyclerView exercise = detail.findViewById(R.id.rv_item1);
        // The label before playing is the baseline for the change checked at the end.
        assertEquals("开始学习", label(exercise));
        LessonDetailJobTest.row(exercise, 1, R.id.rl_to_do_item1).performClick();

        Html5PlayActivity h5 = Robolectric.buildActivity(Html5PlayActivity.class, started(detail)).setup().get();
        WebView page = h5.findViewById(R.id.wv_html);
        // The constant comes first, so while nothing has loaded a null URL just gives false.
        waitFor("the module's page", () -> (server.baseUrl() + "media/page.html").equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals("3", server.user(PHONE).getJSONObject("h5").getJSONObject("5032").getString("status"));

        // A new detail screen reads the row state from the backend again rather than reusing the
        // old screen.
        assertEquals("重新学习", label(LessonDetailJobTest.detail("503", "0").findViewById(R.id.rv_item1)));
    }

    private static String label(RecyclerView exercise) {
        // Row position 1 is the H5 module whose label is tracked.
        return ((TextView) LessonDetailJobTest.row(exercise, 1, R.id.tv_to_do_item1)).getText().toString();
    }
}
