package com.telvolin.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.telvolin.doctor.fakeserver.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23-J28: my profile, signature, avatar, display name, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void probe() {
        Activity home = AppRun.login(AppRun.launch(), "13800000001");
        View root = home.getWindow().getDecorView();
        AppRun.click(root, R.id.ll_main_4);
        AppRun.idle(1500);
        System.out.println("== my " + AppRun.texts(home));
        System.out.println("== recv " + FakeServer.received());
        AppRun.click(root, R.id.ll_my_fragment_bianji);
        Activity info = AppRun.follow(home);
        System.out.println("== info " + AppRun.texts(info));
        AppRun.click(info.getWindow().getDecorView(), R.id.xinxi_ll);
        Activity photo = AppRun.follow(info);
        System.out.println("== photo " + photo + " popup " + shadowOf(AppRun.app()).getLatestPopupWindow());
        photo.onWindowFocusChanged(true);
        AppRun.idle(100);
        PopupWindow pw = shadowOf(AppRun.app()).getLatestPopupWindow();
        System.out.println("== popup " + pw + " " + (pw == null ? "" : pw.isShowing() + " " + AppRun.texts(pw.getContentView())));
    }
}
