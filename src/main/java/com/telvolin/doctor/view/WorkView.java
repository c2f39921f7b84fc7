/*
 * Builds one row of a task list from a ViewWorkBean: an image, a name, a time and a status badge
 * whose colour, label and click action follow the handle status. Tapping the badge for status 0 or
 * 2 forwards the row number to the WorkFragment through qiandao when pagetype is 0, and tapping
 * the row opens MakeAppointmenDetailsActivity through xiangqing.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.fragment.WorkFragment;
import com.telvolin.doctor.handle.bean.ViewWorkBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

//首页的待办任务竖列表
public class WorkView {

    private Context context;

    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    /**
     * May be null; qiandao then does nothing.
     */
    private WorkFragment workFragment;

    public WorkView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,WorkFragment workFragment) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.workFragment=workFragment;
    }

    /**
     * number and pagetype are used only inside the badge listeners, not for how the row looks.
     */
    public View getViewWork(ViewWorkBean viewWorkBean, int number, int pagetype) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_worklist, null);
            ImageView iv_workllist1=(ImageView)view.findViewById(R.id.imageView15);
            TextView tv_textView381=(TextView)view.findViewById(R.id.textView38);
            tv_textView381.setTypeface(siyuanREGULAR);
            TextView tv_textView371=(TextView)view.findViewById(R.id.textView37);
            tv_textView371.setTypeface(siyuanREGULAR);
            LinearLayout ll_type_click=(LinearLayout)view.findViewById(R.id.ll_type_click);
            TextView tv_textView411=(TextView)view.findViewById(R.id.textView41);
            tv_textView411.setTypeface(siyuanREGULAR);
            LinearLayout ll_type_alls=(LinearLayout) view.findViewById(R.id.ll_type_alls);

            // A null bean returns the layout with typefaces set but nothing else. The two array
            // lookups below throw if getUrlnumber or getOrsertype is outside its array, and the
            // catch then returns the row with later fields and listeners unset.
            if (viewWorkBean != null) {
                //图片
                GlideUtil.circular(context,viewWorkBean.getUrls()[viewWorkBean.getUrlnumber()],iv_workllist1);
                //名称
                tv_textView381.setText(viewWorkBean.getTnames()[viewWorkBean.getOrsertype()]);
                tv_textView371.setText(viewWorkBean.getHmdate());

                // Status 0 to 3 each pick a background, label and listener; any other value keeps
                // the layout's own badge with no listener.
                if(viewWorkBean.getHandlestatus()==0){
                    //是否签到
                    ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_huang2);
                    tv_textView411.setText("未开始");
                    // Captures number and pagetype as they were when the row was built; only
                    // pagetype 0 reaches qiandao.
                    ll_type_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //签到
                            if(pagetype==0)qiandao(number);
                        }
                    });
                }else if(viewWorkBean.getHandlestatus()==1){
                    ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_lv2);
                    tv_textView411.setText("已签到");
                    ll_type_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else if(viewWorkBean.getHandlestatus()==2){
                    ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_hong2);
                    tv_textView411.setText("超时");
                    // Same action as status 0, so a row labelled 超时 can still be signed in from
                    // pagetype 0.
                    ll_type_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //签到
                            if(pagetype==0)qiandao(number);
                        }
                    });
                }else if(viewWorkBean.getHandlestatus()==3){
                    ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_hui2);
                    tv_textView411.setText("未接单");
                    ll_type_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                //跳转
                ll_type_alls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order code passed is always empty; the bean's getOrsertype value
                        // becomes the service type.
                        xiangqing(viewWorkBean.getOrsertype(),"");
                    }
                });
            }
        } catch (Exception e) {
            MLog.i("ActivityListView--getViewSearch--error:" + e.toString());
        }
        return view;
    }


    /**
     * Forwards this row's number with the fixed second argument 1 to workFragment.openType.
     */
    private void qiandao(int number){
        if(workFragment!=null){
            workFragment.openType(number,1);
        }
    }

    //详情
    private void xiangqing(int servicetype,String ordercode){
        Intent intent = new Intent(context, MakeAppointmenDetailsActivity.class);
        Bundle b=new Bundle();
        b.putString("doctorimid","");
        b.putInt("service_type",servicetype);
        b.putInt("appointment_status",0);
        b.putInt("page_type",1);
        b.putString("ordercode",ordercode);
        intent.putExtras(b);
        // No FLAG_ACTIVITY_NEW_TASK is set, so this launch relies on the constructor's context
        // being an Activity.
        context.startActivity(intent);
    }
}
