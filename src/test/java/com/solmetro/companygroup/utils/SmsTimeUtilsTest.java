/*
 * Checks that the SMS countdown for slot 2 carries over to a new button. Time moves only through
 * the Robolectric main looper. 20 seconds in, the reopened button shows 40 left, so the countdown
 * runs 60 seconds; after 40 more it is enabled with its original text and check no longer reports
 * a running countdown.
 */
package com.solmetro.companygroup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS countdown goes on where it was when the screen is opened again (LoginActivity's check(1, true)). */
@RunWith(RobolectricTestRunner.class)
public class SmsTimeUtilsTest {

    @Test
    public void countdownResumesOnReopen() {
        Button first = new Button(RuntimeEnvironment.getApplication());
        first.setText("获取验证码");
        SmsTimeUtils.check(2, false);
        SmsTimeUtils.startCountdown(first);
        // Advances the simulated clock by 20 seconds; nothing sleeps for real.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        Button reopened = new Button(RuntimeEnvironment.getApplication());
        reopened.setText("获取验证码");
        assertTrue(SmsTimeUtils.check(2, true));
        SmsTimeUtils.startCountdown(reopened);
        // Runs the first update posted by startCountdown without moving the clock, so the label
        // shows the remaining 40 seconds.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reopened.isEnabled());
        assertEquals("40秒后重发", reopened.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(reopened.isEnabled());
        assertEquals("获取验证码", reopened.getText().toString());
        assertFalse(SmsTimeUtils.check(2, true));
    }
}
