/*
 * Follows a picture book in Robolectric, from the resources entry through its list, detail,
 * read-mode, record-mode and finish screens, and separately checks the list screen built on
 * PictureBookListActivity, its levels and its paging. Record state sits in the test server's user
 * record under "book", keyed by sentence id. Recording needs the audio and storage permissions
 * granted to the app, and the tone URL gets 2000 ms of media info so that page audio can play.
 * Each screen is built from the Intent the screen before it started, so the steps have to run in
 * the order shown.
 */
package com.mivetia.android.pad.resources;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.androidktx.player.AudioPlayer;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.activity.PictureBookActivity;
import com.mivetia.android.pad.mvp.ui.activity.PictureBookDetailActivity;
import com.mivetia.android.pad.mvp.ui.activity.PictureBookFinishActivity;
import com.mivetia.android.pad.mvp.ui.activity.PictureBookListActivity;
import com.mivetia.android.pad.mvp.ui.activity.RecordPictureBookActivity;
import com.mivetia.android.pad.vm.PictureBookAudio;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: picture books: levels, marks, a book read page by page, then recorded and scored page by page. */
public class PictureBookJobTest extends ResourcesTestBase {

    /**
     * Reads the book name shown in the row at that position, laying the list out first through
     * row.
     */
    private static String title(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_picture_name)).getText().toString();
    }

    @Test
    public void readAndRecordABook() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JSONObject records = server.user(PHONE).getJSONObject("book");
        // Removing sentences 40301 to 40303 makes book 403 start unrecorded, so each submit can be
        // seen as its key coming back and the row can be seen changing at the end.
        for (int page = 1; page <= 3; page++) records.remove("4030" + page);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/tone.mp3"), new ShadowMediaPlayer.MediaInfo(2000, 0));

        PictureBookActivity books = launch(resource(R.id.ll_res_picture_book), PictureBookActivity.class).get();
        RecyclerView rv = books.findViewById(R.id.recyclerView);
        waitFor("level 1", () -> rv.getAdapter().getItemCount() == 9);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.starRating).getVisibility()); // 401 done, 81 points
        // 81 points gives two of three stars: star2 is full and star3 is empty.
        assertEquals(R.mipmap.star_empty, image(row(rv, 0).findViewById(R.id.star3)));
        assertEquals(R.mipmap.star_full, image(row(rv, 0).findViewById(R.id.star2)));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tvRecording).getVisibility()); // 402 begun
        // Row 2 is book 403, which has no rating because its records were removed.
        assertEquals(View.INVISIBLE, row(rv, 2).findViewById(R.id.starRating).getVisibility());
        // tvGao switches to level 3, which has 2 books, and tvChu switches back to the 9 of level
        // 1.
        books.findViewById(R.id.tvGao).performClick();
        waitFor("level 3", () -> rv.getAdapter().getItemCount() == 2);
        books.findViewById(R.id.tvChu).performClick();
        waitFor("level 1 again", () -> rv.getAdapter().getItemCount() == 9);

        row(rv, 2).performClick();
        PictureBookDetailActivity detail = next(books, PictureBookDetailActivity.class);
        waitFor("the book", () -> screen(detail).contains("The Big Cat 3"));

        // read mode: listen page by page; after the last page the detail screen comes again
        detail.findViewById(R.id.llSee).performClick();
        RecordPictureBookActivity read = next(detail, RecordPictureBookActivity.class);
        waitFor("the pages", () -> read.getPictureBookVM().getPictureBookAudios().getValue() != null);
        // For each page: tap listen, wait until the audio plays, then turn the page with ivRight;
        // the third turn ends read mode.
        for (int page = 0; page < 3; page++) {
            read.findViewById(R.id.ivListen).performClick();
            waitFor("page " + page + "'s audio", AudioPlayer.INSTANCE::isPlaying);
            read.findViewById(R.id.ivRight).performClick();
        }
        // Ending read mode closes both the read screen and the old detail screen and starts a
        // fresh detail screen.
        assertTrue(read.isFinishing() && detail.isFinishing());
        PictureBookDetailActivity again = next(read, PictureBookDetailActivity.class);
        waitFor("the book again", () -> screen(again).contains("The Big Cat 3"));

        // record mode: record, get the score, play it, go on; after the last page the finish screen
        again.findViewById(R.id.llRecord).performClick();
        // launch is used here instead of next so that the controller is kept, because the
        // recording screen's lifecycle is driven to destroy at the end.
        ActivityController<RecordPictureBookActivity> recording = launch(started(again), RecordPictureBookActivity.class);
        RecordPictureBookActivity rec = recording.get();
        waitFor("the pages", () -> rec.getPictureBookVM().getPictureBookAudios().getValue() != null);
        List<PictureBookAudio> pages = rec.getPictureBookVM().getPictureBookAudios().getValue();
        for (int page = 0; page < 3; page++) {
            // The next-page arrow stays hidden until the page has been scored.
            assertEquals(View.GONE, rec.findViewById(R.id.ivRight).getVisibility());
            rec.findViewById(R.id.ivRecord).performClick();
            waitFor("recording", () -> rec.getAiVM().isRecording());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // held as long as the sentence takes to say
            rec.findViewById(R.id.ivRecord).performClick();
            // Page 0 is sentence 40301, page 1 is 40302, and so on.
            String sentence = "4030" + (page + 1);
            waitFor("the submit of " + sentence, () -> records.containsKey(sentence));
            waitFor("the score", () -> rec.findViewById(R.id.ivRight).getVisibility() == View.VISIBLE);
            assertEquals("100分", ((TextView) rec.findViewById(R.id.tvScore2)).getText().toString());
            assertTrue(screen(rec), texts(rec.getWindow().getDecorView()).contains("100")); // the score popup
            // The page's own recording URL is given 1000 ms of media info so that it can play, and
            // the player is checked as idle first so that the wait below proves the tap started
            // it.
            String own = pages.get(page).getMy_audio();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(own), new ShadowMediaPlayer.MediaInfo(1000, 0));
            assertFalse(AudioPlayer.INSTANCE.isPlaying());
            rec.findViewById(R.id.ivPlay).performClick();
            waitFor("the own recording", AudioPlayer.INSTANCE::isPlaying);
            rec.findViewById(R.id.ivRight).performClick();
        }
        PictureBookFinishActivity finish = next(rec, PictureBookFinishActivity.class);
        // Three pages scored 100 each give a total of 100, which shows the full three-star
        // picture.
        waitFor("the total", () -> "100".equals(((TextView) finish.findViewById(R.id.tvScore)).getText().toString()));
        assertEquals(R.mipmap.star3, image(finish.findViewById(R.id.ivScore)));

        recording.pause().stop().destroy(); // the closed recording screen tells the list to reload
        // After the reload, row 2 (book 403) shows its rating, and a score of 100 fills star3.
        waitFor("the new state in the list", () -> row(rv, 2).findViewById(R.id.starRating).getVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.star_full, image(row(rv, 2).findViewById(R.id.star3)));
    }

    @Test
    public void theMvpListShowsLevelsAndBooks() {
        logIn();
        PictureBookListActivity list = Robolectric.buildActivity(PictureBookListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_picture);
        // The first page holds 9 books; scrolling to position 8 brings the end into view, which
        // loads level 1's second page, for 11 books with none repeated.
        waitFor("level 1", () -> rv.getAdapter().getItemCount() >= 9);
        rv.scrollToPosition(8);
        waitFor("level 1's second page", () -> rv.getAdapter().getItemCount() == 11); // each book once
        assertEquals("The Big Cat 1", title(rv, 0));
        assertEquals("The Big Cat 11", title(rv, 10));
        list.findViewById(R.id.rb_picture_intermediate).performClick();
        // The wait also checks the first title, so rows still showing level 1 are not taken for
        // level 2.
        waitFor("level 2", () -> rv.getAdapter().getItemCount() >= 9 && title(rv, 0).equals("At the Zoo 1"));
        assertEquals("At the Zoo 9", title(rv, 8));
    }
}
