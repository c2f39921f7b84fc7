/*
 * Groups the login MVP contract. The presenter starts a request from a parameter map, the model
 * turns that map into an Observable of LoginNewBean, and the view receives the parsed bean.
 */
package com.telvolin.doctor.entity.mvp;

import com.telvolin.doctor.entity.BaseModel;
import com.telvolin.doctor.entity.BasePresenter;
import com.telvolin.doctor.entity.BaseView;
import com.telvolin.doctor.entity.bean.LoginNewBean;

import java.util.Map;

import rx.Observable;

public class LoginMVP {

    public interface LoginModel extends BaseModel {

        Observable<LoginNewBean> getHandleInfo(Map<String, String> map);
    }

    public interface LoginView extends BaseView<LoginPresenter> {

        void getDataResult(LoginNewBean loginBean);
    }

    public interface LoginPresenter extends BasePresenter {

        void getHandleData(Map<String, String> map);
    }

}
