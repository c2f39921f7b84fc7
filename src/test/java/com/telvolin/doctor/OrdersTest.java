/*
 * Robolectric tests for the appointment-order screens reached from the My tab, against FakeServer.
 * Most tests open a list through ProfileTest.open and wait for rows with row and count. They then
 * act on an order or filter and check the screen, the toast and the server's stored records, which
 * order reads back. firstOrder is the shared path to the first, not yet accepted order. reached
 * and pullDown imitate a person scrolling and dragging.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvolin.doctor.activity.MakeAppointmenActivity;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.fakeserver.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Appointment orders, my orders, revenue, invitation code. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void myOrdersComePageByPageAndARowOpensTheOrder() {
        StringBuilder more = new StringBuilder("{\"orders\":[");
        for (int i = 1; i <= 10; i++) {
            // Ten orders coded YY20240201001 to YY202402010010 (the "0" is added only below 10),
            // with orderId 20001 to 20010 and services 随访1 to 随访10.
            more.append(i > 1 ? "," : "").append("{\"orderCode\":\"YY2024020100").append(i < 10 ? "0" : "").append(i)
                    .append("\",\"orderId\":\"").append(20000 + i).append("\",\"doctorId\":\"1001\",\"patientId\":\"2003\",")
                    .append("\"serviceName\":\"随访").append(i).append("\",\"serviceType\":\"3\",\"paidMoney\":\"10.00\",")
                    .append("\"orderReceiverStatus\":\"0\",\"arriveStatus\":\"0\",\"arriveStatusName\":\"未到院\"}");
        }
        FakeServer.addData(more.append("]}").toString());
        Activity home = AppRun.home("13800000001");
        Activity list = ProfileTest.open(home, ProfileTest.myTab(home), R.id.ll_03);
        RecyclerView rows = list.findViewById(R.id.citiesRecycler);
        assertTrue(AppRun.idleUntil(5000, () -> row(rows, "高级咨询") != null));
        // Only the first page of 10 loads at first; after load-more the count is 12, so the added
        // orders are not all on page one.
        assertEquals(10, count(rows));
        assertTrue(AppRun.texts(list).containsAll(java.util.Arrays.asList("订单", "待接单", "99.00")));
        assertFalse(AppRun.texts((View) row(rows, "高级咨询").getParent()).contains("赵小明接单"));   // a pending order names no taker
        rows.scrollToPosition(1);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(rows).contains("会面时间：2024-01-04 14:00")));   // accepted: 就医陪同
        rows.scrollToPosition(0);
        AppRun.idle(50);

        pullDown(list.findViewById(R.id.xrefreshview));
        AppRun.idle(500);
        assertEquals(10, count(rows));                                       // pulling down reloads the first page
        ((com.andview.refreshview.XRefreshView) list.findViewById(R.id.xrefreshview)).notifyLoadMore();
        assertTrue(AppRun.idleUntil(5000, () -> count(rows) == 12));         // the footer adds the next page below
        rows.scrollToPosition(11);
        assertTrue(AppRun.idleUntil(5000, () -> row(rows, "随访10") != null));
        row(rows, "随访10").performClick();
        Activity order = AppRun.follow(list);
        assertTrue(String.valueOf(order), order instanceof MakeAppointmenDetailsActivity);
        // orderId 20010 belongs to 随访10, so the right order's details were loaded.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(order).contains("20010")));
        assertTrue(AppRun.texts(order).containsAll(java.util.Arrays.asList("随访10", "周强", "10.00")));
    }

    @Test
    public void acceptingAnOrderRecordsTheDoctorAsReceiver() {
        Activity order = firstOrder();
        assertTrue(AppRun.texts(order).containsAll(java.util.Arrays.asList("高级咨询", "赵小明", "北京市朝阳区", "10001", "99.00",
                "2024-01-03 09:30", "仁和医院门诊楼3层", "待接单", "未到院", "会面时间", "会面地点")));
        // The taker field is still empty, and the accept button must be reachable by scrolling
        // before it is clicked.
        assertTrue(AppRun.texts(order.findViewById(R.id.textView299)).isEmpty());   // 接单人: nobody yet
        assertTrue(reached(order.findViewById(R.id.ll_appo_tongyi)));
        AppRun.click(order.getWindow().getDecorView(), R.id.ll_appo_tongyi);
        View confirm = AppRun.dialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(confirm).containsAll(java.util.Arrays.asList("请确认是否接单？", "高级咨询")));
        AppRun.click(confirm, R.id.ll_dialogyan_confirm);
        assertTrue(AppRun.idleUntil(5000, order::isFinishing));
        assertTrue(AppRun.toast(), AppRun.toast().contains("接单成功"));
        // The stored order now has the doctor as receiver, under both the numeric id and the IM
        // id, with status 1.
        JsonObject saved = order("YY202401010001");
        assertEquals("1001", saved.get("receiverId").getAsString());
        assertEquals("yxy_doctor_1001", saved.get("receiverImId").getAsString());
        assertEquals("1", saved.get("orderReceiverStatus").getAsString());
        // The order screen has finished, so the home activity is reached through the fragment's
        // static field to reopen the list.
        Activity home = com.telvolin.doctor.fragment.My2Fragment.fragment.getActivity();
        RecyclerView rows = ProfileTest.open(home, ProfileTest.myTab(home), R.id.ll_03).findViewById(R.id.citiesRecycler);
        assertTrue(AppRun.idleUntil(5000, () -> row(rows, "高级咨询") != null));
        assertTrue(AppRun.texts((View) row(rows, "高级咨询").getParent()).contains("王建国接单"));
    }

    @Test
    public void forwardingAnOrderSendsItToThePickedColleague() {
        Activity order = firstOrder();
        AppRun.click(order.getWindow().getDecorView(), R.id.ll_appo_zhuanfa);
        Activity picker = AppRun.follow(order);
        assertTrue(String.valueOf(picker), picker instanceof MakeAppointmenActivity);
        RecyclerView doctors = picker.findViewById(R.id.citiesRecycler);
        assertTrue(AppRun.idleUntil(5000, () -> row(doctors, "李芳") != null));
        row(doctors, "李芳").findViewById(R.id.ll_selectuser).performClick();
        // Picking a colleague finishes the picker; going back resumes the order, which forwards it
        // and finishes in turn.
        assertTrue(picker.isFinishing());
        AppRun.back(order, picker);
        assertTrue(AppRun.idleUntil(5000, order::isFinishing));
        assertTrue(AppRun.toast(), AppRun.toast().contains("转发成功"));
        JsonObject saved = order("YY202401010001");
        // The order's doctor becomes the colleague's id, and its forwards log records who sent it
        // to whom.
        assertEquals("1002", saved.get("doctorId").getAsString());
        JsonObject sent = saved.getAsJsonArray("forwards").get(0).getAsJsonObject();
        assertEquals("1001", sent.get("fromId").getAsString());
        assertEquals("yxy_doctor_1002", sent.get("toImUserId").getAsString());
    }

    @Test
    public void unknownOrderCodeShowsNothingAndAcceptsNothing() {
        AppRun.home("13800000001");
        // The order screen is started directly with a code the server does not hold, so no order
        // data comes back.
        Intent intent = new Intent(AppRun.app(), MakeAppointmenDetailsActivity.class)
                .putExtra("ordercode", "YY209912310099").putExtra("page_type", 1);
        MakeAppointmenDetailsActivity order = AppRun.start(MakeAppointmenDetailsActivity.class, intent);
        assertTrue(AppRun.idleUntil(5000, () -> FakeServer.received().toString().contains("getDoctorOrderByOrderCode/YY209912310099")));
        AppRun.idle(300);
        // Nothing loaded, so no status shows; confirming must send no receiving-order request and
        // must leave the screen open.
        assertFalse(AppRun.texts(order).toString(), AppRun.texts(order).contains("待接单"));
        AppRun.click(order.getWindow().getDecorView(), R.id.ll_appo_tongyi);
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ll_dialogyan_confirm);
        AppRun.idle(300);
        assertFalse(FakeServer.received().toString().contains("receiving-order"));
        assertFalse(order.isFinishing());
    }

    @Test
    public void revenueShowsTotalAndFiltersExpenditureAndIncome() {
        Activity home = AppRun.home("13800000001");
        Activity page = ProfileTest.open(home, ProfileTest.myTab(home), R.id.ll_04);
        RecyclerView rows = page.findViewById(R.id.citiesRecycler);
        // 229.00 matches the rows below: income 199.00 + 50.00 less the 20.00 expenditure.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(page).contains("229.00") && count(rows) == 3));
        assertTrue(AppRun.texts(rows).containsAll(java.util.Arrays.asList("就医陪同", "199.00元", "2024-01-02 15:00:00")));
        View root = page.getWindow().getDecorView();
        AppRun.click(root, R.id.ll_zhichu);
        assertTrue(AppRun.idleUntil(5000, () -> count(rows) == 1 && row(rows, "平台服务费") != null));
        assertTrue(AppRun.texts(rows).contains("20.00元"));
        AppRun.click(root, R.id.ll_shouru);
        assertTrue(AppRun.idleUntil(5000, () -> count(rows) == 2 && row(rows, "就医陪同") != null));
        rows.scrollToPosition(1);
        assertTrue(AppRun.idleUntil(5000, () -> row(rows, "窗口排队") != null));
        assertTrue(AppRun.texts(rows).contains("50.00元"));
        // textView312 brings back all three rows and the same total.
        AppRun.click(root, R.id.textView312);
        assertTrue(AppRun.idleUntil(5000, () -> count(rows) == 3));
        assertTrue(AppRun.texts(page).contains("229.00"));
    }

    @Test
    public void invitationPageShowsTheDoctorsCode() {
        Activity home = AppRun.home("13800000001");
        Activity page = ProfileTest.open(home, ProfileTest.myTab(home), R.id.ll_myclick_02);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(page).contains("RH1001")));
        assertTrue(AppRun.texts(page).contains("我的邀请码"));
    }

    // ------------------------------------------------------------------ helpers

    /** My → 订单 → the first order (高级咨询, not yet taken), loaded. */
    private static Activity firstOrder() {
        Activity home = AppRun.home("13800000001");
        Activity list = ProfileTest.open(home, ProfileTest.myTab(home), R.id.ll_03);
        RecyclerView rows = list.findViewById(R.id.citiesRecycler);
        assertTrue(AppRun.idleUntil(5000, () -> row(rows, "高级咨询") != null));
        row(rows, "高级咨询").performClick();
        Activity order = AppRun.follow(list);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(order).contains("赵小明")));
        return order;
    }

    /** The row of a list that shows this text, as its clickable part (or the row itself). */
    private static View row(RecyclerView list, String text) {
        // Searches only the rows on screen; it returns the row's ll_click child when there is one,
        // and null when no row shows the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (AppRun.texts(r).contains(text)) {
                View click = r.findViewById(R.id.ll_click);
                return click != null ? click : r;
            }
        }
        return null;
    }

    /** The number of records a list holds (its footer aside). */
    private static int count(RecyclerView list) {
        // Needs a BaseRecyclerAdapter, since any other adapter throws ClassCastException;
        // getAdapterItemCount leaves out the footer that getItemCount would count.
        return ((com.andview.refreshview.recyclerview.BaseRecyclerAdapter) list.getAdapter()).getAdapterItemCount();
    }

    private static JsonObject order(String code) {
        // Linear search over the server's stored orders; it returns null when none has the code,
        // so callers fail on the next get.
        List<JsonObject> all = FakeServer.records("orders");
        for (JsonObject o : all) {
            if (code.equals(o.get("orderCode").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Scrolled into the window as a person would, the view shows whole, at no less than its least height. */
    static boolean reached(View v) {
        android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        // With immediate set to true, ancestors scroll at once; the view is reached only if a
        // visible part shows and is at least its minimum height.
        v.requestRectangleOnScreen(r, true);
        AppRun.idle(50);
        return v.getGlobalVisibleRect(r) && r.height() >= v.getMinimumHeight();
    }

    /** A finger drags the list down from its top and lets go. */
    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        // Presses at y 20, moves down in 80 px steps from 60 to 620 (eight moves, each timed y ms
        // after the press), and lets go at 620 after 700 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 620; y += 80) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 620, 0));
        AppRun.idle(50);
    }
}
