/*
 * Lazily created singleton implementing the password-reset model contract from
 * PatientPasswordResetrMVP.
 */
package com.telvolin.doctor.entity.model;

import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.mvp.PatientPasswordResetrMVP;

import java.util.Map;

import rx.Observable;

public class PatientPasswordResetrModel implements PatientPasswordResetrMVP.PatientPasswordResetrModel {

    private static PatientPasswordResetrModel patientPasswordResetrModel;

    /**
     * Private so that getModel is the only way to obtain an instance.
     */
    private PatientPasswordResetrModel(){ }

    /**
     * Locks on the class object before the null check, so concurrent first calls cannot create two
     * instances, and every later call returns the same object.
     */
    public static PatientPasswordResetrModel getModel() {
        synchronized (PatientPasswordResetrModel.class) {
            if (null == patientPasswordResetrModel) {
                patientPasswordResetrModel = new PatientPasswordResetrModel();
            }
            return patientPasswordResetrModel;
        }
    }

    @Override
    public void destroyInstance() {

    }

    @Override
    public Observable<TextBean> getHandleInfo(Map<String, String> map) {
        return null;
    }
}
