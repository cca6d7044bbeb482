/*
 * Covers the referral poster screen and the personal poster it leads to. The poster screen shows a
 * 3-page carousel with its counters, a rules dialog whose text comes from the stub's
 * activity_poster call, and a share that is refused with a toast when the chat client is missing.
 * Tapping a poster opens the synthesis screen with that poster. There a photo is fed back as a
 * picker result, dragged and pinched through synthetic touch events, and checked through its image
 * matrix. Saving then shows a dialog with the composed image at the poster's width.
 */
package com.mivetia.android.pad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mivetia.android.pad.mvp.ui.activity.MineActivity;
import com.mivetia.android.pad.mvp.ui.activity.PictureSynthesisActivity;
import com.mivetia.android.pad.mvp.ui.activity.RecommendPrizeActivity;
import com.mivetia.android.pad.mvp.ui.entity.PosterEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: referral posters (carousel, rules, share without WeChat) and the personal poster: photo, move, scale, compose. */
public class PostersJobTest extends JobTestBase {
    /**
     * The toast text expected every time a share is tried without the chat client installed.
     */
    private static final String NO_WECHAT = "您还没有安装微信，请先安装微信客户端";

    /**
     * A new folder for each test, deleted afterwards, which holds the photo handed to the picker
     * result.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void postersAndPersonalPoster() throws Exception {
        logIn();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.iv_poster).performClick();
        RecommendPrizeActivity prize = Robolectric.buildActivity(RecommendPrizeActivity.class, started(mine)).setup().get();
        ViewPager pager = prize.findViewById(R.id.vp_poster);
        // Waits for both the adapter and 3 created pages, because the counters are only filled in
        // once the posters have loaded.
        waitFor("the posters", () -> pager.getAdapter() != null && pager.getChildCount() == 3);
        // tv_index shows the total number of posters, and tv_current_index shows the current page
        // counted from 1, so page 1 reads "2".
        assertEquals("3", text(prize, R.id.tv_index));
        pager.setCurrentItem(1);
        assertEquals("2", text(prize, R.id.tv_current_index));

        prize.findViewById(R.id.tv_rule).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        // Reads the expected rules straight from the stub with an empty argument map, so the test
        // does not repeat the text.
        assertEquals(server.call("activity_poster", java.util.Map.of()).getString("rules"),
                ((TextView) rules.findViewById(R.id.dialog_content)).getText().toString());
        rules.findViewById(R.id.dialog_agree).performClick();
        assertFalse(rules.isShowing());

        waitFor("the clicks to re-arm", () -> true);
        prize.findViewById(R.id.iv_wx).performClick();
        waitFor("the share refused", () -> NO_WECHAT.equals(ShadowToast.getTextOfLatestToast()));

        pager.setCurrentItem(0);
        // Only page 0 is used here, and its poster carries the entity with id "1".
        pager.getChildAt(0).findViewById(R.id.iv_poster).performClick();
        Intent toSynthesis = started(prize);
        assertEquals("1", ((PosterEntity) toSynthesis.getSerializableExtra("entity")).getId());
        PictureSynthesisActivity synth = Robolectric.buildActivity(PictureSynthesisActivity.class, toSynthesis).setup().get();
        ImageView bg = synth.findViewById(R.id.iv_bg), photo = synth.findViewById(R.id.iv_img);
        waitFor("the poster background", () -> bg.getDrawable() != null);

        synth.findViewById(R.id.tv_choose).performClick();
        Intent picker = started(synth);
        File file = tmp.newFile("me.png");
        // newFile has already created an empty file, so the copy must replace it or it fails. The
        // source folder can be moved with the stub.server.dir system property.
        Files.copy(Paths.get(System.getProperty("stub.server.dir", "stubs/server"), "media", "blue.png"), file.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Delivers the picker's result to the synthesis screen as if the picker had returned one
        // image at the temp file's path.
        shadowOf(synth).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        assertNotNull(photo.getDrawable());
        assertEquals(ImageView.ScaleType.MATRIX, photo.getScaleType());

        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);     // drag by (30, 40)
        touch(photo, MotionEvent.ACTION_MOVE, 40, 50);
        touch(photo, MotionEvent.ACTION_UP, 40, 50);
        touch(photo, MotionEvent.ACTION_DOWN, 0, 0);       // pinch from 100 px apart to 200 px: scale 2 about the first finger
        // A second finger goes down as pointer index 1, encoded in the action's pointer-index
        // bits, while the first finger stays at (0, 0).
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0);
        touch(photo, MotionEvent.ACTION_MOVE, 0, 0, 200, 0);
        // The drag translates the photo by (30, 40). The pinch doubles the finger distance from
        // 100 to 200, so it scales by 2 about the first finger at (0, 0). That doubles the
        // translation to (60, 80), which the assertions below check.
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        assertEquals(2f, m[Matrix.MSCALE_X], 0.001f);
        assertEquals(60f, m[Matrix.MTRANS_X], 0.001f);
        assertEquals(80f, m[Matrix.MTRANS_Y], 0.001f);

        waitFor("the clicks to re-arm", () -> true);
        synth.findViewById(R.id.tv_save_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        ImageView composed = share.findViewById(R.id.iv_person_poster);
        assertNotNull("the composed poster", composed.getDrawable());
        assertTrue(composed.getLayoutParams().width > 0);
        // The composed image must be laid out at the photo view's width, and the assertion above
        // ensures that width is positive rather than a match_parent or wrap_content constant.
        assertEquals("the poster's size", photo.getLayoutParams().width, composed.getLayoutParams().width);
        share.findViewById(R.id.iv_wx).performClick();
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds one MotionEvent with one pointer for each (x, y) pair in xy and dispatches it to the
     * view. Pointer ids run 0, 1, … in pair order, and an odd trailing value is ignored.
     */
    private static void touch(ImageView view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; the remaining arguments are zero meta
        // state and buttons, precision 1, and device, edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
