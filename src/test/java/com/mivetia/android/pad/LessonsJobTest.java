/*
 * Drives the lessons tab of the main screen in two states. As a guest, the not-logged-in panel
 * shows and tapping it starts the login screen. After logIn, the panel is gone, and the my-lessons
 * list and the review list each show 4 rows and grow to 5 when scrolled to the end. A review row
 * then opens the course detail with the course it holds. The static helpers run their clicks and
 * scrolls through the main looper and are also used by other job tests.
 */
package com.mivetia.android.pad;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;
import com.mivetia.android.pad.mvp.ui.entity.CourseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J3: the lessons tab: the not-logged-in panel, then "my lessons" and "review" from my_lesson with paging. */
public class LessonsJobTest extends JobTestBase {

    @Test
    public void lessonsTabListsMyLessonsAndReviewAndLoadsMore() {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        lessonsTab(guest);
        View notLoggedIn = guest.findViewById(R.id.ll_not_login);
        assertEquals(View.VISIBLE, notLoggedIn.getVisibility());
        notLoggedIn.performClick();
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        logIn();
        // A fresh activity is built after logIn instead of reusing the guest one, so the tab is
        // created while logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        lessonsTab(main);
        assertEquals(View.GONE, main.findViewById(R.id.ll_not_login).getVisibility());
        RecyclerView mine = main.findViewById(R.id.rv_course);
        // The first page gives 4 rows, and scrolling to the end fetches a second page that adds
        // one, making 5.
        waitFor("my lessons", () -> count(mine) == 4);
        scrollToEnd(mine);
        waitFor("the next page of my lessons", () -> count(mine) == 5);
        assertEquals("Unit 3 My Family", title(mine, 0));

        main.findViewById(R.id.rb_course_review).performClick();
        RecyclerView review = main.findViewById(R.id.rv_course_review);
        // The condition also requires the my-lessons list to be hidden, which shows the tab really
        // switched lists rather than only loading data.
        waitFor("the review list", () -> count(review) == 4 && mine.getVisibility() == View.GONE);
        scrollToEnd(review);
        waitFor("the next page of the review", () -> count(review) == 5);
        assertEquals("Unit 2 My School", title(review, 0));

        // The click goes to the row's ll_main child, not the row itself, because that child is the
        // view that starts the detail screen.
        review.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick();
        Intent detail = started(main);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals("505", ((CourseEntity) detail.getSerializableExtra("CourseEntity")).getId());
    }

    /**
     * Clicks the navigation entry at adapter position 1 and then drains the main looper, so the
     * tab switch posted by the click has run before the caller looks up views in the tab.
     */
    static void lessonsTab(MainActivity main) {
        RecyclerView nav = main.findViewById(R.id.rv_navigation);
        nav.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView list) {
        // Adapter count, not child count, so rows that are not laid out on screen are counted too.
        return list.getAdapter().getItemCount();
    }

    static String title(RecyclerView list, int position) {
        // Needs a bound view holder at that position; for a row that is not laid out,
        // findViewHolderForAdapterPosition returns null and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_course_lesson_name))
                .getText().toString();
    }

    /** The user swipes the list to its end. */
    static void scrollToEnd(RecyclerView list) {
        // Scrolls toward the last adapter item, then advances the paused main looper by 3 seconds
        // of simulated time, so the smooth scroll ends and any load-more it triggers is sent.
        list.smoothScrollToPosition(count(list) - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
