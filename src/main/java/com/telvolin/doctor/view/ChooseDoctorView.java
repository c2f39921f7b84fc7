/*
 * Shows a three-tab doctor picker: on duty, department and other. getView inflates the frame,
 * resets to tab 1 and, given a non-empty organization id, asks ChooseDoctorPresenter for each of
 * the three lists. setChooseDoctor stores each response in the slot for its type, and once all
 * three slots are filled it draws the selected tab into the scroll container. Tab clicks restyle
 * the headers through selectTab and redraw from the cached responses through getView1, getView2 or
 * getView3. Each doctor row passes a tap to the activity's selectActivity.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.utils.TextUtils;
import com.tencent.qcloud.tuicore.util.GlideUtil;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.ChooseDoctorActivity;
import com.telvolin.doctor.entity.bean.ChooseDoctor;
import com.telvolin.doctor.entity.presenter.ChooseDoctorPresenter;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:自定义view
 */
public class ChooseDoctorView {
    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private String organizationid;
    /**
     * One slot per tab, slot type-1 for types 1 to 3. A null slot means that tab's response has
     * not been stored yet. getView does not clear the slots, so earlier responses stay until they
     * are replaced.
     */
    private ChooseDoctor[] chooseDoctorlist = new ChooseDoctor[]{null, null, null};
    private ChooseDoctorPresenter chooseDoctorPresenter;//控制器
    /**
     * These hold colour resource ids, not colour values; ContextCompat.getColor resolves them when
     * selectTab applies them. zi_lan marks the selected tab's text and underline, zi_hui the other
     * tabs' text, and di_bai the unselected underlines.
     */
    private int zi_lan, zi_hui, zi_bai, di_bai;
    private ChooseDoctorActivity chooseDoctorActivity;
    /**
     * Holds 1, 2 or 3. setChooseDoctor reads it to decide which tab to draw once all three
     * responses are in.
     */
    private int selectedTab = 1;

