/*
 * Drives the doctor app under Robolectric through its report screens: picking a check-in date,
 * filling a report from an option page, browsing census records and reservation sheets, and
 * opening archive categories. Each test logs in or hosts a fragment, then clicks views by id. It
 * follows the activity each click starts with AppRun.follow and checks the texts shown, waiting
 * with AppRun.idleUntil where content comes from FakeServer. Screens keep their fragments in
 * static fields, so tests set them to null first and any later non-null value must come from the
 * current run. hostOf, row and tapDay attach a fragment to a bare activity, find a list row by its
 * text, and tap a calendar day by its coordinates.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvolin.doctor.activity.ArchivesHomeRecordsActivity;
import com.telvolin.doctor.activity.CensusRecordsActivity;
import com.telvolin.doctor.activity.CensusRecordsMechanismActivity;
import com.telvolin.doctor.activity.CheckInListActivity;
import com.telvolin.doctor.activity.CheckReservationFormActivity;
import com.telvolin.doctor.activity.CheckReservationFormTransparentActivity;
import com.telvolin.doctor.activity.CheckReservationUpdateDateActivity;
import com.telvolin.doctor.activity.FillinReportActivity;
import com.telvolin.doctor.activity.InspectionReportActivity;
import com.telvolin.doctor.activity.OptionActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.fakeserver.FakeServer;
import com.telvolin.doctor.fragment.ArchivesRecordsFragment;
import com.telvolin.doctor.fragment.BreastExaminationFragment;
import com.telvolin.doctor.fragment.BultrasonographyFragment;
import com.telvolin.doctor.fragment.GynaecologyFragment;
import com.telvolin.doctor.fragment.HealthCensusFragment;
import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.fragment.InspectionReportFragment;
import com.telvolin.doctor.fragment.InspectionSiteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Check-in, date picker and report filling; census records; census activity list; archive categories. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Before
    public void setUp() {
        // Prepares FakeServer before every test, so each one starts from the server's own data
        // plus what it adds itself.
        AppRun.server();
        // The static report fragment is cleared so that an instance from an earlier test cannot be
        // found by this one.
        InspectionReportFragment.fragment = null;
    }

    /**
     * Opens the check-in list from the home banner and closes it, then walks the custom date
     * picker: confirming with no day tapped keeps it open, while a tapped day reaches the picker
     * label, MyApplication.activityri and the home list heading.
     */
    @Test
    public void bannerOpensCheckInListAndPickedDateComesBack() {
        Activity home = AppRun.home("13800000001");
        View info = InfoFragment.fragment.getView();
        AppRun.click(info, R.id.ll_right_banner);
        Activity checkIn = AppRun.follow(home);
        assertTrue(String.valueOf(checkIn), checkIn instanceof CheckInListActivity);
        // Window focus is delivered by hand and the popup is checked only afterwards; the app's
        // latest popup window is then the check-in list.
        checkIn.onWindowFocusChanged(true);
        PopupWindow list = shadowOf(AppRun.app()).getLatestPopupWindow();
        assertTrue(list.isShowing());
        AppRun.click(list.getContentView(), R.id.ll_close);
        // Closing the popup finishes the whole check-in screen, not just the popup.
        assertTrue(checkIn.isFinishing());

        // 自定义: the picker opens on this month and keeps only a tapped day
        AppRun.click(info, R.id.ll_xz_3);
        Activity picker = AppRun.follow(home);
        assertTrue(String.valueOf(picker), picker instanceof CheckReservationUpdateDateActivity);
        View root = picker.getWindow().getDecorView();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the number shown before 月; March, for
        // example, is 2 in Calendar and reads 3月.
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;
        // Uses the 15th, or the 16th when today is the 15th, so the tapped day always differs from
        // today's date.
        int day = now.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15;
        // Before any tap, the picker shows the current year and month labels.
        assertTrue(AppRun.texts(picker).containsAll(Arrays.asList(year + "年", month + "月")));
        // Tapping this control still leaves the month label on the current month.
        AppRun.click(root, R.id.ll_selectdate_yue_jian);
        assertTrue(AppRun.texts(picker).contains(month + "月"));
        // Confirming before a day is tapped must not close the picker.
        AppRun.click(root, R.id.ll_dialogyan_confirm);
        assertFalse(picker.isFinishing());
        // The calendar view's first child is the month grid that tapDay touches.
        tapDay((ViewGroup) picker.findViewById(R.id.calendarView), year, month, day);
        // The label joins year, month and day with 年, 月 and 日 and ends in a space; day 15 of month
        // 3 reads 3月15日 followed by a space, with the year in front.
        assertEquals(year + "年" + month + "月" + day + "日 ",
                ((TextView) picker.findViewById(R.id.tv_selectdate_date)).getText().toString());
        AppRun.click(root, R.id.ll_dialogyan_confirm);
        assertTrue(picker.isFinishing());
        // The chosen day of month is kept on the MyApplication singleton.
        assertEquals(day, MyApplication.getInstance().activityri);
        // After returning from the picker to home, the list heading shows the same date without
        // the trailing space.
        AppRun.back(home, picker);
        assertEquals(year + "年" + month + "月" + day + "日",
                ((TextView) info.findViewById(R.id.ll_activity_list_top).findViewById(R.id.textView28)).getText().toString());
    }

    /**
     * From the patient list, this checks that the action panel offers sign-in or undo by row
     * state, opens the first row's report form and picks 饱满 on the option page for its first item.
     * The form must then show the choice followed by a semicolon.
     */
    @Test
    public void reportFormTakesTheOptionPickedOnTheOptionPage() {
        // The four report fragments are static singletons; clearing them means a non-null value
        // read later can only come from this run.
        BultrasonographyFragment.fragment = null;
        GynaecologyFragment.fragment = null;
        BreastExaminationFragment.fragment = null;
        InspectionSiteFragment.fragment = null;
        Activity home = AppRun.home("13800000001");
        View info = InfoFragment.fragment.getView();
        // ll_xz_1 switches the info tab to its patient list, whose rows fill
        // ll_activity_list_list.
        AppRun.click(info, R.id.ll_xz_1);
        ViewGroup rows = info.findViewById(R.id.ll_activity_list_list);
        assertEquals("杨幂1", ((TextView) rows.getChildAt(0).findViewById(R.id.textView38)).getText().toString());
        // not signed in (迪丽热巴1) offers sign-in, signed in (赵丽颖2) offers undo
        rows.getChildAt(2).findViewById(R.id.ll_type_click).performClick();
        // The action panel holds both buttons, and only the one that fits the tapped row's state
        // is visible.
        View action = info.findViewById(R.id.ll_activity_type);
        assertEquals(View.VISIBLE, action.findViewById(R.id.ll_type_qiandao).getVisibility());
        assertEquals(View.GONE, action.findViewById(R.id.ll_type_cexiao).getVisibility());
        rows.getChildAt(4).findViewById(R.id.ll_type_click).performClick();
        assertEquals(View.GONE, action.findViewById(R.id.ll_type_qiandao).getVisibility());
        assertEquals(View.VISIBLE, action.findViewById(R.id.ll_type_cexiao).getVisibility());
        // The report link on the first row opens FillinReportActivity.
        rows.getChildAt(0).findViewById(R.id.ll_report_click).performClick();
        Activity report = AppRun.follow(home);
        assertTrue(String.valueOf(report), report instanceof FillinReportActivity);
        ViewGroup items = BultrasonographyFragment.fragment.getView().findViewById(R.id.ll_medicalcode_list);
        // The ultrasound fragment lists each examination item, with the placeholder 请选择 until an
        // option is picked.
        assertTrue(AppRun.texts(items).toString(), AppRun.texts(items).containsAll(Arrays.asList("形态", "实质回声", "请选择")));

        // Tapping the first item's title opens OptionActivity for that item.
        items.getChildAt(0).findViewById(R.id.ll_scrolltitle_click).performClick();
        Activity option = AppRun.follow(report);
        assertTrue(String.valueOf(option), option instanceof OptionActivity);
        ViewGroup choices = option.findViewById(R.id.ll_list_op);
        assertTrue(AppRun.texts(choices).containsAll(Arrays.asList("正常", "饱满", "缩小")));
        // Finds the option row showing 饱满 inside the first ll_scrolltitle_click group and taps
        // that row's own clickable view.
        row((ViewGroup) choices.findViewById(R.id.ll_scrolltitle_click), "饱满").findViewById(R.id.ll_scrolltitle_click).performClick();
        // ll_click_define confirms the choice and finishes the option page.
        AppRun.click(option.getWindow().getDecorView(), R.id.ll_click_define);
        assertTrue(option.isFinishing());
        // Returning to the report screen hands it the option page's result; the first item then
        // shows the picked option with a semicolon after it.
        AppRun.back(report, option);
        assertEquals("饱满;", ((TextView) items.getChildAt(0).findViewById(R.id.textView77)).getText().toString());
    }

    /**
     * Opens a patient's census records, then the organisation screen for the first model, that
     * row's inspection report and its reservation sheet, and finally switches to the second
     * organisation's tab.
     */
    @Test
    public void censusRecordsOpenReportAndReservationSheet() {
        // Adds one reservation for patient 2001 at org2. Its code, department, location, contact
        // and queue number alineNumber 5 are what the sheet must show later.
        FakeServer.addData("{\"reservations\":[{\"reservationId\":\"R1001\",\"patientId\":\"2001\",\"doctorId\":\"1001\","
                + "\"medicalModelName\":\"健康普查\",\"organizationId\":\"org2\",\"organizationEventsId\":\"E1001\",\"eventId\":\"E1001\","
                + "\"reservationCode\":\"YY20211026001\",\"reservationDate\":\"2021-10-26\",\"departmentName\":\"B超室\","
                + "\"departmentLocation\":\"一楼东侧\",\"items\":\"腹部超声\",\"attentions\":\"空腹\",\"contact\":\"张护士\",\"alineNumber\":5}]}");
        Activity home = AppRun.home("13800000001");
        // pagetype 0 and userid 2001 select the patient whose health data the screen requests, as
        // the received request below confirms.
        Intent start = new Intent(home, CensusRecordsActivity.class).putExtra("pagetype", "0").putExtra("userid", "2001");
        Activity records = AppRun.start(CensusRecordsActivity.class, start);
        // Waits up to 5 s, until the loaded list shows the screening model name.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(records).contains("两癌筛查")));
        assertTrue(FakeServer.received().toString().contains("GET /api/v1/addressBook/getHealthData/2001"));
        List<String> shown = AppRun.texts(records);
        // The summary lines are counts from the server's data: reservations at 2 organisations and
        // 3 reports in all.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("健康普查", "预约2家机构活动", "共3份检查报告")));

        ViewGroup models = records.findViewById(R.id.ll_list);
        // The first model's row opens CensusRecordsMechanismActivity, which lists reservations by
        // organisation.
        models.getChildAt(0).findViewById(R.id.ll_click).performClick();
        Activity events = AppRun.follow(records);
        assertTrue(String.valueOf(events), events instanceof CensusRecordsMechanismActivity);
        // Reservation dates are shown with 日 appended to the date string from the data.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(events).contains("2021-10-26日")));
        // The first organisation lists two reservation codes: the one added in this test and one
        // already held by FakeServer.
        assertTrue(AppRun.texts(events).containsAll(Arrays.asList("健康普查", "社区卫生服务中心", "YY20211026001", "YY20211027002")));
        assertTrue(FakeServer.received().toString().contains("healthEvent/getPatientsReport"));

        ViewGroup rows = events.findViewById(R.id.ll_medicalcode_list);
        // ll_click3 on the first row opens the inspection report.
        rows.getChildAt(0).findViewById(R.id.ll_click3).performClick();
        Activity report = AppRun.follow(events);
        assertTrue(String.valueOf(report), report instanceof InspectionReportActivity);
        // The report screen receives the row's eventId, which is the E1001 of the reservation
        // added above.
        assertEquals("E1001", report.getIntent().getStringExtra("eventId"));
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(report).contains("腹部超声未见明显异常。")));
        assertTrue(AppRun.texts(report).contains("王春燕"));

        // ll_click1 opens the reservation sheet and shows the layer ll_medicalcode_ism_di at the
        // same time.
        rows.getChildAt(0).findViewById(R.id.ll_click1).performClick();
        assertEquals(View.VISIBLE, events.findViewById(R.id.ll_medicalcode_ism_di).getVisibility());
        Activity sheet = AppRun.follow(events);
        assertTrue(String.valueOf(sheet), sheet instanceof CheckReservationFormTransparentActivity);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(sheet).contains("B超室")));
        // The sheet shows the fields of the reservation added above, including its queue number 5.
        assertTrue(AppRun.texts(sheet).containsAll(Arrays.asList("YY20211026001", "一楼东侧", "张护士", "5")));
        AppRun.click(sheet.getWindow().getDecorView(), R.id.ll_quxiao);
        AppRun.back(events, sheet);
        // Cancelling the sheet and coming back hides the layer again.
        assertEquals(View.GONE, events.findViewById(R.id.ll_medicalcode_ism_di).getVisibility());

        ViewGroup tabs = events.findViewById(R.id.ll_titlebar);   // the second organisation: its one row only
        tabs.getChildAt(1).findViewById(R.id.ll_scrolltitle_all).performClick();
        // Switching tab reloads the rows for that organisation from the server.
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(rows).contains("YY20211101003")));
        // The list is rebuilt rather than added to, so only the second organisation's single row
        // remains.
        assertEquals(1, rows.getChildCount());
    }

    /**
     * Hosts the health census list alone, waits for its entries, then opens an entry's inspection
     * report and its reservation sheet.
     */
    @Test
    public void censusActivityListOpensReportAndItsReservationSheet() {
        // Logging in first gives the fragment a signed-in doctor; its list request below carries
        // id 1001.
        AppRun.home("13800000001");
        // Cleared so that the instance read just after comes from this newInstance call.
        HealthCensusFragment.fragment = null;
        // No app screen attaches this fragment here, so hostOf gives it a plain host.
        FragmentActivity host = hostOf(HealthCensusFragment.newInstance());
        View list = HealthCensusFragment.fragment.getView();
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(list).contains("赵小明")));
        assertTrue(FakeServer.received().toString().contains("GET /api/v1/healthEvent/getReservationList/1001"));
        // Each entry shows the organisation, the department and a date formatted as month月day日.
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("仁和医院", "体检中心", "2月1日")));

        // ll_acchivescase_view_ys opens InspectionReportActivity with the entry's event id e1.
        AppRun.click(list, R.id.ll_acchivescase_view_ys);
        Activity report = AppRun.follow(host);
        assertTrue(String.valueOf(report), report instanceof InspectionReportActivity);
        assertEquals("e1", report.getIntent().getStringExtra("eventId"));

        // ll_211 opens the reservation sheet, which loads its details before the code appears.
        AppRun.click(list, R.id.ll_211);
        Activity sheet = AppRun.follow(host);
        assertTrue(String.valueOf(sheet), sheet instanceof CheckReservationFormActivity);
        assertTrue(AppRun.idleUntil(5000, () -> AppRun.texts(sheet).contains("RC0001")));
        assertTrue(AppRun.texts(sheet).containsAll(Arrays.asList("门诊楼2层", "血常规、心电图", "请空腹前来")));
    }

    /**
     * Hosts the archive menu, taps the go button of the 生活和行为方式 category and checks the page of
     * labels it opens.
     */
    @Test
    public void archiveCategoryOpensItsLabels() {
        ArchivesRecordsFragment.fragment = null;
        FragmentActivity host = hostOf(ArchivesRecordsFragment.newInstance());
        View menu = ArchivesRecordsFragment.fragment.getView();
        // The menu lists every category name in the static archivesPage array.
        assertTrue(AppRun.texts(menu).containsAll(Arrays.asList(ArchivesRecordsFragment.archivesPage)));
        row((ViewGroup) menu.findViewById(R.id.ll_archives_records_zbygxy), "生活和行为方式")
                .findViewById(R.id.ll_myclick_view_go).performClick();
        Activity labels = AppRun.follow(host);
        assertTrue(String.valueOf(labels), labels instanceof ArchivesHomeRecordsActivity);
        // This category passes page_type 3; the default -1 makes a missing extra fail the check.
        assertEquals(3, labels.getIntent().getIntExtra("page_type", -1));
        assertTrue(AppRun.texts(labels).containsAll(Arrays.asList("生活和行为方式", "饮食", "睡眠", "起居习惯", "饮酒习惯")));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Logs in from the app's start as a person who has allowed the app's permissions (an unanswered request
     * would hold the place of the next fragment result); the tab fragments are process-wide singletons, so a
     * new run gets new ones.
    /** A fragment that nothing in the app attaches, attached to a plain host activity. */
    private static FragmentActivity hostOf(Fragment fragment) {
        // setup() drives the bare FragmentActivity to resumed, so the fragment added next is
        // created and gets its view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once into the content frame, so getView() is ready
        // when the caller reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A short idle runs work the fragment posted while starting.
        AppRun.idle(50);
        return host;
    }

    /** The direct child of the list that shows the given text. */
    private static View row(ViewGroup list, String text) {
        // Looks at direct children in order and returns the first one where AppRun.texts of the
        // child contains the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists all the list's texts, showing which rows were present.
        throw new AssertionError("no row " + text + " in " + AppRun.texts(list));
    }

    /** A finger tapping the day's cell in the calendar's month grid (7 columns, Sunday first). */
    private static void tapDay(ViewGroup calendar, int year, int month, int day) {
        View grid = calendar.getChildAt(0);
        Calendar first = Calendar.getInstance();
        // clear() zeroes every field first, so the first of the month is set without today's time
        // or any leftover field.
        first.clear();
        first.set(year, month - 1, 1);
        // Cell index from the grid's top left is the weekday offset of the 1st (Sunday 0) plus day
        // minus 1. If the 1st is a Wednesday (DAY_OF_WEEK 4), day 15 lands at 3+14=17: row 2,
        // column 3.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Rows needed is the ceiling of (offset + days in month) / 7; with offset 3 and 31 days,
        // (3+31+6)/7 = 5.
        int rowsCount = (first.get(Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Cell size assumes the rows share the grid's height evenly.
        float w = grid.getWidth() / 7f, h = grid.getHeight() / (float) rowsCount;
        // Touches the centre of the computed cell.
        float x = (cell % 7) * w + w / 2, y = (cell / 7) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the same point 50 ms later make a tap, sent straight to the
        // grid rather than through performClick.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The idle lets the selection reach the picker's labels.
        AppRun.idle(50);
    }
}
