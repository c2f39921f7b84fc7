/*
 * Robolectric tests that drive the doctor app's contact screens end to end: system messages with
 * friend requests and an order notice, the add-friend search, the address book with its patient
 * and colleague tabs and letter bar, the contact search, and the contact cards reached from them.
 * Each test may seed extra records with FakeServer.addData, logs in through AppRun.home with a
 * phone number, clicks views by id and follows the activity each click starts. It then checks the
 * texts on screen, the started intents, or records read back with FakeServer.records. The private
 * helpers find views: rows collects visible views by id, shown keeps the one whose list item shows
 * a text, row scrolls the visible RecyclerView until such a view appears, and listed gathers every
 * item's texts in adapter order.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvolin.doctor.activity.AddFriendsActivity;
import com.telvolin.doctor.activity.DoctorActivity;
import com.telvolin.doctor.activity.DoctorHomePageActivity;
import com.telvolin.doctor.activity.MailInfoActivity;
import com.telvolin.doctor.activity.MailSearchActivity;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.activity.Slogan3Activity;
import com.telvolin.doctor.activity.SystemMessageActivity;
import com.telvolin.doctor.activity.TextActivity;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.fragment.MailliistFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** System messages, add a friend, address book, its search, contact cards. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Runs before each test, so every test's own FakeServer.addData seeding happens after
     * AppRun.server() has been called.
     */
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void systemMessagesAcceptRefuseAndOpenOrder() {
        // Seeds one pending request (status "1") from yxy_doctor_1003 and one type-1 message
        // carrying an order code; the refusal below is checked against that request's status, and
        // the order code against the intent the message row starts.
        FakeServer.addData("{\"friendRequests\":[{\"messageType\":\"2\",\"status\":\"1\",\"fromImId\":\"yxy_doctor_1003\","
                + "\"toImId\":\"yxy_doctor_1001\",\"fromDisPlayName\":\"张敏\",\"toDisPlayName\":\"王建国\"}],"
                + "\"messages\":[{\"messageType\":\"1\",\"toImId\":\"yxy_doctor_1001\",\"orderCode\":\"YY202401010001\"}]}");
        Activity home = AppRun.home("13800000001");
        // InfoFragment.fragment is read only after AppRun.home has shown the home screen; its
        // right title button opens the system message list.
        AppRun.click(InfoFragment.fragment.getView(), R.id.ll_title_view_right01);
        Activity sys = AppRun.follow(home);
        assertTrue(String.valueOf(sys), sys instanceof SystemMessageActivity);
        // The list loads asynchronously, so this waits up to 5000 ms; row scrolls the list
        // position by position, so it also finds requests below the fold.
        AppRun.idleUntil(5000, () -> row(sys, R.id.ll_click_sfrz, "<周强>申请添加你为好友") != null);
        assertNotNull(row(sys, R.id.ll_click_sfrz, "<张敏>申请添加你为好友"));
        assertTrue(AppRun.texts(sys).contains("同意/拒绝"));
        // row leaves the list scrolled to wherever it found a match, so it is scrolled back to the
        // top before the first prompt row is read.
        list(sys.getWindow().getDecorView()).scrollToPosition(0);
        AppRun.idle(20);
        // Of the prompt views, only the first is checked, and only through its parent item.
        View tip = (View) rows(sys, R.id.ll_telt_tishi).get(0).getParent();   // the prompt row shows no request button
        assertFalse(AppRun.texts(tip).contains("同意/拒绝"));

        row(sys, R.id.ll_click_sfrz, "<周强>申请添加你为好友").performClick();
        // Confirm accepts; the row must leave the list, and the stored request's status must
        // change to "2".
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ll_dialogyan_confirm);   // 同意
        AppRun.idleUntil(5000, () -> row(sys, R.id.ll_click_sfrz, "<周强>申请添加你为好友") == null);
        assertNull(row(sys, R.id.ll_click_sfrz, "<周强>申请添加你为好友"));
        // request returns the first record in friendRequests whose fromImId matches, and fails the
        // test if there is none.
        assertEquals("2", request("yxy_patient_2003").get("status").getAsString());

        row(sys, R.id.ll_click_sfrz, "<张敏>申请添加你为好友").performClick();
        // Cancel refuses; for the seeded request the status goes from "1" to "3".
        AppRun.click(AppRun.dialog().getWindow().getDecorView(), R.id.ll_dialogyan_cancel);    // 拒绝
        AppRun.idleUntil(5000, () -> row(sys, R.id.ll_click_sfrz, "<张敏>申请添加你为好友") == null);
        assertNull(row(sys, R.id.ll_click_sfrz, "<张敏>申请添加你为好友"));
        assertEquals("3", request("yxy_doctor_1003").get("status").getAsString());

        row(sys, R.id.ll_click_sfrz, "你有分账信息").performClick();
        // getNextStartedActivity takes the intent Robolectric recorded for the click, so the
        // details screen is checked by its class name and extra without being launched.
        Intent order = shadowOf(sys).getNextStartedActivity();
        assertEquals(MakeAppointmenDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("YY202401010001", order.getStringExtra("ordercode"));
    }

    @Test
    public void addFriendSendsRequestTheOtherDoctorSees() {
        Activity home = AppRun.home("13800000001");
        // The avatar in the title opens a menu activity, and that menu's ll_tjhy entry opens the
        // add-friend screen.
        AppRun.click(InfoFragment.fragment.getView(), R.id.ll_title_view_touxiang);
        Activity menu = AppRun.follow(home);
        assertTrue(menu instanceof Slogan3Activity);
        AppRun.click(menu.getWindow().getDecorView(), R.id.ll_tjhy);
        Activity add = AppRun.follow(menu);
        assertTrue(add instanceof AddFriendsActivity);

        // an empty keyword is sent as it is: everyone but oneself
        AppRun.click(add.getWindow().getDecorView(), R.id.ll_we_sousuo);
        // The first search result set must be non-empty before its texts are read; the name list
        // below is what that search must return, and the logged-in doctor's own name must be
        // missing from it.
        AppRun.idleUntil(5000, () -> rows(add, R.id.ll_friends_add).size() > 0);
        List<String> all = AppRun.texts(add);
        for (String name : new String[]{"李芳", "张敏", "陈静", "赵小明", "孙丽", "周强"}) {
            assertTrue(name + " " + all, all.contains(name));
        }
        assertFalse(all.contains("王医生"));

        ((TextView) add.findViewById(R.id.add_wording)).setText("张");
        AppRun.click(add.getWindow().getDecorView(), R.id.ll_we_sousuo);
        AppRun.idleUntil(5000, () -> rows(add, R.id.ll_friends_add).size() == 1);
        assertEquals(1, rows(add, R.id.ll_friends_add).size());
        row(add, R.id.ll_friends_add, "张敏").performClick();
        // Picking the result and confirming sends the request; the screen finishes itself and
        // leaves a toast, whose view texts are checked.
        AppRun.click(add.getWindow().getDecorView(), R.id.ll_commonwords_queding);
        AppRun.idleUntil(5000, add::isFinishing);
        assertTrue(add.isFinishing());
        assertTrue(AppRun.texts(ShadowToast.getLatestToast().getView()).contains("好友申请成功，等待对方应答"));

        // 张敏 logs in on her phone (a fresh install) and finds the request among her system messages
        AppRun.app().getSharedPreferences("yxydoctor_system", 0).edit().clear().commit();
        Activity home2 = AppRun.home("13800000003");
        AppRun.click(InfoFragment.fragment.getView(), R.id.ll_title_view_right01);
        Activity sys = AppRun.follow(home2);
        // idleUntil's boolean result is asserted here, so a request that never shows up fails the
        // test instead of being ignored.
        assertTrue(AppRun.idleUntil(5000, () -> row(sys, R.id.ll_click_sfrz, "<王建国>申请添加你为好友") != null));
    }

    @Test
    @Config(qualifiers = "h900dp")   // tall enough to show both colleagues and the list's footer
    public void addressBookListsPatientsAndColleaguesAndOpensThem() {
        // Adds seven patients, each with a letter, and a friend pair linking each of them to
        // yxy_doctor_1001; this makes the list long enough that the last letter's rows start off
        // screen.
        FakeServer.addData("{\"patients\":[{\"id\":\"2004\",\"imUserId\":\"yxy_patient_2004\",\"name\":\"刘洋\",\"letter\":\"L\"},"
                + "{\"id\":\"2005\",\"imUserId\":\"yxy_patient_2005\",\"name\":\"王丽\",\"letter\":\"W\"},"
                + "{\"id\":\"2006\",\"imUserId\":\"yxy_patient_2006\",\"name\":\"吴刚\",\"letter\":\"W\"},"
                + "{\"id\":\"2007\",\"imUserId\":\"yxy_patient_2007\",\"name\":\"郭平\",\"letter\":\"G\"},"
                + "{\"id\":\"2008\",\"imUserId\":\"yxy_patient_2008\",\"name\":\"何军\",\"letter\":\"H\"},"
                + "{\"id\":\"2009\",\"imUserId\":\"yxy_patient_2009\",\"name\":\"马兰\",\"letter\":\"M\"},"
                + "{\"id\":\"2010\",\"imUserId\":\"yxy_patient_2010\",\"name\":\"杨帆\",\"letter\":\"Y\"}],\"friends\":[[\"yxy_doctor_1001\","
                + "\"yxy_patient_2004\"],[\"yxy_doctor_1001\",\"yxy_patient_2005\"],[\"yxy_doctor_1001\",\"yxy_patient_2006\"],"
                + "[\"yxy_doctor_1001\",\"yxy_patient_2007\"],[\"yxy_doctor_1001\",\"yxy_patient_2008\"],[\"yxy_doctor_1001\",\"yxy_patient_2009\"],"
                + "[\"yxy_doctor_1001\",\"yxy_patient_2010\"]]}");
        Activity home = AppRun.home("13800000001");
        // ll_main_2 is the tab that shows MailliistFragment, the address book.
        AppRun.click(home.getWindow().getDecorView(), R.id.ll_main_2);
        View book = MailliistFragment.fragment.getView();
        AppRun.idleUntil(5000, () -> rows(book, R.id.ll_selectuser).size() > 0);
        // listed scrolls through every position, so letter headers and names below the fold are
        // included in the order the adapter gives them.
        List<String> patients = listed(book);
        assertTrue(patients.toString(), patients.containsAll(java.util.Arrays.asList("S", "孙丽", "Z", "赵小明")));
        assertFalse(patients.contains("李芳"));
        List<String> shown = AppRun.texts(book);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("朋友", "同行")));
        // The title counts the contacts: 11 here, and 12 after one more friendship is added at the
        // refresh below.
        assertTrue(shown.toString(), shown.contains("通讯录(11)"));
        View bar = book.findViewById(R.id.letterNavigationBar);   // 字母条: Z brings 赵小明 up from below the screen
        // shown only looks at the views currently laid out and never scrolls, so a null here means
        // the row is off screen before the bar is touched.
        assertNull(shown(book, R.id.ll_selectuser, "赵小明"));
        // The touch lands one pixel above the bar's bottom edge, which selects its last letter;
        // after idling, the matching row has been scrolled into view.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
        AppRun.idle(50);
        assertNotNull(shown(book, R.id.ll_selectuser, "赵小明"));
        row(book, R.id.ll_selectuser, "赵小明").performClick();
        // The fragment belongs to the home activity, so the card's intent is recorded on home;
        // patients from the address book open MailInfoActivity with type 1 and their IM id.
        Intent patient = shadowOf(home).getNextStartedActivity();
        assertEquals(MailInfoActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals(1, patient.getIntExtra("type", 0));
        assertEquals("yxy_patient_2001", patient.getStringExtra("imid"));

        // ll_place_qh switches to the colleagues tab, whose items also show hospital and
        // department.
        AppRun.click(book, R.id.ll_place_qh);
        List<String> colleagues = listed(book);
        assertTrue(colleagues.toString(), colleagues.containsAll(java.util.Arrays.asList("C", "陈静", "仁和医院", "心内科", "L", "李芳")));
        assertFalse(colleagues.contains("赵小明"));
        FakeServer.addData("{\"friends\":[[\"yxy_doctor_1003\",\"yxy_doctor_1001\"]]}");   // 张敏's request accepted
        // The new friend pair appears only after the list reloads, which the pull-down on the
        // refresh view triggers.
        OrdersTest.pullDown(book.findViewById(R.id.xrefreshview));
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(book).contains("通讯录(12)")));
        assertTrue(listed(book).contains("张敏"));
        row(book, R.id.ll_selectuser, "陈静").performClick();
        // Unlike a patient row, this colleague's row opens DoctorActivity, which must show the
        // guide labels once loaded.
        Activity guide = AppRun.follow(home);
        assertTrue(guide instanceof DoctorActivity);
        AppRun.idleUntil(5000, () -> AppRun.texts(guide).contains("导诊"));
        assertTrue(AppRun.texts(guide).toString(), AppRun.texts(guide).containsAll(java.util.Arrays.asList("导诊联系人", "陈静", "导诊")));

        AppRun.click(book, R.id.ll_place_jh);                             // the colleagues' rows are reused for patients
        List<String> again = listed(book);
        // Besides showing patients again, no item may still carry the department text left from
        // the colleague rows.
        assertTrue(again.toString(), again.contains("赵小明") && !again.contains("心内科"));
    }

    @Test
    public void searchShowsMatchingContactsOnly() {
        Activity home = AppRun.home("13800000001");
        AppRun.click(home.getWindow().getDecorView(), R.id.ll_main_2);
        AppRun.click(MailliistFragment.fragment.getView(), R.id.ll_title_view_right01);
        Activity search = AppRun.follow(home);
        assertTrue(search instanceof MailSearchActivity);
        TextView box = search.findViewById(R.id.add_wording);
        box.setText("李");
        // The search box is driven directly, through its editor action with the Search action id.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);                   // the soft keyboard's Search key sends no key event
        AppRun.idleUntil(5000, () -> AppRun.texts(search).contains("李芳"));
        List<String> shown = AppRun.texts(search);
        assertTrue(shown.toString(), shown.contains("李芳"));
        // Each other contact must be missing, so the results are filtered and not the whole
        // address book.
        for (String other : new String[]{"陈静", "张敏", "赵小明", "孙丽"}) {
            assertFalse(shown.toString(), shown.contains(other));
        }
        row(search, R.id.item_left, "李芳").performClick();
        // A doctor result starts an activity carrying that doctor's id under "doctorid".
        assertEquals("1002", shadowOf(search).getNextStartedActivity().getStringExtra("doctorid"));

        box.setText("孙");
        // The Enter key is checked as well, so both ways of submitting a search are covered.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRun.idleUntil(5000, () -> AppRun.texts(search).contains("孙丽"));
        assertFalse(AppRun.texts(search).contains("李芳"));
        row(search, R.id.item_left, "孙丽").performClick();
        Intent patient = shadowOf(search).getNextStartedActivity();
        assertEquals(MailInfoActivity.class.getName(), patient.getComponent().getClassName());
        // A patient opened from search gets type 5, where the same card opened from the address
        // book gets type 1.
        assertEquals(5, patient.getIntExtra("type", 0));
        assertEquals("yxy_patient_2002", patient.getStringExtra("imid"));
        assertEquals("2002", patient.getStringExtra("userid"));   // the key of the patient's tag
    }

    @Test
    public void colleagueCardTagChatAndHomePage() {
        FakeServer.addData("{\"friends\":[[\"yxy_doctor_1002\",\"yxy_doctor_1003\"]]}");
        Activity home = AppRun.home("13800000002");   // 李芳: colleagues 王建国 and 张敏
        // colleague returns the card only after the name has appeared, so the texts below are read
        // from the loaded card.
        Activity card = colleague(home, "王建国");
        List<String> shown = AppRun.texts(card);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("医师联系人", "王建国", "主任医师", "仁和医院", "心内科")));

        // 设置标签: saved, shown on return, on the next visit, and not on another colleague's card
        AppRun.click(card.getWindow().getDecorView(), R.id.ys_baizu_ll);
        Activity editor = AppRun.follow(card);
        assertTrue(editor instanceof TextActivity);
        ((TextView) editor.findViewById(R.id.et_names1)).setText("心内科带教老师");
        AppRun.click(editor.getWindow().getDecorView(), R.id.ll_save02);
        assertTrue(editor.isFinishing());
        // The card may show the tag only after AppRun.back has handed control back from the
        // finished editor.
        AppRun.back(card, editor);
        assertTrue(AppRun.texts(card).contains("心内科带教老师"));
        card.finish();
        // Reopening the same colleague must still show the tag, while another colleague's card
        // must not, so tags are kept per colleague.
        Activity again = colleague(home, "王建国");
        assertTrue(AppRun.texts(again).toString(), AppRun.texts(again).contains("心内科带教老师"));
        again.finish();
        Activity other = colleague(home, "张敏");
        assertFalse(AppRun.texts(other).contains("心内科带教老师"));
        other.finish();

        // 个人主页: the doctor's home page
        Activity card2 = colleague(home, "王建国");
        // zhuye_ll opens DoctorHomePageActivity, which loads the colleague's profile
        // asynchronously.
        AppRun.click(card2.getWindow().getDecorView(), R.id.zhuye_ll);
        Activity page = AppRun.follow(card2);
        assertTrue(page instanceof DoctorHomePageActivity);
        AppRun.idleUntil(5000, () -> AppRun.texts(page).contains("冠心病的诊断与长期管理"));
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).containsAll(
                java.util.Arrays.asList("医术", "资质荣誉", "心内科 主任医师", "仁和医院", "擅长领域", "冠心病的诊断与长期管理")));
        // ll_place_zh switches the page to qualifications and honours; the expertise text must
        // then be gone, so the two sections replace each other.
        AppRun.click(page.getWindow().getDecorView(), R.id.ll_place_zh);
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).containsAll(java.util.Arrays.asList("主任医师资格证", "市级优秀医师")));
        assertFalse(AppRun.texts(page).contains("冠心病的诊断与长期管理"));
        page.finish();

        // 发消息: IM friend added, chat opened
        AppRun.click(card2.getWindow().getDecorView(), R.id.ll_ys_fxx);
        Activity chat = AppRun.follow(card2);
        assertTrue(String.valueOf(chat), chat instanceof TUIC2CChatActivity);
        assertEquals("yxy_doctor_1001", chat.getIntent().getStringExtra("chatId"));
        // imFriends reads the IM friend list of yxy_doctor_1002, the account logged in for this
        // test.
        assertTrue(imFriends("yxy_doctor_1002").contains("yxy_doctor_1001"));
    }

    @Test
    public void patientTagIsKeptPerPatient() {
        Activity home = AppRun.home("13800000001");
        // patient expects the address book to be on screen already, so the tab is opened here
        // first.
        AppRun.click(home.getWindow().getDecorView(), R.id.ll_main_2);
        Activity card = patient(home, "赵小明");
        assertTrue(OrdersTest.reached(card.findViewById(R.id.baizu_ll)));
        AppRun.click(card.getWindow().getDecorView(), R.id.baizu_ll);
        Activity editor = AppRun.follow(card);
        // A patient without a tag opens the editor with an empty field.
        assertEquals("", ((TextView) editor.findViewById(R.id.et_names1)).getText().toString());
        ((TextView) editor.findViewById(R.id.et_names1)).setText("高血压随访");
        AppRun.click(editor.getWindow().getDecorView(), R.id.ll_save02);
        AppRun.back(card, editor);
        // The saved tag is shown in parentheses after the patient's name.
        assertTrue(AppRun.texts(card).toString(), AppRun.texts(card).contains("赵小明(高血压随访)"));
        card.finish();

        Activity other = patient(home, "孙丽");
        AppRun.click(other.getWindow().getDecorView(), R.id.baizu_ll);
        Activity otherEditor = AppRun.follow(other);
        // Another patient's editor still opens empty, so the tag is stored per patient.
        assertEquals("", ((TextView) otherEditor.findViewById(R.id.et_names1)).getText().toString());
        otherEditor.finish();
        other.finish();

        Activity again = patient(home, "赵小明");
        assertTrue(AppRun.texts(again).toString(), AppRun.texts(again).contains("赵小明(高血压随访)"));
        // ll_save_rgkf2 raises a call dialog showing the patient's phone number; the dialog is
        // only read, never confirmed.
        AppRun.click(again.getWindow().getDecorView(), R.id.ll_save_rgkf2);
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("呼叫 13900000001"));
        AppRun.click(again.getWindow().getDecorView(), R.id.baizu_ll);
        Activity againEditor = AppRun.follow(again);
        // The editor opens prefilled with the tag saved earlier.
        assertEquals("高血压随访", ((TextView) againEditor.findViewById(R.id.et_names1)).getText().toString());
    }

    @Test
    public void serviceDeskCardLoadsFromServerAndDials() {
        AppRun.home("13800000001");
        // The card is started directly with type 4 and an IM id, so its name and label must come
        // from the server rather than from the intent.
        Intent intent = new Intent(AppRun.app(), MailInfoActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("imid", "yxy_doctor_1004");
        MailInfoActivity card = AppRun.start(MailInfoActivity.class, intent);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(card).contains("陈静")));
        assertTrue(AppRun.texts(card).contains("导诊台"));

        AppRun.click(card.getWindow().getDecorView(), R.id.ll_save_rgkf2);
        View dialog = AppRun.dialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).toString(), AppRun.texts(dialog).contains("呼叫 13800000004"));
        // Confirming the dialog starts ACTION_DIAL with a tel: URI, which opens the dialer with
        // the number instead of placing the call.
        AppRun.click(dialog, R.id.ll_dialogyan_confirm);
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
    }

    // ------------------------------------------------------------------ helpers

    /** Address book → 同行 → the colleague's card, loaded. */
    private static Activity colleague(Activity home, String name) {
        // The address book tab is clicked on every call, since the caller may be on a different
        // screen when it opens another card.
        AppRun.click(home.getWindow().getDecorView(), R.id.ll_main_2);
        View book = MailliistFragment.fragment.getView();
        AppRun.click(book, R.id.ll_place_qh);
        // Waits for the colleague list to load, then row scrolls to the named colleague before it
        // is clicked.
        AppRun.idleUntil(5000, () -> row(book, R.id.ll_selectuser, name) != null);
        row(book, R.id.ll_selectuser, name).performClick();
        Activity card = AppRun.follow(home);
        assertTrue(String.valueOf(card), card instanceof DoctorActivity);
        AppRun.idleUntil(5000, () -> AppRun.texts(card).contains(name));
        return card;
    }

    /** Address book → 朋友 → the patient's card. */
    private static Activity patient(Activity home, String name) {
        // Unlike colleague, this does not switch tab; the caller must already have the patients'
        // list on screen.
        View book = MailliistFragment.fragment.getView();
        AppRun.idleUntil(5000, () -> row(book, R.id.ll_selectuser, name) != null);
        row(book, R.id.ll_selectuser, name).performClick();
        Activity card = AppRun.follow(home);
        assertTrue(String.valueOf(card), card instanceof MailInfoActivity);
        return card;
    }

    /** Every text the list shows, scrolled through from the top as a person would. */
    private static List<String> listed(View root) {
        // Items are keyed by adapter position in a TreeMap, so a row seen in several scroll steps
        // is stored once and the result follows adapter order; with three rows per screen,
        // position 1 is read at steps 0 and 1 but kept once.
        RecyclerView list = list(root);
        java.util.Map<Integer, List<String>> items = new java.util.TreeMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.idle(20);
            for (int c = 0; c < list.getChildCount(); c++) {
                items.put(list.getChildAdapterPosition(list.getChildAt(c)), AppRun.texts(list.getChildAt(c)));
            }
        }
        // Scrolls back to the top so later view lookups start from the first item.
        list.scrollToPosition(0);
        AppRun.idle(20);
        List<String> out = new ArrayList<>();
        for (List<String> t : items.values()) {
            out.addAll(t);
        }
        return out;
    }

    private static JsonObject request(String fromImId) {
        for (JsonObject r : FakeServer.records("friendRequests")) {
            if (fromImId.equals(r.get("fromImId").getAsString())) {
                return r;
            }
        }
        throw new AssertionError("no request from " + fromImId);
    }

    /** The IM stand-in's friend list of a user (kept in memory, read as the IM server would). */
    @SuppressWarnings("unchecked")
    private static Set<String> imFriends(String userID) {
        try {
            java.lang.reflect.Method m = V2TIMManager.class.getDeclaredMethod("friendsOf", String.class);
            m.setAccessible(true);
            return (Set<String>) m.invoke(V2TIMManager.getInstance(), userID);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View row(Activity a, int id, String text) {
        return row(a.getWindow().getDecorView(), id, text);
    }

    /** The visible view with this id whose list item (its parent, or the block around it) shows the text; a list is scrolled to it as a person would. */
    private static View row(View root, int id, String text) {
        View found = shown(root, id, text);
        RecyclerView list = found == null ? list(root) : null;
        for (int i = 0; list != null && found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.idle(20);
            found = shown(root, id, text);
        }
        return found;
    }

    private static View shown(View root, int id, String text) {
        for (View v : rows(root, id)) {
            View p = (View) v.getParent();
            // Since && binds tighter than ||, the grandparent is searched only when it is not a
            // RecyclerView; this stops the whole list's texts from matching every row in it.
            if (AppRun.texts(p).contains(text) || !(p.getParent() instanceof RecyclerView) && AppRun.texts((View) p.getParent()).contains(text)) {
                return v;
            }
        }
        return null;
    }

    private static RecyclerView list(View v) {
        // isShown also takes ancestors into account, so a list in a hidden tab is skipped and the
        // search goes on depth first to a visible one.
        if (v instanceof RecyclerView && v.isShown()) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static List<View> rows(Activity a, int id) {
        return rows(a.getWindow().getDecorView(), id);
    }

    /**
     * Views are returned in depth-first tree order, so index 0 is the first match in layout order.
     */
    private static List<View> rows(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so rows inside
        // gone or invisible containers are never returned.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
