/*
 * Shows the inspection reports for one patient event. initHandle reads eventId and userid from the
 * intent, builds the title bar, header view, fragment and presenter, and asks the presenter for
 * the data. getDate fills the header from the last report and builds one title tab per report. It
 * then hands the list to the fragment and attaches it. Horizontal scroll callbacks keep the
 * highlighted title and the fragment's page on the same index.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.NewInspectionReportBean;
import com.telvolin.doctor.entity.presenter.InspectionReportPresenter;
import com.telvolin.doctor.fragment.InspectionReportFragment;
import com.telvolin.doctor.interfaces.iScrollHeng;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ArchivesCaseIIView;
import com.telvolin.doctor.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionReportActivity extends BaseActivity implements iScrollHeng{
    private final static String This_Activity_RUN = "InspectionReportActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ll_medicalcode_title)
    LinearLayout ll_medicalcode_title;
    @BindView(R.id.ll_121)
    LinearLayout ll_121;
    @BindView(R.id.ll_tx)
    LinearLayout ll_tx;

    private String eventId;
    private String userid;
    /**
     * Index of the page now shown; starts at 0, which matches the first tab.
     */
    private int pagenumber = 0;

    private InspectionReportPresenter inspectionReportPresenter;
    private ArchivesCaseIIView archivesCaseIIView;
    private TitleBarView titleBarView;
    private InspectionReportFragment inspectionReportFragment;
    private View bar_view;
    /**
     * Tab labels in report order; the list is never cleared, so each call to getDate appends to
     * it.
     */
    private List<String> titleText = new ArrayList<>();

    @Override
    protected int loadView() {
        return R.layout.activity_inspection_report;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("检查报告");
            tv_title_name.setTypeface(siyuanMEDIUM);
            // A missing extras bundle throws here; the catch only logs it, so no data request is
            // sent.
            Bundle bundle = getIntent().getExtras();
            eventId = bundle.getString("eventId", "");
            userid = bundle.getString("userid", "");
            titleBarView = new TitleBarView(this,this,siyuanMEDIUM, siyuanREGULAR);
            archivesCaseIIView = new ArchivesCaseIIView(this,null,siyuanMEDIUM, siyuanREGULAR);
            inspectionReportFragment = InspectionReportFragment.newInstance();
            inspectionReportPresenter = new InspectionReportPresenter(this, this, null);
            // The request keys the patient by userid under patientId, along with the eventId.
            Map<String, String> maps = new HashMap<>();
            maps.put("patientId", userid);
            maps.put("eventId", eventId);
            inspectionReportPresenter.getHandleData(maps,0,null,eventId,userid);
        } catch (Exception e) {
            MLog.i("InspectionReportActivity--initHandle--error:" + e.toString());
        }
    }

    /**
     *设置默认选中fragment
     **/
    private void setDefaultFragment(){
        try{
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(inspectionReportFragment != null) {
                transaction.add(R.id.ll_tx, inspectionReportFragment);
                transaction.hide(inspectionReportFragment);
            }
            transaction.show(inspectionReportFragment).commit();

        } catch (Exception e) {
            MLog.i("InspectionReportActivity--setDefaultFragment--error:" + e.toString());
        }
    }

    /**
     * Does nothing unless the bean has a non-empty data list. The header uses the last entry, for
     * example entry 2 of three, while the tabs use every entry's subject name in list order. The
     * fragment gets the list before it is attached.
     */
    public void getDate(NewInspectionReportBean bean){
        if (bean != null){
            if (bean.getData() != null){
                if (bean.getData().size() > 0){
                    MLog.i("InspectionReportActivity--getDate--json:"+GsonUtils.createGsonString(bean));
                    NewInspectionReportBean.DataDTO dataDTO = bean.getData().get(bean.getData().size() - 1);
                    ll_121.addView(archivesCaseIIView.getTopPatientInformation2(dataDTO.getPatientName(),dataDTO.getAge()+"",dataDTO.getCreateTime(),dataDTO.getDepartmentName(),dataDTO.getDoctorName(),dataDTO.getEventName(),dataDTO.getId(),dataDTO.getAvatar()));
                    for (int i = 0; i < bean.getData().size(); i++) {
                        titleText.add(bean.getData().get(i).getSubjectName());
                    }
                    bar_view = titleBarView.getZView(titleText);
                    ll_medicalcode_title.addView(bar_view);
                    inspectionReportFragment.setBean(bean.getData());
                    setDefaultFragment();
                }
            }
        }
    }

    public void fail(){
        DismissPg();
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()){
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        }catch (Exception e){
            MLog.i("InspectionReportActivity--onViewClicked--error:"+e.toString());
        }
    }

    private void topStatusBar(){
        try {
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){//5.0及以上
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));
            }
            changeStatusBarTextImgColor(true);
        }catch(Exception e){
            MLog.i("InspectionReportActivity--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    @Override
    public void handleScrollHeng(int offsetPage, int pageViewCount) {
        pageZhixing(offsetPage);
    }

    /**
     * Acts only when the page changes, so a report of the current index does nothing. For example,
     * moving from 0 to 2 updates the title bar and the fragment once, and a second report of 2 is
     * ignored.
     */
    private void pageZhixing(int newPosition){
        if(pagenumber != newPosition) {
            pagenumber = newPosition;
            MLog.i("InspectionReportActivity--pageZhixing--pagenumber:"+pagenumber);
            titleBarView.handleHeng2(pagenumber);
            if (inspectionReportFragment != null) {
                inspectionReportFragment.getView(pagenumber);
            }
        }
    }

}
