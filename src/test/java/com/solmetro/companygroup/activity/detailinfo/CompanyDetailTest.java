package com.solmetro.companygroup.activity.detailinfo;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.JsonObject;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.tellevan.common.AppSetting;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Company detail, favourite, share: reached as the app reaches them, through AppConstant.getDetail. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailTest {
    private Activity host;

    @Before
    public void logIn() {
        AppSetting.getInstance().putBoolean("isLogin", true);
        AppSetting.getInstance().putString("customerid", server.customers.get(2).get("customerid").getAsString());
        // A bare host activity, because getDetail needs an activity to start the detail screen
        // from.
        host = Robolectric.setupActivity(Activity.class);
    }

    private <T extends Activity> T open(String id, Class<T> screen) {
        // getDetail asks the backend first, then starts the web or native screen by the company's
        // websiteflag: 5 and 6 open the web screen, 1 and 7 the native one.
        AppConstant.getDetail(host, id);
        return next(screen);
    }

    @Test
    public void detailOpensByWebsiteflagWithMembersBrochureAndParentGroup() {
        CompanyDetailWebActivity web = open("5", CompanyDetailWebActivity.class);
        assertEquals("http://www.company-site.example/MM2/h5/index.html?id=5&customerid=3", url(web));
        assertEquals(false, ((WebView) web.findViewById(R.id.wv_web)).getSettings().getAllowUniversalAccessFromFileURLs());

        CompanyDetailActivity group = open("1", CompanyDetailActivity.class);
        assertEquals("华星控股集团", text(group, R.id.title));
        assertEquals("电话：0755-86000001", text(group, R.id.tv_tel));
        assertEquals("联系人：陈华", text(group, R.id.tv_name));
        // The group's own page hides the link to its main company; a member's page shows it and
        // leads back to group 1.
        assertEquals(View.GONE, group.findViewById(R.id.tv_main).getVisibility());
        assertEquals(6, ((ViewGroup) group.findViewById(R.id.banner)).getChildCount());
        group.findViewById(R.id.iv_huace).performClick();
        assertEquals(AppConstantUrl.HOSTIMG + "brochure.pdf", url(next(MyPdfjsActivity.class)));

        group.findViewById(R.id.tv_fenshu).performClick();
        BelongGroupActivity members = next(BelongGroupActivity.class);
        RecyclerView list = members.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.getChildAt(0).performClick();
        CompanyDetailActivity member = next(CompanyDetailActivity.class);
        assertEquals("华星软件有限公司", text(member, R.id.title));
        // A member page has no members link and no brochure.
        assertEquals(View.GONE, member.findViewById(R.id.tv_fenshu).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.iv_huace).getVisibility());
        member.findViewById(R.id.tv_main).performClick();
        assertEquals(1, ((CompanyInfoBean) next(CompanyDetailActivity.class).getIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void favouriteAddsThenRemovesOnBothDetailScreens() {
        // The stored favourite's typeid is "2" for company 1 and "1" for company 6.
        favouriteTwice(open("1", CompanyDetailActivity.class), "1", "2");
        favouriteTwice(open("6", CompanyDetailWebActivity.class), "6", "1");
    }

    @Test
    public void refusalsShowTheServersMessage() {
        // An unknown id opens no screen; the server's refusal text is toasted.
        AppConstant.getDetail(host, "999");
        waitFor(() -> "企业不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With an empty customerid the favourite is refused and the icon stays unfilled.
        AppSetting.getInstance().putString("customerid", "");
        CompanyDetailActivity detail = open("7", CompanyDetailActivity.class);
        waitFor(() -> icon(detail) == R.mipmap.shoucang_before);
        detail.findViewById(R.id.right).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.shoucang_before, icon(detail));
    }

    private void favouriteTwice(Activity detail, String entid, String typeid) {
        // Also waits for the latest dialog to close, so each click starts only after the previous
        // request has finished.
        waitFor(() -> icon(detail) == R.mipmap.shoucang_before && !ShadowDialog.getLatestDialog().isShowing());
        detail.findViewById(R.id.right).performClick();
        waitFor(() -> icon(detail) == R.mipmap.shoucang && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(typeid, favourites(entid).get("typeid").getAsString());
        detail.findViewById(R.id.right).performClick();
        waitFor(() -> icon(detail) == R.mipmap.shoucang_before && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, favourites(entid));
    }

    @Test
    public void shareDialogsThreeChoicesShareTheCompanysTitleAndUrl() {
        CompanyDetailActivity detail = open("7", CompanyDetailActivity.class);
        String url = "http://www.share-host.example/MM2/h5/entdetail.html?customerid=3&id=7";
        // Choices 0, 1 and 2 share to WeChat, Moments and Weibo; each shows the same success
        // toast.
        for (int choice = 0; choice < 3; choice++) {
            detail.findViewById(R.id.right1).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(url, shared(Wechat.NAME).get("url"));
        assertEquals(url, shared(WechatMoments.NAME).get("url"));
        assertEquals("晨光电子有限公司", shared(WechatMoments.NAME).get("title"));
        assertEquals("晨光电子有限公司", shared(SinaWeibo.NAME).get("title"));
        // The Weibo text ends with two spaces, then the URL.
        assertEquals(true, shared(SinaWeibo.NAME).get("text").toString().endsWith("点击查看企业详情  " + url));

        CompanyDetailWebActivity web = open("5", CompanyDetailWebActivity.class);
        web.findViewById(R.id.right1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // On the web screen the shared URL has the same host as the page it loaded, while the
        // native screen shares on a different host.
        assertEquals("http://www.company-site.example/MM2/h5/entdetail.html?customerid=3&id=5", shared(Wechat.NAME).get("url"));
        assertEquals("云帆网络科技有限公司", shared(Wechat.NAME).get("title"));
    }

    private static String url(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.wv_web)).getLastLoadedUrl();
    }

    private static int icon(Activity detail) {
        View button = detail.findViewById(R.id.right_txt);
        // 0 while no background is set, so a wait keeps polling instead of failing.
        return button.getBackground() == null ? 0 : shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private static JsonObject favourites(String entid) {
        // Customer "3" is the one logIn() set.
        return server.favourites.stream().filter(f -> f.get("customerid").getAsString().equals("3")
                && f.get("entid").getAsString().equals(entid)).findFirst().orElse(null);
    }

    private static Map<String, Object> shared(String platform) {
        return ShareSDK.getPlatform(platform).getLastShareParams().toMap();
    }
}