    public ChooseDoctorView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, String organizationid
            , ChooseDoctorActivity chooseDoctorActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.organizationid = organizationid;
        this.chooseDoctorActivity = chooseDoctorActivity;
        zi_lan = R.color.main_zi_grey2;
        zi_hui = R.color.dark_grey_6;
        zi_bai = R.color.white;
        di_bai = R.color.transparent;
        // Created once per view object and reused for the three requests that getView sends.
        chooseDoctorPresenter = new ChooseDoctorPresenter(chooseDoctorActivity, this);

    }


    public void setChooseDoctor(int type, ChooseDoctor httpBack, LinearLayout ll_sv_list) {
        MLog.i("ChooseDoctorPresenter--setChooseDoctor--type:" + type);
        // type must be 1, 2 or 3; any other value throws ArrayIndexOutOfBoundsException, which
        // nothing here catches. A repeated response for the same type overwrites the earlier one.
        chooseDoctorlist[type - 1] = httpBack;
        // The list is left alone until all three responses have arrived. Then the content of the
        // currently selected tab is shown.
        if (chooseDoctorlist[0] != null && chooseDoctorlist[1] != null && chooseDoctorlist[2] != null) {
            ll_sv_list.removeAllViews();
            // Any selectedTab other than 2 or 3 falls through to the on-duty list.
            ll_sv_list.addView(selectedTab == 2 ? getView2() : selectedTab == 3 ? getView3() : getView1());
        }

    }


    /**
     * 获取选择医生界面
     */
    public View getView(int home) {
        View view = null;
        try {
            MLog.i("ChooseDoctorPresenter--getView--organizationid:" + organizationid);
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor, null);

            TextView textView239 = view.findViewById(R.id.textView239);
            textView239.setTypeface(siyuanMEDIUM);
            LinearLayout ll_dixian = view.findViewById(R.id.ll_dixian);
            ll_dixian.setVisibility(View.GONE);

            LinearLayout ll_close_click = view.findViewById(R.id.ll_close_click);//关闭点击区域
            LinearLayout ll_place_jh = view.findViewById(R.id.ll_place_jh);//值班
            TextView tv_plece_jh = view.findViewById(R.id.tv_plece_jh);
            tv_plece_jh.setText("值班");
            LinearLayout ll_plece_jh_di = view.findViewById(R.id.ll_plece_jh_di);

            LinearLayout ll_place_qh = view.findViewById(R.id.ll_place_qh);//科室
            TextView tv_plece_qh = view.findViewById(R.id.tv_plece_qh);
            tv_plece_qh.setText("科室");
            LinearLayout ll_plece_qh_di = view.findViewById(R.id.ll_plece_qh_di);

            LinearLayout ll_place_zh = view.findViewById(R.id.ll_place_zh);//其他
            TextView tv_plece_zh = view.findViewById(R.id.tv_plece_zh);
            tv_plece_zh.setText("其他");
            LinearLayout ll_plece_zh_di = view.findViewById(R.id.ll_plece_zh_di);

            ScrollView rv_new_list = view.findViewById(R.id.rv_new_list);
            LinearLayout ll_sv_list = view.findViewById(R.id.ll_sv_list);
            // The first tab starts highlighted by typeface only, matching selectedTab = 1 below.
            // selectTab is not called for this initial state, so the text colours and underlines
            // stay as the layout sets them.
            tv_plece_jh.setTypeface(siyuanMEDIUM);
            tv_plece_qh.setTypeface(siyuanREGULAR);
            tv_plece_zh.setTypeface(siyuanREGULAR);

            ll_sv_list.removeAllViews();
            // Reset so that the on-duty list is the one drawn when the three responses complete,
            // even if an earlier view had another tab selected.
            selectedTab = 1;
            // With an empty id no request is sent and the list stays empty until a tab click draws
            // from whatever the slots already hold.
            if (!TextUtils.isEmpty(organizationid)) {//接口获取医生列表

                // Three separate requests, one per tab type. The order in which they complete does
                // not matter, because setChooseDoctor waits for all three slots.
                chooseDoctorPresenter.getHandleXZ(1, organizationid, ll_sv_list);
                chooseDoctorPresenter.getHandleXZ(2, organizationid, ll_sv_list);
                chooseDoctorPresenter.getHandleXZ(3, organizationid, ll_sv_list);


            }

            // 关闭页面
            ll_close_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseDoctorActivity != null) {
                        chooseDoctorActivity.closeActivity();
                    }
                }
            });
            // 值班点击
            ll_place_jh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab clicks redraw straight from the cache. Before a response arrives, the
                    // tab shows its bare inflated layout with no rows and no footer.
                    selectTab(1, tv_plece_jh, ll_plece_jh_di, tv_plece_qh, ll_plece_qh_di, tv_plece_zh, ll_plece_zh_di, rv_new_list);
                    ll_sv_list.removeAllViews();//清除列表
                    ll_sv_list.addView(getView1());

                }
            });
            // 科室点击
            ll_place_qh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(2, tv_plece_jh, ll_plece_jh_di, tv_plece_qh, ll_plece_qh_di, tv_plece_zh, ll_plece_zh_di, rv_new_list);
                    ll_sv_list.removeAllViews();//清除列表
                    ll_sv_list.addView(getView2());
                }
            });
            // 其他点击
            ll_place_zh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(3, tv_plece_jh, ll_plece_jh_di, tv_plece_qh, ll_plece_qh_di, tv_plece_zh, ll_plece_zh_di, rv_new_list);
                    ll_sv_list.removeAllViews();//清除列表
                    ll_sv_list.addView(getView3());
                }
            });
        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView--error:" + e.toString());
        }
        return view;
    }

    //值班医生列表
    public View getView1() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor_v1, null);

            LinearLayout ll_v1_list = view.findViewById(R.id.ll_v1_list);

            // Rows and the footer are added only when the response has a non-empty data list;
            // otherwise the bare layout is returned.
            if (chooseDoctorlist[0] != null && chooseDoctorlist[0].getData() != null && chooseDoctorlist[0].getData().size() > 0) {
                ll_v1_list.removeAllViews();
                //循环添加医生
                for (int i = 0; i < chooseDoctorlist[0].getData().size(); i++) {
                    ll_v1_list.addView(getViewDoctorList(chooseDoctorlist[0].getData().get(i)));
                }
                // The footer counts the rows above it, so 5 doctors give "共5人".
                ll_v1_list.addView(getViewDoctorBootem(chooseDoctorlist[0].getData().size()));
            }
        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView1--error:" + e.toString());
        }
        return view;
    }

    //科室内容列表
    public View getView2() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor_v2, null);

            LinearLayout ll_v1_list = view.findViewById(R.id.ll_v1_list);

            if (chooseDoctorlist[1] != null && chooseDoctorlist[1].getData() != null && chooseDoctorlist[1].getData().size() > 0) {
                ll_v1_list.removeAllViews();

                // Groups doctors by department name. The first doctor seen in each group gets
                // setKeshi with that name, which makes getViewDoctorList show a department header
                // above that row. Example: input A(X), B(Y), C(X) gives X→[A, C] and Y→[B], with
                // headers on A and B.
                Map<String, List<ChooseDoctor.DataDTO>> mapsaial = new HashMap<>();// 按科室对列表进行分组
                for (int k = 0; k < chooseDoctorlist[1].getData().size(); k++) {

                    ChooseDoctor.DataDTO dataTem = chooseDoctorlist[1].getData().get(k);
                    // When the map is empty the key cannot be present yet, so this branch does the
                    // same as the not-found branch below.
                    if (mapsaial.size() == 0) {
                        dataTem.setKeshi(dataTem.getDepartmentName());
                        List<ChooseDoctor.DataDTO> dataDTO = new ArrayList<>();
                        dataDTO.add(dataTem);
                        mapsaial.put(dataTem.getDepartmentName(), dataDTO);
                    } else {
                        // A null department name is a valid HashMap key, so the group still forms,
                        // and setKeshi(null) leaves its header hidden.
                        if (!mapsaial.containsKey(dataTem.getDepartmentName())) {//数据中没有该值
                            dataTem.setKeshi(dataTem.getDepartmentName());

                            List<ChooseDoctor.DataDTO> dataDTO = new ArrayList<>();
                            dataDTO.add(dataTem);
                            mapsaial.put(dataTem.getDepartmentName(), dataDTO);
                        } else {
                            // Later members keep their input order within the group. setKeshi
                            // changes the cached DTOs themselves, so the header marks persist
                            // across redraws of this tab.
                            mapsaial.get(dataTem.getDepartmentName()).add(dataTem);
                        }
                    }
                }
                // 循环map取一个key遍历list
                List<ChooseDoctor.DataDTO> listtem = new ArrayList<>();
                // HashMap key order is not input order, so the groups may appear in any order, for
                // example Y's block before X's. Rows within a group keep their input order, and
                // each header stays on its group's first row.
                for (Object key : mapsaial.keySet()) {
                    listtem.addAll(mapsaial.get(key.toString()));
                }
                //循环添加医生
                for (int i = 0; i < listtem.size(); i++) {
                    ll_v1_list.addView(getViewDoctorList(listtem.get(i)));
                }
                // Counts every doctor in the response. This equals listtem's size, since each
                // doctor lands in exactly one group.
                ll_v1_list.addView(getViewDoctorBootem(chooseDoctorlist[1].getData().size()));
            }
        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView2--error:" + e.toString());
        }
        return view;
    }

    //其他医生列表
    public View getView3() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor_v3, null);
            LinearLayout ll_v1_list = view.findViewById(R.id.ll_v1_list);
            // Same rule as the on-duty tab: only a non-empty response adds rows and a footer.
            if (chooseDoctorlist[2] != null && chooseDoctorlist[2].getData() != null && chooseDoctorlist[2].getData().size() > 0) {
                ll_v1_list.removeAllViews();
                //循环添加医生
                for (int i = 0; i < chooseDoctorlist[2].getData().size(); i++) {
                    ll_v1_list.addView(getViewDoctorList(chooseDoctorlist[2].getData().get(i)));
                }
                ll_v1_list.addView(getViewDoctorBootem(chooseDoctorlist[2].getData().size()));
            }


        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView3--error:" + e.toString());
        }
        return view;
    }

    //医生列表
    public View getViewDoctorList(ChooseDoctor.DataDTO dataDTO) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor_doctor, null);
            LinearLayout ll_title_ks = view.findViewById(R.id.ll_title_ks);

            TextView textView21 = view.findViewById(R.id.textView21);//科室名称
            textView21.setTypeface(siyuanMEDIUM);
            // The header is hidden by default. It is shown below only when the DTO carries a
            // non-empty keshi, which in this code only getView2 sets.
            ll_title_ks.setVisibility(View.GONE);

            ImageView imageView9 = view.findViewById(R.id.imageView9);//头像
            TextView textView17 = view.findViewById(R.id.textView17);//名称
            textView17.setTypeface(siyuanREGULAR);
            textView17.setText(ysName(dataDTO));
            TextView textView18 = view.findViewById(R.id.textView18);//职称
            textView18.setTypeface(siyuanREGULAR);
            textView18.setText(dataDTO.getTitle());

            LinearLayout ll_click = view.findViewById(R.id.ll_click);//点击

            String urlThumb = dataDTO.getAvatar();

            //加载头像
            GlideUtil.intoCircle2(context, urlThumb, imageView9, 4);

            //如果科室不为空，则分组展示
            if (!TextUtils.isEmpty(dataDTO.getKeshi())) {
                ll_title_ks.setVisibility(View.VISIBLE);
                textView21.setText(dataDTO.getKeshi());
            }

            // The listener captures this row's DTO, so a tap hands that doctor to selectActivity.
            // Nothing happens if no activity was given.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseDoctorActivity != null) {
                        chooseDoctorActivity.selectActivity(dataDTO);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView3--error:" + e.toString());
        }
        return view;
    }

    //分组名称
    public View getViewDoctorBM(String bmName) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor_department, null);

            TextView textView19 = view.findViewById(R.id.textView19);
            textView19.setTypeface(siyuanMEDIUM);
            // An empty name leaves the layout's own text in place.
            if (!TextUtils.isEmpty(bmName)) {
                textView19.setText(bmName);
            }

        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView3--error:" + e.toString());
        }
        return view;
    }

    public View getViewDoctorBootem(int size) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_choosedoctor_list_bootem, null);
            TextView textView20 = view.findViewById(R.id.textView20);//人数
            textView20.setTypeface(siyuanREGULAR);
            // For size 12 this shows "共12人".
            textView20.setText("共" + size + "人");
        } catch (Exception e) {
            MLog.i("ChooseDoctorView--getView3--error:" + e.toString());
        }
        return view;
    }

    //切换标签
    private void selectTab(int pos, TextView tv_plece_jh, LinearLayout ll_plece_jh_di, TextView tv_plece_qh, LinearLayout ll_plece_qh_di, TextView tv_plece_zh, LinearLayout ll_plece_zh_di, ScrollView rv_new_list) {
        try {
            // Recorded first, so a response that completes later draws the tab the user picked.
            selectedTab = pos;
            // The selected tab gets zi_lan text, the medium typeface and a zi_lan underline; the
            // others get zi_hui text, the regular typeface and a transparent underline. A pos
            // outside 1 to 3 changes only selectedTab and the scroll position.
            if (pos == 1) {// 值班
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));

                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanREGULAR);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));

            } else if (pos == 2) {// 科室
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));

                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));

            } else if (pos == 3) {// 其他
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_lan));

                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));

            }
            // Scrolls the shared ScrollView back to the top, so the new tab's list does not open
            // at the previous tab's scroll offset.
            rv_new_list.scrollTo(0, 0);
        } catch (Exception e) {
            MLog.i("ChooseDoctorView--gbTl--error:" + e.toString());
        }
    }

    // 过滤名称
    private String ysName(ChooseDoctor.DataDTO dateDTO) {
        String name = "";
        // Commas are stripped from the display name, so "ab,c" becomes "abc". If the display name
        // is empty, the plain name is returned as it is.
        if (!TextUtils.isEmpty(dateDTO.getDisplayName())) {
            name = dateDTO.getDisplayName().replace(",", "");
        } else {
            name = dateDTO.getName();
        }
        return name;
    }

}
