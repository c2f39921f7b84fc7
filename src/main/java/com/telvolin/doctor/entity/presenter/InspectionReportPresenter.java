/*
 * Requests an inspection report with the given parameters on an IO thread and handles the result
 * on the main thread. The response is only checked for a token code. The report delivered to the
 * screens is parsed with Gson from the string resource baogao_str2. That report goes to whichever
 * of the two activities is non-null, together with the number, reservation, event id and user id
 * the caller passed in.
 */
package com.telvolin.doctor.entity.presenter;

import android.content.Context;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CensusRecordsMechanismActivity;
import com.telvolin.doctor.activity.InspectionReportActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.InspectionReportBean;
import com.telvolin.doctor.entity.bean.MedicalCodeBean;
import com.telvolin.doctor.entity.bean.NewInspectionReportBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InspectionReportPresenter {
    private Context context;
    private InspectionReportActivity inspectionReportActivity;
    private CensusRecordsMechanismActivity censusRecordsMechanismActivity;

    /**
     * Either activity may be null; delivery skips a null one, so one presenter serves either
     * screen.
     */
    public InspectionReportPresenter(Context context, InspectionReportActivity apl,CensusRecordsMechanismActivity censusRecordsMechanismActivity) {
        this.context = context;
        this.inspectionReportActivity = apl;
        this.censusRecordsMechanismActivity = censusRecordsMechanismActivity;
    }

    public void getHandleData(Map<String, String> paramsMap, int number, MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO reservationListDTO, String eventsId, String userId) {
        try {

            Action1<InspectionReportBean> call = new Action1<InspectionReportBean>() {
                @Override
                public void call(InspectionReportBean inspectionReportBean) {
                    //判断返回码
                    if (inspectionReportBean != null) {
                        // A flagged token code stops here, so neither screen receives a report.
                        if (MyApplication.tokenPD(inspectionReportBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    // A null response or any unflagged code still leads to dispatch.
                    dispatchInspectionReport(number,reservationListDTO,eventsId,userId);

                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On a request error, the report is dispatched first and fail() is called
                    // after it, so the inspection screen gets both.
                    dispatchInspectionReport(number,reservationListDTO,eventsId,userId);
                    if (inspectionReportActivity!=null) {
                        inspectionReportActivity.fail();
                    }
                }
            };

            RequestManagerPost.getInspectionReport(paramsMap).subscribeOn(Schedulers.io())  //请求网络 在调度者的io线程
                    .observeOn(AndroidSchedulers.mainThread()) //观察在主线程
                    .subscribe(call, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
    private void dispatchInspectionReport(int number,MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO.EventsListDTO.ReservationListDTO reservationListDTO,String eventsId,String userId){
        try {
            // If the resource string parses to null, nothing is delivered. A parse exception is
            // logged and likewise delivers nothing.
            NewInspectionReportBean newInspectionReportBean = GsonUtils.changeGsonToBean(String.format(context.getString(R.string.baogao_str2)), NewInspectionReportBean.class);
            if (newInspectionReportBean!=null){
                if (inspectionReportActivity!=null) {
                    inspectionReportActivity.getDate(newInspectionReportBean);
                }
                // Both screens are notified when both are non-null, and only the census screen
                // receives the extra arguments.
                if (censusRecordsMechanismActivity!=null){
                    censusRecordsMechanismActivity.getDateInspectionReport(newInspectionReportBean,number,reservationListDTO,eventsId,userId);
                }
            }
        }catch (Exception e){
            MLog.i("MyInfoPresenter--baoigaoDY--error:" + e.toString());
        }

    }
}
