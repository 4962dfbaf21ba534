/*
 * Forwards JPush custom messages to MainActivity's in-process listeners. Only
 * ACTION_MESSAGE_RECEIVED intents that arrive while MainActivity.isForeground is true are
 * repackaged under MESSAGE_RECEIVED_ACTION, with the message and extras strings copied, and sent
 * through LocalBroadcastManager. Messages arriving at any other time are dropped, not queued.
 */
package com.solmetro.companygroup.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.solmetro.companygroup.MainActivity;

/**
 * 极光推送自定义消息接收：首页在前台时转给首页的 MessageReceiver
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && MainActivity.isForeground) {
            Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            msgIntent.putExtra(MainActivity.KEY_EXTRAS, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
