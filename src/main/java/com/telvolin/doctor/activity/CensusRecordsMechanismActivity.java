/*
 * Shows one medical model chosen in CensusRecordsActivity: a title bar of its organizations and,
 * for the selected organization, one row per event. The model comes from MyApplication codeddto at
 * the "number" extra, so that list must already be loaded. Each row first appears without a visit
 * date. Then one InspectionReportPresenter request per event lets getDateInspectionReport replace
 * that row with the latest report's date. Horizontal-scroll callbacks switch organizations through
 * pageZhixing. clickKai opens the reservation form with an overlay until its result returns, and
 * clickBaoGao opens the report.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.MedicalCodeBean;
import com.telvolin.doctor.entity.bean.NewInspectionReportBean;
import com.telvolin.doctor.entity.presenter.InspectionReportPresenter;
import com.telvolin.doctor.interfaces.iScrollHeng;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.CensusRecordsView;
import com.telvolin.doctor.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CensusRecordsMechanismActivity extends BaseActivity implements iScrollHeng {
    private static final String This_Activity_RUN = "CensusRecordsMechanismActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_medicalcode_ism_di)
    LinearLayout ll_medicalcode_ism_di;

    /**
     * Request code for the reservation form, matched in onActivityResult to hide the overlay.
     */
    private static final int This_Activity_YYD = 1246;

    private TitleBarView titleBarView;
    private View bar_view;

    @BindView(R.id.ll_medicalcode_title)
    LinearLayout ll_medicalcode_title;
    @BindView(R.id.ll_medicalcode_list)
    LinearLayout ll_medicalcode_list;
    private CensusRecordsView censusRecordsView;
    private MedicalCodeBean.DataDTO.ModelBeanListDTO mbdto;
    /**
     * Index of the selected organization. It starts at 0, so the first organization's events load
     * first.
     */
    private int pagenumber = 0;
    /**
     * Organization names for the title bar, filled once by getDataS.
     */
    private List<String> titleText = new ArrayList<>();
    private int number;
    private String title;
    private String userid;

    private InspectionReportPresenter inspectionReportPresenter;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            Bundle extras = getIntent().getExtras();
            // The default of -1 makes getDataS do nothing, which leaves the title bar and list
            // empty.
            number = extras.getInt("number", -1);
            title = extras.getString("title", "");
            userid = extras.getString("userid", "");
            MLog.i(This_Activity_RUN + "--initHandle-" + "---title:" + title + "-----userid:" + userid);
            tv_title_name.setText(title);
            titleBarView = new TitleBarView(this, this, siyuanMEDIUM, siyuanREGULAR);
            censusRecordsView = new CensusRecordsView(this, siyuanMEDIUM, siyuanREGULAR, null, this);
            inspectionReportPresenter = new InspectionReportPresenter(this, null, this);
            getDataS();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle" + "--error:" + e.toString());
        }
    }


    private void getDataS() {
        if (number >= 0) {
            ll_medicalcode_list.removeAllViews();
            // If codeddto is null or number is out of range, this throws and initHandle only logs
            // it.
            mbdto = MyApplication.getInstance().codeddto.getModelBeanList().get(number);
            for (int i = 0; i < mbdto.getOrganizationsList().size(); i++) {
                titleText.add(mbdto.getOrganizationsList().get(i).getFullName());
            }
            bar_view = titleBarView.getZView(titleText);
            ll_medicalcode_title.addView(bar_view);
            getViewList();

        }
    }


    private void getViewList() {
        if (pagenumber >= 0) {
            ll_medicalcode_list.removeAllViews();
            for (int i = 0; i < mbdto.getOrganizationsList().get(pagenumber).getEventsList().size(); i++) {
                MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO eldt = mbdto.getOrganizationsList().get(pagenumber).getEventsList().get(i);
                // Each row uses the event's last reservation. An empty reservation list throws
                // here.
                MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO rldt = eldt.getReservationList().get(eldt.getReservationList().size() - 1);
                // The row is added at position i with an empty report date, as a placeholder for
                // the reply below.
                ll_medicalcode_list.addView(censusRecordsView.getViewMechanismList(rldt.getReservationDate() + rldt.getReservationTime(), rldt.getReservationCode(), "", 1, rldt.getReservationId(), eldt.getOrganizationEventsId(), userid));
                Map<String, String> data = new HashMap<>();
                data.put("patientId", userid);
                data.put("eventId", eldt.getOrganizationEventsId());
                // i travels with the request, so the reply can replace exactly this row.
                inspectionReportPresenter.getHandleData(data, i, rldt, eldt.getOrganizationEventsId(), userid);

            }
        }
    }


    public void getDateInspectionReport(NewInspectionReportBean data, int number, MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO rldt, String eventid, String userid) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            // The last report in the list is used. From its visitTime only the text before the
            // first space is kept, with 日 appended.
            NewInspectionReportBean.DataDTO dto = data.getData().get(data.getData().size() - 1);
            // Removing the row and adding the new one at the same index keeps the list order.
            // number must still match a row that getViewList created.
            List<MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO> events = mbdto.getOrganizationsList().get(pagenumber).getEventsList();
            if (number >= events.size() || events.get(number).getReservationList().get(events.get(number).getReservationList().size() - 1) != rldt) {
                return;
            }
            ll_medicalcode_list.removeViewAt(number);
            ll_medicalcode_list.addView(censusRecordsView.getViewMechanismList(rldt.getReservationDate() + rldt.getReservationTime(), rldt.getReservationCode(), dto.getVisitTime().split(" ")[0] + "日", 1, rldt.getReservationId(), eventid, userid), number);
        }
    }


    public void clickKai(String reservationId) {

        Intent intent = new Intent(context, CheckReservationFormTransparentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pagetype", "0");
        bundle.putString("reservationId", reservationId);
        intent.putExtras(bundle);
        // The form opens with no transition animation, and the overlay stays visible until
        // onActivityResult sees This_Activity_YYD.
        startActivityForResult(intent, This_Activity_YYD);
        overridePendingTransition(0, 0);
        ll_medicalcode_ism_di.setVisibility(View.VISIBLE);
    }

    public void clickBaoGao(String reservationEventId, String userid) {
        Intent intent = new Intent(CensusRecordsMechanismActivity.this, InspectionReportActivity.class);
        Bundle bundle = new Bundle();
        // Here pagetype is an int, while clickKai and CensusRecordsActivity send it as a string,
        // so each receiver must read the matching type.
        bundle.putInt("pagetype", 2);
        bundle.putString("eventId", reservationEventId);
        bundle.putString("userid", userid);
        intent.putExtras(bundle);
        CensusRecordsMechanismActivity.this.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == This_Activity_YYD) {
            // The overlay is hidden whatever the result code is.
            ll_medicalcode_ism_di.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;


            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar" + "--error:" + e.toString());
        }
    }

    @Override
    public void handleScrollHeng(int number, int ppage) {
        // Only the organization index is used, and ppage is ignored.
        pageZhixing(number);
    }

    private void pageZhixing(int number) {
        // Scrolling to the organization already selected is ignored, so its rows and report
        // requests are not issued again.
        if (pagenumber != number) {
            pagenumber = number;
            MLog.i(This_Activity_RUN + "--pageZhixing" + "--pagenumber:" + pagenumber);
            // The title bar highlight is updated before the new organization's rows are requested.
            titleBarView.handleHeng2(number);
            getViewList();
        }
    }

    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar" + "--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_census_records_mechanism;
    }
}
