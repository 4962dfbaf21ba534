/*
 * Walks MainActivity's 分类 tab. The first list shows industries and the second the sub-industries
 * of the first industry; clicking an industry replaces the second list, and clicking a
 * sub-industry opens CommonListActivity titled with its name and listing its companies. The tab's
 * fragment is then detached and attached again, and the rebuilt lists must show each row once,
 * starting again from the first industry. rows measures and lays out a ListView by hand so its
 * child views exist before they are read.
 */
package com.solmetro.companygroup.fragment;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.CommonListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 分类 tab lists industries and their sub-industries, once each when its view is rebuilt; a sub-industry opens its companies. */
@RunWith(RobolectricTestRunner.class)
public class IndustryTabTest {

    /**
     * The 480×4000 box is tall enough for every row of these short lists, since a ListView only
     * creates children for rows that fit. Each child is read as a TextView.
     */
    private static List<String> rows(ListView view) {
        view.measure(0, 0);
        view.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) rows.add(((TextView) view.getChildAt(i)).getText().toString());
        return rows;
    }

    @Test
    public void industriesThenSubIndustriesThenItsCompanies() {
        // Requires AppDriver's server before any screen starts, so a missing server fails here and
        // not as a timeout in waitFor.
        assertNotNull(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.qiye).performClick();
        // Both lists are read once the second one has an adapter.
        waitFor(() -> main.findViewById(R.id.list_view2) != null && ((ListView) main.findViewById(R.id.list_view2)).getAdapter() != null);
        ListView industries = main.findViewById(R.id.list_view), subs = main.findViewById(R.id.list_view2);
        assertEquals(asList("信息技术", "制造业", "服务业"), rows(industries));
        assertEquals(asList("软件开发", "互联网服务", "电子制造"), rows(subs));

        // Index 1 is 制造业; the second list changes with no wait.
        industries.getChildAt(1).performClick();
        assertEquals(asList("机械制造", "新材料"), rows(subs));
        subs.getChildAt(1).performClick();
        CommonListActivity companies = next(CommonListActivity.class);
        assertEquals("新材料", text(companies, R.id.center_txt));
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        // Companies arrive asynchronously; exactly one is expected for 新材料.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals("蓝海新材料股份有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        Fragment tab = main.selectedFragment;
        // commitNow runs each transaction at once: detach drops the fragment's view and attach
        // builds it again while keeping the same fragment.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // Looked up again, because the old ListView objects belonged to the dropped view.
        ListView again = main.findViewById(R.id.list_view), subsAgain = main.findViewById(R.id.list_view2);
        waitFor(() -> subsAgain.getAdapter() != null);
        assertEquals(asList("信息技术", "制造业", "服务业"), rows(again));
        assertEquals(asList("软件开发", "互联网服务", "电子制造"), rows(subsAgain));
        controller.destroy();
    }
}
