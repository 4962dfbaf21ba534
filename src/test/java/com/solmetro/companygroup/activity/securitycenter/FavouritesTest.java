/*
 * Tests MyCollectionActivity, the favourites list. favouritesOf adds a customer and its favourites
 * to the server, stores the customerid in AppSetting and opens the screen. In the first test, a
 * typeid 1 row opens CompanyDetailActivity with its entid as the company id and a typeid 3 row
 * opens KnowledgeDetailActivity; it then deletes a favourite and refreshes. The second test checks
 * that rows come in pages of ten and that load-more fetches the rest. The third test checks the
 * empty notice.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.CompanyDetailActivity;
import com.solmetro.companygroup.activity.detailinfo.KnowledgeDetailActivity;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.tellevan.common.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The favourites list opens a company and an article and deletes a favourite. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static MyCollectionActivity favouritesOf(String customer, String... favourites) {
        server.customers.add(json("{customerid:'" + customer + "'}"));
        // Puts iscollect '1' and the customerid right after the opening brace, so
        // "{id:'fava',...}" for customer fav becomes
        // "{iscollect:'1',customerid:'fav',id:'fava',...}"; every brace is replaced, which fits
        // the single flat objects passed here.
        for (String f : favourites) server.favourites.add(json(f.replace("{", "{iscollect:'1',customerid:'" + customer + "',")));
        AppSetting.getInstance().putString("customerid", customer);
        return Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
    }

    private static JsonObject json(String text) {
        // Gson's parseString reads leniently, which accepts the unquoted keys and single-quoted
        // values used in these strings.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void opensACompanyAndAnArticleAndDeletesAFavourite() {
        MyCollectionActivity list = favouritesOf("fav", "{id:'fava',entid:'2',typeid:'1',entname:'华星软件有限公司'}",
                "{id:'favb',entid:'4',typeid:'3',entname:'消防安全常识'}");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand creates the row views read below.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        rows.getChildAt(0).findViewById(R.id.tv_title).performClick();
        // The entid '2' of the first favourite arrives as the company bean's id.
        assertEquals(2, ((CompanyInfoBean) next(CompanyDetailActivity.class).getIntent().getSerializableExtra("data")).getId());
        rows.getChildAt(1).findViewById(R.id.tv_title).performClick();
        assertEquals("消防安全常识", text(next(KnowledgeDetailActivity.class), R.id.title));

        // Deletes the first row, fava, through the server.
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.favourites.stream().noneMatch(f -> f.get("id").getAsString().equals("fava")));

        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        assertEquals(0, rows.getChildCount());
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        String[] twelve = new String[12];
        // Twelve favourites with entids 1 to 12, two more than one page.
        for (int i = 0; i < 12; i++) twelve[i] = "{id:'favp" + i + "',entid:'" + (i + 1) + "',typeid:'1',entname:'企业" + i + "'}";
        MyCollectionActivity list = favouritesOf("favp", twelve);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The first load stops at a page of ten.
        assertEquals(10, rows.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() > 10);
        // Load-more appends the remaining two.
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void noFavouritesShowsTheEmptyNotice() {
        // With no favourites, the notice replaces the refresh layout.
        MyCollectionActivity list = favouritesOf("fave");
        waitFor(() -> list.findViewById(R.id.no_records).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.refreshLayout).getVisibility());
    }
}
