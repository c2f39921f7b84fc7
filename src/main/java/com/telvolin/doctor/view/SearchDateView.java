/*
 * Shows a date search panel with two consecutive months side by side: the earlier month in
 * calendarView1 and the later one in calendarView2, with buttons that step the year and the month.
 * Navigation state lives in nian, yue and ri. Each step changes those fields and then calls
 * viewDate, which relabels the panel, scrolls both calendars and reloads marks through jiashujuDB;
 * jyView, and on some steps pdND, then set the arrow images. Dates with saved chat records in
 * SaveIMDateBeanDao are marked. A click on a marked date is stored in MyApplication and passed to
 * searchDateActivity.tzPage. getView must run first, because it binds every view field the other
 * methods use.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.SearchDateActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.greendao.SaveIMDateBean;
import com.telvolin.doctor.greendao.SaveIMDateBeanDao;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.telvolin.doctor.util.MLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDateView {
    private Context context;
    public CalendarView calendarView1;
    public CalendarView calendarView2;
    public TextView tv_selectdate_nian;
    public TextView tv_selectdate_yue;
    public ImageView imageView16;
    public ImageView imageView17;
    public ImageView imageView18;
    public ImageView imageView19;
    public LinearLayout ll_selectdate_nian_jian;
    public LinearLayout ll_selectdate_nian_jia;
    public LinearLayout ll_selectdate_yue_jian;
    public LinearLayout ll_selectdate_yue_jia;
    public LinearLayout ll_close;
    public TextView textView250;
    public TextView textView251;
    public ConstraintLayout cl_dibu1;
    public ConstraintLayout cl_dibu2;
    public LinearLayout cl_zx;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private SearchDateActivity searchDateActivity;
    /**
     * nian is the shown year and yue the later month of the shown pair; yue-1 is the earlier
     * month, which is 0 when yue is 1.
     */
    private int nian=0;
    private int yue=0;
    /**
     * Starts as today's day and is not reassigned in this class; viewDate passes it as the day to
     * scrollToCalendar.
     */
    private int ri=0;
    private int sxw=0;
    private int jinnian;    //今年年份
    private int jinyue;    //今年月份
    private int jinri;    //今天日期

    //聊天表数据库
    private SaveIMDateBeanDao saveIMDateBeanDao;
    //标记表类型
    private Map<String, com.haibin.calendarview.Calendar> cdmap = new HashMap<>();//选中记录集合
    private boolean uhj = false;

    /**
     * Fetches the DAO from MyApplication's DaoSession, so that session must exist before this
     * constructor runs.
     */
    public SearchDateView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, SearchDateActivity searchDateActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.searchDateActivity = searchDateActivity;
        saveIMDateBeanDao = MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao();
    }

    public View getView() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_searchdate, null);
            calendarView1 = view.findViewById(R.id.calendarView1);
            calendarView2 = view.findViewById(R.id.calendarView2);
            tv_selectdate_nian = view.findViewById(R.id.tv_selectdate_nian);
            tv_selectdate_yue = view.findViewById(R.id.tv_selectdate_yue);
            imageView16 = view.findViewById(R.id.imageView16);
            imageView17 = view.findViewById(R.id.imageView17);
            imageView18 = view.findViewById(R.id.imageView18);
            imageView19 = view.findViewById(R.id.imageView19);
            ll_selectdate_nian_jian = view.findViewById(R.id.ll_selectdate_nian_jian);
            ll_selectdate_nian_jia = view.findViewById(R.id.ll_selectdate_nian_jia);
            ll_selectdate_yue_jian = view.findViewById(R.id.ll_selectdate_yue_jian);
            ll_selectdate_yue_jia = view.findViewById(R.id.ll_selectdate_yue_jia);
            ll_close = view.findViewById(R.id.ll_close);

            textView250 = view.findViewById(R.id.textView250);//文字
            textView250.setTypeface(siyuanMEDIUM);
            textView251 = view.findViewById(R.id.textView251);//文字
            textView251.setTypeface(siyuanMEDIUM);

            cl_dibu1 = view.findViewById(R.id.cl_dibu1);
            cl_dibu2 = view.findViewById(R.id.cl_dibu2);
            cl_zx = view.findViewById(R.id.cl_zx);

            // Indexes 0, 1 and 2 of getDateFormatZhu() are used as year, month and day. The jin*
            // fields stay fixed as the reference for today, while nian, yue and ri are the moving
            // copy.
            jinnian = DateUtil.getDateFormatZhu()[0];
            jinyue = DateUtil.getDateFormatZhu()[1];
            jinri = DateUtil.getDateFormatZhu()[2];

            nian = DateUtil.getDateFormatZhu()[0];
            yue = DateUtil.getDateFormatZhu()[1];
            ri = DateUtil.getDateFormatZhu()[2];
            // Every view lookup above must come first, since viewDate dereferences the calendars,
            // labels and layouts. The panel opens on today's month paired with the month before
            // it: jinyue=5 shows 4月-5月, and in January y2 is 0, so only 1月 and calendarView2
            // appear.
            viewDate(jinnian,jinyue,jinyue-1);//默认初始化日期显示
            biaoji();
            jyView();
            //退出
            ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity comes from the constructor and is checked before use here and
                    // in isClick.
                    if(searchDateActivity != null){
                        searchDateActivity.closeActivity("");
                    }
                }
            });
            //减年
            ll_selectdate_nian_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // yue is kept, so the same month pair is shown one year earlier. pdND runs
                    // after jyView and may then replace its arrow images.
                    nian--;
                    viewDate(nian,yue,yue-1);
                    jyView();pdND();
                }
            });
            //加年
            ll_selectdate_nian_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The year can be increased while nian is at least two years before jinnian,
                    // or when nian is the year before and (yue, ri) does not fall after today. For
                    // example, with jinyue=5 and jinri=10, nian=jinnian-1 with yue=5 and ri=10 is
                    // allowed, but yue=6 is refused and nothing changes.
                    boolean canAddYear = nian<jinnian-1 || (nian==jinnian-1 && (yue<jinyue || (yue==jinyue && ri<=jinri)));
                    if(canAddYear == true){
                        nian++;
                        viewDate(nian,yue,yue-1);
                        jyView();
                    }
                }
            });
            //减月
            ll_selectdate_yue_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps back one pair: yue=5 becomes 3 (showing 2月-3月), while yue=2 or 1 moves
                    // to the previous year with yue=12 (showing 11月-12月).
                    if(yue > 2){
                        yue=yue-2;
                    }else {
                        nian--;
                        yue = 12;
                    }
                    viewDate(nian,yue,yue-1);
                    jyView();
                }
            });
            //加月
            ll_selectdate_yue_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In past years it steps two months, stopping at December, and wraps from December to the next year's
                    // January–February pair. In the current year it stops at today's month,
                    // stepping by one when one month short. For example, with jinyue=5, yue 4
                    // becomes 5 and yue 3 becomes 5.
                    if(nian < jinnian){
                        if(yue<12){
                            yue=Math.min(yue+2,12);
                        }else{
                            nian++;
                            yue = 2;
                        }
                        viewDate(nian,yue,yue-1);
                        jyView();
                    }else{
                        if(yue<jinyue){
                            if(yue==jinyue-1) {
                                yue = yue +1;
                            }else{
                                yue = yue +2;
                            }
                        }
                        viewDate(nian,yue,yue-1);
                        jyView();
                    }
                    // Runs for both branches after jyView, so when its condition holds its images
                    // override the ones jyView set.
                    pdND();
                }
            });

        } catch (Exception e) {
            MLog.i("SearchDateView--getView--error:" + (e.toString()));
        }
        return view;
    }

    /**
     * 向右箭头涂黑
     */
    private void pdND(){
        // For example, with jinyue=5, nian=jinnian-1 and yue=7, the condition holds: imageView17
        // gets the grey right arrow and imageView19 the black one. Otherwise the images set by
        // jyView stay.
        boolean darkenRight = (nian==jinnian-1 &&( yue>jinyue || (yue==jinyue && ri>jinri)));
        if(darkenRight == true){
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hui);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        }
    }
    /**
     * The month-change listeners do nothing. The select listeners act only on real clicks (isClick
     * true) and only on dates isXC finds in cdmap, so unmarked dates lead nowhere.
     */
    private void biaoji() {
        calendarView1.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
            }
        });
        calendarView2.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
            }
        });
        calendarView1.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick) {
                    if (isXC(calendar)) {
                        MyApplication.getInstance().searchImNian = calendar.getYear();
                        MyApplication.getInstance().searchImYue = calendar.getMonth();
                        MyApplication.getInstance().searchImRi = calendar.getDay();
                        // lx=1 tells isClick that the click came from calendarView1, so it clears
                        // calendarView2's selection, and lx=2 does the reverse. This leaves at
                        // most one selected date across the two calendars.
                        isClick(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 1);
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        calendarView2.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick) {
                    if (isXC(calendar)) {
                        MyApplication.getInstance().searchImNian = calendar.getYear();
                        MyApplication.getInstance().searchImYue = calendar.getMonth();
                        MyApplication.getInstance().searchImRi = calendar.getDay();
                        isClick(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 2);
                    }
                }
            }
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });

    }
    /**
     * y1 is the later month, shown in calendarView2 and textView251, and y2 the earlier month,
     * shown in calendarView1 and textView250. A month outside 1..12 skips its scroll and hides its
     * bottom block; for example, y1=1 and y2=0 gives the label 1月 with cl_zx and cl_dibu2 hidden.
     * Marks are reloaded from the fields nian and yue, not from n and y1, so callers update the
     * fields first.
     */
    private void viewDate(int n, int y1, int y2){
        tv_selectdate_nian.setText(n+"年");
        if(y2>0 && y2<=12){
            if(y1>0 && y1<=12){
                tv_selectdate_yue.setText(y2+"月-"+y1+"月");
                cl_zx.setVisibility(View.VISIBLE);
            }else{
                tv_selectdate_yue.setText(y2+"月");
                cl_zx.setVisibility(View.GONE);
            }
        }else{
            tv_selectdate_yue.setText(y1+"月");
            cl_zx.setVisibility(View.GONE);
        }
        // These two labels are set whatever the range check above decided.
        textView250.setText(y2+"月");
        textView251.setText(y1+"月");

        if(y1>0 && y1<=12){
            calendarView2.scrollToCalendar(n,y1,ri,true,false);
            cl_dibu1.setVisibility(View.VISIBLE);
        }else{
            cl_dibu1.setVisibility(View.GONE);
        }
        if(y2>0 && y2<=12){
            calendarView1.scrollToCalendar(n,y2,ri,true,false);
            cl_dibu2.setVisibility(View.VISIBLE);
        }else{
            cl_dibu2.setVisibility(View.GONE);
        }
        jiashujuDB();
    }
    // opens the list for the clicked date
    private void isClick(int year, int month, int day, int lx) {
        uhj = true;
        if(lx == 1){
            calendarView2.clearSingleSelect();
        }else if(lx == 2){
            calendarView1.clearSingleSelect();
        }
        if(searchDateActivity != null){
            searchDateActivity.tzPage(1,year,month,day);
        }
    }
    /**
     * 初始化箭头颜色
     */
    private void jyView(){
        // In a past year, all four arrows are black. In the current year before today's month,
        // imageView17 turns grey. At or past today's month, imageView17 and imageView19 are both
        // grey.
        if(nian<jinnian){
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        }else{
            if(yue<jinyue) {
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hui);
                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            }else{
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hui);
                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hui);
            }
        }
    }
    /**
     *加载 数据
     */
    public void jiashujuDB(){
        // Loads saved chat dates for year nian in month yue or yue-1, the pair currently shown.
        // viewDate calls this on every navigation, so the marks follow the shown months.
        List<SaveIMDateBean> listsnb = saveIMDateBeanDao.queryBuilder()
                .where(SaveIMDateBeanDao.Properties.Nian.eq(nian))
                .whereOr(SaveIMDateBeanDao.Properties.Yue.eq(yue),SaveIMDateBeanDao.Properties.Yue.eq(yue-1))
                .list();
        MLog.i("SearchDateView--jiashujuDB--listsnb.size():"+(listsnb.size()));

        // Each row becomes a black scheme Calendar for its saved year, month and day.
        for(int i=0;i<listsnb.size();i++){
            Calendar calendar = getSchemeCalendar(listsnb.get(i).getNian(), listsnb.get(i).getYue(), listsnb.get(i).getRi(),
                    ContextCompat.getColor(context,R.color.main_black), "");
            // Keying by toString merges repeated dates into one entry. The map is never cleared,
            // so marks from pairs viewed earlier stay, and both calendars receive the whole map.
            cdmap.put(calendar.toString(),calendar);
        }

        calendarView1.setSchemeDate(cdmap);
        calendarView1.refreshDrawableState();
        calendarView2.setSchemeDate(cdmap);
        calendarView2.refreshDrawableState();

    }
    /**
     * 判断是否当前日期是选中的
     */
    private boolean isXC(Calendar calendar) {
        // Scans every entry and returns true if any entry's compareTo against the clicked calendar
        // returns 0; an empty map gives false.
        boolean found = false;
        for (Map.Entry<String, Calendar> entry : cdmap.entrySet()) {
            if (entry.getValue().compareTo(calendar) == 0) {
                found = true;
            }
        }
        return found;
    }
    /**
     * 获取标记
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a marked Calendar with the given color and text and adds one default Scheme;
        // jiashujuDB is its only caller here, and it passes main_black.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }
}
