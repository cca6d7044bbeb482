package com.mivetia.android.pad.resources;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.JobTestBase;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The way into the resource screens: MainActivity, its 4th tab (ResourcesFragment), one entry there. */
abstract class ResourcesTestBase extends JobTestBase {

    /** Logs in, opens the resources tab, clicks the entry; gives the Intent it started. */
    static Intent resource(int entryId) {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView nav = main.findViewById(R.id.rv_navigation);
        waitFor("the tabs", () -> nav.findViewHolderForAdapterPosition(3) != null);
        nav.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entryId).performClick();
        return started(main);
    }

    static <T extends Activity> ActivityController<T> launch(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Builds the activity that {@code from} started last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return launch(started(from), screen).get();
    }

    /** The row view at a position of a list (laid out first). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The resource id an ImageView's picture was made from. */
    static int image(View view) {
        Drawable d = ((ImageView) view).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }
}
