/*
 * Singleton SMS model that passes the given string to RequestManagerGet.getSMS and returns its
 * Observable of TextBean as it comes back.
 */
package com.telvolin.doctor.entity.model;

import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.entity.mvp.SMSMVP;

import rx.Observable;

public class SMSModel implements SMSMVP.SMSModel {

    private static SMSModel smsModel;

    private SMSModel(){ }

    /**
     * Locks on the class before checking the field, so the first instance created is the one
     * returned from then on.
     */
    public static SMSModel getModel() {
        synchronized (SMSModel.class) {
            if (null == smsModel) {
                smsModel = new SMSModel();
            }
            return smsModel;
        }
    }

    @Override
    public void destroyInstance() {

    }

    @Override
    public Observable<TextBean> getHandleInfo(String s) {
        // Returns the Observable without subscribing, so the caller picks the schedulers and
        // starts the request.
        return RequestManagerGet.getSMS(s);
    }
}
