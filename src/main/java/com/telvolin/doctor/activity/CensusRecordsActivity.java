/*
 * Lists a user's health census records, one row per medical model. initHandle reads userid from
 * the intent, builds a CensusRecordsView and a MedicalCodePresenter, asks for the data and shows
 * progress. getData and fail receive the result. getData stores the DataDTO on MyApplication as
 * codeddto, then adds one row per model showing its organization count and total event count.
 * clickList opens CensusRecordsMechanismActivity with a row index, which that screen uses to look
 * up the model in codeddto.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.MedicalCodeBean;
import com.telvolin.doctor.entity.presenter.MedicalCodePresenter;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.CensusRecordsView;

public class CensusRecordsActivity extends BaseActivity {
    private static final String This_Activity_RUN = "CensusRecordsActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private MedicalCodePresenter medicalCodePresenter;
    private String userid="";
    private CensusRecordsView censusRecordsView;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @Override
    protected void initHandle() {
        try{
        topStatusBar();
        tv_title_name.setTypeface(siyuanMEDIUM);
        tv_title_name.setText("健康普查");
        Bundle extras = getIntent().getExtras();
        // If the intent has no extras, this line throws and the error is only logged, so no data
        // is requested.
        userid = extras.getString("userid", "");

        MLog.i(This_Activity_RUN + "--initHandle" + "--userid:" + userid);

        // This screen passes itself in the fourth argument and null in the fifth, the reverse of
        // CensusRecordsMechanismActivity.
        censusRecordsView=new CensusRecordsView(this,siyuanMEDIUM,siyuanREGULAR,this,null);
        medicalCodePresenter = new MedicalCodePresenter(CensusRecordsActivity.this, this);
        medicalCodePresenter.getHandleData(userid);
        // Progress is shown after the request starts, and fail dismisses it.
        ShowPg();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle" + "--error:" + e.toString());
        }
    }



    public void getData(MedicalCodeBean data){
        try {
            if(data!=null&&data.getData()!=null){
            MedicalCodeBean.DataDTO dto=data.getData();
            // The mechanism screen reads codeddto.getModelBeanList().get(number), so the row index
            // i passed below must keep matching this list's order.
            MyApplication.getInstance().codeddto=dto;
            // The list is cleared before rebuilding, so a repeated result does not duplicate rows.
            ll_list.removeAllViews();
            if(dto.getModelBeanList()!=null&&dto.getModelBeanList().size()>0){

                for(int i=0;i<dto.getModelBeanList().size();i++){
                    MedicalCodeBean.DataDTO.ModelBeanListDTO ddto=dto.getModelBeanList().get(i);
                    // count totals the events across all of a model's organizations, and a null
                    // event list adds nothing. For example, organizations with 2, null and 3
                    // events give count 5 with an organization count of 3.
                    int count=0;
                    // A null organization list throws here, and the catch block logs it and stops
                    // adding the remaining rows.
                    for(int j=0;j<ddto.getOrganizationsList().size();j++){
                        if(ddto.getOrganizationsList().get(j).getEventsList()!=null){
                            count+=ddto.getOrganizationsList().get(j).getEventsList().size();
                        }

                    }
                    // i is handed to the row view so that it can later come back through clickList
                    // as number.
                    ll_list.addView(censusRecordsView.getViewList(ddto.getMedicalModelName(),userid,ddto.getOrganizationsList().size(),count,i));
                }

            }


            }


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getData" + "--error:" + e.toString());
        }

    }

   /**
    * On failure only the progress indicator is dismissed, and any rows already shown stay.
    */
   public void fail(){
        DismissPg();
   }



    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;


            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar" + "--error:" + e.toString());
        }
    }

    /**
     * number is the model index into codeddto. pagetype is sent as the string "0".
     */
    public void clickList(int number,String title,String userid){

        Intent intent = new Intent(context, CensusRecordsMechanismActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pagetype", "0");
        bundle.putInt("number",number);
        bundle.putString("title",title);
        bundle.putString("userid",userid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }




    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar" + "--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_census_records;
    }
}
