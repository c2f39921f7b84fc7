/*
 * Hosts SelectDoctorFragment so the user can pick a doctor, then hands the choice back to the
 * activity that started this one. initHandle colours the status bar, builds the fragment, sets its
 * page state to 1 and gives it this activity, then adds it to the container. xuze ends the screen
 * with result code 1001, carrying the chosen doctor's details.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.MailDoctorBean;
import com.telvolin.doctor.fragment.SelectDoctorFragment;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

/**
 * @ClassName MakeAppointmenActivity
 * @Description 选择医生
 */
public class MakeAppointmenActivity extends BaseActivity {

    /**
     * Prefix for every log line this class writes, so its messages can be filtered together.
     */
    private static final String This_Activity_RUN="MakeAppointmenActivity";

    @BindView(R.id.ll_main_fragment)
    LinearLayout ll_main_fragment;

    public SelectDoctorFragment selectDoctorFragment;


    @Override
    protected int loadView() {
        // This layout must contain ll_main_fragment, which the binding looks up and the fragment
        // is added into.
        return R.layout.activity_make_appointmen;
    }

    @Override
    protected void initHandle() {
        // Any failure during setup is only logged, so the screen may show no fragment instead of
        // crashing.
        try {
            topStatusBar();
            selectDoctorFragment = SelectDoctorFragment.newInstance();
            selectDoctorFragment.setPagestu(1);
            // Passes this activity to the fragment before it is added, so the reference is in
            // place by the time the fragment starts.
            selectDoctorFragment.setMakeAppointmenActivity(this);
            setDefaultFragment();
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--error:" +e.toString());
        }

    }

    /**
     * 默认Fragment选项
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (selectDoctorFragment !=null) {
            transaction.add(R.id.ll_main_fragment, selectDoctorFragment);
        }
        transaction.show(selectDoctorFragment).commit();
    }


    public void xuze(MailDoctorBean bean){
        // A null bean is ignored: no result is set and the activity stays open.
        if (bean !=null) {
            MLog.i(This_Activity_RUN + "--initHandle--==--json:" +GsonUtils.createGsonString(bean));

            // 返回所选医生的id、类型和IM用户id
            Intent intent = new Intent();
            intent.putExtra("toId", bean.getToDoctorId());
            intent.putExtra("toType", bean.getType());
            intent.putExtra("toImUserId", bean.getImUserId());

            // The caller reads toId, toType and toImUserId from this intent when it receives
            // result code 1001; finishing right after delivers the result.
            setResult(1001, intent);
            finish();
        }
    }

    //设置顶部状态栏颜色
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from Lollipop on, so older devices keep the default
            // status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                //取消透明状态栏，由窗口绘制状态栏背景
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
        }catch (Exception e){
            try {
                MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" +e.toString());
            }catch (Exception e2){
                MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" +e2.toString());
            }
        }
    }

}
