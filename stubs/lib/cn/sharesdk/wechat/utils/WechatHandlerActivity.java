// Stand-in for ShareSDK's WechatHandlerActivity (MobTech ShareSDK 3.x, WeChat): the activity WeChat starts with a
// request; EXTRA_COMMAND says which (COMMAND_GETMESSAGE_FROM_WX or COMMAND_SHOWMESSAGE_FROM_WX) and EXTRA_EXT_INFO
// carries the message's WXAppExtendObject.extInfo. It hands the message over, then finishes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    public static final String EXTRA_COMMAND = "_wxapi_command_type";
    public static final String EXTRA_EXT_INFO = "_wxappextendobject_extInfo";
    public static final int COMMAND_GETMESSAGE_FROM_WX = 3;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXMediaMessage msg = new WXMediaMessage();
        if (getIntent().hasExtra(EXTRA_EXT_INFO)) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = getIntent().getStringExtra(EXTRA_EXT_INFO);
            msg.mediaObject = obj;
        }
        int command = getIntent().getIntExtra(EXTRA_COMMAND, 0);
        if (command == COMMAND_GETMESSAGE_FROM_WX) {
            onGetMessageFromWXReq(msg);
        } else if (command == COMMAND_SHOWMESSAGE_FROM_WX) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
