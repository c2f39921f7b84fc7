/*
 * Drives the password login screen and the reset-password screen under Robolectric against
 * FakeServer, checking toasts, the identity kept in the application singleton and which screen is
 * started next. setUp brings up the server, launches the app and then starts the login screen from
 * an explicit intent, so each test begins on a new login screen. The login test clears the
 * fragments' static references first, so the tab checks after login can only see fragments the new
 * home created. The reset test fills the form one field at a time and compares the server's
 * request count before and after the last submit.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvolin.doctor.activity.LoginActivity;
import com.telvolin.doctor.activity.MainActivity;
import com.telvolin.doctor.activity.ResetPasswordActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.fragment.MailliistFragment;
import com.telvolin.doctor.fragment.My2Fragment;
import com.telvolin.doctor.fragment.NewspaperFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Password login (LoginActivity, which nothing opens) into the old home, and password reset. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    /**
     * The login screen started in setUp; the tests find their views through its decor view.
     */
    private Activity login;

    @Before
    public void setUp() {
        // Runs before every test, so each test gets its own server, app launch and login screen,
        // in that order.
        AppRun.server();
        AppRun.launch();
        login = AppRun.start(LoginActivity.class, new Intent(AppRun.app(), LoginActivity.class));
    }

    @Test
    public void passwordLoginTakesTheIdentityOfItsNumberAndOpensOldHome() {
        // These statics hold the fragment last created; with them null, the isVisible calls below
        // throw unless the new home sets them again.
        InfoFragment.fragment = null;
        MailliistFragment.fragment = null;
        NewspaperFragment.fragment = null;
        My2Fragment.fragment = null;
        View root = login.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.et_activity_login_phone_number)).setText("13822222222");
        // A number without a password stops at the password check: a toast asks for the password
        // and no activity is started, as the next two lines check.
        AppRun.click(root, R.id.bt_activity_login_to_login);
        assertEquals("请输入密码！", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        ((TextView) root.findViewById(R.id.et_activity_login_password)).setText("123456");
        // With password 123456 the login succeeds, and the singleton then holds the miid and
        // doctor name the server keeps for this number.
        AppRun.click(root, R.id.bt_activity_login_to_login);
        assertEquals("yishengA1", MyApplication.getInstance().miid);
        assertEquals("医生A1", MyApplication.getInstance().doctorname);

        Activity home = AppRun.follow(login);
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        assertTrue(AppRun.texts(home).containsAll(Arrays.asList("消息", "通讯录", "资讯", "我的")));
        assertTrue(InfoFragment.fragment.isVisible());
        // Tapping the fourth tab shows the profile fragment and hides the messages fragment, so
        // exactly one of the two is visible.
        AppRun.click(home.getWindow().getDecorView(), R.id.ll_main_4);
        assertTrue(My2Fragment.fragment.isVisible());
        assertFalse(InfoFragment.fragment.isVisible());
    }

    @Test
    public void resetPasswordSendsTheCodeChecksItsFieldsAndSendsNoReset() {
        AppRun.click(login.getWindow().getDecorView(), R.id.ll_activity_login_wjma);
        Activity reset = AppRun.follow(login);
        assertTrue(String.valueOf(reset), reset instanceof ResetPasswordActivity);
        View root = reset.getWindow().getDecorView();
        assertTrue(AppRun.texts(reset).contains("重置密码"));

        ((TextView) root.findViewById(R.id.et_activity_login_phone_number)).setText("1380000");
        AppRun.click(root, R.id.ll_activity_login_phone_yzm);
        assertEquals("请输入正确的手机号码！", toast());
        ((TextView) root.findViewById(R.id.et_activity_login_phone_number)).setText("13800000001");
        AppRun.idle(1000); // the code button takes one tap a second
        AppRun.click(root, R.id.ll_activity_login_phone_yzm);
        // The code request runs in the background, so the test idles up to five seconds until the
        // server has recorded a code for the number.
        assertTrue(AppRun.idleUntil(5000, () -> FakeServer.smsCode("13800000001") != null));
        assertNull(FakeServer.smsCode("1380000"));

        ((TextView) root.findViewById(R.id.et_activity_login_phone_yzm)).setText(FakeServer.smsCode("13800000001"));
        // With the code filled in but no password, the submit stops at the password check.
        AppRun.click(root, R.id.bt_activity_login_to_login);
        assertEquals("请输入密码！", toast());
        ((TextView) root.findViewById(R.id.et_activity_login_phone_pass1)).setText("abc12345");
        ((TextView) root.findViewById(R.id.et_activity_login_phone_pass2)).setText("abc1234");
        AppRun.click(root, R.id.bt_activity_login_to_login);
        // abc12345 and abc1234 differ by one character, so the submit stops at the match check.
        assertEquals("两次密码不一致！", toast());

        // matching passwords go to the reset model, which sends nothing (it returns no request)
        int sent = FakeServer.received().size();
        ((TextView) root.findViewById(R.id.et_activity_login_phone_pass2)).setText("abc12345");
        // After a half-second idle the request count is the same as before the tap and the screen
        // is still open.
        AppRun.click(root, R.id.bt_activity_login_to_login);
        AppRun.idle(500);
        assertEquals(sent, FakeServer.received().size());
        assertFalse(reset.isFinishing());
    }

    /** The text of the app's last toast (a custom view). */
    private static String toast() {
        // Reads the first text in the view tree of the most recent toast, so it fails if no toast
        // has been shown yet.
        return AppRun.texts(ShadowToast.getLatestToast().getView()).get(0);
    }
}
