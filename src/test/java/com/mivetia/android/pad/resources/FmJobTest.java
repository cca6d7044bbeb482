/*
 * Exercises the FM screen in Robolectric: level tabs and the paged list, playback controls and
 * play modes on the shared ExoPlayerVM singleton, favourites kept in the test server's user record
 * and shown on both the FM and favourites screens, and the paging rules. Before each test the
 * singleton player is stopped, because it lives on across tests, and each reachable audio URL is
 * given 5000 ms of media info. openFm must run first in every test: it fills fmScreen, fm and rv,
 * which items, the waits and the assertions all read. Playback advances only in main-looper time,
 * which is why the waits move the clock.
 */
package com.mivetia.android.pad.resources;

import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.player.ExoPlayerVM;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.ui.FMActivity;
import com.mivetia.android.pad.ui.FMFavActivity;
import com.mivetia.android.pad.vm.Fm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: FM levels, paged list, player, favourites; and the rules under it (play modes, paging). */
public class FmJobTest extends ResourcesTestBase {
    /**
     * Set by openFm; the controller is kept so that a test can pause, stop and destroy the FM
     * screen itself.
     */
    private ActivityController<FMActivity> fmScreen;
    private FMActivity fm;
    private RecyclerView rv;

    @Before
    public void media() {
        ExoPlayerVM.INSTANCE.stop();
        // The 22 ids match the 22 items of level 1 (a page of 20 plus 2), and the last 3 match the
        // three items of level 2.
        for (int id = 801; id <= 822; id++) audio(id);
        for (int id = 901; id <= 903; id++) audio(id);
    }

    /**
     * Builds the URL the player is expected to get for an FM item, with the id as a query so each
     * item has its own data source, and registers 5000 ms of media info for it; tests call it
     * again only to compare the result with currentUri.
     */
    private static String audio(int id) {
        String url = server.baseUrl() + "media/tone.mp3?fm=" + id;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return url;
    }

    /**
     * The view model's list, which can differ from what the adapter shows while an answer is still
     * waiting on the main thread, as the paging test checks.
     */
    private List<Fm> items() {
        return fm.getFmVM().getListData().getValue();
    }

