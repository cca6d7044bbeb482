/*
 * Answers practice questions in the question bank and checks the verdict dialog, the stored
 * answers in the stub's user record and the stars shown afterwards. One test reaches a module from
 * a lesson's detail and preview screens, answers it to the end and sees its stars refresh on
 * return. The others open the bank straight from an intent built by practice, for spelling, word
 * order and read-aloud questions. The static helpers find each question's page view through the
 * pager's adapter and drive it with clicks, waiting on the main looper for every change.
 */
package com.mivetia.android.pad;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.mivetia.android.pad.mvp.ui.activity.CourseDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.CoursePreviewActivity;
import com.mivetia.android.pad.mvp.ui.activity.QuestionBankActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: practice modules, their question bank and the answer checking of each question type. */
public class PracticeJobTest extends JobTestBase {

    @Before
    public void setUp() {
        logIn();
        // Registers the stub's tone file with ShadowMediaPlayer, with a 1000 ms duration and no
        // preparation delay, so the bank can play it under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/tone.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void moduleIsAnsweredToTheEndAndShowsItsNewStars() {
        // Lesson 503 with type "0"; its first to-do row leads to the preview of that lesson's
        // modules.
        CourseDetailActivity detail = LessonDetailJobTest.detail("503", "0");
        LessonDetailJobTest.row(detail.findViewById(R.id.rv_item1), 0, R.id.rl_to_do_item1).performClick();
        ActivityController<CoursePreviewActivity> preview = Robolectric.buildActivity(CoursePreviewActivity.class, started(detail)).setup();
        RecyclerView modules = preview.get().findViewById(R.id.rv_course_preview);
        // Both counts must be 3, so all three module rows are bound before positions are looked
        // up.
        waitFor("the modules", () -> LessonsJobTest.count(modules) == 3 && modules.getChildCount() == 3);
        View choice = modules.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("听音选图", ((TextView) choice.findViewById(R.id.title)).getText().toString());
        assertEquals(0, stars(choice));

        choice.findViewById(R.id.itemLayout).performClick();
        Intent intent = started(preview.get());
        // Moves the preview to the stopped state, as it would be behind the bank. The later
        // restart, start and resume let it reload and show the new stars.
        preview.pause().stop();
        QuestionBankActivity bank = bank(intent);
        assertEquals("正确", choose(bank, 0, "cat"));
        page(bank, 0).findViewById(R.id.next).performClick();
        assertEquals("错误", choose(bank, 1, "cat"));
        page(bank, 1).findViewById(R.id.next).performClick();
        // The dialog that closes the module after its last question; cancelling it finishes the
        // bank.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        assertTrue(bank.isFinishing());
        JSONObject answers = server.user(PHONE).getJSONObject("answers");
        // Each question's answer is kept under its own id: 503103 was answered correctly with 100,
        // and 503104 records the wrong "cat" with 0.
        assertEquals(100, answers.getJSONObject("503103").getIntValue("score"));
        assertEquals("cat", answers.getJSONObject("503104").getString("answer"));
        assertEquals(0, answers.getJSONObject("503104").getIntValue("score"));

        preview.restart().start().resume();
        waitFor("the new stars", () -> stars(modules.findViewHolderForAdapterPosition(1).itemView) == 2);
    }

    @Test
    public void spellingIsCheckedByLetterAndWordOrderByWord() {
        // Expand 5081 with types 5 holds the spelling questions of lesson 508.
        QuestionBankActivity spelling = bank(practice("5081", 5));
        assertEquals("正确", words(spelling, 0, "a"));
        page(spelling, 0).findViewById(R.id.next).performClick();
        assertEquals("错误", words(spelling, 1, "i"));
        // The stored answer is the whole spelled word "dig", not only the tapped letter.
        assertEquals("dig", server.user(PHONE).getJSONObject("answers").getJSONObject("508106").getString("answer"));

        QuestionBankActivity order = bank(practice("5083", 7));
        // Pressing back while questions remain opens a confirmation instead of finishing the bank.
        order.onBackPressed(); // midway the user is asked first; 取消 stays
        assertFalse(order.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_disagree).performClick();
        tap(order, 0, "This");
        RecyclerView slots = page(order, 0).findViewById(R.id.writeRecyclerView);
        // Index 1 of the answer slots is still blank after one placed word, so this click changes
        // nothing.
        slots.getChildAt(1).findViewById(R.id.title).performClick(); // a blank slot frees no placed word
        tap(order, 0, "This"); // taken back
        assertEquals("正确", words(order, 0, "This", "is", "my", "mother"));
        page(order, 0).findViewById(R.id.next).performClick();
        assertEquals("错误", words(order, 1, "like", "I", "apples"));
        assertEquals("like I apples ", server.user(PHONE).getJSONObject("answers").getJSONObject("508305").getString("answer"));
    }

