/*
 * Runs a resend countdown for SMS code buttons that survives leaving a screen. check records or
 * looks up an end time per type in a static map based on elapsedRealtime, and stores the remaining
 * milliseconds in a shared field. startCountdown then counts down from that field, so call check
 * right before it, with no other check call in between.
 */
package com.solmetro.companygroup.utils;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信验证码60秒倒计时，按类型记住结束时间，重新打开页面时接着倒计时
 */
public class SmsTimeUtils {

    private static final long COUNT_TIME = 60 * 1000;
    private static final Map<Integer, Long> END_TIMES = new HashMap<>();
    private static long remainTime;

    /**
     * @param type  验证码类型（1 登录）
     * @param first true：只检查该类型的倒计时是否还在进行；false：开始新的倒计时
     * @return 倒计时是否在进行（之后startCountdown接着走剩余的时间）
     */
    public static boolean check(int type, boolean first) {
        long now = SystemClock.elapsedRealtime();
        if (!first) {
            END_TIMES.put(type, now + COUNT_TIME);
        }
        Long end = END_TIMES.get(type);
        // Example: a countdown started 20 s ago leaves end - now at 40000 ms, so check returns
        // true and the countdown runs 40 s; an unknown type gives 0 and false.
        remainTime = end == null ? 0 : end - now;
        return remainTime > 0;
    }

    /**
     * 按钮不可点，显示剩余秒数，结束后恢复
     */
    public static void startCountdown(final TextView view) {
        // Saves the original label so onFinish can restore it.
        final CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59001 ms shows 60 and 1 ms shows 1.
                view.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(text);
            }
        }.start();
    }
}
