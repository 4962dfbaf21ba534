/*
 * Drives the login screen through Robolectric against the shared AppDriver server, reading results
 * from AppSetting and the server's lists. The phone test checks the tip text for an empty phone, a
 * ten-digit phone and an empty code. It then takes the texted code from server.smsCodes, is
 * refused with a wrong code, logs in, and checks the stored login state and the push alias.
 * SmsTimeUtils keeps its countdown across screens, so this test clears it first and later checks
 * that a fresh LoginActivity starts with the code button disabled. The WeChat test clears the
 * ShareSDK user to see the refusal, then sets a user and checks the customer the server created.
 */
package com.solmetro.companygroup.activity.login;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.utils.SmsTimeUtils;
import com.tellevan.common.AppSetting;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Phone and SMS login with its messages, guest entry and the countdown; WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneLoginShowsEachMessageThenLogsInWithTheTextedCode() {
        SmsTimeUtils.check(1, false); // a countdown left by an earlier test ends before this one starts
        // Idling 61 seconds runs past the 60-second countdown shown below, with one second to
        // spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no login, the "my" tab starts LoginActivity, and next returns that started screen.
        main.findViewById(R.id.my).performClick();
        LoginActivity login = next(LoginActivity.class);
        // Guest entry leaves for MainActivity, but the test keeps driving the same LoginActivity
        // object afterwards.
        login.findViewById(R.id.tv_guest).performClick();
        next(MainActivity.class);

        EditText phone = login.findViewById(R.id.ed_text_login_username), code = login.findViewById(R.id.login_verification_code);
        View tip = login.findViewById(R.id.tv_login_tipmessage), getCode = login.findViewById(R.id.getCode);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号不能为空", text(login, R.id.tv_login_tipmessage));
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Ten digits is one short of an eleven-digit mobile number, so getCode shows the format
        // message instead of requesting a code.
        phone.setText("1591212001");
        getCode.performClick();
        assertEquals("请输入正确的手机号", text(login, R.id.tv_login_tipmessage));

        phone.setText("15912120012");
        getCode.performClick();
        // Waits until the server has recorded a code for this number and the button shows its
        // 60-second countdown.
        waitFor(() -> server.smsCodes.containsKey("15912120012") && text(login, R.id.getCode).equals("60秒后重发"));
        assertFalse(getCode.isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("验证码不能为空", text(login, R.id.tv_login_tipmessage));
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Appending "9" makes a code that differs from the texted one, so the server refuses it
        // and isLogin stays false.
        code.setText(server.smsCodes.get("15912120012") + "9");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppSetting.getInstance().getBoolean("isLogin"));

        code.setText(server.smsCodes.get("15912120012"));
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);
        // The server created this record at login; its customerid must match both the local
        // setting and the JPush alias.
        JsonObject customer = customer("phone", "15912120012");
        assertTrue(AppSetting.getInstance().getBoolean("isLogin"));
        assertEquals(customer.get("customerid").getAsString(), AppSetting.getInstance().getString("customerid"));
        assertEquals("15912120012", AppSetting.getInstance().getString("phone"));
        assertEquals(customer.get("customerid").getAsString(), JPushInterface.getCurrentAlias());

        assertTrue(SmsTimeUtils.check(1, true)); // reopened while counting down: the button stays off
        assertFalse(Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.getCode).isEnabled());
        // Another 60 seconds ends the shared countdown, which re-enables the first screen's button
        // and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", text(login, R.id.getCode));
    }

    @Test
    public void weChatLoginIsRefusedWithoutAUserAndCreatesTheCustomerWithOne() {
        // With a null WeChat user, authorisation fails and a toast is posted.
        ShareSDK.setUser(Wechat.NAME, null, null, null, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_weixin).performClick();
        // Idling runs the posted failure toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权登陆失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSetting.getInstance().getBoolean("isLogin"));
        assertFalse(login.isFinishing()); // the login screen stays for another try

        // With a user set, the same click goes on to create a customer keyed by this openid.
        ShareSDK.setUser(Wechat.NAME, "wx-t3-openid", "微信小明", "http://localhost/head.png", "1");
        login.findViewById(R.id.iv_weixin).performClick();
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        JsonObject customer = customer("openid", "wx-t3-openid");
        assertEquals("微信小明", customer.get("nickname").getAsString());
        assertTrue(AppSetting.getInstance().getBoolean("isLogin"));
        assertEquals(customer.get("customerid").getAsString(), AppSetting.getInstance().getString("customerid"));
        assertEquals("微信小明", AppSetting.getInstance().getString("customername"));
        // Clears the ShareSDK user again so later tests start without a WeChat user.
        ShareSDK.setUser(Wechat.NAME, null, null, null, null);
    }

    /**
     * Returns the first server customer whose key holds this value; get() throws
     * NoSuchElementException when none matches, which fails the test.
     */
    private static JsonObject customer(String key, String value) {
        return server.customers.stream().filter(c -> c.has(key) && c.get(key).getAsString().equals(value)).findFirst().get();
    }
}
