// Stand-in for JPushInterface (cn.jiguang.sdk:jpush 3.x): no push service here; init and the alias are recorded
// (isInited, getCurrentAlias), and a custom message reaches the app as a broadcast of ACTION_MESSAGE_RECEIVED
// with EXTRA_MESSAGE and EXTRA_EXTRA, sent by a test or the launcher.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static boolean inited;
    private static String alias;

    public static void init(Context context) {
        inited = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // Takes effect at once and ignores sequence; JPush applies it asynchronously.
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Stand-in only: whether init was called. */
    public static boolean isInited() {
        return inited;
    }

    /** Stand-in only: the alias set last, null after deleteAlias. */
    public static String getCurrentAlias() {
        return alias;
    }
}
