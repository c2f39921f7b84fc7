/*
 * Robolectric tests that drive the app's chat-history screens against FakeServer for one
 * doctor–patient pair. Each test first calls seed, which builds IMBean-shaped records through
 * text, picture and custom, all of which go through archived, and hands them with a voice
 * transcript to FakeServer. openHistory then goes from the home screen through the chat menu to
 * ReplyRecordActivity. From there open, popup and tap reach the category lists, the calendar
 * picker and the search results. Every date comes from today, taken fresh in setUp, so the tests
 * follow the real clock.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.telvolin.doctor.activity.CTImageHandle2Activity;
import com.telvolin.doctor.activity.EjectActivity;
import com.telvolin.doctor.activity.ReplyList2Activity;
import com.telvolin.doctor.activity.ReplyListActivity;
import com.telvolin.doctor.activity.ReplyRecordActivity;
import com.telvolin.doctor.activity.SearchDateActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.telvolin.doctor.greendao.SaveIMDateBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Chat history: by category day by day, by calendar date, by search text; voice to text. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * IM user ids of the two sides; archived picks sender, receiver and nickname by comparing the
     * sender with ME, so every seeded message passes between exactly these two.
     */
    private static final String ME = "yxy_doctor_1001", PATIENT = "yxy_patient_2001";
    /**
     * FakeServer returns this text for the file v13.amr, because seed maps it under "files"; the
     * tests expect it to appear only after voice-to-text is switched on.
     */
    private static final String TRANSCRIPT = "下午三点到心内科复诊";
    private Calendar today;

    @Before
    public void setUp() {
        AppRun.server();
        today = Calendar.getInstance();
    }

    @Test
    public void categoriesListDayByDayWithPreviewAndVoiceToText() {
        Calendar yesterday = day(-1);
        // Today's and yesterday's batches go to different days, so the list must show only today
        // at first and yesterday only after the footer loads the previous day.
        seed(today, yesterday);
        ReplyRecordActivity record = openHistory();

        // The row ll_agreement_c2 opens a ReplyListActivity whose heading the next lines check.
        ReplyListActivity pictures = (ReplyListActivity) open(record, R.id.ll_agreement_c2);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(pictures).contains(label(today))));
        assertTrue(AppRun.texts(pictures).contains("图片及视频"));
        assertFalse(AppRun.texts(pictures).contains(label(yesterday)));
        // The request body must carry the doctor's numeric id, the digits at the end of ME; the
        // message shows everything the server received if it fails.
        assertTrue(FakeServer.received().toString(), FakeServer.received().toString().contains("\"myId\":\"1001\""));
        RecyclerView list = pictures.findViewById(R.id.rv_new_list);
        // A RecyclerView only holds children for the rows on screen, so the list is scrolled to
        // its end first; otherwise find could miss the XRefreshViewFooter.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idle(100);
        find(list, XRefreshViewFooter.class).performClick();                 // the previous day
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(pictures).contains(label(yesterday))));
        // Scrolling back to the top brings back today's row, which imageView111 is looked up in.
        list.scrollToPosition(0);
        AppRun.idle(100);
        pictures.findViewById(R.id.imageView111).performClick();            // today's second picture
        Activity preview = AppRun.follow(pictures);
        assertTrue(preview instanceof CTImageHandle2Activity);
        // Today holds two pictures, p1 and p2, so "2/2" shows that the preview opened at the
        // second of them.
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.ltAddDot)).getText().toString());

        ReplyListActivity notices = (ReplyListActivity) open(record, R.id.ll_agreement_c3);
        // The notice text joins notifDoctorPart in angle brackets with notifDoctor, both taken
        // from n1's custom data.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(notices).toString().contains("即将由<仁和医院心内科>李芳")));

        ReplyListActivity sheets = (ReplyListActivity) open(record, R.id.ll_agreement_c4);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(sheets).contains("复诊咨询")));
        // Before voice-to-text is switched on, the sheet shows its consultTxt but not the
        // transcript of its clip.
        assertFalse(AppRun.texts(sheets).contains(TRANSCRIPT));
        assertTrue(sheets.findViewById(R.id.ll_di_zhuanfa).performClick());       // the sheet's voice clip plays
        // The path played is the VoiceUrl seeded into v1, built from baseUrl in the same way.
        assertEquals(FakeServer.baseUrl().replace("api/v1/", "files/v13.amr"), AudioPlayer.getInstance().getPath());
        // The title menu opens as a separate EjectActivity; choosing ll_kf finishes it, and
        // AppRun.back returns to the sheet list, which then shows the transcript.
        AppRun.click(sheets.getWindow().getDecorView(), R.id.ll_title_right);
        EjectActivity menu = (EjectActivity) AppRun.follow(sheets);
        popup(menu).findViewById(R.id.ll_kf).performClick();               // 开启转文字
        assertTrue(menu.isFinishing());
        AppRun.back(sheets, menu);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(sheets).contains(TRANSCRIPT)));
    }

    @Test
    public void calendarMarksChatDaysAndOpensThePickedDay() {
        // Yesterday, unless today is the 1st, in which case tomorrow, so both seeded days fall in
        // the month the calendar shows.
        Calendar other = day(today.get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1);  // another day of this month
        seed(today, other);
        // The calendar's marks come from these local SaveIMDateBean rows, not from the server
        // archive; Calendar.MONTH is zero-based, hence the +1.
        for (Calendar c : new Calendar[]{today, other}) {                   // what HandleIM stored on those days
            MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao().insert(new SaveIMDateBean(null,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 1, ME, PATIENT));
        }
        ReplyRecordActivity record = openHistory();
        SearchDateActivity picker = (SearchDateActivity) open(record, R.id.ll_agreement_c1);
        CalendarView month = popup(picker).findViewById(R.id.calendarView2);
        AppRun.idle(100);

        // The chosen day must be marked neither as today nor as other. Today 2 gives other 1, so
        // day 3 is free; today 1 gives other 2, again day 3; today 15 gives day 1.
        int unmarked = today.get(Calendar.DAY_OF_MONTH) > 2 ? 1 : 3;
        // The offset turns that day number into a date of this month, e.g. today 15 and unmarked 1
        // give day(-14).
        tap(month, day(unmarked - today.get(Calendar.DAY_OF_MONTH)));
        assertFalse(picker.isFinishing());                                  // a day without chats opens nothing
        tap(month, other);
        ReplyList2Activity day = (ReplyList2Activity) AppRun.follow(picker);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(day).contains("昨天复查的结果出来了吗")));
        // This heading uses unpadded month and day numbers, unlike the zero-padded divider format
        // checked below.
        assertTrue(AppRun.texts(day).contains(other.get(Calendar.YEAR) + "年" + (other.get(Calendar.MONTH) + 1) + "月"
                + other.get(Calendar.DAY_OF_MONTH) + "日"));
        // t2 was seeded on today, not on other, so it must be missing from this day's screen.
        assertFalse(AppRun.texts(day).contains("明天上午空腹来抽血"));
        assertTrue(AppRun.texts(day).toString().contains("------" + new SimpleDateFormat("yyyy年MM月dd日").format(other.getTime()) + " 10:00"));
        // Counts the divider rows for other's three messages; because v2 was moved to 11:00, the
        // count shows how dividers group by time.
        assertEquals(3, AppRun.texts(day).stream().filter(t -> t.startsWith("------")).count());
        // Same voice-to-text flow as in the first test, here shown through v2, whose VoiceUrl maps
        // to TRANSCRIPT.
        Activity menu = open(day, R.id.ll_title_right);
        popup(menu).findViewById(R.id.ll_kf).performClick();
        AppRun.back(day, menu);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(day).contains(TRANSCRIPT)));
    }

    @Test
    public void calendarStepsBackAYearAndOpensADayThere() {
        // The 1st of this month one year ago; both batches are seeded on that one day, so t2 is
        // there too.
        Calendar past = (Calendar) today.clone();
        past.add(Calendar.YEAR, -1);
        past.set(Calendar.DAY_OF_MONTH, 1);
        seed(past, past);
        MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao().insert(new SaveIMDateBean(null,
                past.get(Calendar.YEAR), past.get(Calendar.MONTH) + 1, 1, 1, ME, PATIENT));
        ReplyRecordActivity record = openHistory();
        SearchDateActivity picker = (SearchDateActivity) open(record, R.id.ll_agreement_c1);
        View panel = popup(picker);
        panel.findViewById(R.id.ll_selectdate_nian_jian).performClick();   // this month, a year ago
        AppRun.idle(100);
        // tap lays out past's own month, which is the month the grid shows after stepping back a
        // year.
        tap(panel.findViewById(R.id.calendarView2), past);
        ReplyList2Activity day = (ReplyList2Activity) AppRun.follow(picker);
        // t2 belongs to the first batch, which was seeded on past.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(day).contains("明天上午空腹来抽血")));
    }

    @Test
    public void searchFindsOnlyMessagesHoldingTheWord() {
        seed(today, day(-1));
        ReplyRecordActivity record = openHistory();
        TextView box = record.findViewById(R.id.add_wording);
        box.setText("空腹");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);                   // the soft keyboard's Search key sends no key event
        ReplyListActivity found = (ReplyListActivity) AppRun.follow(record);
        // Only t2 holds the word; t1, from the same day and sender, must not match.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(found).toString().contains("明天上午空腹来抽血")));
        assertFalse(AppRun.texts(found).toString().contains("血压控制得不错"));

        // An empty search sent by the Enter key still opens a result screen, and that screen shows
        // ll_none in place of the list.
        box.setText("");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ReplyListActivity empty = (ReplyListActivity) AppRun.follow(record);
        // With no text to wait for, a fixed wait lets the empty result settle before the
        // visibilities are read.
        AppRun.idle(300);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.xrefreshview).getVisibility());
    }

    /** From the app's start opens the chat with the patient, and from the chat's menu "会话记录". */
    private ReplyRecordActivity openHistory() {
        // The patient's incoming message comes first, and openChat then picks the chat by the
        // patient's nickname.
        ChatTest.sends(PATIENT, "赵小明", V2TIMManager.getMessageManager().createTextMessage("医生您好"));
        Activity chat = ChatTest.openChat(AppRun.home("13800000001"), "赵小明");
        EjectActivity menu = (EjectActivity) open(chat, R.id.chat_menu_iv);
        View panel = popup(menu);
        // The labels confirm that this popup is the chat menu before ll_tjys is clicked, and that
        // click opens the history screen.
        assertTrue(AppRun.texts(panel).containsAll(java.util.Arrays.asList("会话记录", "举报")));
        panel.findViewById(R.id.ll_tjys).performClick();
        return (ReplyRecordActivity) AppRun.follow(menu);
    }

    /**
     * Clicks the view with this id anywhere in from's window and returns the activity that
     * AppRun.follow reports as started next.
     */
    private static Activity open(Activity from, int row) {
        AppRun.click(from.getWindow().getDecorView(), row);
        return AppRun.follow(from);
    }

    /** The window gains focus, which shows the screen's popup; returns the popup's view. */
    private static View popup(Activity a) {
        a.onWindowFocusChanged(true);
        AppRun.idle(100);
        // Returns the latest PopupWindow of the whole app, so it must run right after the focus
        // change, before any other popup shows.
        return shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
    }

    /** A finger tap on a day of the month the calendar shows. */
    private static void tap(CalendarView calendar, Calendar day) {
        // The month grid is the calendar's first child; cells count from Sunday at 0. For a month
        // whose 1st is a Wednesday (DAY_OF_WEEK 4), day 10 is cell 3 + 9 = 12, i.e. row 1, column
        // 5.
        View grid = calendar.getChildAt(0);
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int cell = c.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Rows needed for the month, rounded up: a 31-day month starting Wednesday needs (3 + 31 +
        // 6) / 7 = 5 rows.
        int rows = (c.get(Calendar.DAY_OF_WEEK) - 1 + c.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Aims at the middle of the cell, treating the grid as 7 equal columns and rows of equal
        // height.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / rows;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first in child order; it returns the first match, or null when no view in the tree
        // has the type.
        if (type.isInstance(v)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Calendar day(int offset) {
        // Cloned so that today is left unchanged; add rolls across month and year boundaries.
        Calendar c = (Calendar) today.clone();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /** The day heading ReplyListActivity gives a day's row, e.g. 2024.03.07日. */
    private static String label(Calendar c) {
        return new SimpleDateFormat("yyyy.MM.dd").format(c.getTime()) + "日";
    }

    /** The pair's archive at the server stand-in, as ImPresenter sent it: text, pictures, a referral notice, sheets. */
    private static void seed(Calendar first, Calendar second) {
        // The same URL the first test expects AudioPlayer to play.
        String voice = FakeServer.baseUrl().replace("api/v1/", "files/v13.amr");
        JsonArray h = new JsonArray();
        // The first day gets t1, t2, p1, p2, notice n1 and sheet v1, filed under categories 1, 1,
        // 3, 3, 6 and 5; the second day gets t3, p3 and voice v2, under 1, 3 and 2.
        h.add(text(first, "t1", ME, "血压控制得不错，继续服药"));
        h.add(text(first, "t2", ME, "明天上午空腹来抽血"));
        h.add(picture(first, "p1", "files/p1.jpg"));
        h.add(picture(first, "p2", "files/p2.jpg"));
        h.add(custom(first, "6", "n1", "{\"Type\":11,\"notifDoctorIMID\":\"yxy_doctor_1002\",\"notifDoctor\":\"李芳\","
                + "\"notifDoctorPart\":\"仁和医院心内科\"}"));
        h.add(custom(first, "5", "v1", "{\"Type\":13,\"consultDoctor\":\"李芳\",\"consultDoctorPart\":\"仁和医院心内科\","
                + "\"consultNum\":\"YY202401010001\",\"consultTime\":\"2024-01-03 09:30\",\"consultTxt\":\"复诊咨询\","
                + "\"VoiceUrl\":\"" + voice + "\",\"VoiceTime\":5}"));
        h.add(text(second, "t3", PATIENT, "昨天复查的结果出来了吗"));
        h.add(picture(second, "p3", "files/p3.jpg"));
        JsonObject v2 = custom(second, "2", "v2", "{\"Type\":2,\"VoiceUrl\":\"" + voice + "\",\"VoiceTime\":5}");
        v2.addProperty("messageJson", v2.get("messageJson").getAsString().replace("10:00", "11:00"));   // an hour later: its own divider
        h.add(v2);
        JsonObject data = new JsonObject();
        data.add("history", h);
        JsonObject files = new JsonObject();
        // Maps the voice file's name to the text the server returns as its transcript.
        files.addProperty("v13.amr", TRANSCRIPT);
        data.add("files", files);
        // Archive and transcript go to FakeServer together as one JSON document.
        FakeServer.addData(data.toString());
    }

    private static JsonObject text(Calendar c, String id, String from, String text) {
        JsonObject elem = new JsonObject();
        elem.addProperty("text", text);
        // Text messages use category "1", messageType 1 and elemType 1; the text sits both in the
        // element and on the record.
        JsonObject r = archived(c, "1", 1, id, from, 1, "textElem", elem);
        r.addProperty("text", text);
        return r;
    }

    private static JsonObject picture(Calendar c, String id, String file) {
        JsonObject elem = new JsonObject();
        // The picture's address is on the fake server and is copied into the record's picturePath
        // as well.
        elem.addProperty("path", FakeServer.baseUrl().replace("api/v1/", file));
        JsonObject r = archived(c, "3", 3, id, ME, 3, "imageElem", elem);
        r.addProperty("picturePath", elem.get("path").getAsString());
        return r;
    }

    private static JsonObject custom(Calendar c, String category, String id, String data) {
        JsonObject elem = new JsonObject();
        elem.addProperty("data", data);
        // Custom messages are always sent by ME, with messageType 5 and elemType 2; the category
        // and the data string set their kind.
        return archived(c, category, 5, id, ME, 2, "customElem", elem);
    }

    /** An IMBean (fromId, toId, messageType, messageJson = the MyMessage) with the category and day the stand-in files it under. */
    private static JsonObject archived(Calendar c, String category, int messageType, String id, String from, int elemType,
                                       String elemName, JsonObject elem) {
        JsonObject m = new JsonObject();
        m.addProperty("msgID", id);
        // Every message is stamped 10:00:00 on c's day. messageJson carries it as a string, so
        // seed can change it with a plain text replace.
        m.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 10:00:00");
        m.addProperty("sender", from);
        // The receiver is always the other side of ME/PATIENT; the nickname follows the sender,
        // 王建国 for the doctor and 赵小明 for the patient.
        m.addProperty("userID", from.equals(ME) ? PATIENT : ME);
        m.addProperty("nickName", from.equals(ME) ? "王建国" : "赵小明");
        m.addProperty("elemType", elemType);
        m.add(elemName, elem);
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("category", category);
        // saveDate is the same day in compact form, e.g. 20240307.
        r.addProperty("saveDate", new SimpleDateFormat("yyyyMMdd").format(c.getTime()));
        r.addProperty("fromId", from);
        r.addProperty("fromIdType", 1);
        r.addProperty("toId", from.equals(ME) ? PATIENT : ME);
        r.addProperty("messageType", messageType);
        r.addProperty("messageJson", m.toString());
        return r;
    }
}
