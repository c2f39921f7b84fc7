/*
 * Password-reset MVP contract. The presenter takes the form fields as a map, the model maps them
 * to an Observable of TextBean, and the view gets either the bean through getDataResult or a call
 * to fail.
 */
package com.telvolin.doctor.entity.mvp;

import com.telvolin.doctor.entity.BaseModel;
import com.telvolin.doctor.entity.BasePresenter;
import com.telvolin.doctor.entity.BaseView;
import com.telvolin.doctor.entity.bean.TextBean;

import java.util.Map;

import rx.Observable;

public class PatientPasswordResetrMVP {

    public interface PatientPasswordResetrModel extends BaseModel {

        Observable<TextBean> getHandleInfo(Map<String, String> map);
    }

    public interface PatientPasswordResetrView extends BaseView<PatientPasswordResetrPresenter> {

        void getDataResult(TextBean textBean);

        void fail();
    }

    public interface PatientPasswordResetrPresenter extends BasePresenter {

        void getHandleData(Map<String, String> map);
    }

}
