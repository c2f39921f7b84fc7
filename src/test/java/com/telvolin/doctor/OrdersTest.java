package com.telvolin.doctor;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19-J22: appointment orders, my orders, revenue, invitation code. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void probe() {
        Activity home = AppRun.login(AppRun.launch(), "13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.click(root, R.id.ll_main_4);
        AppRun.idle(500);
        System.out.println("== my " + AppRun.texts(home));
        AppRun.click(root, R.id.ll_03);
        Activity orders = AppRun.follow(home);
        AppRun.idle(1500);
        System.out.println("== orders " + AppRun.texts(orders));
    }
}
