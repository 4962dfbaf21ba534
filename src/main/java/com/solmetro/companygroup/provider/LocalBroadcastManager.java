/*
 * Delivers intents to receivers registered through this class by matching each saved IntentFilter
 * and posting onReceive to the main looper. The receiver map is static, so the new object that
 * getInstance builds on every call still shares all registrations. Only the application context is
 * held per instance.
 */
package com.solmetro.companygroup.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 进程内广播：只发给本应用注册的接收者，在主线程回调
 */
public class LocalBroadcastManager {

    /**
     * Insertion order sets the delivery order; registering a receiver again replaces its filter.
     */
    private static final Map<BroadcastReceiver, IntentFilter> mReceivers = new LinkedHashMap<>();
    private final Context mAppContext;

    private LocalBroadcastManager(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            mReceivers.put(receiver, filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            mReceivers.remove(receiver);
        }
    }

    public void sendBroadcast(final Intent intent) {
        Handler handler = new Handler(Looper.getMainLooper());
        synchronized (mReceivers) {
            for (final BroadcastReceiver receiver : mReceivers.keySet()) {
                // match returns a negative code on a mismatch. Delivery is posted, not called
                // inline, so a receiver that registers or unregisters in onReceive never changes
                // the map during this loop. A receiver removed after its call was posted still
                // receives it.
                if (mReceivers.get(receiver).match(intent.getAction(), intent.getType(), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            receiver.onReceive(mAppContext, intent);
                        }
                    });
                }
            }
        }
    }
}
