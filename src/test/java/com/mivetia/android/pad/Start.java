/*
 * Starts a BackendStub, points the api.host system property at its base URL, and then launches
 * whatever activity the app's manifest marks as its launcher, at a 1280x800 landscape tablet size.
 * After the main looper drains, it prints every visible non-empty text in the view tree and
 * renders the decor view into a PNG file. It runs under its own Robolectric runner with native
 * graphics, so the drawn bitmap holds real pixels.
 */
package com.mivetia.android.pad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import stub.server.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the backend stand-in on a free port, the app (App, from the manifest) pointed at it, the manifest's
 * launcher activity launched; prints the texts on the screen and writes a PNG of the window.
 * Run: mvn -q test -Dtest=Start   (PNG: target/start.png)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class Start {

    @BeforeClass
    public static void backend() {
        // Because this runs in @BeforeClass, the property is already set when Robolectric creates
        // the application for the test.
        System.setProperty("api.host", BackendStub.start(0).baseUrl());
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package set on the intent limits the lookup to this app's own launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // asSubclass fails right here if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Idling runs the work the activity posted during setup, so the printed texts and the
        // picture show the filled-in screen.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        System.out.println("Screen " + type.getName() + " (app " + activity.getApplication().getClass().getName() + "):");
        print(window);
        // The bitmap matches the decor view's measured size, which the qualifiers in @Config fix.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The output path can be changed with -Dstart.png; otherwise it goes under target.
        String png = System.getProperty("start.png", "target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
