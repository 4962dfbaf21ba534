/*
 * Starts MainActivity against the shared BackendServer from AppDriver and checks the home tab as
 * answers arrive. It covers the first page and header widgets, a second page from load more, and a
 * tap on a row opening its company. It then checks that the scan icon's permission request leads
 * to MyScanActivity once granted, and that a detach and attach of the tab's fragment reloads only
 * the first page. Each step waits through AppDriver.waitFor, since answers come back on other
 * threads and are delivered through the main looper.
 */
package com.solmetro.companygroup;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.activity.detailinfo.CompanyDetailActivity;
import com.solmetro.companygroup.activity.securitycenter.MyScanActivity;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home tab fills its banner, counts, marquee and company list from the backend, its scan asks for the camera,
 *  and a rebuilt view of the tab starts again at the first page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTabShowsTheBackendsDataPagesAndOpensACompany() {
        // Read before MainActivity starts, so the registered count shown later is compared with
        // the server's list as it stands now.
        int customers = server.customers.size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView companies = main.findViewById(R.id.recyclerView);
        Banner banner = main.findViewById(R.id.banner);
        MarqueeView marquee = main.findViewById(R.id.marqueeView);
        // Ten rows is the first page; load more later raises it to 16, so the test expects a
        // second page of six rows.
        waitFor(() -> companies.getAdapter().getItemCount() == 10 && banner.getChildCount() == 3
                && marquee.getChildCount() == 4 && !text(main, R.id.register_num).isEmpty());
        assertEquals(String.valueOf(customers), text(main, R.id.register_num));
        assertEquals(text(main, R.id.visitor_num), text(main, R.id.visitor_num1));

        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(() -> companies.getAdapter().getItemCount() == 16);

        // The RecyclerView has no child views until it is measured and laid out; 4000 pixels tall
        // is enough for the test to reach the seventh row.
        companies.measure(0, 0);
        companies.layout(0, 0, 480, 4000);
        companies.getChildAt(6).performClick();
        CompanyDetailActivity detail = next(CompanyDetailActivity.class);
        CompanyInfoBean company = (CompanyInfoBean) detail.getIntent().getSerializableExtra("data");
        // Row index 6 is the seventh row, and the test expects it to carry id 7.
        assertEquals(7, company.getId());

        main.findViewById(R.id.iv_sao).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Cleared so the start checked below can only come from the grant.
        shadowOf(main).clearNextStartedActivities();
        // Answers the recorded request with two grants, one for each permission the test expects
        // the scan icon to ask for.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MyScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Fragment home = main.selectedFragment;
        // Detaching and attaching rebuilds the fragment's view, so the list is looked up again;
        // ten rows rather than 16 shows that paging restarted at the first page.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        RecyclerView again = main.findViewById(R.id.recyclerView);
        waitFor(() -> again.getAdapter().getItemCount() == 10);
    }
}
