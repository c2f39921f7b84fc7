/*
 * Checks the profile tab against FakeServer: that it shows the stored doctor and reloads after the
 * edit page closes, that a new signature is sent, that a gallery picture is uploaded as the
 * avatar, that the display name takes only Chinese, and that log out and account deletion clear
 * the stored identity. Each test signs in through AppRun.home with a phone the server has a doctor
 * for, then drives screens by clicking ids and following the activity each click starts. Results
 * are checked on both sides: the server's records through doctor and archived, and the app's
 * SharedPreferences file through prefs.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.telvolin.doctor.activity.ExternalNameActivity;
import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.activity.MainIIActivity;
import com.telvolin.doctor.activity.PhotoSeleTestActivity;
import com.telvolin.doctor.activity.TextActivity;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.telvolin.doctor.fragment.My2Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** My profile, signature, avatar, display name, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Before
    public void setUp() {
        // A server per test; the sign-in in each test depends on the doctor records it holds.
        AppRun.server();
    }

    @Test
    public void myTabShowsStoredProfileAndReloadsAfterEditPage() {
        Activity home = AppRun.home("13800000001");
        View my = myTab(home);
        assertTrue(AppRun.texts(my).containsAll(java.util.Arrays.asList("王医生", "仁和医院", "仁心仁术")));

        // meanwhile the doctor's record changes on the server (another device)
        post("doctor-app-my/myDoctorCustom/updateDoctorAvatarOrNickNameOrSignatureById",
                "{\"doctorId\":\"1001\",\"signature\":\"今日停诊\",\"organizationId\":\"org2\",\"avatar\":\""
                        + FakeServer.baseUrl().replace("api/v1/", "files/me.png") + "\"}");
        // The tab does not refresh by itself, so right after the change made outside the app the
        // new signature is not yet shown.
        assertFalse(AppRun.texts(my).contains("今日停诊"));
        // Opening the edit page and leaving it with its title-bar back button, then returning to
        // home, is what makes the tab load the profile again.
        Activity info = open(home, my, R.id.ll_my_fragment_bianji);
        AppRun.click(info.getWindow().getDecorView(), R.id.ll_title_left);
        AppRun.back(home, info);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(my).contains("今日停诊")));
        // The organization shown changes along with the organizationId sent in the update.
        assertTrue(AppRun.texts(my).contains("康宁社区卫生服务中心"));
        ImageView picture = my.findViewById(R.id.imageView8);
        // The posted avatar is baseUrl with api/v1/ replaced by files/me.png, so a base ending in
        // /api/v1/ gives an address ending in /files/me.png, which the tab's Glide request must
        // now load.
        assertTrue(shown(picture).endsWith("/files/me.png"));
    }

    @Test
    public void signatureIsSentAndShownOnProfile() {
        Activity home = AppRun.home("13800000001");
        View my = myTab(home);
        Activity info = open(home, my, R.id.ll_my_fragment_bianji);
        // In the edit page, the row with id sex_ll opens the signature editor, as the next two
        // asserts show.
        Activity text = open(info, info.getWindow().getDecorView(), R.id.sex_ll);
        assertTrue(text instanceof TextActivity);
        assertTrue(AppRun.texts(text).contains("个性签名"));
        ((TextView) text.findViewById(R.id.et_names1)).setText("周三上午出诊");
        AppRun.click(text.getWindow().getDecorView(), R.id.ll_save02);
        // The save goes through the network, so the test waits for the server record to change and
        // only then checks that the editor finished itself.
        assertTrue(AppRun.idleUntil(5000, () -> "周三上午出诊".equals(doctor("13800000001").get("signature").getAsString())));
        assertTrue(text.isFinishing());
        AppRun.back(info, text);
        AppRun.click(info.getWindow().getDecorView(), R.id.ll_title_left);
        AppRun.back(home, info);
        // Going back through the edit page to home makes the tab reload, and it then shows the
        // signature just saved.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(my).contains("周三上午出诊")));
    }

    @Test
    public void galleryPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        Activity home = AppRun.home("13800000001");
        View my = myTab(home);
        Activity info = open(home, my, R.id.ll_my_fragment_bianji);
        Activity photo = open(info, info.getWindow().getDecorView(), R.id.xinxi_ll);
        assertTrue(photo instanceof PhotoSeleTestActivity);
        // The test delivers window focus itself; the picker is expected to open its popup panel in
        // response.
        photo.onWindowFocusChanged(true);
        PopupWindow panel = shadowOf(AppRun.app()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        AppRun.click(panel.getContentView(), R.id.takePic);                   // 拍照: the camera gets a file address
        Intent camera = shadowOf(photo).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent must carry its output address as a content URI rather than a file URI.
        assertEquals("content", ((Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getScheme());
        AppRun.click(panel.getContentView(), R.id.takeGallery);
        Intent pick = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Writes an 8 by 8 PNG into the cache directory and hands its file URI back as the gallery
        // result.
        File png = new File(AppRun.app().getCacheDir(), "avatar.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload runs in the background; the avatar the server stores must end with the file
        // name, avatar.png.
        assertTrue(AppRun.idleUntil(5000, () -> doctor("13800000001").has("avatar")
                && doctor("13800000001").get("avatar").getAsString().endsWith("avatar.png")));
        String url = doctor("13800000001").get("avatar").getAsString();
        // The same address is kept in prefs under yxy_USER_IMAGE_URL; the empty default keeps the
        // comparison false until it is written.
        assertTrue(AppRun.idleUntil(5000, () -> url.equals(prefs().getString("yxy_USER_IMAGE_URL", ""))));
        assertTrue(photo.isFinishing());
        // The picker finishes and returns the address to its caller in the extra named url.
        assertEquals(url, shadowOf(photo).getResultIntent().getStringExtra("url"));

        AppRun.back(info, photo);
        AppRun.click(info.getWindow().getDecorView(), R.id.ll_title_left);
        AppRun.back(home, info);
        ImageView picture = my.findViewById(R.id.imageView8);
        assertTrue(AppRun.idleUntil(5000, () -> url.equals(shown(picture))));
    }

    @Test
    public void displayNameTakesOnlyChineseAndIsSaved() {
        AppRun.home("13800000001");
        ExternalNameActivity page = AppRun.start(ExternalNameActivity.class, new Intent(AppRun.app(), ExternalNameActivity.class));
        // The page shows the surname part of the signed-in doctor's name.
        assertTrue(AppRun.texts(page).contains("王"));
        TextView given = page.findViewById(R.id.et_names1);
        given.setText("Jg");
        // Latin letters are filtered out as they are typed, so the field stays empty.
        assertEquals("", given.getText().toString());
        AppRun.click(page.getWindow().getDecorView(), R.id.ll_save2);
        assertTrue(AppRun.toast(), AppRun.toast().contains("请输入【名】！"));
        // An empty given name gives a toast and keeps the page open.
        assertFalse(page.isFinishing());

        given.setText("建国");
        AppRun.click(page.getWindow().getDecorView(), R.id.ll_save2);
        assertTrue(AppRun.idleUntil(5000, page::isFinishing));
        // The name is stored as surname and given name joined by a comma, on the server and under
        // yxy_USER_NIKENAME alike.
        assertEquals("王,建国", doctor("13800000001").get("displayName").getAsString());
        assertEquals("王,建国", prefs().getString("yxy_USER_NIKENAME", ""));

        // a name the server refuses (no doctor has this phone) shows as failed and is not kept
        prefs().edit().putString("yxy_USER_Tele", "13899999999").commit();
        ExternalNameActivity refused = AppRun.start(ExternalNameActivity.class, new Intent(AppRun.app(), ExternalNameActivity.class));
        ((TextView) refused.findViewById(R.id.et_names1)).setText("国华");
        AppRun.click(refused.getWindow().getDecorView(), R.id.ll_save2);
        assertTrue(AppRun.idleUntil(5000, refused::isFinishing));
        assertTrue(AppRun.toast(), AppRun.toast().contains("提交数据失败"));
        // The refused save still closes the page, shows the failure toast and leaves the earlier
        // name in prefs.
        assertEquals("王,建国", prefs().getString("yxy_USER_NIKENAME", ""));
    }

    @Test
    public void logoutClearsProfileAndTheNextDoctorsTokenReachesImCalls() {
        Activity home = AppRun.home("13800000001");
        chat("来复诊了");
        // Before log out, a chat message is archived with the first doctor's id, 1001, as
        // uploader.
        assertEquals("1001", archived("来复诊了").get("uploaderId").getAsString());

        assertNotNull(XGPushConfig.getToken(AppRun.app()));
        Activity settings = open(home, myTab(home), R.id.ll_myclick_01);
        AppRun.click(settings.getWindow().getDecorView(), R.id.zzcz_ll);
        // The settings row zzcz_ll opens a confirm dialog, and its confirm button logs out.
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ll_dialogyan_confirm);
        Activity login = AppRun.follow(settings);
        assertTrue(String.valueOf(login), login instanceof Login2Activity);
        // The default x tells a cleared value from a missing key: an emptied key returns an empty
        // string, a missing one returns x and fails.
        assertEquals("", prefs().getString("yxy_USER_TOKEN", "x"));
        assertEquals("", prefs().getString("yxy_USER_ID", "x"));
        assertNull(XGPushConfig.getToken(AppRun.app()));

        assertTrue(home.isFinishing() && settings.isFinishing());   // the login screen closes every other screen
        // Ends the old home and settings before the second sign-in, so their teardown runs now
        // rather than during the new session.
        destroy(settings, home);
        // Empties the queue of started activities, so the login below only sees what the second
        // sign-in starts.
        drain();
        Activity next = AppRun.login(login, "13800000002");
        assertTrue(String.valueOf(next), next instanceof MainIIActivity);
        assertTrue(AppRun.texts(myTab(next)).contains("李芳"));
        // The second doctor lands on MainIIActivity, with her own name on the profile tab and the
        // first doctor's name nowhere on screen.
        assertFalse(AppRun.texts(next).contains("王医生"));
        chat("明天上午来复查");
        // The new message is archived under 1002, the second doctor's id, so after log out the
        // chat calls use the second sign-in's identity.
        assertEquals("1002", archived("明天上午来复查").get("uploaderId").getAsString());
    }

    @Test
    public void deleteAccountRemovesItOnServerAndLogsOut() {
        // Signs in as a doctor whose server record this test removes.
        Activity home = AppRun.home("13800000077");
        assertTrue(doctor("13800000077") != null);
        Activity settings = open(home, myTab(home), R.id.ll_myclick_01);
        AppRun.click(settings.getWindow().getDecorView(), R.id.zxyh_ll);
        // Clears the queue after opening the dialog, so the wait below only sees an activity
        // started by the confirm.
        drain();
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ll_dialogyan_confirm);
        // peek leaves the intent queued, so follow can still start it below.
        assertTrue(AppRun.idleUntil(5000, () -> shadowOf(settings).peekNextStartedActivity() != null));
        // The exact request the server recorded, including the field name mobliePhoneNum as the
        // app sends it.
        assertTrue(FakeServer.received().contains("POST /api/v1/uaa/cancel {\"mobliePhoneNum\":\"13800000077\"}"));
        assertNull(doctor("13800000077"));
        assertTrue(AppRun.follow(settings) instanceof Login2Activity);
        assertEquals("", prefs().getString("yxy_USER_TOKEN", "x"));
    }

    // ------------------------------------------------------------------ helpers

    /** Tab 4 (我的). */
    static View myTab(Activity home) {
        AppRun.click(home.getWindow().getDecorView(), R.id.ll_main_4);
        // Clicking tab 4 sets My2Fragment.fragment, and its root view is what the tests search for
        // texts and images.
        return My2Fragment.fragment.getView();
    }

    /** Clicks a view and starts the screen it opens. */
    static Activity open(Activity from, View root, int id) {
        AppRun.click(root, id);
        // Returns the activity that from started after the click.
        return AppRun.follow(from);
    }

    /** Android destroys the screens the app finished (Robolectric leaves that to the test). */
    static void destroy(Activity... finished) {
        // Runs pause, stop and destroy in that order for each activity, through the
        // instrumentation of Robolectric's activity thread.
        android.app.Instrumentation in = ((android.app.ActivityThread) org.robolectric.RuntimeEnvironment.getActivityThread()).getInstrumentation();
        for (Activity a : finished) {
            in.callActivityOnPause(a);
            in.callActivityOnStop(a);
            in.callActivityOnDestroy(a);
        }
    }

    /** Forgets the screens already started, so the next one looked for is new. */
    static void drain() {
        // Each call removes the intent it returns, so looping until null empties the queue.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    static SharedPreferences prefs() {
        // The preferences file whose keys the tests read and change.
        return AppRun.app().getSharedPreferences("yxydoctor_system", Context.MODE_PRIVATE);
    }

    /** The server's record of the doctor with this phone, or null. */
    static JsonObject doctor(String phone) {
        // Returns the first record whose phone matches; every doctor record is expected to have a
        // phone field.
        for (JsonObject d : FakeServer.records("doctors")) {
            if (phone.equals(d.get("phone").getAsString())) {
                return d;
            }
        }
        return null;
    }

    /** The address of the picture an image view is showing (the model of its Glide request). */
    private static String shown(ImageView v) {
        // Glide keeps the request under this tag and its private field model holds the address
        // being loaded, read here by reflection. With no tag or no such field, the catch returns
        // String.valueOf(request), for example null, which none of the endsWith or equals checks
        // match.
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (Exception e) {
            return String.valueOf(request);
        }
    }

    /** A call to the server as the signed-in doctor from elsewhere (another device). */
    private static void post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(FakeServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Sends the token stored in prefs, so the call acts as the doctor signed in to the
            // app.
            c.setRequestProperty("Authorization", prefs().getString("yxy_USER_TOKEN", ""));
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            // A status other than 200, or any I/O error, is rethrown as an AssertionError and
            // fails the test.
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sends a text to a patient from the chat page and waits for the app to archive it on the server. */
    private static void chat(String text) {
        Intent intent = new Intent(AppRun.app(), TUIC2CChatActivity.class)
                .putExtra("chatId", "yxy_patient_2001").putExtra("chatName", "赵小明");
        TUIC2CChatActivity page = AppRun.start(TUIC2CChatActivity.class, intent);
        View input = page.findViewById(R.id.chat_input_view);
        // Child 0 of the input view is taken as the text box and child 1 as the send control.
        TextView box = (TextView) ((android.view.ViewGroup) input).getChildAt(0);
        box.setText(text);
        ((android.view.ViewGroup) input).getChildAt(1).performClick();
        // Waits for the message to reach the archive, then finishes the chat page so later steps
        // do not run on it.
        assertTrue(AppRun.idleUntil(5000, () -> archived(text) != null));
        page.finish();
    }

    private static JsonObject archived(String text) {
        for (JsonObject r : FakeServer.records("history")) {
            // Matches against the whole record's JSON text, so the message counts in any field;
            // the first match wins.
            if (r.toString().contains(text)) {
                return r;
            }
        }
        return null;
    }
}
