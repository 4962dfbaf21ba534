/*
 * Opens each list screen from a freshly built MainActivity home tab and checks what it shows from
 * the shared BackendServer: the government and tips tabs, the medical and school tabs with banner
 * and marquee, charity, a group's members and company search. The static main, the added rows and
 * the helpers are shared with KnowledgeListTest, whose cleanup calls them the same way. addRows
 * puts rows into the server's lists and dropAdded takes them out after each test, so later tests
 * see the lists unchanged.
 */
package com.solmetro.companygroup.activity.detailinfo;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.login.LoginActivity;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tellevan.common.AppSetting;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 政府/单位 with tips, 医疗/教育, charity, company search: each opened from the home tab; lists of ten. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Set by home() and destroyed in the cleanup; a test that opens several screens reuses it
     * through main.get(), since calling home() again would replace it and leave the first activity
     * undestroyed.
     */
    static ActivityController<MainActivity> main;
    /** Rows a test added to the stand-in's lists; they go after the test. */
    static final List<JsonObject> added = new ArrayList<>();

    /** The home tab; the backend stand-in is started before the app asks it anything. */
    static MainActivity home() {
        // Reading the field loads AppDriver, whose static initializer starts the server, before
        // the activity sends its first request.
        assertNotNull(server);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Main and its home tab leave EventBus and the broadcast receivers to the tests after. */
    @After
    public void leaveHome() {
        main.destroy();
        dropAdded();
    }

    /**
     * Removes each added row from all three lists, whichever list it went to.
     */
    static void dropAdded() {
        server.companies.removeAll(added);
        server.knowledge.removeAll(added);
        server.charity.removeAll(added);
        added.clear();
    }

    /** Adds n rows like the list's first, each with its own id from 100 and the given fields. */
    static void addRows(List<JsonObject> rows, String idKey, int n, String... fields) {
        // Each row is a deep copy of the list's first row, so the list must not be empty. Ids run
        // from 100 across every call until dropAdded: in anEmptyNextPageKeepsTheTenShownOnEachList
        // the five calls give 100 to 107, 108 to 114, 115 to 122, 123 to 129 and 130 to 136.
        // fields holds key and value pairs stored as strings; an odd count throws at the missing
        // value.
        for (int i = 0; i < n; i++) {
            JsonObject row = rows.get(0).deepCopy();
            row.addProperty(idKey, 100 + added.size());
            for (int f = 0; f < fields.length; f += 2) {
                row.addProperty(fields[f], fields[f + 1]);
            }
            rows.add(row);
            added.add(row);
        }
    }

    /**
     * True only when the first ClassicsFooter child is visible and shows the library's no-more
     * text; with no footer it is false.
     */
    static boolean noMore(SmartRefreshLayout refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ClassicsFooter) {
                ClassicsFooter footer = (ClassicsFooter) refresh.getChildAt(i);
                return footer.getVisibility() == View.VISIBLE && ClassicsFooter.NO_MORE.equals(footer.getText().toString());
            }
        }
        return false;
    }

    /** A list of exactly ten: load more gets an empty next page, the ten stay on screen and the footer says no more. */
    static void emptyNextPageKeepsTen(Activity screen) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Checked first so the no-more state seen after load more is known to come from the empty
        // page.
        assertFalse(noMore(refresh));
        refresh.autoLoadMore();
        waitFor(() -> noMore(refresh));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.no_records).getVisibility());
    }

    /** The titles of the rows on screen. */
    static List<String> titles(RecyclerView list) {
        // Measuring and laying out makes the RecyclerView bind its rows as children; only rows
        // that fit in 480 by 4000 pixels are read, and each must hold a TextView with id title.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    static String companyId(CompanyDetailActivity detail) {
        return "" + ((CompanyInfoBean) detail.getIntent().getSerializableExtra("data")).getId();
    }

    @Test
    public void govUnitsListAndItsTipsTabWhoseRefreshShowsEachTipOnce() {
        home().findViewById(R.id.tv_gov_units).performClick();
        CommonListActivity gov = next(CommonListActivity.class);
        RecyclerView list = gov.findViewById(R.id.recyclerView);
        assertEquals("政府/单位", text(gov, R.id.center_txt));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(asList("南山区市场监督管理局", "南山区消防救援大队"), titles(list));

        gov.findViewById(R.id.rb_tip).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((SmartRefreshLayout) gov.findViewById(R.id.refreshLayout)).autoRefresh();
        // Refresh clears the list at once; after the answer it holds the three tips again, not
        // six, so each tip shows once.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(asList("冬季用电防火提示", "企业消防检查要点", "个体户年报提醒"), titles(list));
        // Index 2 is the third tip, whose title the detail screen must show.
        list.getChildAt(2).performClick();
        assertEquals("个体户年报提醒", text(next(KnowledgeDetailActivity.class), R.id.title));

        gov.findViewById(R.id.rb_gov).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("南山区市场监督管理局", titles(list).get(0));
    }

    @Test
    public void eduMedicalTabsBannerAndMarquee() {
        home().findViewById(R.id.tv_edu).performClick();
        LcmeListActivity lcme = next(LcmeListActivity.class);
        RecyclerView list = lcme.findViewById(R.id.recyclerView);
        Banner banner = lcme.findViewById(R.id.banner);
        MarqueeView marquee = lcme.findViewById(R.id.marqueeView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && marquee.getChildCount() == 4 && banner.getChildCount() == 2);
        assertEquals(asList("南山人民医院", "仁和口腔医院"), titles(list));
        // Without isLogin set, a banner tap leads to LoginActivity; once it is set in AppSetting,
        // the same tap opens the company.
        banner.getChildAt(1).performClick();
        next(LoginActivity.class);
        AppSetting.getInstance().putBoolean("isLogin", true);
        banner.getChildAt(1).performClick();
        assertEquals("16", companyId(next(CompanyDetailActivity.class)));

        // Kept to tell when the school tab's banner has replaced the hospital pages.
        View hospitalPage = banner.getChildAt(0);
        lcme.findViewById(R.id.rb_school).performClick();
        // Tapped before the school answer arrives, the banner still shows the hospital pages, so
        // the company is still 16.
        banner.getChildAt(1).performClick();
        assertEquals("16", companyId(next(CompanyDetailActivity.class)));
        waitFor(() -> list.getAdapter().getItemCount() == 2 && banner.getChildAt(0) != hospitalPage);
        assertEquals(asList("育才实验学校", "明德职业培训学校"), titles(list));
        banner.getChildAt(1).performClick();
        assertEquals("14", companyId(next(CompanyDetailActivity.class)));
        marquee.getChildAt(2).performClick();
        assertEquals("13", companyId(next(CompanyDetailActivity.class)));
    }

    @Test
    public void charityListRefreshesAndOpensTheItemsPage() {
        home().findViewById(R.id.tv_gongyi).performClick();
        CharityListActivity charity = next(CharityListActivity.class);
        RecyclerView list = charity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((SmartRefreshLayout) charity.findViewById(R.id.refreshLayout)).autoRefresh();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(asList(), titles(list));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(asList("山区儿童助学计划", "关爱孤寡老人行动", "残障人士就业帮扶"), titles(list));

        list.getChildAt(1).performClick();
        MyWebViewActivity page = next(MyWebViewActivity.class);
        assertEquals("公益慈善", text(page, R.id.center_txt));
        WebView web = page.findViewById(R.id.wv_web);
        assertEquals("https://www.charity.example.org/project/2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anEmptyNextPageKeepsTheTenShownOnEachList() {
        // Brings each list to exactly ten. The government list shows two rows and gets eight, and
        // the tips tab shows three and gets seven. The medical tab shows two and gets eight, and
        // charity shows three and gets seven, with the id key spelled Id. The members list gets
        // seven.
        addRows(server.companies, "id", 8, "typeid", "1");
        addRows(server.knowledge, "id", 7, "entid", "9");
        addRows(server.companies, "id", 8, "typeid", "4");
        addRows(server.charity, "Id", 7);
        addRows(server.companies, "id", 7, "belonggroup", "1");
        home().findViewById(R.id.tv_gov_units).performClick();
        CommonListActivity gov = next(CommonListActivity.class);
        emptyNextPageKeepsTen(gov);
        gov.findViewById(R.id.rb_tip).performClick();
        emptyNextPageKeepsTen(gov);

        // The same MainActivity is reused through main.get(), so the cleanup destroys the only one
        // built.
        main.get().findViewById(R.id.tv_edu).performClick();
        emptyNextPageKeepsTen(next(LcmeListActivity.class));
        main.get().findViewById(R.id.tv_gongyi).performClick();
        emptyNextPageKeepsTen(next(CharityListActivity.class));
        // The members screen is started directly with entId 1, matching the belonggroup value
        // given to the added rows.
        Intent members = new Intent(RuntimeEnvironment.getApplication(), BelongGroupActivity.class).putExtra("entId", 1);
        emptyNextPageKeepsTen(Robolectric.buildActivity(BelongGroupActivity.class, members).setup().get());
    }

    @Test
    public void companySearchFoundAndNotFound() {
        home().findViewById(R.id.tv_search).performClick();
        CompanyResultListActivity search = next(CompanyResultListActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("华星");
        search.findViewById(R.id.tv_search).performClick();
        // The test expects four companies to match; an unknown name then shows no_records and
        // hides the list.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(asList("华星控股集团", "华星软件有限公司", "华星智能制造有限公司", "华星金融服务有限公司"), titles(list));

        box.setText("不存在的企业");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.no_records).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
