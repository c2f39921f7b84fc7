/*
 * SMS MVP contract keyed by one string. The presenter passes it on, the model returns an
 * Observable of TextBean for it, and the view receives the bean or a call to fail.
 */
package com.telvolin.doctor.entity.mvp;

import com.telvolin.doctor.entity.BaseModel;
import com.telvolin.doctor.entity.BasePresenter;
import com.telvolin.doctor.entity.BaseView;
import com.telvolin.doctor.entity.bean.TextBean;

import rx.Observable;

public class SMSMVP {

    public interface SMSModel extends BaseModel {

        Observable<TextBean> getHandleInfo(String str);
    }

    public interface SMSView extends BaseView<SMSPresenter> {

        void getDataResult(TextBean textBean);

        void fail();
    }

    public interface SMSPresenter extends BasePresenter {

        void getHandleData(String str);
    }

}