    @Test
    public void readAloudIsScoredAndSentWithTheRecording() {
        // Granted up front so that recording starts at once instead of asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QuestionBankActivity reading = bank(practice("5081", 1));
        View page = page(reading, 0);
        page.findViewById(R.id.voice_recording).performClick();
        // Three seconds of simulated time pass between the two taps that start and stop the
        // recording.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // held as long as the sentence takes to say
        page.findViewById(R.id.voice_recording).performClick();
        TextView next = page.findViewById(R.id.next);
        // The button is enabled and reads the confirm label only once the recording has been
        // scored.
        waitFor("the score", () -> next.isEnabled() && next.getText().toString().equals("确定"));
        assertEquals(5, stars(page));
        next.performClick();
        waitFor("the answer to be taken", () -> next.getText().toString().equals("下一题"));
        JSONObject answer = server.user(PHONE).getJSONObject("answers").getJSONObject("508101");
        assertEquals(100, answer.getIntValue("score"));
        assertTrue(answer.getString("my_audio"), answer.getString("my_audio").endsWith(".mp3"));
    }

    /** What a module of lesson 508 hands the question bank. */
    static Intent practice(String expandId, int types) {
        // The same extras a lesson 508 module sends: the expand id, schedule 508, the question
        // type and type_id "1".
        return new Intent(app(), QuestionBankActivity.class).putExtra("expand_id", expandId).putExtra("schedule_id", "508")
                .putExtra("types", types).putExtra("type_id", "1");
    }

    static QuestionBankActivity bank(Intent intent) {
        // Waits until the pager has at least one page and that page's fragment has a view, so
        // page(bank, 0) can be used at once.
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class, intent).setup().get();
        ViewPager pager = bank.findViewById(R.id.viewPager);
        waitFor("the questions", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 && page(bank, 0) != null);
        return bank;
    }

    static View page(QuestionBankActivity bank, int i) {
        ViewPager pager = bank.findViewById(R.id.viewPager);
        // Returns the view of the fragment the adapter gives for index i, which is null while that
        // fragment has no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Picks the option with that text, confirms it and gives the verdict shown. */
    static String choose(QuestionBankActivity bank, int i, String option) {
        // Clicks every option whose title matches, with no break, and then hands over to confirm
        // for the verdict.
        RecyclerView options = page(bank, i).findViewById(R.id.recyclerView);
        waitFor("the options", () -> options.getChildCount() > 0);
        for (int k = 0; k < options.getChildCount(); k++) {
            View item = options.getChildAt(k);
            if (((TextView) item.findViewById(R.id.title)).getText().toString().equals(option)) item.performClick();
        }
        return confirm(page(bank, i));
    }

    /** Taps the given letters or words in order, confirms and gives the verdict shown. */
    static String words(QuestionBankActivity bank, int i, String... taps) {
        tap(bank, i, taps);
        return confirm(page(bank, i));
    }

    static void tap(QuestionBankActivity bank, int i, String... taps) {
        // For each tap in turn, clicks only the first choice whose trimmed text matches. A tap
        // with no matching choice is skipped silently.
        RecyclerView choices = page(bank, i).findViewById(R.id.addRecyclerView);
        waitFor("the choices", () -> choices.getChildCount() > 0);
        for (String tap : taps)
            for (int k = 0; k < choices.getChildCount(); k++) {
                TextView cell = choices.getChildAt(k).findViewById(R.id.title);
                if (cell.getText().toString().strip().equals(tap)) {
                    cell.performClick();
                    break;
                }
            }
    }

    private static String confirm(View page) {
        // Clicks the confirm button and waits until it turns into the next-question label. The
        // verdict is then read from the title of the latest dialog.
        TextView next = page.findViewById(R.id.next);
        next.performClick();
        waitFor("the verdict", () -> next.getText().toString().equals("下一题"));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString();
    }

    /** Lit stars (bar1..bar5) under a view. */
    static int stars(View view) {
        // A star counts as lit when its ImageView's drawable was created from R.mipmap.ratbar1;
        // missing bar views would throw here.
        int lit = 0;
        for (int id : new int[]{R.id.bar1, R.id.bar2, R.id.bar3, R.id.bar4, R.id.bar5})
            if (shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId() == R.mipmap.ratbar1) lit++;
        return lit;
    }
}
