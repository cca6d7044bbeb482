package com.mivetia.android.pad.resources;

import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.player.ExoPlayerVM;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.ui.FMActivity;
import com.mivetia.android.pad.ui.FMFavActivity;
import com.mivetia.android.pad.vm.Fm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: FM levels, paged list, player, favourites; and the rules under it (play modes, paging). */
public class FmJobTest extends ResourcesTestBase {
    private FMActivity fm;
    private RecyclerView rv;

    @Before
    public void media() {
        ExoPlayerVM.INSTANCE.stop();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: the cover turns for ever
        for (int id = 801; id <= 822; id++) audio(id);
        for (int id = 901; id <= 903; id++) audio(id);
    }

    private static String audio(int id) {
        String url = server.baseUrl() + "media/tone.mp3?fm=" + id;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return url;
    }

    private List<Fm> items() {
        return fm.getFmVM().getListData().getValue();
    }

    private void openFm() {
        fm = launch(resource(R.id.ll_res_fm), FMActivity.class).get();
        rv = fm.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 20 && !fm.getFmVM().getListData().getState().getValue().toString().equals("Loading"));
    }

    /** Lets the pull animations of the refresh layout run (one second of the main looper's clock). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The user pulls the list up at its end (after the last pull has settled). */
    private static void pullUp(SmartRefreshLayout refresh) {
        settle();
        refresh.autoLoadMore();
        settle();
    }

    private int playing() {
        return ExoPlayerVM.INSTANCE.getPlayInfo().getValue().getIndex();
    }

    @Test
    public void listenAndKeepFavourites() {
        server.user(PHONE).put("fav", JSONArray.parseArray("[\"801\", \"802\", \"803\"]"));
        openFm();
        assertEquals("Bedtime Story 1", ((TextView) row(rv, 0).findViewById(R.id.title)).getText().toString());
        pullUp(fm.findViewById(R.id.smartRefresh));
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 22);

        fm.findViewById(R.id.tvZhong).performClick();
        waitFor("level 2", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Science Talk 1", items().get(0).getTitle());
        fm.findViewById(R.id.tvChu).performClick();
        waitFor("level 1", () -> rv.getAdapter().getItemCount() == 20);

        row(rv, 0).performClick();
        waitFor("playing", ExoPlayerVM.INSTANCE::isPlaying);
        assertEquals(audio(801), ExoPlayerVM.INSTANCE.currentUri());
        fm.findViewById(R.id.ivPlay).performClick();
        assertFalse(ExoPlayerVM.INSTANCE.isPlaying());
        fm.findViewById(R.id.ivPlay).performClick();
        assertTrue(ExoPlayerVM.INSTANCE.isPlaying());
        fm.findViewById(R.id.ivNext).performClick();
        waitFor("the next", () -> ExoPlayerVM.INSTANCE.isPlaying() && audio(802).equals(ExoPlayerVM.INSTANCE.currentUri()));
        fm.findViewById(R.id.ivPre).performClick();
        waitFor("the previous", () -> ExoPlayerVM.INSTANCE.isPlaying() && audio(801).equals(ExoPlayerVM.INSTANCE.currentUri()));
        SeekBar seek = fm.findViewById(R.id.pbProgress);
        assertEquals(5000, seek.getMax());
        seek.setProgress(4000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        waitFor("the seek", () -> ExoPlayerVM.INSTANCE.getPlayer().position() >= 4000);

        row(rv, 3).findViewById(R.id.ivFav).performClick();
        waitFor("the favourite", () -> server.user(PHONE).getJSONArray("fav").contains("804"));
        waitFor("the toast", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.fm_fav, image(row(rv, 3).findViewById(R.id.ivFav)));

        fm.findViewById(R.id.ivFav).performClick();
        FMFavActivity fav = next(fm, FMFavActivity.class);
        RecyclerView favRv = fav.findViewById(R.id.recyclerView);
        waitFor("the favourites", () -> favRv.getAdapter().getItemCount() == 4);
        assertEquals("Bedtime Story 4", ((TextView) row(favRv, 0).findViewById(R.id.title)).getText().toString());
        row(favRv, 0).findViewById(R.id.ivFav).performClick();
        waitFor("the unfavourite", () -> !server.user(PHONE).getJSONArray("fav").contains("804"));
        waitFor("the icon", () -> image(row(favRv, 0).findViewById(R.id.ivFav)) == R.mipmap.fm_fav_empty);
        // the FM list was told to reload: 804 shows as no favourite there
        waitFor("the FM list", () -> image(row(rv, 3).findViewById(R.id.ivFav)) == R.mipmap.fm_fav_empty);
        assertEquals("0", items().get(3).is_collection());
    }

    @Test
    public void playModesCycle() {
        openFm();
        row(rv, 19).performClick(); // the last row of the first page
        waitFor("playing", ExoPlayerVM.INSTANCE::isPlaying);
        String[][] cycle = {
                {ExoPlayerVM.repeatAllMode, ExoPlayerVM.repeatOneMode, "已切换到单曲循环模式"},
                {ExoPlayerVM.repeatOneMode, ExoPlayerVM.randomMode, "已切换到随机播放模式"},
                {ExoPlayerVM.randomMode, ExoPlayerVM.repeatAllMode, "已切换到顺序播放模式"}};
        int[] icons = {R.mipmap.fm_mode_repeat, R.mipmap.fm_mode_random, R.mipmap.fm_mode_loop};
        while (!ExoPlayerVM.repeatAllMode.equals(ExoPlayerVM.INSTANCE.getPlayMode().getValue()))
            fm.findViewById(R.id.ivMode).performClick();
        for (int i = 0; i < 3; i++) {
            assertEquals(cycle[i][0], ExoPlayerVM.INSTANCE.getPlayMode().getValue());
            fm.findViewById(R.id.ivMode).performClick();
            assertEquals(cycle[i][1], ExoPlayerVM.INSTANCE.getPlayMode().getValue());
            assertEquals(cycle[i][2], ShadowToast.getTextOfLatestToast());
            assertEquals(icons[i], image(fm.findViewById(R.id.ivMode)));
        }
        // repeat all: the end of the last track plays the first
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5500));
        waitFor("the first track", () -> playing() == 0 && ExoPlayerVM.INSTANCE.isPlaying());
        // repeat one: the end of a track plays it again
        fm.findViewById(R.id.ivMode).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5500));
        waitFor("the same track", () -> playing() == 0 && ExoPlayerVM.INSTANCE.isPlaying());
    }

    @Test
    public void pagingEndsAtAnEmptyPageAndRefreshStartsOver() {
        openFm();
        SmartRefreshLayout refresh = fm.findViewById(R.id.smartRefresh);
        pullUp(refresh);
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 22);
        int calls = server.calls().size();
        pullUp(refresh);
        waitFor("page 3 (empty)", () -> !fm.getFmVM().getHasMore());
        assertEquals(22, items().size());
        assertEquals(3, fm.getFmVM().getPage());
        pullUp(refresh); // no more pages: no request
        assertEquals(calls + 1, server.calls().size());
        settle();
        refresh.autoRefresh();
        settle();
        waitFor("page 1 again", () -> fm.getFmVM().getPage() == 1 && rv.getAdapter().getItemCount() == 20);
    }
}
