/*
 * Drives the app's outer shell under Robolectric: agreement pages, the forced update download with
 * its signature check, IM sign-in and push binding, tabs and the drawer, the expired-session
 * dialog, and the conversation list opening a chat. setUp adds one doctor to FakeServer whose
 * phone and IM id the tests share, so IM messages sent here belong to him. updateScreen runs
 * start-up under a SecurityManager that turns System.exit into an exception. It saves the last
 * progress label in the static progress field for the caller to check. sign and signAs set the
 * package signatures that the update compares before installing.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.telvolin.doctor.activity.AgreementActivity;
import com.telvolin.doctor.activity.InitActivity;
import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.activity.MainIIActivity;
import com.telvolin.doctor.activity.NewWebViewActivity;
import com.telvolin.doctor.activity.UpdateActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.fakeserver.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

/** Agreements, update download, main shell, drawer, conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /** A doctor of this class's own, so the IM stand-in's process-wide conversations are his alone. */
    private static final String PHONE = "13800001901", IMID = "yxy_doctor_1901";

    @Before
    public void setUp() {
        AppRun.server();
        // The base URL ends in api/v1/; cutting that off gives the server root, so the avatar is
        // served under /files/, as the drawer test's request check expects.
        String root = FakeServer.baseUrl().replace("api/v1/", "");
        // The avatar URL gets a nanoTime query that differs on every setUp, and the files map
        // serves zheng.png with the body portrait.
        FakeServer.addData("{\"doctors\":[{\"id\":\"1901\",\"imUserId\":\"" + IMID + "\",\"phone\":\"" + PHONE + "\","
                + "\"name\":\"郑雪\",\"letter\":\"Z\",\"doctorType\":\"3\",\"organizationId\":\"org2\",\"departmentId\":\"dep3\","
                + "\"title\":\"主治医师\",\"avatar\":\"" + root + "files/zheng.png?v=" + System.nanoTime() + "\"}],\"files\":{\"zheng.png\":\"portrait\"}}");
    }

    /**
     * Opens the privacy policy from the start-up dialog and its web page from a link, then agrees,
     * follows to login and opens the user agreement, which shows no link block.
     */
    @Test
    public void agreementsOpenFromPrivacyDialogAndLogin() {
        InitActivity init = AppRun.startInit();
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.tv_dialogyan_text3);   // 《隐私政策》
        Activity privacy = AppRun.follow(init);
        assertTrue(privacy instanceof AgreementActivity);
        List<String> shown = AppRun.texts(privacy);
        assertTrue(shown.toString(), shown.contains("隐私政策") && shown.toString().contains("我们非常重视您的个人信息"));
        AppRun.click(privacy.getWindow().getDecorView(), R.id.tv_agreement_d2);
        Activity web = AppRun.follow(privacy);
        assertTrue(web instanceof NewWebViewActivity);
        // The link loads a fixed external privacy page into the WebView; the shadow records the
        // last URL loaded.
        assertEquals("https://privacy.qq.com/document/preview/8565a4a2d26e480187ed86b0cc81d727",
                shadowOf((WebView) web.findViewById(R.id.wvwv_newwebview_webview)).getLastLoadedUrl());

        // Agreeing lets InitActivity finish and move on to login, waited for up to 10 s.
        AppRun.agree(AppRun.dialog());
        AppRun.idleUntil(10000, init::isFinishing);
        Activity login = AppRun.follow(init);
        AppRun.click(login.getWindow().getDecorView(), R.id.ll_activity_login_cl1);        // 《用户协议》
        Activity terms = AppRun.follow(login);
        assertTrue(AppRun.texts(terms).toString(), AppRun.texts(terms).contains("用户协议"));
        assertTrue(AppRun.texts(terms).toString().contains("本协议是您与医生端之间"));
        assertFalse(terms.findViewById(R.id.ll_agreement_d).isShown());                   // no links on page 1
    }

    /**
     * With the download signed like the installed app, the update screen saves the served bytes to
     * UpdateManager's apk file. It then starts a view intent for that file through the
     * FileProvider, with read permission granted.
     */
    @Test
    public void forcedUpdateDownloadsApkAndHandsItToInstaller() throws Exception {
        File apk = apkFile();
        sign(apk, "3082aa");                               // the download is this app, signed like it
        Activity update = updateScreen("yxy_doctor_2.0.apk", "apk bytes of 2.0");
        // The install intent is the activity start the update screen leaves behind.
        Intent install = shadowOf(update).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI is the FileProvider authority, its download path and the file name read from
        // UpdateManager.apkName.
        assertEquals("content://com.telvolin.doctor.fileprovider/download/" + apk.getName(), install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file on disk holds exactly the bytes served, so the whole download was written.
        assertEquals("apk bytes of 2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // progress is the progress label's text as updateScreen last read it, of the form 下载 N%.
        assertTrue(progress, progress.startsWith("下载 ") && progress.endsWith("%"));
    }

    /**
     * A missing file and a file signed differently from the installed app both close the update
     * screen without starting an installer, and leave no apk on disk.
     */
    @Test
    public void updateThatFailsOrIsForeignIsNotInstalled() throws Exception {
        File apk = apkFile();
        Activity update = updateScreen("missing.apk", null);          // 404
        // A failed download closes the screen.
        assertTrue(update.isFinishing());
        assertNull(shadowOf(update).getNextStartedActivity());
        assertFalse(apk.exists());

        // sign sets both the installed and the archive signatures to the same string; signAs then
        // changes only the installed one, so the two no longer match.
        sign(apk, "0badc0de");
        signAs("3082aa");                                              // the download is signed by someone else
        Activity foreign = updateScreen("yxy_doctor_3.0.apk", "apk of someone else");
        assertTrue(foreign.isFinishing());
        assertNull(shadowOf(foreign).getNextStartedActivity());
        // The mismatched file is not kept.
        assertFalse(apk.exists());
    }

    /**
     * Home signs in to IM, binds the push account to the doctor, shows exactly one tab fragment
     * per tab click, and opens the drawer from the info tab.
     */
    @Test
    public void homeSignsInToImRegistersPushAndSwitchesTabs() {
        MainIIActivity home = AppRun.home(PHONE);
        // Logging in to home also signs in to the IM manager with the doctor's IM id from setUp.
        assertEquals(IMID, V2TIMManager.getInstance().getLoginUser());
        // signed in and profile set: the push account is then bound to the doctor
        assertTrue(AppRun.idleUntil(5000, () -> logged("ZZtsZH--zczh--账号绑定成功：1901")));
        // A push token exists and is copied to MyApplication.XGPushToken.
        assertNotNull(XGPushConfig.getToken(home));
        assertEquals(XGPushConfig.getToken(home), MyApplication.getInstance().XGPushToken);

        View root = home.getWindow().getDecorView();
        // Tabs and fragments are paired by index, starting at the second tab and ending back on
        // the first.
        int[] tabs = {R.id.ll_main_2, R.id.ll_main_3, R.id.ll_main_4, R.id.ll_main_5, R.id.ll_main_1};
        Fragment[] shown = {home.mailliistFragment, home.newspaperFragment, home.my2Fragment, home.workFragment, home.infoFragment};
        for (int i = 0; i < tabs.length; i++) {
            AppRun.click(root, tabs[i]);
            for (Fragment f : shown) {
                // After each click only the paired fragment is visible and every other one is
                // hidden.
                assertEquals(f + " after tab " + i, f == shown[i], !f.isHidden());
            }
        }
        // imageView41 on the info tab opens the drawer.
        AppRun.click(home.infoFragment.getView(), R.id.imageView41);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Runs at most 60 frames of 16 ms, about one second, and stops as soon as the drawer
        // reports open.
        for (int i = 0; i < 60 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();                           // what each drawn frame does; Robolectric draws none
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The overlay ll_hui_zhezhao shows while the drawer is open.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_hui_zhezhao).getVisibility());
    }

    @Test
    public void expiredTokenShowsLoginDialogThatLeadsToLogin() {
        // A first login leaves a session that the next start-up reuses.
        AppRun.home(PHONE);
        AppRun.server();                                  // the server forgets the session: its token has expired
        // The app is then started again as if from a new process.
        AppRun.freshProcess();
        InitActivity init = AppRun.startInit();
        AppRun.idleUntil(10000, init::isFinishing);
        // Start-up still lands on home; the expiry shows there as a dialog reading 登录过期.
        Activity home = AppRun.follow(init);
        assertTrue(String.valueOf(home), home instanceof MainIIActivity);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.dialog() != null && AppRun.dialog().isShowing()
                && AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("登录过期")));
        // Confirming the dialog opens Login2Activity.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ll_dialogyan_confirm);
        assertTrue(AppRun.follow(home) instanceof Login2Activity);
    }

    @Test
    public void drawerShowsSignedInDoctor() {
        MainIIActivity home = AppRun.home(PHONE);
        View left = home.leftFragment.getView();
        List<String> shown = AppRun.texts(left);
        // The doctor's name and organisation name come from the server's data.
        assertTrue(shown.toString(), shown.contains("郑雪") && shown.contains("康宁社区卫生服务中心"));
        ImageView picture = left.findViewById(R.id.imageView42);
        // The drawer fetches the avatar from the server root under /files/.
        assertTrue(AppRun.idleUntil(5000, () -> FakeServer.received().toString().contains("GET /files/zheng.png")));
        assertTrue(AppRun.idleUntil(5000, () -> picture.getDrawable() != null
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.default_user_icon));   // not the default icon
    }

    /**
     * Two patients and the doctor exchange messages through the IM manager before home opens. The
     * list must show two rows, with an unread count only on the message the doctor received, and
     * tapping that row opens a chat with that patient.
     */
    @Test
    public void conversationListOpensChatWithThatPatient() {
        // Each signIn makes that user the sender of the next say, so the order of calls decides
        // who wrote to whom.
        signIn("yxy_patient_1901b", "吴小芳");
        signIn("yxy_patient_1901a", "钱多多");
        // Patient a writes to the doctor, which leaves one unread message for him.
        say(IMID, "医生您好，我头晕");
        signIn(IMID, "郑雪");
        // The doctor writes to patient b, so that row holds his own message and no unread count.
        say("yxy_patient_1901b", "请按时复诊");
        MainIIActivity home = AppRun.home(PHONE);
        RecyclerView list = home.findViewById(R.id.tui_conversation_list);
        assertTrue(AppRun.idleUntil(5000, () -> list.getChildCount() == 2));
        View unread = row(list, "钱多多"), read = row(list, "吴小芳");
        // A row's texts come in the order name, last message, unread count.
        assertEquals(java.util.Arrays.asList("钱多多", "医生您好，我头晕", "1"), AppRun.texts(unread));
        assertEquals(java.util.Arrays.asList("吴小芳", "请按时复诊"), AppRun.texts(read));
        int[] at = new int[2];
        read.getLocationOnScreen(at);                                 // both rows are on the 320x470 screen
        // The lower row ends within the height of the decor view.
        assertTrue(at[1] + read.getHeight() <= home.getWindow().getDecorView().getHeight());
        assertFalse(AppRun.texts(home.infoFragment.getView()).contains("前三天"));   // the overlay's choices wait for their button
        unread.performClick();
        Activity chat = AppRun.follow(home);
        assertTrue(String.valueOf(chat), chat instanceof TUIC2CChatActivity);
        // The chat's chatId is the IM id of the patient whose row was tapped.
        assertEquals("yxy_patient_1901a", chat.getIntent().getStringExtra("chatId"));
        assertTrue(AppRun.idleUntil(3000, () -> AppRun.texts(chat).contains("医生您好，我头晕")));
        assertTrue(AppRun.texts(chat).contains("钱多多"));
    }

    // ------------------------------------------------------------------ helpers
    private static View row(RecyclerView list, String name) {
        // Only rows the RecyclerView has laid out as children are searched; a row scrolled off
        // screen would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists all the list's texts to show what was there.
        throw new AssertionError("no row " + name + " in " + AppRun.texts(list));
    }

    private static boolean logged(String line) {
        // Scans Robolectric's captured log for the tag yxy and reports whether any message
        // contains the line.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("yxy")) {
            if (item.msg.contains(line)) {
                return true;
            }
        }
        return false;
    }

    /** An IM user signs in to the IM stand-in with this name. */
    private static void signIn(String imid, String name) {
        // Logs in with a fixed sig and no callback, then sets the nickname that other users see.
        V2TIMManager.getInstance().login(imid, "sig", null);
        V2TIMUserFullInfo me = new V2TIMUserFullInfo();
        me.setNickname(name);
        V2TIMManager.getInstance().setSelfInfo(me, null);
    }

    /** The signed-in IM user writes to another. */
    private static void say(String to, String text) {
        // Sends from whoever is signed in at that moment, with the remaining arguments left null,
        // 0 or false; the short idle lets the message arrive.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to,
                null, 0, false, null, null);
        AppRun.idle(50);
    }

    /**
     * Written by updateScreen and read by the forced-update test, so it holds the label from the
     * most recent call only.
     */
    private static String progress = "";

    /**
     * The stand-in announces a forced update served as file (content null: not served); the app
     * starts, opens the update screen and downloads until the screen closes or hands the apk on.
     * After handing it on the app ends its process (System.exit), which here would end the test run:
     * that is refused, and the app's catch closes the screen.
     */
    private static Activity updateScreen(String file, String content) {
        // The download goes to external storage, so storage is reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Announces version 2.0 with forceUpdate 1 and the file name; the files entry is added
        // only when content is given, so null content leaves the name unserved.
        FakeServer.addData("{\"updates\":[{\"type\":\"Android\",\"appname\":\"yxy_doctor\",\"version\":\"2.0\","
                + "\"forceUpdate\":1,\"file\":\"" + file + "\"}]"
                + (content == null ? "" : ",\"files\":{\"" + file + "\":\"" + content + "\"}") + "}");
        // The current manager is kept so the finally block can put it back.
        SecurityManager was = System.getSecurityManager();
        // The empty checkPermission overrides let every other check pass, so only checkExit
        // behaves differently from having no manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            InitActivity init = AppRun.startInit();
            AppRun.agree(AppRun.dialog());
            // Waits until InitActivity has started its next screen for a result; that screen must
            // be UpdateActivity.
            assertTrue(AppRun.idleUntil(5000, () -> shadowOf(init).peekNextStartedActivityForResult() != null));
            Activity update = AppRun.follow(init);
            assertTrue(String.valueOf(update), update instanceof UpdateActivity);
            // The progress dialog's view is taken while the screen is up, because its label is
            // read after the screen has finished.
            View bar = AppRun.dialog().getWindow().getDecorView();
            // Waits up to 10 s for the screen to finish, whether the download failed or the apk
            // was handed on; the outcome of the wait is not asserted here.
            AppRun.idleUntil(10000, update::isFinishing);
            progress = ((android.widget.TextView) bar.findViewById(R.id.tv_cancel_jd)).getText().toString();
            return update;
        } finally {
            // Restoring in finally means a failed assertion cannot leave exit blocked for later
            // tests.
            System.setSecurityManager(was);
        }
    }

    /** Where UpdateManager stores the download: external storage, download/, the name it builds. */
    private static File apkFile() throws Exception {
        // Reads the private apkName field by reflection; get(null) works only because the field is
        // static.
        java.lang.reflect.Field name = com.telvolin.doctor.handle.UpdateManager.class.getDeclaredField("apkName");
        name.setAccessible(true);
        return new File(new File(Environment.getExternalStorageDirectory(), "download"), (String) name.get(null));
    }

    /** The installed app is signed with sig. */
    private static void signAs(String sig) {
        // Replaces the signatures on the installed package record that PackageManager returns for
        // the app.
        shadowOf(AppRun.app().getPackageManager()).getInternalMutablePackageInfo("com.telvolin.doctor").signatures =
                new Signature[] {new Signature(sig)};
    }

    /** The installed app is signed with sig, and the file is an archive of this app signed the same way. */
    private static void sign(File file, String sig) {
        signAs(sig);
        PackageInfo archive = new PackageInfo();
        archive.packageName = "com.telvolin.doctor";
        archive.signatures = new Signature[] {new Signature(sig)};
        // Registers the archive info for this path, so PackageManager's archive lookup returns it
        // for the downloaded file.
        shadowOf(AppRun.app().getPackageManager()).setPackageArchiveInfo(file.getAbsolutePath(), archive);
    }
}
