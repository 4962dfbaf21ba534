/*
 * Opens KnowledgeListActivity from the home tab built by ListsTest.home and checks its two tabs.
 * It covers paging by ten with load more, an exactly-ten tab whose empty next page keeps its rows,
 * search by number and by title, the empty state, refresh, and a tap into the article. Rows it
 * adds go through ListsTest.addRows, and the cleanup after each test destroys ListsTest's shared
 * MainActivity and drops them.
 */
package com.solmetro.companygroup.activity.detailinfo;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static com.solmetro.companygroup.activity.detailinfo.ListsTest.home;
import static com.solmetro.companygroup.activity.detailinfo.ListsTest.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solmetro.companygroup.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The knowledge list, its two tabs, search by number and by title, refresh and load more, a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeListTest {

    @After
    public void leaveHome() {
        // Each test here calls home(), which sets the shared ListsTest.main that this destroys.
        ListsTest.main.destroy();
        ListsTest.dropAdded();
    }

    @Test
    public void aTabOfTenKeepsThemOnAnEmptyNextPageAndTheOtherTabLoadsMoreAgain() {
        // The fire tab shows four rows in the next test; six more with flag 1 make exactly ten.
        ListsTest.addRows(server.knowledge, "id", 6, "flag", "1");
        home().findViewById(R.id.tv_knowledge).performClick();
        KnowledgeListActivity know = next(KnowledgeListActivity.class);
        RecyclerView list = know.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        know.findViewById(R.id.rb_fire).performClick();
        ListsTest.emptyNextPageKeepsTen(know);

        know.findViewById(R.id.rb_know).performClick();
        // The knowledge tab is untouched by the added rows, so it still pages 10 then 11.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) know.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void tabsSearchByNumberAndTitleRefreshLoadMoreAndDetail() {
        home().findViewById(R.id.tv_knowledge).performClick();
        KnowledgeListActivity know = next(KnowledgeListActivity.class);
        RecyclerView list = know.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = know.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // The 11th row, index 10, comes from the second page.
        assertEquals("企业注销流程", titles(list).get(10));

        know.findViewById(R.id.rb_fire).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(asList("消防安全常识", "灭火器使用方法", "火灾逃生自救", "冬季用电防火提示"), titles(list));

        EditText box = know.findViewById(R.id.ed_info);
        box.setText("5");
        // Searching 5 is expected to find one article and 8 none; the empty result hides the
        // refresh layout and shows no_records.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(asList("灭火器使用方法"), titles(list));
        box.setText("8");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> know.findViewById(R.id.no_records).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh.getVisibility());

        box.setText("火灾");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Refresh empties the list at once, before the answer arrives, then reloads with the title
        // search still applied, bringing back the one match and the list area.
        refresh.autoRefresh();
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(asList("火灾逃生自救"), titles(list));
        // Child views exist here because titles() just laid the list out.
        list.getChildAt(0).performClick();
        KnowledgeDetailActivity article = next(KnowledgeDetailActivity.class);
        assertEquals("火灾逃生自救", text(article, R.id.title));
        assertEquals("用湿毛巾捂住口鼻，低姿沿疏散指示撤离。", text(article, R.id.tv_content));
    }
}
