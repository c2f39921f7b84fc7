/*
 * Robolectric tests of start-up and SMS-code login. They cover the splash InitActivity's privacy
 * dialog and the preference it writes, a saved login that opens MainIIActivity on its first tab,
 * an update dialog that holds the splash, and the login screen's phone and code checks. The tests
 * drive screens through the AppRun helpers by clicking view ids, and they read dialogs, toasts and
 * the app's private preferences. FakeServer is used both to feed response data and to read back
 * the SMS code it recorded. setUp calls AppRun.server() before every test.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.telvolin.doctor.activity.InitActivity;
import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.activity.MainIIActivity;
import com.telvolin.doctor.fakeserver.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start and log in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Opens the same private preferences file the app writes. If the file name or a key does not
     * match, getInt and getString return their defaults (0 or an empty string), and the checks
     * fail in misleading ways.
     */
    private static SharedPreferences prefs() {
        return AppRun.app().getSharedPreferences("yxydoctor_system", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunAsksConsentThenOpensLogin() {
        InitActivity init = AppRun.startInit();
        Dialog privacy = AppRun.dialog();
        View d = privacy.getWindow().getDecorView();
        // The confirm button's label must be present before the dialog is exercised.
        assertTrue(AppRun.texts(d).contains("同意并继续"));
        AppRun.click(d, R.id.ll_dialogyan_confirm);          // boxes not ticked: refused
        // The refused click must leave the dialog open and the counter at its default 0. Only
        // agree() moves it to 1.
        assertTrue(privacy.isShowing());
        assertEquals(0, prefs().getInt("yxydoctor_user_diyichidenglu", 0));
        AppRun.agree(privacy);
        assertEquals(1, prefs().getInt("yxydoctor_user_diyichidenglu", 0));
        // Waits for the splash to finish itself before asking which activity it started.
        AppRun.idleUntil(10000, init::isFinishing);
        assertTrue(AppRun.follow(init) instanceof Login2Activity);
    }

    @Test
    public void savedLoginStartsOnHomeFirstTab() {
        // Logs in first so that a saved login already exists when the fresh InitActivity below
        // starts.
        AppRun.login(AppRun.launch(), "13800000002");
        // Keeping the current dialog lets the identity check below tell whether starting
        // InitActivity showed a new one.
        Dialog before = AppRun.dialog();
        InitActivity init = AppRun.startInit();
        assertTrue(AppRun.dialog() == before);                // no privacy dialog the second time
        AppRun.idleUntil(10000, init::isFinishing);
        Activity home = AppRun.follow(init);
        assertTrue(home instanceof MainIIActivity);
        // page_type 0 means the first tab. The default of -1 makes a missing extra fail the check.
        assertEquals(0, home.getIntent().getIntExtra("page_type", -1));
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        // Gives the fake server an update record for this app at version 2.0 with forceUpdate 0,
        // after which the prompt is a choice rather than forced.
        FakeServer.addData("{\"updates\":[{\"type\":\"Android\",\"appname\":\"yxy_doctor\",\"version\":\"2.0\","
                + "\"forceUpdate\":0,\"file\":\"yxy_doctor.apk\"}]}");
        InitActivity init = AppRun.startInit();
        AppRun.agree(AppRun.dialog());
        // Polls until a showing dialog contains the update prompt. idleUntil's result is asserted,
        // so a timeout fails the test instead of falling through.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.dialog() != null && AppRun.dialog().isShowing()
                && AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("有新版本，是否升级？")));
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).toString().contains("新版本2.0"));
        AppRun.idle(2500);
        assertFalse(init.isFinishing());                      // the splash waits for the answer
    }

    @Test
    public void loginWithSmsCodeStoresProfileAndOpensHome() {
        Activity home = AppRun.login(AppRun.launch(), "13800000001");
        // The activity's string form is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(home), home instanceof MainIIActivity);
        assertEquals("13800000001", prefs().getString("yxy_USER_Tele", ""));
        // Only non-emptiness is checked here, because the token and IM id come from the fake
        // server.
        assertFalse(prefs().getString("yxy_USER_TOKEN", "").isEmpty());
        assertFalse(prefs().getString("yxy_USER_IMID", "").isEmpty());
    }

    @Test
    public void loginRefusesWrongCodeAndBadPhone() {
        Login2Activity login = (Login2Activity) AppRun.launch();
        View root = login.getWindow().getDecorView();
        TextView phone = root.findViewById(R.id.et_activity_login_phone_number);
        // Tapping the code button with an empty phone field must give the missing-number toast.
        AppRun.click(root, R.id.ll_activity_login_phone_yzm);
        assertTrue(AppRun.toast(), AppRun.toast().contains("请输入手机号码"));
        // A seven-digit number fails the format check, and the fake server then holds no code for
        // it.
        phone.setText("1380000");
        AppRun.click(root, R.id.ll_activity_login_phone_yzm);
        assertTrue(AppRun.toast(), AppRun.toast().contains("手机号码格式不正确"));
        assertNull(FakeServer.smsCode("1380000"));

        phone.setText("13800000003");
        AppRun.click(root, R.id.ll_activity_login_phone_yzm);
        AppRun.idleUntil(5000, () -> FakeServer.smsCode("13800000003") != null);
        // Builds a code that surely differs from the one sent: 000000, unless that was the real
        // code, in which case 111111.
        String wrong = FakeServer.smsCode("13800000003").equals("000000") ? "111111" : "000000";
        ((TextView) root.findViewById(R.id.et_activity_login_phone_yzm)).setText(wrong);
        AppRun.click(root, R.id.linearlayout22);
        AppRun.click(root, R.id.bt_activity_login_to_login);
        // Waits for the error toast, then asserts on it with the actual toast text as the message.
        AppRun.idleUntil(5000, () -> AppRun.toast().contains("验证码错误"));
        assertTrue(AppRun.toast(), AppRun.toast().contains("验证码错误"));
        // After the wrong code, no activity was started and the login screen stays open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
