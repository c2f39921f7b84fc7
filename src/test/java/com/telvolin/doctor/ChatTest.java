/*
 * Drives the doctor app through whole user flows under Robolectric. Each test first has patients
 * or colleagues send IM messages to DOCTOR, logs in from the launcher with AppRun.home, opens that
 * sender's conversation, then taps, long-presses and reads message rows, popups and the screens
 * they start as a person would. Assertions cover the text that shows, which Intents start with
 * which extras, the result codes and extras screens hand back, and what FakeServer recorded:
 * friend-request status, archived history and requests received. Helpers locate views by visible
 * text and advance the main looper's clock so delayed work runs before each check.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvolin.doctor.activity.ChooseDoctorActivity;
import com.telvolin.doctor.activity.CommonWordsDaozhenActivity;
import com.telvolin.doctor.activity.CommonWordsDoctorActivity;
import com.telvolin.doctor.activity.EjectActivity;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallMapActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.MapActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Chat cards, common phrases, referral notice, chat popups, archiving chat messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * IM account the app logs in as; every message below is sent to it, and history() counts only
     * records whose fromId is this account, i.e. what the doctor sent.
     */
    private static final String DOCTOR = "yxy_doctor_1001";

    @Before
    public void setUp() {
        // A fresh server per test with seed data, so history and friend-request records from one
        // test never reach another's assertions.
        AppRun.server();
        com.amap.api.maps2d.MapsInitializer.setNetworkEnable(false); // the map card's SDK would call its servers
    }

    /** Someone signs in to the IM service under their own name and sends these messages to the doctor. */
    static void sends(String from, String name, V2TIMMessage... messages) {
        // Signing in as the sender first makes each message carry that user's ID; the nickname set
        // next is the name the conversation list shows and openChat later searches for.
        V2TIMManager.getInstance().login(from, "sig", null);
        V2TIMUserFullInfo me = new V2TIMUserFullInfo();
        me.setNickname(name);
        V2TIMManager.getInstance().setSelfInfo(me, null);
        for (V2TIMMessage m : messages) {
            // A one-to-one send to DOCTOR: group ID null, priority 0, not online-only, no push
            // info and no callback, so nothing here waits for delivery.
            V2TIMManager.getMessageManager().sendMessage(m, DOCTOR, null, 0, false, null, null);
        }
        V2TIMManager.getInstance().login(DOCTOR, "sig", null);             // the doctor's phone is signed in
        // The short idle lets the re-login and deliveries settle before the caller starts the app.
        AppRun.idle(50);
    }

    private static V2TIMMessage card(String json) {
        // The JSON text becomes the custom message's payload; the chat draws each such message as
        // a card according to its fields.
        return V2TIMManager.getMessageManager().createCustomMessage(json.getBytes());
    }

    /** Taps the conversation with this name on the first tab and opens the chat it starts. */
    static Activity openChat(Activity home, String name) {
        // The list fills only after the IM SDK's asynchronous fetch, so this waits up to 5 s for a
        // visible row holding the name.
        AppRun.idleUntil(5000, () -> find(home.findViewById(R.id.tui_conversation_list), name) != null);
        clickText(home.findViewById(R.id.tui_conversation_list), name);
        // follow starts the chat from the Intent the home screen recorded, then later(100) runs
        // the chat's posted work.
        Activity chat = AppRun.follow(home);
        later(100);
        // Draining every Intent still queued on the application means a later
        // getNextStartedActivity on the app returns only what the test's own taps start, such as
        // the link view in the first test.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // what the start asked for before
        }
        return chat;
    }

    /** Runs the main looper with its clock moved on (posted delays, deferred card drawing). */
    private static void later(long millis) {
        // idleFor moves the looper's clock so delayed posts run; the real-time idle after it gives
        // work from other threads a chance to post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppRun.idle(100);
    }

    /** The message row showing this text, scrolled to as a person scrolls the chat. */
    private static View row(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.chat_message_rv);
        // Only positions near the viewport have child views, so each position is scrolled to in
        // turn from the newest message back; with 8 items it tries 7, 6, down to 0, and the first
        // visible child holding the text wins.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            later(50);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (find(list.getChildAt(c), text) != null) {
                    return list.getChildAt(c);
                }
            }
        }
        // Reached only after every position has been tried without a match.
        throw new AssertionError("no message showing " + text);
    }

    private static View find(View root, String text) {
        // Hidden views and everything inside them are skipped, so text on a GONE badge or an
        // unselected tab never matches.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches a substring, so a short key such as an order number finds a longer line; the
        // search is depth-first and returns the first match in child order.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the text as a person does: the nearest view around it that takes taps. */
    private static void clickText(View root, String text) {
        nearest(root, text, View::hasOnClickListeners).performClick();
        AppRun.idle(50);
    }

    /** Presses the text as a person does: the nearest view around it that takes long presses. */
    private static void longPress(View root, String text) {
        nearest(root, text, View::isLongClickable).performLongClick();
        AppRun.idle(50);
    }

    private static View nearest(View root, String text, java.util.function.Predicate<View> takes) {
        View v = find(root, text);
        assertNotNull("no view showing " + text, v);
        // The match itself is returned when it qualifies; otherwise parents are tried in turn, so
        // the tap lands on the row or button whose listener a finger would reach.
        while (!takes.test(v)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the button (id) of the list row that shows the text. */
    private static void clickRow(View root, String text, int id) {
        View v = find(root, text);
        assertNotNull("no view showing " + text, v);
        // Climbs only until an ancestor contains the id, so in a popup where every row has the
        // same button id, the button pressed belongs to the row showing the text.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        v.findViewById(id).performClick();
        AppRun.idle(50);
    }

    /** The window of a started screen gets focus, as on a device. */
    private static <T extends Activity> T focused(T activity) {
        // Called directly because the test starts the screens itself, so code tied to window focus
        // runs before popup() looks.
        activity.onWindowFocusChanged(true);
        return activity;
    }

    private static View popup() {
        // Advances 500 ms of looper time first so a popup posted with a delay is already open,
        // then returns the content of the most recent popup window.
        later(500);
        return shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
    }

    /** The latest message of this category that the doctor archived at the server. */
    private static JsonObject history(String category) {
        JsonObject last = null;
        // Scans every archived record and keeps the last match, so a newer archive of the same
        // category replaces older ones; returns null when none matches, and records without a
        // fromId never match.
        for (JsonObject r : FakeServer.records("history")) {
            if (category.equals(r.get("category").getAsString()) && r.has("fromId") && DOCTOR.equals(r.get("fromId").getAsString())) {
                last = r;
            }
        }
        return last;
    }

    @Test
    public void patientCardsShowInChatAndAppointmentOpensItsOrder() throws Exception {
        // Six custom cards from one patient, each with a different Type or a text_link businessID;
        // the assertions below check how each is drawn and what tapping it does.
        sends("yxy_patient_2001", "赵小明",
                card("{\"Type\":17,\"orderId\":\"YY202401010001\",\"money\":\"99.00\",\"serviceType\":\"1\"}"),
                card("{\"Type\":11,\"notifDoctorIMID\":\"yxy_doctor_1002\",\"notifDoctor\":\"李芳\",\"notifDoctorPart\":\"心内科\"}"),
                card("{\"Type\":12,\"consultDoctor\":\"李芳\",\"consultDoctorPart\":\"心内科\",\"consultNum\":\"ZZ0001\","
                        + "\"consultTime\":\"2024-01-10 09:00\",\"consultTxt\":\"胸闷一周\",\"Message\":\"请李医生会诊\"}"),
                card("{\"Type\":13,\"consultDoctor\":\"李芳\",\"consultDoctorPart\":\"心内科\",\"consultNum\":\"ZZ0002\","
                        + "\"VoiceUrl\":\"http://127.0.0.1/files/v13.amr\",\"VoiceTime\":\"5\"}"),
                card("{\"Type\":9,\"" + DOCTOR + "\":\"问诊时长 00:35\",\"yxy_patient_2001\":\"问诊时长 00:35\"}"),
                card("{\"businessID\":\"text_link\",\"Type\":0,\"text\":\"查看检查报告\",\"link\":\"http://127.0.0.1/report\"}"));
        Activity chat = openChat(AppRun.home("13800000001"), "赵小明");
        assertTrue(chat instanceof TUIC2CChatActivity);

        // The consult card joins department and doctor name into one text and also shows the
        // symptom and message fields.
        assertTrue(AppRun.texts(row(chat, "ZZ0001")).containsAll(Arrays.asList("心内科李芳", "胸闷一周", "请李医生会诊")));
        // VoiceTime 5 is shown as 5''.
        assertTrue(AppRun.texts(row(chat, "ZZ0002")).contains("5''"));
        clickText(row(chat, "ZZ0002"), "5''");                        // the card's voice clip plays
        // Playing takes the card's VoiceUrl as the player's path.
        assertEquals("http://127.0.0.1/files/v13.amr", AudioPlayer.getInstance().getPath());
        row(chat, "通话时长 00:35");                                   // "问诊" is shown as "通话"
        // The Type 11 card builds this sentence from notifDoctorPart and notifDoctor.
        row(chat, "即将由<心内科>李芳为您继续解答");
        clickText(row(chat, "查看检查报告"), "查看检查报告");
        // The link's Intent is read from the application's queue, which openChat emptied, so it is
        // the one this tap started.
        Intent link = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1/report", link.getDataString());

        View order = row(chat, "高级咨询预约单");
        // The Type 17 card shows its money field; the failure message is the row's full text list.
        assertTrue(AppRun.texts(order).toString(), AppRun.texts(order).contains("99.00"));
        clickText(order, "高级咨询预约单");
        Activity details = AppRun.follow(chat);
        assertTrue(details instanceof MakeAppointmenDetailsActivity);
        // orderId reaches the details screen as the ordercode extra.
        assertEquals("YY202401010001", details.getIntent().getStringExtra("ordercode"));
        // The details screen fetches the order from the server, so this waits until text from the
        // seeded order appears.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(details).contains("仁和医院门诊楼3层")));
    }

    @Test
    public void friendRequestCardAgreesAndRefusesThroughTheServer() {
        // Puts request 3002 on the server with status 1, so the refusal below has a record to
        // change.
        FakeServer.addData("{\"friendRequests\":[{\"requestId\":\"3002\",\"status\":\"1\",\"fromImId\":\"yxy_doctor_1003\","
                + "\"toImId\":\"" + DOCTOR + "\",\"fromDisPlayName\":\"张敏\",\"toDisPlayName\":\"王建国\",\"sendTime\":\"2024-01-06 08:00:00\"}]}");
        // Two Type 18 request cards from two senders, each opened later in its own chat.
        sends("yxy_patient_2003", "周强", card("{\"Type\":18,\"requestId\":\"3001\",\"fromImId\":\"yxy_patient_2003\","
                + "\"toImId\":\"" + DOCTOR + "\",\"fromDisPlayName\":\"周强\",\"toDisPlayName\":\"王建国\",\"sendMessage\":\"王医生您好\","
                + "\"sendTime\":\"2024-01-05 10:20:00\"}"));
        sends("yxy_doctor_1003", "张敏", card("{\"Type\":18,\"requestId\":\"3002\",\"fromImId\":\"yxy_doctor_1003\","
                + "\"toImId\":\"" + DOCTOR + "\",\"fromDisPlayName\":\"张敏\",\"sendTime\":\"2024-01-06 08:00:00\"}"));
        Activity home = AppRun.home("13800000001");

        Activity chat = openChat(home, "周强");
        View request = row(chat, "<周强>申请添加你为好友");
        assertTrue(AppRun.texts(request).contains("2024-01-05 10:20:00"));
        // ll_click_sfrz is the button inside the request row, found by climbing from the row's
        // text.
        clickRow(request, "<周强>申请添加你为好友", R.id.ll_click_sfrz);
        android.app.Dialog ask = AppRun.dialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains("是否同意<周强>的好友请求"));
        // Confirming closes the dialog once the call completes, and the server's record 3001 ends
        // at status 2.
        AppRun.click(ask.getWindow().getDecorView(), R.id.ll_dialogyan_confirm);
        assertTrue(AppRun.idleUntil(5000, () -> !ask.isShowing()));
        assertEquals("2", request("3001").get("status").getAsString());
        // The first chat is finished before the next one opens from the same home screen.
        chat.finish();

        chat = openChat(home, "张敏");
        clickRow(row(chat, "<张敏>申请添加你为好友"), "<张敏>申请添加你为好友", R.id.ll_click_sfrz);
        android.app.Dialog ask2 = AppRun.dialog();
        // Cancelling closes the dialog too, and record 3002 goes from status 1 to 3.
        AppRun.click(ask2.getWindow().getDecorView(), R.id.ll_dialogyan_cancel);
        assertTrue(AppRun.idleUntil(5000, () -> !ask2.isShowing()));
        assertEquals("3", request("3002").get("status").getAsString());
    }

    private static JsonObject request(String id) {
        // Returns null when no record has that requestId.
        for (JsonObject r : FakeServer.records("friendRequests")) {
            if (id.equals(r.get("requestId").getAsString())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void locationCardOpensMapThenMapApps() {
        // A location message whose description is JSON with Name and Address, at longitude 116.40
        // and latitude 39.90.
        sends("yxy_patient_2002", "孙丽",
                V2TIMManager.getMessageManager().createLocationMessage("{\"Name\":\"仁和医院门诊楼\",\"Address\":\"朝阳区建国路1号\"}", 116.40, 39.90));
        Activity chat = openChat(AppRun.home("13800000001"), "孙丽");
        assertTrue(AppRun.texts(row(chat, "仁和医院门诊楼")).contains("朝阳区建国路1号"));
        View map = row(chat, "仁和医院门诊楼").findViewById(R.id.map);
        long t = android.os.SystemClock.uptimeMillis();
        // The map card gets a raw down and up 50 ms apart at (100, 60) rather than performClick,
        // so the map view's own touch handling decides it was a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 60, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 60, 0));
        // A full second of looper time lets any delayed start run before follow looks.
        later(1000);
        Activity place = AppRun.follow(chat);
        assertTrue(String.valueOf(place), place instanceof MapActivity);
        assertEquals(39.90, place.getIntent().getDoubleExtra("latitude", 0), 1e-9);
        assertEquals("朝阳区建国路1号", place.getIntent().getStringExtra("address"));
        assertTrue(AppRun.texts(place).contains("仁和医院门诊楼"));

        // iv_click on the map screen opens the map-app chooser, which carries the same
        // coordinates.
        AppRun.click(place.getWindow().getDecorView(), R.id.iv_click);
        Activity apps = AppRun.follow(place);
        assertTrue(apps instanceof CallMapActivity);
        assertEquals(116.40, apps.getIntent().getDoubleExtra("longitude", 0), 1e-9);
        AppRun.click(apps.getWindow().getDecorView(), R.id.gaode_map);
        // With no matching package installed the choice only shows a toast; the failure message is
        // the toast text.
        assertTrue(AppRun.toast(), AppRun.toast().contains("尚未安装高德地图APP"));
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registering a package of that name with Robolectric's package manager makes the same tap
        // start navigation instead.
        shadowOf(AppRun.app().getPackageManager()).installPackage(gaode);
        AppRun.click(apps.getWindow().getDecorView(), R.id.gaode_map);
        Intent navi = shadowOf(apps).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The coordinates are written as doubles, so 39.90 and 116.40 appear as 39.9 and 116.4.
        assertTrue(navi.getDataString(), navi.getDataString().contains("dlat=39.9&dlon=116.4"));
        // The chooser finishes after handing off.
        assertTrue(apps.isFinishing());
    }

    @Test
    public void commonPhrasesComeFromServerForDoctorAndReturnThePick() {
        sends("yxy_patient_2001", "赵小明", V2TIMManager.getMessageManager().createTextMessage("医生您好"));
        Activity chat = openChat(AppRun.home("13800000001"), "赵小明");
        // chat_common_words_btn opens the doctor's phrase screen with the patient's ID as the imid
        // extra.
        AppRun.click(chat.getWindow().getDecorView(), R.id.chat_common_words_btn);
        CommonWordsDoctorActivity words = (CommonWordsDoctorActivity) AppRun.follow(chat);
        assertEquals("yxy_patient_2001", words.getIntent().getStringExtra("imid"));
        // The phrases are fetched from the server, so the popup is read only after that request
        // has arrived.
        AppRun.idleUntil(5000, () -> FakeServer.received().toString().contains("im/getDoctor/common-words"));
        View pop = popup();
        assertTrue(AppRun.texts(pop).containsAll(Arrays.asList("医生常用语", "问诊", "医嘱", "您好，请描述一下您的症状。")));
        assertFalse(AppRun.texts(pop).contains("请到门诊楼3层候诊。"));   // the guides' phrases
        clickRow(pop, "症状持续多长时间了？", R.id.ll_ir_click);
        // Picking a row finishes the screen with result code 1001 and the phrase in the values
        // extra.
        assertEquals(1001, shadowOf(words).getResultCode());
        assertEquals("症状持续多长时间了？", shadowOf(words).getResultIntent().getStringExtra("values"));
        assertTrue(words.isFinishing());
        // Delivering that result to the chat sends the phrase as a text message, which then shows
        // as a row and is archived under category 1.
        AppRun.back(chat, words);
        row(chat, "症状持续多长时间了？");
        assertTrue(AppRun.idleUntil(5000, () -> history("1") != null && "症状持续多长时间了？".equals(history("1").get("text").getAsString())));

        Intent g = new Intent(AppRun.app(), CommonWordsDaozhenActivity.class);
        g.putExtra("doctorType", "4");
        // The guide variant is started directly with doctorType 4 and offers its own phrase
        // groups.
        CommonWordsDaozhenActivity guide = AppRun.start(CommonWordsDaozhenActivity.class, g);
        View pop2 = popup();
        assertTrue(AppRun.texts(pop2).contains("咨询"));
        clickRow(pop2, "什么时候方便来一下", R.id.ll_ir_click);
        assertEquals(1001, shadowOf(guide).getResultCode());
        assertEquals("什么时候方便来一下", shadowOf(guide).getResultIntent().getStringExtra("values"));

        // closed before its delayed popup shows: no popup opens on the finished page
        CommonWordsDaozhenActivity closed = AppRun.start(CommonWordsDaozhenActivity.class, g);
        // cl_all closes the screen at once, before the popup's delay runs out.
        AppRun.click(closed.getWindow().getDecorView(), R.id.cl_all);
        assertTrue(closed.isFinishing());
        // popup() still advances 500 ms, so a popup posted by the closed screen would be open by
        // now.
        assertFalse(popup().isShown());
    }

    @Test
    public void referralNoticeListsColleaguesAndReturnsType11ForThePick() throws Exception {
        sends("yxy_patient_2001", "赵小明", V2TIMManager.getMessageManager().createTextMessage("胸闷一周，请会诊"),
                card("{\"Type\":2,\"VoiceUrl\":\"http://127.0.0.1/v1.m4a\",\"VoiceTime\":4,\"Message\":\"\"}"));
        Activity chat = openChat(AppRun.home("13800000001"), "赵小明");
        // Long-pressing a patient's text opens the colleague picker with the patient's ID as
        // doctorid.
        longPress(row(chat, "胸闷一周，请会诊"), "胸闷一周，请会诊");
        ChooseDoctorActivity choose = focused((ChooseDoctorActivity) AppRun.follow(chat));
        assertEquals("yxy_patient_2001", choose.getIntent().getStringExtra("doctorid"));
        // Colleagues come from a server search; the popup is read once that request has arrived.
        AppRun.idleUntil(5000, () -> FakeServer.received().toString().contains("search/other/doctor/org1"));
        View pop = popup();
        assertTrue(AppRun.texts(pop).toString(), AppRun.texts(pop).contains("李芳"));
        // Switching to the 其他 tab and letting it lay out brings the wanted colleague into the
        // list.
        clickText(pop, "其他");
        later(100);
        clickRow(pop, "张敏", R.id.ll_click);
        // The pick finishes with result code 1102 and a Type 11 notice JSON in values.
        assertEquals(1102, shadowOf(choose).getResultCode());
        JSONObject notice = new JSONObject(shadowOf(choose).getResultIntent().getStringExtra("values"));
        assertEquals(11, notice.getInt("Type"));
        assertEquals("yxy_doctor_1003", notice.getString("notifDoctorIMID"));
        assertEquals("张敏", notice.getString("notifDoctor"));
        // The long-pressed text becomes the notice's Message.
        assertEquals("胸闷一周，请会诊", notice.getString("Message"));
        // Handing the result back makes the chat send the notice, which shows as a card and is
        // archived under category 6 with the colleague's ID in its JSON.
        AppRun.back(chat, choose);
        row(chat, ">张敏为您继续解答");
        assertTrue(AppRun.idleUntil(5000, () -> history("6") != null));
        assertTrue(history("6").get("messageJson").getAsString().contains("yxy_doctor_1003"));

        // VoiceTime 4 shows as 4''; long-pressing that card opens the picker as well.
        longPress(row(chat, "4''"), "4''");                                  // the patient's voice card
        ChooseDoctorActivity back = focused((ChooseDoctorActivity) AppRun.follow(chat));
        assertEquals("2", back.getIntent().getStringExtra("usedType"));
        // The voice card passes its clip URL to the picker as the VoiceUrl extra.
        assertEquals("http://127.0.0.1/v1.m4a", back.getIntent().getStringExtra("VoiceUrl"));
        popup();
        // Pressing back without a pick returns 1101 with isFS 0.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1101, shadowOf(back).getResultCode());
        assertEquals("0", shadowOf(back).getResultIntent().getStringExtra("isFS"));
    }

    /**
     * Starts the popup screen with the given type and fixed bottomdata 1 and isBZ 0, then gives it
     * focus.
     */
    private static EjectActivity eject(int type) {
        Intent i = new Intent(AppRun.app(), EjectActivity.class);
        i.putExtra("type", type);
        i.putExtra("bottomdata", 1);
        i.putExtra("isBZ", 0);
        return focused(AppRun.start(EjectActivity.class, i));
    }

    @Test
    public void chatPopupsReturnTheirChoicesAndToggleTranscription() {
        sends("yxy_patient_2001", "赵小明", V2TIMManager.getMessageManager().createTextMessage("医生您好"));
        Activity chat = openChat(AppRun.home("13800000001"), "赵小明");
        // Types 1 and 2 show different option sets, and each option returns its own result code:
        // ll_tjys under type 1 gives 1032, ll_kf under type 2 gives 1031.
        EjectActivity plan = eject(1);
        View pop = popup();
        assertTrue(AppRun.texts(pop).containsAll(Arrays.asList("当前计划", "更多计划")));
        pop.findViewById(R.id.ll_tjys).performClick();
        assertEquals(1032, shadowOf(plan).getResultCode());
        EjectActivity monitor = eject(2);
        pop = popup();
        assertTrue(AppRun.texts(pop).contains("当前监控"));
        pop.findViewById(R.id.ll_kf).performClick();
        assertEquals(1031, shadowOf(monitor).getResultCode());

        // The transcription flag may start at 0 or 1, so the test reads it and expects the popup
        // label and the toggle to follow from that value.
        int before = TuiKitApplication.getInstance().isDKFY;
        // The chat's menu button opens the same popup screen as type 3.
        AppRun.click(chat.getWindow().getDecorView(), R.id.chat_menu_iv);
        EjectActivity menu = focused((EjectActivity) AppRun.follow(chat));
        assertEquals(3, menu.getIntent().getIntExtra("type", 0));
        pop = popup();
        assertTrue(AppRun.texts(pop).contains(before == 0 ? "开启转文字" : "关闭转文字"));
        pop.findViewById(R.id.ll_kf).performClick();
        assertEquals(before == 0 ? 1 : 0, TuiKitApplication.getInstance().isDKFY);
        // Type 4 toggles isSearchDKFY on its own; the last assertion shows isDKFY keeps the value
        // type 3 gave it.
        int search = TuiKitApplication.getInstance().isSearchDKFY;
        eject(4);
        popup().findViewById(R.id.ll_kf).performClick();
        assertEquals(search == 0 ? 1 : 0, TuiKitApplication.getInstance().isSearchDKFY);
        assertEquals(before == 0 ? 1 : 0, TuiKitApplication.getInstance().isDKFY);
    }

    @Test
    public void chatArchivesSentTextVoiceAndFileAtTheServer() throws Exception {
        sends("yxy_patient_2001", "赵小明", V2TIMManager.getMessageManager().createTextMessage("医生您好"));
        TUIC2CChatActivity chat = (TUIC2CChatActivity) openChat(AppRun.home("13800000001"), "赵小明");
        // The input view's first child is the text field and the second the button that sends its
        // text.
        ViewGroup input = chat.findViewById(R.id.chat_input_view);
        ((TextView) input.getChildAt(0)).setText("明天上午来复查");
        input.getChildAt(1).performClick();
        // The sent text is archived under category 1 with the patient as toId.
        assertTrue(AppRun.idleUntil(5000, () -> "明天上午来复查".equals(history("1").get("text").getAsString())));
        assertEquals("yxy_patient_2001", history("1").get("toId").getAsString());

        // voice: held for 2.5 s; the clip's bytes stand in for the microphone's; iIMSave uploads it and sends the voice card
        View talk = chat.findViewById(R.id.chat_voice_btn);
        long t = android.os.SystemClock.uptimeMillis();
        // Holding the voice button for 2.5 s of looper time records; the file at the activity's
        // voicePath gets fixed bytes before release so there is something to upload.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        later(2500);
        Files.write(new File((String) ReflectionHelpers.getField(chat, "voicePath")).toPath(), "请按时服药".getBytes("UTF-8"));
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        // The clip is uploaded and the voice message archived under category 2.
        assertTrue(AppRun.idleUntil(5000, () -> history("2") != null));
        // The stored audioPath lies under the server's file area: the base URL with api/v1/
        // replaced by files/.
        assertTrue(history("2").get("audioPath").getAsString().startsWith(FakeServer.baseUrl().replace("api/v1/", "files/")));
        later(100);
        // 2.5 s of holding shows as 2'', and playing it uses the uploaded path.
        clickText(row(chat, "2''"), "2''");                           // the sent clip plays
        assertEquals(history("2").get("audioPath").getAsString(), AudioPlayer.getInstance().getPath());

        // 开启转文字 in the menu: the card's clip goes to the server's recognition, its text shows under the card; so does a card that comes after
        TuiKitApplication.getInstance().isDKFY = 0;
        AppRun.click(chat.getWindow().getDecorView(), R.id.chat_menu_iv);
        EjectActivity menu = focused((EjectActivity) AppRun.follow(chat));
        popup().findViewById(R.id.ll_kf).performClick();
        AppRun.back(chat, menu);
        String clip = history("2").get("audioPath").getAsString();
        // Turning it on sends the existing card's clip for recognition, so this waits for a
        // request naming both recognitionUrl and the clip.
        assertTrue(AppRun.idleUntil(5000, () -> FakeServer.received().stream().anyMatch(r -> r.contains("recognitionUrl") && r.contains(clip))));
        later(100);
        // The recognized text appears in the card's row.
        assertTrue(AppRun.texts(row(chat, "2''")).contains("请按时服药"));
        // A new Type 2 card with the same clip and VoiceTime 3 is transcribed too, because the
        // flag stays on.
        sends("yxy_patient_2001", "赵小明", card("{\"Type\":2,\"VoiceUrl\":\"" + clip + "\",\"VoiceTime\":3}"));
        later(100);
        assertTrue(AppRun.texts(row(chat, "3''")).contains("请按时服药"));

        // picture: picked in the system picker, sent as an image message and archived
        File picture = File.createTempFile("picture", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        AppRun.click(chat.getWindow().getDecorView(), R.id.chat_picture_btn);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The picked image is archived under category 3.
        assertTrue(AppRun.idleUntil(5000, () -> history("3") != null));
        RecyclerView list = chat.findViewById(R.id.chat_message_rv);
        // The newest row's view type equals the image element type, so the last message drawn is
        // the picture.
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1));

        File report = File.createTempFile("report", ".pdf");
        report.deleteOnExit();
        Files.write(report.toPath(), new byte[]{4, 5, 6});
        // The file message goes through the input's own messageHandler, read by reflection, so it
        // takes the same send path as the other messages.
        InputView.MessageHandler handler = ReflectionHelpers.getField(chat.inputView, "messageHandler");
        handler.sendMessage(ChatMessageInfoUtil.createMessageInfo(
                V2TIMManager.getMessageManager().createFileMessage(report.getPath(), "report.pdf")));
        assertTrue(AppRun.idleUntil(5000, () -> history("7") != null));           // a file is archived too
        // The file's archive lands in category 7 with messageType 4.
        assertEquals(4, history("7").get("messageType").getAsInt());
    }
}
