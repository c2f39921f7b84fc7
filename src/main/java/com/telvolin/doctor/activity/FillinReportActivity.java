/*
 * Report-filling screen with a title bar, two header views and four section fragments stacked in
 * ll_di_fragment, with one visible at a time. initHandle adds the header views from
 * tv_baogaotop_view to their containers, then creates the ultrasound, gynaecology, breast and
 * laboratory fragments. setDefaultFragment must run before loadFragment: it adds all four
 * fragments hidden and shows the ultrasound one. loadFragment then hides all four and shows the
 * one picked by clickNumber. The title-bar back button finishes the page.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.fragment.BreastExaminationFragment;
import com.telvolin.doctor.fragment.BultrasonographyFragment;
import com.telvolin.doctor.fragment.GynaecologyFragment;
import com.telvolin.doctor.fragment.InspectionSiteFragment;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.tv_baogaotop_view;

public class FillinReportActivity extends BaseActivity {
    private static final String This_Activity_RUN = "FillinReportActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_text_top)
    LinearLayout ll_text_top;
    @BindView(R.id.ll_text_xuanyisheng)
    LinearLayout ll_text_xuanyisheng;
    private Guideline guideline;
    private tv_baogaotop_view tbv;

    @Override
    protected int loadView() {
        return R.layout.activity_fillin_report;
    }

    @Override
    protected void initHandle() {
        try {
            //状态栏白底黑字
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("填写报告");
            tbv = new tv_baogaotop_view(this, siyuanMEDIUM, siyuanREGULAR);
            // Clearing the containers first keeps a second run from stacking duplicate header
            // views.
            ll_text_top.removeAllViews();
            ll_text_top.addView(tbv.getView());
            ll_text_xuanyisheng.removeAllViews();
            // Both header views come from the same tv_baogaotop_view instance, created with the
            // two fonts.
            ll_text_xuanyisheng.addView(tbv.getViewYS());

            buFragment = BultrasonographyFragment.newInstance();//B超
            glFragment = GynaecologyFragment.newInstance();//妇科
            beFragment = BreastExaminationFragment.newInstance();//乳腺
            isFragment = InspectionSiteFragment.newInstance();//检验
            // loadFragment only hides and shows, so the fragments must already be added by
            // setDefaultFragment.
            setDefaultFragment();
            loadFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right1, R.id.ll_title_right2})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }

    //添加全部fragment并隐藏，默认显示B超
    private void setDefaultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each fragment is added to the same container and hidden at once, so all four are
        // attached but only the one shown below is visible.
        if (buFragment != null) {
            transaction.add(R.id.ll_di_fragment, buFragment);
            transaction.hide(buFragment);
        }
        if (glFragment != null) {
            transaction.add(R.id.ll_di_fragment, glFragment);
            transaction.hide(glFragment);
        }
        if (beFragment != null) {
            transaction.add(R.id.ll_di_fragment, beFragment);
            transaction.hide(beFragment);
        }
        if (isFragment != null) {
            transaction.add(R.id.ll_di_fragment, isFragment);
            transaction.hide(isFragment);
        }
        // Showing buFragment in the same transaction that hid it leaves the ultrasound section
        // visible after commit.
        transaction.show(buFragment).commit();
    }

    /**
     * Picks the visible section: 1 ultrasound, 2 gynaecology, 3 breast, 4 laboratory. Any other
     * value leaves all four hidden after loadFragment.
     */
    private int clickNumber = 1;
    private BultrasonographyFragment buFragment;
    private GynaecologyFragment glFragment;
    private BreastExaminationFragment beFragment;
    private InspectionSiteFragment isFragment;

    /**
     * Hides all four fragments, then shows the one for clickNumber, all in a single transaction so
     * there is no frame where two sections are visible.
     */
    private void loadFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(buFragment);
        transaction.hide(glFragment);
        transaction.hide(beFragment);
        transaction.hide(isFragment);
        if (clickNumber == 1) {
            // Each time the ultrasound section is shown, its page field is reset to 0.
            buFragment.page = 0;
            transaction.show(buFragment);
        } else if (clickNumber == 2) {
            transaction.show(glFragment);
        } else if (clickNumber == 3) {
            transaction.show(beFragment);
        } else if (clickNumber == 4) {
            transaction.show(isFragment);
        }
        if (transaction != null) {
            transaction.commit();//完成此操作
        }
    }

    /**
     * 状态栏处理，白底黑字
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so older devices only get the dark
            // status-bar text.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                //设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//增加状态栏的背景
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //第一个参数表示状态栏的文字颜色为true,表示为深色（黑色）
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
