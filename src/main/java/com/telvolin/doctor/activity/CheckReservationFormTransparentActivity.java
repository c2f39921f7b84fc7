/*
 * Shows the same reservation form as a slide-in overlay with a transparent status bar. Here the
 * patient avatar and phone come from the response rather than from stored user data. initView sets
 * the entry animation, and initHandle sets fonts and the name line, then calls requestData, which
 * asks RequestPresenter for the reservation when the reservationId extra is non-empty. getDate
 * rebuilds both row lists and the header from the response data. Tapping ll_all or ll_quxiao
 * closes the page through guanbi without an exit animation.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.entity.bean.RequestBean;
import com.telvolin.doctor.entity.presenter.RequestPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.TextValueView;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查预约单（透明界面）
 */

public class CheckReservationFormTransparentActivity extends Base3Activity
{
    private static final String This_Activity_RUN = "CheckReservationFormTransparentActivity";




    @BindView(R.id.imageView104)
    ImageView imageView104;
    @BindView(R.id.ll_all)
    ConstraintLayout ll_all;
    @BindView(R.id.textView214)
    TextView textView214;
    @BindView(R.id.textView213)
    TextView textView213;
    @BindView(R.id.ll_vl)
    LinearLayout ll_vl;
    @BindView(R.id.ll_vlvl2)
    LinearLayout ll_vlvl2;
    @BindView(R.id.ll_vlvl)
    LinearLayout ll_vlvl;

    private TextValueView textValueView;
    private String doctor_name = "";
    /**
     * Read from the "reservationId" extra with an empty default; an empty value means no request.
     */
    private String reservationId;

    private RequestPresenter equestPresenter;

    @Override
    protected int loadView() {
        return R.layout.activity_check_reservation_form_transparent;// 设置布局文件
    }

    @Override
    protected void initView()
    {
        //页面进入动画
        overridePendingTransition(R.anim.base_slide_top_in,R.anim.base_slide_top_out);
    }

    @Override
    protected void initHandle()
    {
        try
        {
            topStatusBar();

            textValueView = new TextValueView(this,siyuanMEDIUM,siyuanREGULAR);
            textView214.setTypeface(siyuanREGULAR);
            textView213.setTypeface(siyuanREGULAR);

            // A missing extras bundle makes getExtras() return null. The exception is caught
            // below, and the request is never sent.
            reservationId = getIntent().getExtras().getString("reservationId","");
            MLog.i(This_Activity_RUN +"--getDate--reservationId:"+reservationId);
            // Uses the real name, falling back to the nickname and then to an empty string.
            textView214.setText(spUtils.getString("yxy_USER_REALNAME",spUtils.getString("yxy_USER_NIKENAME","")));
            textValueView = new TextValueView(this,siyuanMEDIUM,siyuanREGULAR);


            requestData();

        }catch (Exception e){
            MLog.i(This_Activity_RUN +"--initHandle--error:"+e.toString());
        }
    }


    /**
     * 检查预约单信息
     */
    public void getDate(RequestBean infos)
    {
        try
        {
                // Both lists are emptied before the null checks, so a response without data leaves
                // them blank while the header keeps its earlier values.
                ll_vlvl.removeAllViews();
                ll_vlvl2.removeAllViews();
            if(infos!=null){
                if(infos.getData()!=null){
                    RequestBean.DataDTO dataDTO = infos.getData();
                    ll_vlvl.addView( textValueView.getView10("开始时间",dataDTO.getReservationDate()));
                    ll_vlvl.addView( textValueView.getView10("预约单号",dataDTO.getReservationCode()));
                    ll_vlvl.addView( textValueView.getView10("检查科室",dataDTO.getDepartmentName()));
                    ll_vlvl.addView( textValueView.getView10("科室位置",dataDTO.getDepartmentLocation()));
                    ll_vlvl.addView( textValueView.getView10("检查机构",dataDTO.getOrganizationName()));


                    ll_vlvl2.addView( textValueView.getView10("检查项目",dataDTO.getItems()));
                    ll_vlvl2.addView( textValueView.getView10("注意事项",dataDTO.getAttentions()));
                    ll_vlvl2.addView( textValueView.getView101("联系人",dataDTO.getContact()));
                    // The queue number becomes text through concatenation, for example 7 becomes
                    // "7".
                    ll_vlvl2.addView( textValueView.getView11("排队号","" +dataDTO.getAlineNumber()));


                    // The avatar and phone come from the response's patient fields; until data
                    // arrives, both keep what the layout defines.
                    GlideUtil.intoCircle2(context,dataDTO.getPatientAvatar(),imageView104,4);
                    textView213.setText("TEL："+dataDTO.getPatientPhoneNumber());
                    doctor_name = dataDTO.getContact();
                }
            }

        }catch (Exception e){
            MLog.i(This_Activity_RUN +"--getDate--error:"+e.toString());
        }
    }



    private void requestData()
    {

        if(!TextUtils.isEmpty(reservationId)){
            Map<String, String> map2 = new HashMap<>();
            map2.put("reservationId",reservationId);
            // Passes this activity as the second argument with null first, the reverse of
            // CheckReservationFormActivity.
            equestPresenter = new RequestPresenter(null,this);
            equestPresenter.getHandleData(map2);
        }
    }


    /**
     * 关闭页面
     */
    private void guanbi(){
        finish();
        // Zero animations after finish make the overlay disappear at once.
        overridePendingTransition(0, 0);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    /**
     * 返回、点击事件
     */
    @OnClick({R.id.ll_all,R.id.ll_quxiao,R.id.ll_vl})
    public void onViewClicked(View v)
    {
        try
        {

            // ll_vl (the card) is bound but has no case, so taps on it are consumed without closing
            // the page.
            switch (v.getId()){
                // ll_all and ll_quxiao share the same close path.
                case R.id.ll_all:

                    guanbi();

                    break;

                case R.id.ll_quxiao:
                    guanbi();

                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN +"--onViewClicked--error:"+e.toString());
        }
    }



    /**
     * 系统状态栏
     */
    private void topStatusBar(){
        try
        {
            //改变状态栏颜色
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The status bar is painted with the transparent colour so the overlay's own
                // background shows behind it.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }

            // Passes true where the other two screens in this package pass false.
            changeStatusBarTextImgColor(true);

        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }



}
