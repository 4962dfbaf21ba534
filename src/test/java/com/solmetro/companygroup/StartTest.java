/*
 * Launches AppStart twice in one test. The first launch must request the splash ad, finish after
 * three seconds of looper time and show the four-page guide before MainActivity. The second goes
 * straight to MainActivity.
 */
package com.solmetro.companygroup;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.requests;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash with its ad, the guide on the first run, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void firstRunShowsTheGuideThenMainLaterRunsGoStraightToMain() {
        // Counted before launch so the wait below sees a request this launch made, whatever
        // earlier tests sent.
        long splashAds = requests("adv/queryImg", "\"positionId\":\"2\"");
        AppStart splash = Robolectric.buildActivity(AppStart.class, launcher).setup().get();
        waitFor(() -> requests("adv/queryImg", "\"positionId\":\"2\"") > splashAds);
        // Moves the looper's clock past the splash's delay, after which the splash is expected to
        // be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());

        GuideViewActivity guide = next(GuideViewActivity.class);
        ViewPager pages = guide.findViewById(R.id.guidePages);
        assertEquals(4, pages.getAdapter().getCount());
        guide.findViewById(R.id.btn_in).performClick();
        next(MainActivity.class);

        // Same test, so the guide already passed above is expected to be skipped this time.
        Robolectric.buildActivity(AppStart.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(MainActivity.class);
    }
}
