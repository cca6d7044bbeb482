/*
 * Drives the daily spoken-sentence flow end to end under Robolectric against the fake server. The
 * list loads four items and a tap opens the detail. There, listening plays the sentence through
 * ExoPlayerVM, and a record press and release submits a score that the server stores. The own
 * recording then plays through AudioPlayer, and the checks show that each player stops the other.
 * A second test seeds saved scores for item 604 and counts the filled star images the detail shows
 * for each band.
 */
package com.mivetia.android.pad.resources;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.androidktx.player.AudioPlayer;
import com.lxj.androidktx.player.ExoPlayerVM;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.activity.SpokenDailyActivity;
import com.mivetia.android.pad.mvp.ui.activity.SpokenDailyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J12: the daily spoken list → one item: listen, record, stars, own recording, submit; the list shows it done. */
public class SpokenDailyJobTest extends ResourcesTestBase {

    @Test
    public void recordTheDailySentence() {
        // Robolectric's application shadow starts with these permissions denied; granting them
        // lets the recording path run.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Deleting 603 from the user's spoken map on the fake server makes it start undone, so the
        // later containsKey wait can only pass once the detail submits.
        server.user(PHONE).getJSONObject("spoken").remove("603");
        ActivityController<SpokenDailyActivity> listScreen = launch(resource(R.id.ll_res_spoken), SpokenDailyActivity.class);
        SpokenDailyActivity list = listScreen.get();
        RecyclerView rv = list.findViewById(R.id.rv_spoken);
        // The list fills asynchronously, so the count is awaited rather than asserted at once.
        waitFor("the list", () -> rv.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.iv_spoken_new).getVisibility());    // 601 new
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.iv_spoken_status).getVisibility()); // 602 done
        // Row 2 is item 603, whose entry was removed above, so it must show no status mark yet.
        View item = row(rv, 2);
        assertEquals("See you tomorrow.", ((TextView) item.findViewById(R.id.tv_spoken_name)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.iv_spoken_status).getVisibility());

        item.performClick();
        SpokenDailyDetailActivity detail = next(list, SpokenDailyDetailActivity.class);
        waitFor("the sentence", () -> screen(detail).contains("明天见。"));
        assertEquals(R.mipmap.star_empty, image(detail.findViewById(R.id.ivStar1)));

        String audio = server.baseUrl() + "media/tone.mp3";
        // Registers the sentence URL with ShadowMediaPlayer, with a 3000 ms duration and no
        // preparation delay, before the listen button hands that URL to a player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(3000, 0));
        detail.findViewById(R.id.ivListen).performClick();
        waitFor("the sentence's audio", ExoPlayerVM.INSTANCE::isPlaying);
        assertEquals(audio, ExoPlayerVM.INSTANCE.currentUri());

        // Record is a toggle: the first click starts and the second stops and submits. Between
        // them the main looper advances three seconds of fake time, which gives the recording that
        // length.
        detail.findViewById(R.id.ivRecord).performClick();
        waitFor("recording", () -> detail.getAiVM().isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // held as long as the sentence takes to say
        detail.findViewById(R.id.ivRecord).performClick();
        // Waits on the stored server entry rather than the UI, because the score is read from that
        // entry next.
        waitFor("the submit", () -> server.user(PHONE).getJSONObject("spoken").containsKey("603"));
        // a three-word sentence recorded in full scores 100: three stars
        assertEquals("100", server.user(PHONE).getJSONObject("spoken").getJSONObject("603").getString("score"));
        waitFor("three stars", () -> image(detail.findViewById(R.id.ivStar3)) == R.mipmap.star);

        // The file at getRecordPath gets its own 2000 ms entry, so the own-recording player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail.getRecordPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        detail.findViewById(R.id.ivPlay).performClick();
        waitFor("the own recording", AudioPlayer.INSTANCE::isPlaying);
        assertEquals(false, ExoPlayerVM.INSTANCE.isPlaying());
        detail.findViewById(R.id.ivListen).performClick(); // the sentence again: the own recording stops
        waitFor("the sentence's audio again", ExoPlayerVM.INSTANCE::isPlaying);
        assertEquals(false, AudioPlayer.INSTANCE.isPlaying());

        listScreen.pause().resume(); // back on the list: it reloads
        waitFor("the done mark", () -> row(rv, 2).findViewById(R.id.iv_spoken_status).getVisibility() == View.VISIBLE);
        // The row view is captured before the failed parse so that the click below proves the same
        // row still opens the detail.
        View done = row(rv, 2);
        list.parseSpokenList("{\"code\":-1,\"msg\":\"请先登录\"}"); // a failed reload keeps the rows shown
        done.performClick();
        // started reports the last intent the list launched; only its target class is compared.
        assertEquals(SpokenDailyDetailActivity.class.getName(), started(list).getComponent().getClassName());
    }

    /** Score bands: 85+ three stars, 60-84 two, 20-59 one, below 20 none (a saved score, shown by the detail). */
    @Test
    public void scoreToStars() {
        // This test logs in directly instead of going through the list screen.
        logIn();
        // Each pair is a score and its expected star count, taken on both sides of each band edge:
        // 85/84, 60/59 and 20/19.
        int[][] cases = {{85, 3}, {84, 2}, {60, 2}, {59, 1}, {20, 1}, {19, 0}};
        for (int[] c : cases) {
            JSONObject saved = new JSONObject();
            saved.put("score", String.valueOf(c[0]));
            saved.put("my_audio", server.baseUrl() + "media/tone.mp3");
            // Each pass overwrites the same 604 entry, so each new detail reads only the current
            // case's score.
            server.user(PHONE).getJSONObject("spoken").put("604", saved);
            Intent intent = new Intent(app(), SpokenDailyDetailActivity.class).putExtra("id", "604");
            // The detail is built directly with the id extra, and setup runs its lifecycle through
            // to a resumed, visible activity.
            SpokenDailyDetailActivity detail = Robolectric.buildActivity(SpokenDailyDetailActivity.class, intent).setup().get();
            waitFor("the sentence", () -> screen(detail).contains("多好的天气！"));
            int stars = 0;
            for (int star : new int[]{R.id.ivStar1, R.id.ivStar2, R.id.ivStar3})
                if (image(detail.findViewById(star)) == R.mipmap.star) stars++;
            // The message names the score, so a failure shows which band broke.
            assertEquals("stars for " + c[0], c[1], stars);
        }
    }
}
