/*
 * Fetches medical-code data for a user on behalf of CensusRecordsActivity, then fills the activity
 * with a bean that yiliaomaSJ parses from the string resource ylm_str1. The server reply only
 * decides which branch runs: a code for which tokenPD returns true calls tokenPresenter.getTZ(),
 * while any other code, a null reply or a request error falls back to yiliaomaSJ. fail() is called
 * on the activity after every reply and every error.
 */
package com.telvolin.doctor.entity.presenter;

import android.content.Context;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CensusRecordsActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.MedicalCodeBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MedicalCodePresenter {

    private Context context;
    private CensusRecordsActivity censusRecordsActivity;

    /**
     * The context must be able to resolve R.string.ylm_str1, because yiliaomaSJ reads it on every
     * reply that is not a token case; censusRecordsActivity may be null.
     */
    public MedicalCodePresenter(Context context, CensusRecordsActivity censusRecordsActivity) {
        this.context = context;
        this.censusRecordsActivity = censusRecordsActivity;
    }

    /**
     * 获取医疗码信息
     *
     * @param userName
     */
    public void getHandleData(String userName) {
        try {

            Action1<MedicalCodeBean> action_success = new Action1<MedicalCodeBean>() {


                @Override
                public void call(MedicalCodeBean medicalCodeBean) {
                    if (medicalCodeBean != null) {

                        if (MyApplication.tokenPD(medicalCodeBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else {
                            yiliaomaSJ();
                        }

                    } else {
                        yiliaomaSJ();
                    }

                    // This runs after the branch above in every reply case, so the activity sees
                    // getData followed by fail(), or fail() alone in the token case.
                    if (censusRecordsActivity != null) {
                        censusRecordsActivity.fail();
                    }

                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MedicalCodePresenter--getDate--call:" + throwable.getMessage());
                    yiliaomaSJ();
                    if (censusRecordsActivity != null) {
                        censusRecordsActivity.fail();
                    }
                }
            };
            RequestManagerGet.getMedicalCode(userName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * 获取本地医疗码计算数据
     */
    private void yiliaomaSJ() {
        try {

            // String.format without arguments still processes format specifiers in the text; any
            // exception here is logged and the activity gets no getData call.
            MedicalCodeBean medicalCodeBean = GsonUtils.changeGsonToBean(String.format(context.getString(R.string.ylm_str1)), MedicalCodeBean.class);
            if (censusRecordsActivity != null) {
                censusRecordsActivity.getData(medicalCodeBean);
            }
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--yiliaomaSJ--error:" + e.toString());
        }
    }
}
