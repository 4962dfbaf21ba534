/*
 * Robolectric tests that feed fixes and advance the main looper by hand, checking which points
 * reach the reported list and with what coordinates.
 */
package com.baidu.location.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** s, the step r runs every 450 ms on the main looper, moves the point and reports it. */
@RunWith(RobolectricTestRunner.class)
public class IndoorStepTest {
    private final List<BDLocation> reported = new ArrayList<>();

    private static BDLocation fix(double lat, double lng) {
        BDLocation l = new BDLocation();
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    @Test
    public void aStepIsReportedWithTheNewPointOnlyOnceTheIntervalHasPassed() {
        r manager = new r(reported::add, 60_000);
        manager.a(fix(30.0, 120.0));
        // The first report is expected at the midpoint of the two fixes: (30.0 + 30.1) / 2 = 30.05
        // and (120.0 + 120.2) / 2 = 120.1.
        manager.a(fix(30.1, 120.2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reported.size());
        assertEquals(30.05, reported.get(0).getLatitude(), 1e-9);
        assertEquals(120.1, reported.get(0).getLongitude(), 1e-9);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        // One 450 ms tick is expected to halve the remaining latitude gap to 30.1, giving 30.075,
        // without a new report.
        assertEquals(30.075, manager.e.a, 1e-9);
        assertEquals(1, reported.size());

        manager.j -= 60_001; // the last report more than the interval further back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(2, reported.size());
        // Each coordinate has again halved its gap to the second fix: latitude 30.075 to 30.0875,
        // and longitude via 120.15 to 120.175.
        assertEquals(30.0875, reported.get(1).getLatitude(), 1e-9);
        assertEquals(120.175, reported.get(1).getLongitude(), 1e-9);
    }

    @Test
    public void aNegligibleStepIsNotReported() {
        r manager = new r(reported::add, 0);
        manager.a(fix(30.0, 120.0));
        // A move of 0.000001 degrees is expected to stay unreported even with a zero interval.
        manager.a(fix(30.000001, 120.000001));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported.isEmpty());
    }
}
