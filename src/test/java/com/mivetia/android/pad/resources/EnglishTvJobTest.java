/*
 * Drives the English TV path in Robolectric, from the resources entry to playback. It opens the
 * area list, follows the first area's "more" tile to that area's series list, opens the first
 * series' episode list, pages that list to its end and plays the last episode. Each screen is
 * built by next from the Intent the screen before it started, so every click has to come before
 * the next call that builds its screen. For the player, the test plays the device's part itself:
 * it sets the shadow video's duration and seek flags, then fires its prepared and completion
 * listeners, and checks the play button, seek bar and skip buttons against the video's position.
 */
package com.mivetia.android.pad.resources;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.activity.TvListActivity;
import com.mivetia.android.pad.mvp.ui.activity.TvSeriesListActivity;
import com.mivetia.android.pad.mvp.ui.activity.TvVideoListActivity;
import com.mivetia.android.pad.ui.NewVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: English TV areas → all series of an area → episodes (with load-more) → the player. */
public class EnglishTvJobTest extends ResourcesTestBase {

    @Test
    public void watchAnEpisode() {
        TvListActivity areas = launch(resource(R.id.ll_res_tv), TvListActivity.class).get();
        LinearLayout llTv = areas.findViewById(R.id.ll_tv);
        // The area rows come from the test server, so their count is awaited before the screen
        // text is read; two rows match the two area names asserted next.
        waitFor("the areas", () -> llTv.getChildCount() == 2);
        String shown = screen(areas);
        assertTrue(shown, shown.contains("动画精选") && shown.contains("儿歌童谣"));
        ViewGroup firstArea = llTv.getChildAt(0).findViewById(R.id.ll_area_pic);
        ViewGroup secondArea = llTv.getChildAt(1).findViewById(R.id.ll_area_pic);
        assertEquals(3, firstArea.getChildCount());  // two series and "more" (three shown)
        assertEquals(2, secondArea.getChildCount()); // two shown, one hidden: no "more"

        // Children 0 and 1 of the first area are its two series tiles, so child 2 is the "more"
        // tile, which starts the series list for the whole area.
        firstArea.getChildAt(2).performClick();
        TvSeriesListActivity series = next(areas, TvSeriesListActivity.class);
        RecyclerView rvSeries = series.findViewById(R.id.rv_series);
        // A count of 3 is the whole area, one more than the two series tiles its row on the
        // previous screen showed.
        waitFor("the series", () -> rvSeries.getAdapter().getItemCount() == 3);
        // The header repeats the first area's name, which shows that the "more" tile passed on the
        // right area.
        assertEquals("动画精选", ((TextView) series.findViewById(R.id.tv_series_name)).getText().toString());

        row(rvSeries, 0).performClick();
        TvVideoListActivity episodes = next(series, TvVideoListActivity.class);
        assertEquals("Happy Farm", ((TextView) episodes.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rvVideo = episodes.findViewById(R.id.rv_video);
        // 12 episodes, 9 a page: the second page comes with load-more when the list's end shows
        waitFor("the first page", () -> rvVideo.getAdapter().getItemCount() >= 9);
        // Position 8 is the last row of the first 9, so scrolling there brings the list's end into
        // view, which is what asks for the second page; without it the count stays at 9 and the
        // next wait fails.
        rvVideo.scrollToPosition(8);
        waitFor("the second page", () -> rvVideo.getAdapter().getItemCount() == 12);

        // Row 11 is the twelfth episode and exists only after the second page has come in, hence
        // the title "Ep 12".
        row(rvVideo, 11).performClick();
        NewVideoActivity player = next(episodes, NewVideoActivity.class);
        assertEquals("Happy Farm Ep 12", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        VideoView video = player.findViewById(R.id.vv);
        ShadowVideoView shadow = shadowOf(video);
        // The video URI points at the test server's media path, so playback uses the server's
        // file.
        assertEquals(server.baseUrl() + "media/video.mp4", shadow.getVideoURIString());
        // the device's part: the video is prepared, 60 s long, seekable
        shadow.setDuration(60000);
        // These private fields back canSeekBackward and canSeekForward; they are set by hand
        // because the prepared callback below gets an empty MediaPlayer.
        ReflectionHelpers.setField(video, "mCanSeekBack", true);
        ReflectionHelpers.setField(video, "mCanSeekForward", true);
        // Firing the prepared listener starts playback and sizes the seek bar to the duration:
        // 60000 ms gives a max of 60000.
        shadow.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(video.isPlaying());
        SeekBar seek = player.findViewById(R.id.seekbar);
        assertEquals(60000, seek.getMax());

        player.findViewById(R.id.ivPlay).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(R.id.ivPlay).performClick();
        assertTrue(video.isPlaying());

        // A seek is applied only when the drag ends, so onStopTrackingTouch is called by hand
        // after setProgress.
        seek.setProgress(30000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(30000, video.getCurrentPosition());
        // Each skip button moves the position by 5000 ms: next takes 30000 to 35000, and two
        // presses of previous take 35000 back to 25000.
        player.findViewById(R.id.ivNext).performClick();
        assertEquals(35000, video.getCurrentPosition());
        player.findViewById(R.id.ivPre).performClick();
        player.findViewById(R.id.ivPre).performClick();
        assertEquals(25000, video.getCurrentPosition());

        // played to the end (the device's part), then watched again: the bar follows the replay
        video.seekTo(60000);
        // The shadow's state is set to STOP before the completion callback, because a finished
        // video no longer plays.
        ReflectionHelpers.setField(shadow, "currentState", ShadowVideoView.STOP);
        shadow.getOnCompletionListener().onCompletion(new MediaPlayer());
        // After completion the bar stays at the end, 60000.
        assertEquals(60000, seek.getProgress());
        player.findViewById(R.id.ivPlay).performClick();
        assertTrue(video.isPlaying());
        video.seekTo(2000);
        // One second of looper time lets the bar updates posted on the main looper run, so the bar
        // moves from 60000 to the replay position 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2000, seek.getProgress());
    }
}