    private void openFm() {
        fmScreen = launch(resource(R.id.ll_res_fm), FMActivity.class);
        fm = fmScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: the playing cover turns for ever
        rv = fm.findViewById(R.id.recyclerView);
        // The first page is 20 items; the state check stops later steps from starting while the
        // load that filled them is still marked Loading.
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 20 && !fm.getFmVM().getListData().getState().getValue().toString().equals("Loading"));
    }

    /** Lets a few frames run (the clock moves 50 ms): a screen started now gets laid out. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Waits while the main looper's clock moves on in small steps: the player prepares in looper time. */
    private static void waitPlaying(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the looper clock 10 ms first, so delayed player work gets to run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** The user pulls the list up at its end: the refresh layout calls its load-more listener. */
    private static void pullUp(SmartRefreshLayout refresh) {
        // The listener is read from the layout's private field and called the way the pull gesture
        // would call it.
        ReflectionHelpers.<OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
    }

    private int playing() {
        return ExoPlayerVM.INSTANCE.getPlayInfo().getValue().getIndex();
    }

    @Test
    public void listenAndKeepFavourites() {
        // The user starts with 801 to 803 as favourites, so after 804 is added the favourites
        // screen holds 4 rows.
        server.user(PHONE).put("fav", JSONArray.parseArray("[\"801\", \"802\", \"803\"]"));
        openFm();
        assertEquals("Bedtime Story 1", ((TextView) row(rv, 0).findViewById(R.id.title)).getText().toString());
        pullUp(fm.findViewById(R.id.smartRefresh));
        // 22 rows are the first page of 20 plus the 2 items of the second page.
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 22);

        // tvZhong switches to level 2, which has 3 items, and tvChu switches back to level 1,
        // which reloads its first page of 20.
        fm.findViewById(R.id.tvZhong).performClick();
        waitFor("level 2", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Science Talk 1", items().get(0).getTitle());
        fm.findViewById(R.id.tvChu).performClick();
        waitFor("level 1", () -> rv.getAdapter().getItemCount() == 20);

        // Row 0 is item 801, so its URL is what the player must be playing.
        row(rv, 0).performClick();
        waitPlaying("playing", ExoPlayerVM.INSTANCE::isPlaying);
        assertEquals(audio(801), ExoPlayerVM.INSTANCE.currentUri());
        fm.findViewById(R.id.ivNext).performClick();
        waitPlaying("the next", () -> ExoPlayerVM.INSTANCE.isPlaying() && audio(802).equals(ExoPlayerVM.INSTANCE.currentUri()));
        fm.findViewById(R.id.ivPre).performClick();
        waitPlaying("the previous", () -> ExoPlayerVM.INSTANCE.isPlaying() && audio(801).equals(ExoPlayerVM.INSTANCE.currentUri()));
        // With playback paused, the bar's max is the 5000 ms registered for the item.
        fm.findViewById(R.id.ivPlay).performClick();
        assertFalse(ExoPlayerVM.INSTANCE.isPlaying());
        SeekBar seek = fm.findViewById(R.id.pbProgress);
        assertEquals(5000, seek.getMax());
        seek.setProgress(4000);
        // The seek is made only on onStopTrackingTouch, so it is called by hand; the wait then
        // moves looper time until the player reports a position of at least 4000.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        waitPlaying("the seek", () -> ExoPlayerVM.INSTANCE.getPlayer().position() >= 4000);
        fm.findViewById(R.id.ivPlay).performClick();
        assertTrue(ExoPlayerVM.INSTANCE.isPlaying());

        // Row 3 is item 804; the icon only changes once the server has stored it, which is why the
        // icon is awaited before the server is checked.
        row(rv, 3).findViewById(R.id.ivFav).performClick();
        waitFor("the favourite", () -> image(row(rv, 3).findViewById(R.id.ivFav)) == R.mipmap.fm_fav);
        assertTrue(server.user(PHONE).getJSONArray("fav").contains("804"));

        fm.findViewById(R.id.ivFav).performClick();
        FMFavActivity fav = next(fm, FMFavActivity.class);
        // The favourites screen was just started, so a few frames run first to lay it out before
        // its rows are read.
        frames();
        RecyclerView favRv = fav.findViewById(R.id.recyclerView);
        // Four rows: the three starting favourites plus 804, which is listed first as the one just
        // added.
        waitFor("the favourites", () -> favRv.getAdapter().getItemCount() == 4);
        assertEquals("Bedtime Story 4", ((TextView) row(favRv, 0).findViewById(R.id.title)).getText().toString());
        row(favRv, 0).findViewById(R.id.ivFav).performClick();
        waitFor("the unfavourite", () -> !server.user(PHONE).getJSONArray("fav").contains("804"));
        waitFor("the icon", () -> image(row(favRv, 0).findViewById(R.id.ivFav)) == R.mipmap.fm_fav_empty);
        // the FM list was told to reload: 804 shows as no favourite there
        waitFor("the FM list", () -> image(row(rv, 3).findViewById(R.id.ivFav)) == R.mipmap.fm_fav_empty);
        // The item's flag reads "0" once the FM list has reloaded.
        assertEquals("0", items().get(3).is_collection());

        // closed while it plays: its cover stops turning
        ImageView cover = fm.findViewById(R.id.ivImage);
        // The cover's angle is taken after the screen is destroyed, and 25 s of clock follow; with
        // a delta of 0 the rotation must not change at all.
        fmScreen.pause().stop().destroy();
        float angle = cover.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(25));
        assertEquals(angle, cover.getRotation(), 0f);
    }

    @Test
    public void playModesCycle() {
        openFm();
        // Each row is a mode before a click and the mode after it, in the order the button cycles.
        String[][] cycle = {
                {ExoPlayerVM.repeatAllMode, ExoPlayerVM.repeatOneMode},
                {ExoPlayerVM.repeatOneMode, ExoPlayerVM.randomMode},
                {ExoPlayerVM.randomMode, ExoPlayerVM.repeatAllMode}};
        // icons[i] is the picture the button shows after click i.
        int[] icons = {R.mipmap.fm_mode_repeat, R.mipmap.fm_mode_random, R.mipmap.fm_mode_loop};
        // The play mode lives on the shared singleton and may be left over from an earlier test,
        // so the button is clicked until repeat-all is set.
        while (!ExoPlayerVM.repeatAllMode.equals(ExoPlayerVM.INSTANCE.getPlayMode().getValue()))
            fm.findViewById(R.id.ivMode).performClick();
        for (int i = 0; i < 3; i++) {
            assertEquals(cycle[i][0], ExoPlayerVM.INSTANCE.getPlayMode().getValue());
            fm.findViewById(R.id.ivMode).performClick();
            assertEquals(cycle[i][1], ExoPlayerVM.INSTANCE.getPlayMode().getValue());
            assertEquals(icons[i], image(fm.findViewById(R.id.ivMode)));
        }
    }

    @Test
    public void pagingEndsAtAnEmptyPageAndRefreshStartsOver() throws InterruptedException {
        openFm();
        SmartRefreshLayout refresh = fm.findViewById(R.id.smartRefresh);
        pullUp(refresh);
        Thread.sleep(500); // the answer is taken on the main thread: the shown list stays as it is till then
        // The second page has not been applied yet, so the view model still holds 20.
        assertEquals(20, items().size());
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 22);
        // The request count is taken after page 2, so the checks below count only later requests.
        int calls = server.calls().size();
        pullUp(refresh);
        // Page 3 comes back empty, which clears hasMore while the list keeps its 22 items and the
        // page number stays at 3.
        waitFor("page 3 (empty)", () -> !fm.getFmVM().getHasMore());
        assertEquals(22, items().size());
        assertEquals(3, fm.getFmVM().getPage());
        pullUp(refresh); // no more pages: no request
        // Only the empty page-3 request was made, so the count has grown by exactly 1.
        assertEquals(calls + 1, server.calls().size());
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh); // pulled down
        // A refresh resets the page number to 1 and the list to the first 20 items.
        waitFor("page 1 again", () -> fm.getFmVM().getPage() == 1 && rv.getAdapter().getItemCount() == 20);
    }
}
