/*
 * Shows a month calendar for picking a date, marks a fixed set of days on it, and hands the picked
 * date back through MyApplication. The arrow controls never move the browsed month before today's
 * month. initHandle reads today's date into the jin* fields and into the browsing position
 * nian/yue/ri, fills cdmap, and then installs the calendar listeners. Arrow clicks in
 * onViewClicked move nian/yue, scroll the calendar, and refresh the header text and arrow images.
 * A tapped day is written to MyApplication's activitynian/activityyue/activityri and enables
 * confirm; tapping cl_all clears those values before closing, while confirm closes only after a
 * selection.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.MeiZuMonthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckReservationUpdateDateActivity extends BaseActivity {
    private static final String This_Activity_RUN = "CheckReservationUpdateDateActivity";//当前界面
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.calendarView)
    com.haibin.calendarview.CalendarView calendarView;//日历控件
    @BindView(R.id.textView217)
    TextView textView217;
    @BindView(R.id.tv_selectdate_date)
    TextView tv_selectdate_date;//选中的日期
    @BindView(R.id.tv_selectdate_nian)
    TextView tv_selectdate_nian;//年
    @BindView(R.id.tv_selectdate_yue)
    TextView tv_selectdate_yue;//月
    @BindView(R.id.textView218)
    TextView textView218;
    @BindView(R.id.textView219)
    TextView textView219;
    @BindView(R.id.tv_dialogyan_queding)
    TextView tv_dialogyan_queding;//确定
    @BindView(R.id.ll_dialogyan_confirm)
    LinearLayout ll_dialogyan_confirm;//确定

    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.imageView17)
    ImageView imageView17;

    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.imageView19)
    ImageView imageView19;


    /**
     * Browsed year, month and day; the arrow handlers keep nian/yue from falling below
     * jinnian/jinyue, and ri stays at today's day and is only passed on as the scroll target.
     */
    private int nian = 0;//年
    private int yue = 0;//月
    private int ri = 0;//日
    /**
     * While sxw keeps its initial -1, sxwStr returns an empty suffix.
     */
    private int sxw = -1;//上下午 0上午 1下午

    //今日的年月日
    private int jinnian = 0;
    private int jinyue = 0;
    private int jinri = 0;
    /**
     * Marked days keyed by Calendar.toString(); biaoji hands this map to the calendar, so jiashuju
     * must fill it first.
     */
    private Map<String, Calendar> cdmap = new HashMap<>();

    private MeiZuMonthView meiZuMonthViewl;

    /**
     * Set only when a day is tapped; the confirm button closes the screen only while this is true.
     */
    private boolean dateSelected = false;//true 时间选择了  false没选时间


    /**
     * Year, month, day triples that jiashuju turns into marked Calendar entries.
     */
    private List<int[]> jlist = new ArrayList<>();

    @Override
    protected int loadView() {
        return R.layout.activity_check_reservation_update_date;
    }

    @Override
    protected void initHandle() {
        try {

            topStatusBar();

            //获取今天的年份
            jinnian = DateUtil.getDateFormatZhu()[0];
            //获取今天的月份
            jinyue = DateUtil.getDateFormatZhu()[1];
            //获取今天是几号
            jinri = DateUtil.getDateFormatZhu()[2];

            // The browsing position starts equal to today, which is the baseline that jyView and
            // the arrow handlers compare against.
            nian = DateUtil.getDateFormatZhu()[0];
            yue = DateUtil.getDateFormatZhu()[1];
            ri = DateUtil.getDateFormatZhu()[2];


            viewDate(jinnian, jinyue);

            textView217.setTypeface(siyuanMEDIUM);
            tv_selectdate_date.setTypeface(siyuanMEDIUM);

            tv_selectdate_nian.setTypeface(siyuanREGULAR);
            tv_selectdate_yue.setTypeface(siyuanREGULAR);
            textView218.setTypeface(siyuanREGULAR);
            textView219.setTypeface(siyuanREGULAR);
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);

            // These starting images match what jyView produces for today's month: both left images
            // use the _hui variant.
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hui);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            //加入模拟数据
            jiashuju();
            //将包含数据的数据标记
            biaoji();

        } catch (Exception e) {
            // Any exception during setup is only logged, and the screen stays open with whatever
            // state was reached.
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * 日历标记
     */
    private void biaoji() {
        calendarView.setSchemeDate(cdmap);
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }


            //点击calendar
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections reported with isClick false leave the stored date and dateSelected
                // unchanged.
                if (isClick) {
                    //点击事件 选择了日期
                    MyApplication.getInstance().activitynian = calendar.getYear();
                    MyApplication.getInstance().activityyue = calendar.getMonth();
                    MyApplication.getInstance().activityri = calendar.getDay();

                    // The MyApplication fields carry the pick beyond this activity; isClick then
                    // updates this screen's text and the confirm state.
                    isClick(calendar.getYear(),calendar.getMonth(),calendar.getDay());
                }
            }

        });
    }


    //日历日期的数据回显
    private void viewDate(int nian, int yue) {
        // The header shows the browsed position, not the selected day.
        tv_selectdate_nian.setText(nian + "年");
        tv_selectdate_yue.setText(yue + "月");
    }

    //选中了日期 赋值
    private void isClick(int nian, int yue, int ri) {
        // Example: a tap on month 7, day 9 of year Y gives "Y年7月9日 " followed by sxwStr(), which
        // is empty while sxw is -1.
        tv_selectdate_date.setText(nian + "年" + yue + "月" + ri + "日 " + sxwStr());

        // Full opacity marks confirm as active; whether it actually closes the screen is decided
        // by dateSelected.
        ll_dialogyan_confirm.setAlpha(1.0f);

        dateSelected = true;//时间选中状态
    }

    //--------------显示日历界面 那个箭头变色
    private void jyView() {
        //年加
        if (nian > jinnian) {//有 年+

            // Browsing a later year: all four images take the _hei variant, since stepping back by
            // year or by month is possible.
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);

        } else {//无 年+
            // In the current year but a later month, only imageView18 switches to left_hei while
            // imageView16 stays left_hui; at nian == jinnian the year-back step does nothing.
            if (yue > jinyue) {//判断月有无
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);

                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            } else {

                // At today's month both left images use left_hui; the right images are right_hei
                // in every branch.
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);

                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hui);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            }
        }

    }

    /**
     * 添加模拟数据
     */
    private void jiashuju() {
        // Triples that repeat a day build equal keys, so the later put replaces the earlier entry
        // in cdmap.
        jlist.add(new int[]{2022, 6, 2});
        jlist.add(new int[]{2022, 6, 3});
        jlist.add(new int[]{2022, 6, 4});
        jlist.add(new int[]{2022, 6, 5});
        jlist.add(new int[]{2022, 6, 8});
        jlist.add(new int[]{2022, 6, 11});
        jlist.add(new int[]{2022, 6, 12});
        jlist.add(new int[]{2022, 6, 14});
        jlist.add(new int[]{2022, 6, 15});
        jlist.add(new int[]{2022, 6, 4});
        jlist.add(new int[]{2022, 6, 5});
        jlist.add(new int[]{2022, 6, 6});

        jlist.add(new int[]{2022, 5, 11});
        jlist.add(new int[]{2022, 5, 12});


        for (int i = 0; i < jlist.size(); i++) {
            // Each triple becomes a marked Calendar with the main_black scheme color and empty
            // scheme text.
            Calendar schemeCalendar = getSchemeCalendar(jlist.get(i)[0], jlist.get(i)[1], jlist.get(i)[2], ContextCompat.getColor(context, R.color.main_black), "");
            cdmap.put(schemeCalendar.toString(), schemeCalendar);
        }

    }

    //是否为已标记的日期
    private boolean isXC(Calendar calendar) {
        // Scans every entry with compareTo and keeps looping after a match; it returns true if any
        // marked day compares equal to the argument.
        boolean isJinRi = false;

        Set<Map.Entry<String, Calendar>> estup = cdmap.entrySet();
        for (Map.Entry<String, Calendar> entup : estup) {
            Calendar mcd = entup.getValue();

            //比较大小
            if (mcd.compareTo(calendar) == 0) {
                isJinRi = true;
            }

        }

        return isJinRi;
    }


    //上下午字符串
    private String sxwStr() {
        // Maps 0 and 1 to the two half-day labels; any other value, including the initial -1,
        // yields an empty string.
        String mys = "";

        if (sxw == 0) {
            mys = "上午";
        } else if (sxw == 1) {
            mys = "下午";
        }


        return mys;
    }

    /**
     * 设置日历控件的标记数据
     *
     * @param year   年
     * @param month  月
     * @param day    日
     * @param color  颜色
     * @param text   text
     * @return calendar
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        // An empty Scheme is added next to setScheme(text), so the day carries a scheme entry even
        // when the text is blank.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }


    private void guanbi() {
        finish();
        // Passing 0 for both animations closes the screen without an exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Every branch is wrapped by the catch below, so a failure is only logged and leaves nian/yue
     * as far as they were already changed.
     */
    @OnClick({R.id.cl_all, R.id.ll_dialogyan_confirm, R.id.ll_rili, R.id.ll_selectdate_nian_jian, R.id.ll_selectdate_nian_jia, R.id.ll_selectdate_yue_jian, R.id.ll_selectdate_yue_jia})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.cl_all://清空选择的日期 关闭
                    // Dismissing via the background resets the stored pick to 0/0/0 before
                    // closing; the back key also closes through guanbi but leaves these fields
                    // unchanged.
                    MyApplication.getInstance().activitynian = 0;
                    MyApplication.getInstance().activityyue = 0;
                    MyApplication.getInstance().activityri = 0;
                    guanbi();
                    break;

                case R.id.ll_dialogyan_confirm://确定 选择了日期才关闭
                    // Without a tapped day, a confirm tap is ignored and the screen stays open.
                    if (dateSelected) {
                        guanbi();
                    }
                    break;


                case R.id.ll_rili:

                    break;


                case R.id.ll_selectdate_nian_jian://年减
                    // Year stepping back stops at the current year, and in the current year yue is
                    // raised to jinyue if it lies before today's month.
                    if (nian > jinnian) {
                        nian = nian - 1;
                        if (nian == jinnian && yue < jinyue) {
                            yue = jinyue;
                        }
                        // The calendar scrolls only when the year actually changed.
                        calendarView.scrollToCalendar(nian, yue, ri, true, false);
                    }

                    // Runs even when no step was taken, so the header and arrow images always
                    // reflect the current nian and yue.
                    viewDate(nian, yue);
                    jyView();
                    MLog.i(This_Activity_RUN + "--年减--nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;

                case R.id.ll_selectdate_nian_jia://年加
                    // Stepping forward by year has no upper bound, and ri keeps today's day as the
                    // scroll target.
                    nian = nian + 1;
                    calendarView.scrollToCalendar(nian, yue, ri, true, false);

                    viewDate(nian, yue);
                    jyView();
                    MLog.i(This_Activity_RUN + "--年加--nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;

                case R.id.ll_selectdate_yue_jian://月减
                    if (nian > jinnian) {//年份在今年之后 可以往前翻
                        // Example: nian = jinnian + 1 with yue = 1 wraps to nian = jinnian and yue
                        // = 12; 12 is never below jinyue, so the lower bound still holds.
                        if (yue > 1) {
                            yue = yue - 1;
                            calendarView.scrollToCalendar(nian, yue, ri, true, false);

                        } else {
                            nian = nian - 1;
                            yue = 12;
                            calendarView.scrollToCalendar(nian, yue, ri, true, false);
                        }
                    } else {//今年 只能往前翻到当前月份
                        // In jinnian, yue stops at jinyue; for example, when yue == jinyue the
                        // position and the calendar stay unchanged.
                        if (yue > jinyue) {
                            yue = yue - 1;
                            calendarView.scrollToCalendar(nian, yue, ri, true, false);
                        }
                    }

                    viewDate(nian, yue);
                    jyView();
                    MLog.i(This_Activity_RUN + "--月减--nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;

                case R.id.ll_selectdate_yue_jia://月加
                    // Stepping forward by month wraps 12 to month 1 of the next year, with no
                    // upper limit.
                    if (yue < 12) {
                        yue = yue + 1;
                        calendarView.scrollToCalendar(nian, yue, ri, true, false);
                    } else {
                        nian = nian + 1;
                        yue = 1;
                        calendarView.scrollToCalendar(nian, yue, ri, true, false);
                    }

                    viewDate(nian, yue);
                    jyView();
                    MLog.i(This_Activity_RUN + "--月加--nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;

            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    //年加减滚动控制
    private void nianJS(int nian) {
        // For any positive argument it scrolls to the stored nian/yue/ri fields, not to the
        // argument itself.
        if (nian > 0) {
            calendarView.scrollToCalendar(this.nian, this.yue, this.ri);
        }
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, hence the version check; older devices
            // only get the changeStatusBarTextImgColor call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //绘制状态栏背景并设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(false);


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    //back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Returning true consumes the key event, so the default back handling does not also
            // run after guanbi.
            guanbi();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
