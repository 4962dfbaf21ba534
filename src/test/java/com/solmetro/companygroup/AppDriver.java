package com.solmetro.companygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solmetro.companygroup.backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: the backend stand-in, the main looper while answers arrive, the next screen. */
public final class AppDriver {
    /**
     * Started once per test run and shared by every test, so tests read a count first and compare
     * against it instead of expecting fixed totals.
     */
    public static final BackendServer server = BackendServer.start();

    /** Idles the main looper until the condition holds (answers come back on real threads). */
    public static void waitFor(BooleanSupplier condition) {
        // At most 2000 rounds of 10 ms sleep, about 20 seconds plus idle time, before giving up.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checks once more after the loop, so a condition that came true on the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the app to start a screen and opens it; it must be of the given class. */
    public static <T extends Activity> T next(Class<T> screen) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing intent fails here as an assertion rather than a NullPointerException.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** How many requests the stand-in has had for the endpoint whose body holds the given text. */
    public static long requests(String endpoint, String bodyPart) {
        // The space after the endpoint keeps a longer endpoint that shares the prefix from being
        // counted.
        return server.requests.stream().filter(r -> r.startsWith(endpoint + " ") && r.contains(bodyPart)).count();
    }
}
