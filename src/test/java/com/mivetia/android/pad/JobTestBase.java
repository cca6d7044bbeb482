package com.mivetia.android.pad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.utils.CommonAlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.BackendStub;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the job tests: one backend stand-in per test JVM, the app pointed at it through the
 * {@code api.host} setting, and helpers to wait for answers that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public abstract class JobTestBase {
    /** The seed's user. */
    protected static final String PHONE = "13800000000";
    protected static BackendStub server;

    @BeforeClass
    public static void backend() {
        if (server == null) server = BackendStub.start(0);
        System.setProperty("api.host", server.baseUrl());
    }

    /**
     * Clears what an earlier test in this JVM left in static state: ButterKnife re-arms clicks with a main-looper
     * message, lost when a test ends right after a click; the app's one CommonAlertDialog, left open, stops the next show.
     */
    @Before
    public void clearLeftovers() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field dialog = CommonAlertDialog.class.getDeclaredField("alertDialog");
        dialog.setAccessible(true);
        dialog.set(CommonAlertDialog.newInstance(), null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the seed's user in the way LoginAuthActivity stores a login. */
    protected static void logIn() {
        PreferenceData.saveUserID(app(), "10001");
        PreferenceData.saveUserPhoneNo(app(), PHONE);
    }

    /** Runs the main looper until the condition holds; answers come from other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen that was started, or null; permission requests are no screens and are passed over. */
    protected static Intent started(Activity activity) {
        Intent next;
        do next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null && next.getAction() != null
                && next.getAction().endsWith("REQUEST_PERMISSIONS"));
        return next;
    }

    /** Texts of the shown TextViews under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    protected static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }
}
