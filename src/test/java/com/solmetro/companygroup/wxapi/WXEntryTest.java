/*
 * Builds WXEntryActivity with the command and extInfo extras of WechatHandlerActivity and checks
 * two commands. A get-message command finishes the screen; MainActivity is expected as the next
 * started screen and AppStart after it. A show-message command toasts the extInfo text.
 */
package com.solmetro.companygroup.wxapi;

import static com.solmetro.companygroup.AppDriver.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.solmetro.companygroup.AppStart;
import com.solmetro.companygroup.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A WeChat message opens the app; a shown message toasts its extInfo. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /**
     * Every call builds a new activity with the same extInfo "card=5", so only the command
     * differs.
     */
    private static WXEntryActivity fromWeChat(int command) {
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(WechatHandlerActivity.EXTRA_COMMAND, command)
                .putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "card=5")).setup().get();
    }

    @Test
    public void aWeChatMessageOpensTheAppAndAShownOneToastsItsExtInfo() {
        assertTrue(fromWeChat(WechatHandlerActivity.COMMAND_GETMESSAGE_FROM_WX).isFinishing());
        next(MainActivity.class);
        // After next has taken the MainActivity start, the following started intent must be
        // AppStart.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppStart.class.getName(), launch.getComponent().getClassName());

        // Only the toast is checked here, not whether this screen finishes.
        fromWeChat(WechatHandlerActivity.COMMAND_SHOWMESSAGE_FROM_WX);
        assertEquals("card=5", ShadowToast.getTextOfLatestToast());
    }
}
