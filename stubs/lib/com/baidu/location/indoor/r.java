// Stand-in for r, the indoor location smoother of the Baidu location SDK (com.baidu.location.indoor): the reported
// point glides toward the latest fix, half the remaining way a step; s takes a step every 450 ms on the main looper
// and reports the point to the listener at most once an interval.
package com.baidu.location.indoor;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

class r {
    interface a {
        void a(BDLocation location);
    }

    a a;          // the listener
    long b;       // least time between two reports, ms
    BDLocation c; // the latest fix
    b d;          // its point, where the reported point goes
    b e;          // the point reported so far
    long j;       // time of the last report
    Handler l = new Handler(Looper.getMainLooper());
    Runnable m = new s(this);

    r(a listener, long interval) {
        a = listener;
        b = interval;
        l.post(m);
    }

    /** A new fix; the first one is also where the reported point starts. */
    void a(BDLocation location) {
        c = location;
        d = new b(location.getLatitude(), location.getLongitude());
        if (e == null) e = d;
    }

    /** The next step from p: half the way to the latest fix; null before any fix. */
    b a(b p) {
        if (d == null || p == null) return null;
        return new b((d.a - p.a) / 2, (d.b - p.b) / 2);
    }

    static class b {
        double a; // latitude
        double b; // longitude

        b(double a, double b) {
            this.a = a;
            this.b = b;
        }

        /** This point moved by step. */
        b b(b step) {
            return new b(a + step.a, b + step.b);
        }

        /** Whether this step is under d in both directions. */
        boolean b(double d) {
            return Math.abs(a) < d && Math.abs(b) < d;
        }
    }
}
