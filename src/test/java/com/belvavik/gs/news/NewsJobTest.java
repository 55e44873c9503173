/*
 * Drives the news screens end to end under Robolectric. openNews launches the main screen, taps
 * its title-bar icon and follows into the news activity. page resolves the list fragment that the
 * view pager currently shows, so each check reads the page in front of the user after a category
 * tap or a refresh. The lists fill asynchronously, so the tests poll with waitFor. They reuse
 * FindJobTest's helpers to find, tap and drag views by text.
 */
package com.belvavik.gs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.belvavik.gs.find.FindJobTest.drag;
import static com.belvavik.gs.find.FindJobTest.tap;
import static com.belvavik.gs.find.FindJobTest.texts;
import static com.belvavik.gs.find.FindJobTest.withText;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.widget.pagerslid.PagerSlidingAdapter;
import com.interheart.shiwuyou.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * News categories, a category's list, an item's content, from the home title bar's left icon.
 */
public class NewsJobTest extends ShopTestBase {

    /**
     * follow, from the test base, turns the launch made from main into the NewsActivity instance
     * the tests drive.
     */
    static NewsActivity openNews() {
        MainActivity main = launchMain();
        tap(main.findViewById(R.id.img_ico));
        return follow(main, NewsActivity.class);
    }

    /** The list page the pager shows now. */
    static View page(FragmentActivity host) {
        ViewPager pager = host.findViewById(R.id.view_pager);
        // Resolves the fragment by the pager's current index each time, so callers must call page
        // again after switching category rather than keep an older View.
        return ((PagerSlidingAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void categoriesListTheirNewsAndAnItemOpensItsContent() {
        NewsActivity host = openNews();
        // The category titles and the first page's items are awaited in turn, since each appears
        // only once its data arrives.
        waitFor(() -> withText(host.getWindow().getDecorView(), "好物指南") != null);
        waitFor(() -> texts(page(host)).contains("春茶季开幕"));
        assertTrue(texts(page(host)).contains("会员积分翻倍"));

        tap(withText(host.getWindow().getDecorView(), "好物指南"));
        waitFor(() -> texts(page(host)).contains("如何挑选降噪耳机"));

        // The item is looked up inside the current page only, so texts in the tab strip or title
        // bar cannot match.
        tap(withText(page(host), "如何挑选降噪耳机"));
        NewsWebActivity web = follow(host, NewsWebActivity.class);
        // The title is set only after the content loads, so the length check waits for it before
        // the exact comparison.
        waitFor(() -> web.commonTitleText.getText().length() > 0);
        assertEquals("如何挑选降噪耳机", web.commonTitleText.getText().toString());
    }

    @Test
    public void refreshReplacesTheListAndACategoryWithoutNewsShowsEmpty() {
        NewsActivity host = openNews();
        waitFor(() -> withText(host.getWindow().getDecorView(), "活动公告") != null);
        waitFor(() -> texts(page(host)).contains("春茶季开幕"));
        // Dragging the list down by 400 pulls out the refresh header, whose text is checked at
        // once, before the refresh ends.
        drag(page(host).findViewById(R.id.rcy_view), 400);
        assertTrue(texts(page(host)).contains("正在刷新"));
        View row = withText(page(host), "正在刷新...");
        // The header row collapsing to zero height marks the refresh as finished.
        waitFor(() -> row.getLayoutParams().height == 0);
        String shown = texts(page(host));
        // indexOf equals lastIndexOf only when the item occurs once, so a refresh that appended
        // instead of replacing would fail here; the full text is the failure message.
        assertTrue(shown, shown.contains("春茶季开幕") && shown.indexOf("春茶季开幕") == shown.lastIndexOf("春茶季开幕"));
        // a page shorter than the page size ends paging
        assertTrue(withText(page(host), "没有更多了").getLayoutParams().height > 0);

        tap(withText(host.getWindow().getDecorView(), "活动公告"));
        // This category has no items, so its page shows the empty placeholder.
        waitFor(() -> texts(page(host)).contains("暂无数据"));
    }

    @Test
    public void aFailedContentLoadTellsWhyAndClosesThePage() {
        // Starts the content page directly with artId 999, which the test expects the server to
        // reject.
        NewsWebActivity web = Robolectric.buildActivity(NewsWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsWebActivity.class).putExtra("artId", 999)).setup().get();
        // The dialog appears only after the load fails, so the wait needs it showing and already
        // holding its confirm button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("文章不存在"));
        tap(withText(dialog, "确定"));
        // Confirming the error dialog must also finish the page.
        assertTrue(web.isFinishing());
    }
}
