/*
 * Builds the inflated rows for a health census screen run by HealthCensusFragment: getView binds
 * one AcchivescaseIIBean into a record row, getTopPatientInformation2 builds a patient header with
 * a collapsible table, and getViewKong returns an empty-state view. Click handlers in the rows
 * call back into the fragment with values captured from the bean or the row number. Colors are
 * kept as color resource IDs and resolved on each use, and the two typefaces given to the
 * constructor are applied to the text views after binding. The isView field is the one collapse
 * state that getTB reads and flips, so every header built from the same instance shares it.
 * setIsView must be called before getTopPatientInformation2 to choose the starting state, and each
 * builder logs exceptions to MLog instead of throwing, so callers may receive null or a partly
 * bound view.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.fragment.HealthCensusFragment;
import com.telvolin.doctor.handle.bean.AcchivescaseIIBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class ArchivesCaseIIView {
    private HealthCensusFragment healthCensusFragment;
    private Context context;
    /**
     * MEDIUM is applied to the year text and the names text of a record row, REGULAR to every
     * other label, both in styleHandle and in the header.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    /**
     * These hold color resource IDs, not ARGB values; each use passes one through
     * ContextCompat.getColor with the stored context.
     */
    private int zi_hui;
    private int zi_hei;
    private int zi_lan;
    private int zi_lv;
    private int zi_hong;
    private int zi_hui2;
    /**
     * Collapse flag for the header table, toggled by getTB: 0 means the next toggle hides the
     * table, 1 means it shows it, and any other value makes getTB leave the table alone.
     */
    private int isView = 0;

    /**
     * Keeps the fragment that receives every row callback, and fixes the color resource IDs once
     * for the life of this instance.
     */
    public ArchivesCaseIIView(Context context, HealthCensusFragment healthCensusFragment, Typeface siyuanMEDIUM, Typeface siyuanREGULAR){
        this.context = context;
        this.healthCensusFragment = healthCensusFragment;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        zi_hui = R.color.light_grey_20;
        zi_hei = R.color.dark_grey_6;
        zi_lan = R.color.main_tone_grey;
        zi_lv = R.color.page_zilv1;
        zi_hong = R.color.page_hong_5;
        zi_hui2 = R.color.dark_grey_3;
    }

    /**
     * Sets the state the next getTB call starts from; passing 1 before getTopPatientInformation2
     * makes the table start expanded, because that method toggles once while building.
     */
    public void setIsView(int isView){
        this.isView = isView;
    }

    /**
     * Inflates one record row and binds aBean into it; number is not shown and is only passed back
     * to the fragment through tanchuPD so it can tell which row was tapped.
     */
    public View getView(AcchivescaseIIBean aBean, int number){
        View view = null;
        try {
            // With a null root the layout is not attached here, and its root layout_ parameters
            // take effect only once the caller adds the view to a container.
            view = LayoutInflater.from(context).inflate(R.layout.view_archivescase_ii,null);
            LinearLayout ll_acchivescase_view_all = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_all);
            TextView tv_acchivescase_view_nian = (TextView) view.findViewById(R.id.tv_acchivescase_view_nian);
            TextView tv_acchivescase_view_yueri = (TextView) view.findViewById(R.id.tv_acchivescase_view_yueri);

            TextView textView26 = (TextView) view.findViewById(R.id.textView26);

            TextView tv_acchivescase_view_zd = (TextView) view.findViewById(R.id.tv_acchivescase_view_zd);

            TextView textView208 = (TextView) view.findViewById(R.id.textView208);
            TextView textView27 = (TextView) view.findViewById(R.id.textView27);
            TextView tv_acchivescase_view_ks = (TextView) view.findViewById(R.id.tv_acchivescase_view_ks);
            TextView textView28 = (TextView) view.findViewById(R.id.textView28);
            TextView tv_acchivescase_view_jg = (TextView) view.findViewById(R.id.tv_acchivescase_view_jg);
            TextView textView210 = (TextView) view.findViewById(R.id.textView210);
            TextView textView209 = (TextView) view.findViewById(R.id.textView209);

            TextView textView211 = (TextView) view.findViewById(R.id.textView211);
            ImageView iv_acchivescase_view_ys = (ImageView) view.findViewById(R.id.iv_acchivescase_view_ys);
            LinearLayout ll_acchivescase_view_ys = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_ys);
            LinearLayout ll_acchivescase_view_nian = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_nian);
            LinearLayout ll_acchivescase_view_dg = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_dg);
            LinearLayout ll_acchivescase_view_km1 = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_km1);
            LinearLayout ll_acchivescase_view_km2 = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_km2);

            LinearLayout ll_acchivescase_alarm = (LinearLayout) view.findViewById(R.id.ll_acchivescase_alarm);
            LinearLayout ll_acchivescase_date = (LinearLayout) view.findViewById(R.id.ll_acchivescase_date);
            LinearLayout ll_acchivescase_view_st = (LinearLayout) view.findViewById(R.id.ll_acchivescase_view_st);

            LinearLayout ll_211 = (LinearLayout) view.findViewById(R.id.ll_211);


            if(aBean != null){

                // When isGQ is 1 the whole row is dimmed to 0.9 alpha and both the alarm and date
                // controls are hidden, so no tanchuPD listener is attached for that row.
                if(aBean.getIsGQ() == 1){
                    ll_acchivescase_view_all.setAlpha(0.9F);
                    ll_acchivescase_alarm.setVisibility(View.GONE);
                    ll_acchivescase_date.setVisibility(View.GONE);
                }else {
                    ll_acchivescase_view_all.setAlpha(1F);
                    // isNZ picks which control appears: 0 shows the date control, 1 the alarm
                    // control, any other value neither; both listeners send the same arguments,
                    // isNZ included, so the fragment can tell them apart.
                    if(aBean.getIsNZ() == 0){
                        ll_acchivescase_alarm.setVisibility(View.GONE);
                        ll_acchivescase_date.setVisibility(View.VISIBLE);
                        ll_acchivescase_date.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures the bean, so the values are read at tap
                                // time, not copied when the row is built.
                                healthCensusFragment.tanchuPD(number,aBean.getIsNZ(),aBean.getNian(),aBean.getYue(),aBean.getRi(),aBean.getReservationId());
                            }
                        });
                    }else if(aBean.getIsNZ() == 1){
                        ll_acchivescase_alarm.setVisibility(View.VISIBLE);
                        ll_acchivescase_date.setVisibility(View.GONE);
                        ll_acchivescase_alarm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                healthCensusFragment.tanchuPD(number,aBean.getIsNZ(),aBean.getNian(),aBean.getYue(),aBean.getRi(),aBean.getReservationId());
                            }
                        });
                    } else {
                        ll_acchivescase_alarm.setVisibility(View.GONE);
                        ll_acchivescase_date.setVisibility(View.GONE);
                    }
                }

                // A positive nian shows the year block and dg, and sets km1 and km2 INVISIBLE so
                // they still take up space; for nian 0 or below, the year block, km1 and dg become
                // GONE, km2 becomes visible and the year text is cleared.
                if(aBean.getNian() > 0){
                    ll_acchivescase_view_nian.setVisibility(View.VISIBLE);
                    tv_acchivescase_view_nian.setText(aBean.getNian()+"");
                    ll_acchivescase_view_km1.setVisibility(View.INVISIBLE);
                    ll_acchivescase_view_km2.setVisibility(View.INVISIBLE);
                    ll_acchivescase_view_dg.setVisibility(View.VISIBLE);
                }else {
                    ll_acchivescase_view_nian.setVisibility(View.GONE);
                    tv_acchivescase_view_nian.setText("");
                    ll_acchivescase_view_km1.setVisibility(View.GONE);
                    ll_acchivescase_view_km2.setVisibility(View.VISIBLE);
                    ll_acchivescase_view_dg.setVisibility(View.GONE);
                }

                // TextUtils.isEmpty treats null and "" alike. A non-empty eventId darkens
                // textView208, shows baogaodan_2 and sends that eventId to getToastY on tap;
                // otherwise the label turns grey, baogaodan_1 is shown and the tap calls
                // getToastW.
                if(!TextUtils.isEmpty(aBean.getEventId())){
                    textView208.setTextColor(ContextCompat.getColor(context,zi_hei));
                    iv_acchivescase_view_ys.setBackgroundResource(R.mipmap.baogaodan_2);
                    ll_acchivescase_view_ys.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            healthCensusFragment.getToastY(aBean.getEventId());
                        }
                    });
                }else {
                    textView208.setTextColor(ContextCompat.getColor(context,zi_hui));
                    iv_acchivescase_view_ys.setBackgroundResource(R.mipmap.baogaodan_1);
                    ll_acchivescase_view_ys.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            healthCensusFragment.getToastW();
                        }
                    });
                }

                // An isWB of 0 shows the st block; any other value hides it with INVISIBLE, so the
                // row keeps its layout width.
                if(aBean.getIsWB() == 0){
                    ll_acchivescase_view_st.setVisibility(View.VISIBLE);
                }else {
                    ll_acchivescase_view_st.setVisibility(View.INVISIBLE);
                }

                // type maps to a status label and color: 0 "not started" in zi_lv, 1 "arrived at
                // hospital" plus "in progress" in zi_lan, 2 "did not arrive" in zi_hong, 3
                // "completed" in zi_hei. textView209 is cleared for every type except 1, and any
                // other type leaves both labels as the layout defines them.
                if(aBean.getType() == 0){
                    textView210.setText("未开始");
                    textView210.setTextColor(ContextCompat.getColor(context,zi_lv));
                    textView209.setText("");
                    textView209.setTextColor(ContextCompat.getColor(context,zi_lv));
                }else if(aBean.getType() == 1){
                    textView210.setText("已到院");
                    textView210.setTextColor(ContextCompat.getColor(context,zi_lan));
                    textView209.setText("进行中");
                    textView209.setTextColor(ContextCompat.getColor(context,zi_lan));
                }else if(aBean.getType() == 2){
                    textView210.setText("未到院");
                    textView210.setTextColor(ContextCompat.getColor(context,zi_hong));
                    textView209.setText("");
                    textView209.setTextColor(ContextCompat.getColor(context,zi_hong));
                }else if(aBean.getType() == 3){
                    textView210.setText("已完成");
                    textView210.setTextColor(ContextCompat.getColor(context,zi_hei));
                    textView209.setText("");
                    textView209.setTextColor(ContextCompat.getColor(context,zi_hei));
                }
            }

            // These lines run outside the null check, so a null aBean throws here and the catch
            // below logs it. Month and day are joined with 月 and 日 suffixes, e.g. yue 3 and ri 15
            // give "3月15日".
            tv_acchivescase_view_yueri.setText(aBean.getYue() + "月" + aBean.getRi() + "日");
            tv_acchivescase_view_zd.setText(aBean.getNames());
            tv_acchivescase_view_ks.setText(aBean.getJigou());
            tv_acchivescase_view_jg.setText(aBean.getKemu());
            // reservationId drives textView211 the same way eventId drives textView208: non-empty
            // darkens it and sends the id to getJCYYD, while null or empty greys it and calls
            // getJCYYDW.
            if(!TextUtils.isEmpty(aBean.getReservationId())){
                textView211.setTextColor(ContextCompat.getColor(context,zi_hei));
                ll_211.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        healthCensusFragment.getJCYYD(aBean.getReservationId());
                    }
                });
            } else {
                textView211.setTextColor(ContextCompat.getColor(context,zi_hui));
                ll_211.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        healthCensusFragment.getJCYYDW();
                    }
                });
            }

            // Fonts are applied last; if an earlier step threw, this call is skipped and the row
            // keeps the fonts from its layout.
            styleHandle(tv_acchivescase_view_nian,tv_acchivescase_view_yueri,textView26,tv_acchivescase_view_zd,textView208,textView27,
                    tv_acchivescase_view_ks,textView28,tv_acchivescase_view_jg,textView210,textView209);
        }catch (Exception e){
            // The view returned is null if inflation itself failed, otherwise it is bound only up
            // to the step that threw.
            MLog.i("ArchivesCaseView--getView--error:"+e.toString());
        }

        return view;
    }

    /**
     * Gives the medium typeface to the year text and the names text (tv_acchivescase_view_zd), and
     * the regular typeface to the other nine labels.
     */
    private void styleHandle(TextView tv_acchivescase_view_nian,TextView tv_acchivescase_view_yueri,TextView textView26,TextView tv_acchivescase_view_zd,TextView textView208,
                         TextView textView27,TextView tv_acchivescase_view_ks,TextView textView28,TextView tv_acchivescase_view_jg,TextView textView210,TextView textView209){
        //设置字体
        tv_acchivescase_view_nian.setTypeface(siyuanMEDIUM);
        tv_acchivescase_view_yueri.setTypeface(siyuanREGULAR);
        textView26.setTypeface(siyuanREGULAR);
        tv_acchivescase_view_zd.setTypeface(siyuanMEDIUM);
        textView208.setTypeface(siyuanREGULAR);
        textView27.setTypeface(siyuanREGULAR);
        tv_acchivescase_view_ks.setTypeface(siyuanREGULAR);
        textView28.setTypeface(siyuanREGULAR);
        tv_acchivescase_view_jg.setTypeface(siyuanREGULAR);
        textView210.setTypeface(siyuanREGULAR);
        textView209.setTypeface(siyuanREGULAR);
    }

    /**
     * Fills seven text fields with the string arguments exactly as given: nian goes to the _age
     * view, NZRY to _rysj, ZSYS to _yis, JLSJ to _jlsj and SDZD to _bscsz.
     */
    public View getTopPatientInformation2(String names, String nian, String sex, String NZRY, String ZSYS, String JLSJ, String SDZD, String photo){
        View view2 = null;
        try {
            view2 = LayoutInflater.from(context).inflate(R.layout.view_toppatientinformation2,null);
            TextView tv_CaseInfomationAdmission_name = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_name);
            TextView tv_CaseInfomationAdmission_sex = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_sex);
            TextView tv_CaseInfomationAdmission_age = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_age);
            TextView tv_CaseInfomationAdmission_rysj = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_rysj);
            TextView tv_CaseInfomationAdmission_yis = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_yis);
            TextView tv_CaseInfomationAdmission_jlsj = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_jlsj);
            TextView tv_CaseInfomationAdmission_bscsz = (TextView) view2.findViewById(R.id.tv_CaseInfomationAdmission_bscsz);

            TextView textView17 = (TextView) view2.findViewById(R.id.textView17);
            TextView textView21 = (TextView) view2.findViewById(R.id.textView21);
            TextView textView22 = (TextView) view2.findViewById(R.id.textView22);
            TextView textView24 = (TextView) view2.findViewById(R.id.textView24);
            TextView textView25 = (TextView) view2.findViewById(R.id.textView25);
            TextView textView26 = (TextView) view2.findViewById(R.id.textView26);
            TextView textView29 = (TextView) view2.findViewById(R.id.textView29);
            ImageView imageView72 = (ImageView) view2.findViewById(R.id.imageView72);
            TableLayout tl_acchivescase_view =(TableLayout) view2.findViewById(R.id.tl_acchivescase_view);

            LinearLayout ll_routinephysicalexamination_shangxia = (LinearLayout) view2.findViewById(R.id.ll_routinephysicalexamination_shangxia);
            ImageView imageView70 = (ImageView) view2.findViewById(R.id.imageView70);

            tv_CaseInfomationAdmission_name.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_sex.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_age.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_rysj.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_jlsj.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_bscsz.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_yis.setTypeface(siyuanREGULAR);
            textView17.setTypeface(siyuanREGULAR);
            textView21.setTypeface(siyuanREGULAR);
            textView22.setTypeface(siyuanREGULAR);
            textView24.setTypeface(siyuanREGULAR);
            textView25.setTypeface(siyuanREGULAR);
            textView26.setTypeface(siyuanREGULAR);
            textView29.setTypeface(siyuanREGULAR);

            tv_CaseInfomationAdmission_name.setText(names);
            tv_CaseInfomationAdmission_sex.setText(sex);
            tv_CaseInfomationAdmission_age.setText(nian);
            tv_CaseInfomationAdmission_rysj.setText(NZRY);
            tv_CaseInfomationAdmission_jlsj.setText(JLSJ);
            tv_CaseInfomationAdmission_bscsz.setText(SDZD);
            tv_CaseInfomationAdmission_yis.setText(ZSYS);

            // photo and imageView72 are handed to GlideUtil.intoCircle2 with the argument 4; the
            // loading happens in that helper.
            GlideUtil.intoCircle2(context,photo,imageView72,4);

            // One toggle runs here so the starting state follows isView. With the default 0 the
            // table starts collapsed and isView becomes 1, so the first tap on the shangxia row
            // expands it.
            TableLayout tableLayout = tl_acchivescase_view;
             getTB(imageView70,tableLayout);

            // Each tap flips the instance-wide isView, so headers built from the same instance
            // share one flag instead of each keeping its own.
            ll_routinephysicalexamination_shangxia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTB(imageView70,tableLayout);
                }
            });

        } catch (Exception e) {
            MLog.i("ArchivesCase2View--getTopPatientInformation2--error:"+e.toString());
        }
        return view2;
    }

    /**
     * From 1 it shows the table with the shang_ytr arrow and stores 0; from 0 it hides the table
     * with xia_ytr and stores 1. A null arrow view skips the whole toggle and leaves isView
     * unchanged.
     */
    private void getTB(ImageView imageView70, TableLayout tl_acchivescase_view){
        if(imageView70 != null){
            if(isView == 1){
                isView = 0;
                tl_acchivescase_view.setVisibility(View.VISIBLE);
                imageView70.setBackgroundResource(R.mipmap.shang_ytr);
            }else if(isView == 0){
                isView = 1;
                tl_acchivescase_view.setVisibility(View.GONE);
                imageView70.setBackgroundResource(R.mipmap.xia_ytr);
            }
        }
    }

    /**
     * Inflates the empty-state layout without binding anything; returns null if inflation throws.
     */
    public View getViewKong(){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_archivescase_kong,null);
        }catch (Exception e){
            MLog.i("ArchivesCaseView--getView--error:"+e.toString());
        }

        return view;
    }
}
