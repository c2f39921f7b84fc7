/*
 * Shows a check reservation form for the reservationId passed in the intent extras. The header
 * shows avatar, name and phone from spUtils, and two row lists are filled when getDate receives a
 * RequestBean. initHandle sets fonts and the header, then requestData sends the request through
 * RequestPresenter only if the id is non-empty. When the bean has data, getDate clears both lists
 * before adding rows, so calling it again replaces the rows instead of appending them.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.RequestBean;
import com.telvolin.doctor.entity.presenter.RequestPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.TextValueView;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查预约单
 */

public class CheckReservationFormActivity extends BaseActivity
{
    private static final String This_Activity_RUN = "CheckReservationFormActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.imageView104)
    ImageView imageView104;
    @BindView(R.id.textView214)
    TextView textView214;
    @BindView(R.id.textView213)
    TextView textView213;
    @BindView(R.id.textView215)
    TextView textView215;
    @BindView(R.id.textView216)
    TextView textView216;
    @BindView(R.id.ll_du1)
    LinearLayout ll_du1;
    @BindView(R.id.ll_du2)
    LinearLayout ll_du2;

    private TextValueView textValueView;
    private RequestPresenter equestPresenter;
    private String doctor_name = "";
    /**
     * Read from the "reservationId" extra, defaulting to an empty string; an empty id suppresses
     * the request.
     */
    private String reservationId;

    @Override
    protected int loadView() {
        return R.layout.activity_check_reservation_form;// 设置布局文件
    }

    @Override
    protected void initHandle() {
        try
        {
            topStatusBar();

            tv_title_name.setText("检查预约单");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView214.setTypeface(siyuanREGULAR);
            textView213.setTypeface(siyuanREGULAR);
            textView215.setTypeface(siyuanMEDIUM);
            textView216.setTypeface(siyuanMEDIUM);
            // getExtras() returns null when the intent carries no extras. The resulting exception
            // is caught below and skips the rest of initHandle, including the request.
            reservationId = getIntent().getExtras().getString("reservationId","");
            // The avatar URL comes from stored user data and defaults to an empty string.
            GlideUtil.intoCircle2(context,spUtils.getString("yxy_USER_IMAGE_URL",""),imageView104,4);
            // Shows the real name, falling back to the nickname and then to an empty string when
            // neither is stored.
            textView214.setText(spUtils.getString("yxy_USER_REALNAME",spUtils.getString("yxy_USER_NIKENAME","")));
            textView213.setText("TEL："+spUtils.getString("yxy_USER_Tele",""));
            textValueView = new TextValueView(this,siyuanMEDIUM,siyuanREGULAR);


            requestData();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }
    private void requestData()
    {

        // With an empty id no request is made, and both lists keep their layout contents.
        if(!TextUtils.isEmpty(reservationId)){
            Map<String, String> map2 = new HashMap<>();
            map2.put("reservationId",reservationId);
            // This activity goes in the first constructor argument with null second, the reverse
            // of CheckReservationFormTransparentActivity.
            equestPresenter = new RequestPresenter(this,null);
            equestPresenter.getHandleData(map2);
        }
    }

    /**
     * 检查预约单信息
     */
    public void getDate(RequestBean infos)
    {
        try
        {
            // Cleared before the null checks, so a null bean or null data leaves ll_du1 empty.
            ll_du1.removeAllViews();
            if(infos!=null){
                if(infos.getData()!=null){
                    RequestBean.DataDTO dataDTO = infos.getData();
                    ll_du1.addView(textValueView.getView10("开始时间",dataDTO.getReservationDate()));
                    ll_du1.addView(textValueView.getView10("预约单号",dataDTO.getReservationCode()));
                    ll_du1.addView(textValueView.getView10("检查科室",dataDTO.getDepartmentName()));
                    ll_du1.addView(textValueView.getView10("科室位置",dataDTO.getDepartmentLocation()));
                    ll_du1.addView(textValueView.getView10("检查机构",dataDTO.getOrganizationName()));

                    ll_du2.removeAllViews();
                    // Plain rows use getView10, while the contact row uses getView101 and the
                    // queue number uses getView11; each returns a View added in order.
                    ll_du2.addView(textValueView.getView10("检查项目",dataDTO.getItems()));
                    ll_du2.addView(textValueView.getView10("注意事项",dataDTO.getAttentions()));
                    ll_du2.addView(textValueView.getView101("联系人",dataDTO.getContact()));
                    // Concatenating with "" turns the queue number into text, for example 12
                    // becomes "12".
                    ll_du2.addView(textValueView.getView11("排队号","" +dataDTO.getAlineNumber()));

                    doctor_name = dataDTO.getContact();

                }

            }

        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--getDate--error:"+e.toString());
        }
    }
    /**
     * 联网失败，关闭进度条
     */
    public void fail(){

        // Only hides the progress indicator; the lists keep whatever rows they already hold.
        DismissPg();
    }


    @OnClick({R.id.ll_click1,R.id.ll_title_left,R.id.ll_click2})
    public void onViewClicked(View v)
    {
        try
        {

            // Only ll_title_left has a case; clicks on ll_click1 and ll_click2 reach this method
            // and fall through without effect.
            switch (v.getId()){
                case R.id.ll_title_left:finish();break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--onViewClicked--error:"+e.toString());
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
                // FLAG_TRANSLUCENT_STATUS lets content draw under a translucent status bar,
                // instead of setting a status bar colour as the other screens do.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            changeStatusBarTextImgColor(false);

        }catch (Exception e){
            MLog.i("LoginActivity--initHandle--topStatusBar--error:"+e.toString());
        }
    }



}
