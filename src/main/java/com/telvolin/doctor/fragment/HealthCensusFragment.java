/*
 * Loads the current user's activity list through ActivityListPresenter, turns each returned item
 * into an AcchivescaseIIBean and renders them as rows built by ArchivesCaseIIView. initPage builds
 * the helpers and calls dateJ, which starts the request and calls ShowPg. success takes the
 * returned ActivityListBean and fail handles the failed case, and both call DismissPg. The aiilist
 * field keeps the beans in row order. The public handlers open the report or reservation screen,
 * show a toast near the top, or confirm and flip a bean's alarm flag by its row index.
 */
package com.telvolin.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CheckReservationFormActivity;
import com.telvolin.doctor.activity.InspectionReportActivity;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.dialog.AlertAloneDialog;
import com.telvolin.doctor.entity.bean.ActivityListBean;
import com.telvolin.doctor.entity.presenter.ActivityListPresenter;
import com.telvolin.doctor.handle.bean.AcchivescaseIIBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.TimeStamp;
import com.telvolin.doctor.view.ArchivesCaseIIView;
import com.telvolin.doctor.view.Toast4View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthCensusFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "HealthCensusFragment";
    @BindView(R.id.ll_acchivescase_view_zd)
    LinearLayout ll_acchivescase_view_zd;
    @BindView(R.id.ll_wu_list)
    LinearLayout ll_wu_list;
    private ArchivesCaseIIView archivesCaseIIView;
    /**
     * Beans in display order; item i is the one passed to getView with index i, and tanchuNL2
     * looks beans up by that same index.
     */
    private List<AcchivescaseIIBean> aiilist = new ArrayList<>();
    private ActivityListPresenter activityListPresenter;//活动列表
    public Toast4View toast4View;//自定义toast

    public static HealthCensusFragment fragment;

    /**
     * Returns the cached instance when one exists, so repeated calls share one fragment until
     * onDestroy clears the field.
     */
    public static HealthCensusFragment newInstance() {
        if (fragment == null) {
            fragment = new HealthCensusFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_health_census, container, false);
        return view;
    }

    @Override
    protected void initPage() {
        try {
            // The helpers must exist before dateJ runs, because the request uses the presenter at
            // once and success needs archivesCaseIIView. An exception here is only logged, which
            // leaves any later fields null.
            archivesCaseIIView = new ArchivesCaseIIView(getContext(), this, siyuanMEDIUM, siyuanREGULAR);
            toast4View = new Toast4View(getContext(), siyuanMEDIUM);
            activityListPresenter = new ActivityListPresenter(this);

            dateJ();
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }

    }

    private void dateHandleView() {
        // Clearing first keeps a second load from adding duplicate rows; the view from getViewKong
        // is always the first child, placed before the data rows.
        ll_acchivescase_view_zd.removeAllViews();
        ll_acchivescase_view_zd.addView(archivesCaseIIView.getViewKong());
        for (int i = 0; i < aiilist.size(); i++) {
            ll_acchivescase_view_zd.addView(archivesCaseIIView.getView(aiilist.get(i), i));
        }
    }

    //检查报告未产生弹窗
    public void getToastW() {
        String text = "暂未产生检查报告";
        // Places the toast 40% of the screen height below the top; with a screenHeight of 2000 the
        // offset is 800.
        int newInt = (int) (screenHeight * 0.40);
        tanchu(text, newInt);
    }

    //检查报告已产生，打开检查报告页面
    public void getToastY(String eventId) {
        Intent intent = new Intent(getContext(), InspectionReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", 1);
        bundle.putString("eventId", eventId);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    //有预约单，打开预约单页面
    public void getJCYYD(String reservationId) {
        Intent intent = new Intent(getContext(), CheckReservationFormActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", 0);
        bundle.putString("reservationId", reservationId);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    //无预约单弹窗
    public void getJCYYDW() {
        String text = "预约单未提供";
        int newInt = (int) (screenHeight * 0.40);
        tanchu(text, newInt);
    }

    //自定义toast弹窗
    private void tanchu(String str, int cgao) {
        // Each call builds a new Toast around the custom view from toast4View, which initPage must
        // have created first.
        Toast toast = new Toast(getContext());
        toast.setView(toast4View.getView(str));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, cgao);
        toast.show();
    }

    //闹钟响铃状态弹窗
    public void tanchuPD(int number, int isnz, int nian, int yue, int ri, String patientReservationId) {
        String strH = "";
        String strL = "";
        String strV = "";

        // Only isnz values 0 and 1 fill the texts; any other value shows the dialog with an empty
        // title, text and button label.
        if (isnz == 0) {
            strL = "当前闹钟响铃已关闭";
            strH = "立即开启";
            // The alarm day shown is one before the reservation day, so ri of 15 is shown as day
            // 14 of month yue.
            strV = "默认响铃时间为" + nian + "年" + yue + "月" + (ri - 1) + "日上午 9:00一次，是否开启？";
        } else if (isnz == 1) {
            strL = "当前闹钟响铃已开启";
            strH = "立即关闭";
            strV = "默认响铃时间为" + nian + "年" + yue + "月" + (ri - 1) + "日上午 9:00一次，是否关闭？";
        }

        AlertAloneDialog aadialog = new AlertAloneDialog(getContext(), siyuanMEDIUM, siyuanREGULAR, 0);
        aadialog.setTitle(strL);
        aadialog.setText(strV);
        aadialog.setPositiveButton(strH, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the toggle runs, so it closes even if tanchuNL2
                // throws on an index outside aiilist.
                aadialog.dismiss();
                tanchuNL2(number, patientReservationId);
            }
        });
        aadialog.show();
    }


    //切换闹铃状态
    public void tanchuNL2(int number, String patientReservationId) {
        // number must be a valid index into aiilist, or get throws IndexOutOfBoundsException. The
        // flag flips from 1 to 0 or from 0 to 1, and any other value stays unchanged.
        AcchivescaseIIBean aiibean = aiilist.get(number);
        if (aiibean.getIsNZ() == 1) {
            aiibean.setIsNZ(0);
            Map<String, String> map = new HashMap<>();
            map.put("patientId", spUtils.getString("yxy_USER_ID", ""));
            map.put("patientReservationId", patientReservationId);
        } else if (aiibean.getIsNZ() == 0) {
            aiibean.setIsNZ(1);
            Map<String, String> map = new HashMap<>();
            map.put("patientId", spUtils.getString("yxy_USER_ID", ""));
            map.put("patientReservationId", patientReservationId);
        }
    }

    //获取活动列表--数据接口开始
    public void dateJ() {
        // A missing yxy_USER_ID preference gives an empty id, and the request is still sent with
        // it.
        String doctorId = spUtils.getString("yxy_USER_ID", "");
        activityListPresenter.getActivityList(doctorId);
        ShowPg();
    }
    //获取活动列表--数据接口过程
    public void success(ActivityListBean bean) {
        try {
            // Called first so that DismissPg runs even if the conversion below throws.
            DismissPg();
            // A null or empty result leaves aiilist and the rows on screen as they were.
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                // The list is cleared before the loop. An exception partway through, such as a
                // non-numeric date part, leaves aiilist partly rebuilt while the old rows stay on
                // screen, because dateHandleView is then skipped.
                aiilist.clear();
                ActivityListBean.DataDTO bdd;
                AcchivescaseIIBean aiibean;
                for (int i = 0; i < bean.getData().size(); i++) {
                    bdd = bean.getData().get(i);
                    aiibean = new AcchivescaseIIBean();
                    aiibean.setNames(bdd.getPatientName());
                    aiibean.setJigou(bdd.getOrganizationName());
                    aiibean.setKemu(bdd.getDepartmentName());
                    aiibean.setType(bdd.getCheckStatus());
                    aiibean.setIsNZ(bdd.getClockStatus());
                    aiibean.setEventId(bdd.getEventId());
                    aiibean.setReservationId(bdd.getId());
                    boolean flag = true;
                    // A missing date keeps flag true, so the item counts as not expired.
                    if (!TextUtils.isEmpty(bdd.getReservationDate())) {
                        String bddd = bdd.getReservationDate();
                        // Compared as strings, character by character; when today's string equals
                        // or sorts after the reservation date, the item is marked expired (isGQ
                        // 1).
                        if (TimeStamp.getDate().compareTo(bddd) >= 0) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }
                    MLog.i(This_Fragment_RUN + "--success--id:"+bdd.getId()+"--gq:"+flag);
                    if (flag) {//预申请时间没过期
                        aiibean.setIsGQ(0);
                    } else {//预申请时间过期
                        aiibean.setIsGQ(1);
                    }

                    // Only the last item gets isWB set to 1; the others keep the bean's default
                    // value.
                    if (i == bean.getData().size() - 1) {
                        aiibean.setIsWB(1);
                    }
                    // Expects year-month-day with an optional time after a space; a third part
                    // like "07 09:30" splits to "07", giving day 7. Any other shape leaves nian,
                    // yue and ri unset.
                    String[] splitT = TextUtils.isEmpty(bdd.getReservationDate()) ? null : bdd.getReservationDate().split("-");
                    if (splitT != null && splitT.length == 3) {
                        if (!TextUtils.isEmpty(splitT[0]))
                            aiibean.setNian(Integer.parseInt(splitT[0]));
                        if (!TextUtils.isEmpty(splitT[1]))
                            aiibean.setYue(Integer.parseInt(splitT[1]));
                        if (!TextUtils.isEmpty(splitT[2])) {
                            String[] splitTT = splitT[2].split(" ");
                            aiibean.setRi(Integer.parseInt(splitTT[0]));
                        }
                    }
                    aiilist.add(aiibean);
                }
                // Rows are rebuilt only after every item has converted without error.
                dateHandleView();
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--success--error:" + e.toString());
        }
    }
    //获取活动列表--数据接口异常
    public void fail() {
        // Only calls DismissPg; aiilist and the rows keep their previous content.
        DismissPg();
    }
}
