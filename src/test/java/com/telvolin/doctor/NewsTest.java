/*
 * Robolectric tests for the home screen's news tab and workbench tab against FakeServer. The first
 * test adds a dozen extra type-1 articles so that the 公益消息 tab has a second page, then switches
 * tabs inside NewspaperFragment and opens an article and a video. The second test counts workbench
 * rows before and after the title toggle and follows one row to its order details. row and pullUp
 * are the lookup and gesture helpers.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.activity.NewspaperDetailsActivity;
import com.telvolin.doctor.activity.videoActivity;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.telvolin.doctor.fragment.NewspaperFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.jzvd.Jzvd;

/** News, articles and videos; workbench. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void newsTabsListPagesAndOpenArticlesAndVideos() {
        StringBuilder more = new StringBuilder();
        // Articles with ids 10 to 21, twelve in all, dated 2023-12-10 to 2023-12-21; a comma goes
        // before each entry but the first.
        for (int i = 10; i < 22; i++) {
            more.append(more.length() == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"type\":1,\"title\":\"公益通知")
                    .append(i).append("\",\"author\":\"\",\"createdAt\":\"2023-12-").append(i).append(" 08:00:00\",\"content\":\"<p>n</p>\"}");
        }
        FakeServer.addData("{\"articles\":[" + more + "]}");
        Activity home = AppRun.home("13800000001");
        View root = home.getWindow().getDecorView();
        // The fragment is reached through its static field, and its view holds the list and the
        // tab rows.
        View news = NewspaperFragment.fragment.getView();
        RecyclerView list = news.findViewById(R.id.rv_new_list);
        AppRun.click(root, R.id.ll_main_3);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(list).containsAll(
                Arrays.asList("高血压患者的日常饮食", "冬季如何预防感冒"))));

        // 公益消息: the type 1 page replaces the list; pulling up at its end loads page 2
        AppRun.click(news, R.id.ll_place_qh);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(list).contains("社区义诊活动通知")));
        assertFalse(AppRun.texts(list).contains("高血压患者的日常饮食"));
        // Scrolling to the end first lets the pull-up reach past the last row and start the load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idle(100);
        pullUp(news.findViewById(R.id.xrefreshview));
        // The item count together with the request body shows that page 2 of size 10 was asked for
        // with type 1 kept.
        assertTrue(AppRun.idleUntil(5000, () -> list.getAdapter().getItemCount() == 14));
        assertTrue(FakeServer.received().toString().contains("{\"page\":{\"size\":10,\"current\":2},\"data\":{\"type\":1}}"));
        list.scrollToPosition(0);
        AppRun.idle(100);

        // an article opens its HTML body from article/get-one
        row(list, "社区义诊活动通知").findViewById(R.id.ll_newspaperadapter_text).performClick();
        Activity details = AppRun.follow(home);
        assertTrue(String.valueOf(details), details instanceof NewspaperDetailsActivity);
        ViewGroup body = details.findViewById(R.id.ll_newspaperdetails_value);
        // The details screen adds a single WebView once the body arrives; its last
        // loadDataWithBaseURL carries the article's HTML.
        assertTrue(AppRun.idleUntil(5000, () -> body.getChildCount() == 1));
        assertEquals("<p>本周六上午社区广场义诊。</p>",
                shadowOf((WebView) body.getChildAt(0)).getLastLoadDataWithBaseURL().data);
        assertTrue(AppRun.texts(details).contains("社区义诊活动通知"));

        // 新闻: a video article opens the player with its address
        AppRun.click(news, R.id.ll_place_zh);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(list).contains("心肺复苏操作演示")));
        row(list, "心肺复苏操作演示").findViewById(R.id.ll_newspaperadapter_vidio).performClick();
        Activity video = AppRun.follow(home);
        assertTrue(String.valueOf(video), video instanceof videoActivity);
        Jzvd player = video.findViewById(R.id.videoplayer);
        assertEquals("video/cpr.mp4", player.jzDataSource.getCurrentUrl());
        // The player has been handed the address and has started preparing it.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertTrue(AppRun.texts(video).contains("心肺复苏操作演示"));
    }

    @Test
    public void workbenchRowsOpenOrderDetails() {
        Activity home = AppRun.home("13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.click(root, R.id.ll_main_5);
        ViewGroup rows = home.findViewById(R.id.ll_work_list);
        // Four rows at first and six after the title's right button, which shows the fuller list.
        assertEquals(4, rows.getChildCount());
        assertEquals("窗口排队", ((TextView) rows.getChildAt(0).findViewById(R.id.textView38)).getText().toString());
        AppRun.click(root, R.id.ll_titleclick_right);
        assertEquals(6, rows.getChildCount());
        rows.getChildAt(1).findViewById(R.id.ll_type_alls).performClick();
        // The intent is peeked before follow, so its extras can be checked; the second row passes
        // service_type 3.
        Intent next = shadowOf(home).peekNextStartedActivity();
        assertEquals(MakeAppointmenDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("service_type", -1));
        assertTrue(AppRun.follow(home) instanceof MakeAppointmenDetailsActivity);
    }

    private static View row(RecyclerView list, String title) {
        // Only rows laid out on screen are searched, so callers scroll first; a missing row fails
        // the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** A finger dragging the list up past its end and letting go. */
    private static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px above the bottom and moves up 30 px every 10 ms, 300 px in all, then
        // releases there at 120 ms.
        float x = v.getWidth() / 2f, y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
        AppRun.idle(50);
    }
}
