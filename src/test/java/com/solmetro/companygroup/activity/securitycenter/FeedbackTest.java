/*
 * ComplainActivity checks its fields in the order content, phone, email and shows a toast for the
 * first empty one, so each click with one more field filled moves to the next prompt. Once all
 * three are set, the complaint reaches server.complaints with the text under "context" and the
 * customerid from AppSetting, and all three fields clear after the success toast.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.solmetro.companygroup.R;
import com.tellevan.common.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback asks for each empty field, then the complaint reaches the backend and the form clears. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void emptyFieldsAreRefusedThenTheComplaintIsSentAndTheFormClears() {
        // ComplainActivity reads the customerid from AppSetting and sends it with the complaint.
        AppSetting.getInstance().putString("customerid", "3");
        ComplainActivity form = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        EditText content = form.findViewById(R.id.ed_content), phone = form.findViewById(R.id.ed_phone),
                email = form.findViewById(R.id.ed_email);
        View send = form.findViewById(R.id.btn_send);
        send.performClick();
        assertEquals("请输入您宝贵的意见或建议！", ShadowToast.getTextOfLatestToast());
        content.setText("希望增加夜间模式");
        send.performClick();
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000003");
        send.performClick();
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        email.setText("alice@example.com");
        send.performClick();

        // The content field clearing marks that the server's reply has been handled.
        waitFor(() -> content.length() == 0);
        assertEquals("", phone.getText().toString() + email.getText());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(server.complaints.stream().anyMatch(q -> q.get("context").getAsString().equals("希望增加夜间模式")
                && q.get("customerid").getAsString().equals("3") && q.get("phone").getAsString().equals("13800000003")
                && q.has("email") && q.get("email").getAsString().equals("alice@example.com")));
    }
}
