/*
 * Builds the views of an activity management screen by inflating layouts and wiring their clicks
 * back to an InfoFragment. There is a search bar with a date label, one row per person showing
 * sign-in and report status, an optional details panel, and a panel offering sign-in or undo.
 * Edits in the search box and date changes through setDate both ask the fragment to reload through
 * getDateActivity, and the fragment's texttype field tells it whether a search term is present.
 * getViewSearch must run before setDate, because setDate writes to the label that getViewSearch
 * assigns. Each builder catches exceptions, logs them and returns whatever view it got, which may
 * be null.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.FillinReportActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.fragment.WorkFragment;
import com.telvolin.doctor.handle.bean.ActivityElementBean;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

//活动管理
public class ActivityListView {

    /**
     * This may be null, and every call into it below checks for that first, so without a fragment
     * the views still render but clicks and searches do nothing.
     */
    private InfoFragment infoFragment;
    private WorkFragment workFragment;
    private Context context;
    private Typeface siyuanREGULAR;
    private Typeface siyuanMEDIUM;
    /**
     * Public and set only by getViewSearch; setDate does nothing while it is still null.
     */
    public TextView textView28;
    /**
     * Shared by all rows and overwritten whenever a row with status 1, 2 or 3 is built, so a click
     * handler must not read it later, after other rows have changed it.
     */
    private int clicktype = 1; //1-签到 2-撤销
    public ActivityListView(InfoFragment infoFragment, WorkFragment workFragment, Context context,
                            Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.infoFragment = infoFragment;
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * 搜索部分
     */
    public View getViewSearch() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_activity_search,null);
            LinearLayout rl_wenzi = view.findViewById(R.id.ll_wenzi);
            textView28 = view.findViewById(R.id.textView28);
            if (infoFragment != null) {
                // The search label takes the fragment's own regular typeface, not the one passed
                // to the constructor.
                textView28.setTypeface(infoFragment.siyuanREGULAR);
            }
            EditText editTextTextPersonName = view.findViewById(R.id.editTextTextPersonName);
            ImageView imageView106 = view.findViewById(R.id.imageView106);
            ImageView imageView21 = view.findViewById(R.id.imageView21);
            LinearLayout ll_text_delete = view.findViewById(R.id.ll_text_delete);

            editTextTextPersonName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true marks the action as handled, and that happens only when a key
                    // event comes with an unspecified or search action; a search press with a null
                    // event returns false and gets the default handling.
                    return (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH)
                            && event != null;
                }
            });
            editTextTextPersonName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit triggers a reload. For example, typing "a" sets texttype 1 and
                    // reloads, and deleting back to empty sets texttype 0 and reloads again.
                    if (TextUtils.isEmpty(s.toString())) {
                        imageView21.setVisibility(View.GONE);
                        imageView106.setVisibility(View.VISIBLE);
                        if (infoFragment != null) {
                            infoFragment.texttype = 0;
                            infoFragment.getDateActivity();
                        }
                    } else {
                        imageView21.setVisibility(View.VISIBLE);
                        imageView106.setVisibility(View.GONE);
                        // The clear listener is set again on every non-empty edit. Setting the
                        // text to empty runs afterTextChanged once more, which brings back the
                        // search icon and reloads with texttype 0.
                        ll_text_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editTextTextPersonName.setText("");
                            }
                        });
                        if (infoFragment != null) {
                            infoFragment.texttype = 1;
                            infoFragment.getDateActivity();
                        }
                    }
                }
            });
            // Tapping the date area asks the fragment to show its date view through viewDateType.
            rl_wenzi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zankaiDate();
                }
            });

        } catch (Exception e) {
            // If an exception is thrown, the returned view may be null or only partly wired.
            MLog.i("ActivityListView--getViewSearch--error:"+e.toString());
        }
        return view;
    }

    /**
     * 用户信息活动
     * @param activityElementBean 用户信息
     * @param i 1-展开详情
     * @param position 点击位置
     */
    public View getViewElement(ActivityElementBean activityElementBean, int i, int position, int quanjutype) {
        // position is passed back to the fragment by the user and status click handlers, so it
        // must be the index the fragment uses for this row.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_activity_element,null);
            ImageView imageView15 = view.findViewById(R.id.imageView15); //头像
            TextView textView38 = view.findViewById(R.id.textView38); //姓名
            textView38.setTypeface(siyuanREGULAR);
            TextView textView37 = view.findViewById(R.id.textView37);
            textView37.setTypeface(siyuanREGULAR);
            TextView textView39 = view.findViewById(R.id.textView39);
            textView39.setTypeface(siyuanREGULAR);
            TextView textView42 = view.findViewById(R.id.textView42);
            textView42.setTypeface(siyuanREGULAR);
            ImageView imageView23 = view.findViewById(R.id.imageView23); //小图标
            TextView textView40 = view.findViewById(R.id.textView40); //报告单
            textView40.setTypeface(siyuanREGULAR);
            TextView textView41 = view.findViewById(R.id.textView41); //状态
            textView41.setTypeface(siyuanREGULAR);
            LinearLayout ll_user_click = view.findViewById(R.id.ll_user_click);
            LinearLayout ll_report_click = view.findViewById(R.id.ll_report_click);
            LinearLayout ll_type_click = view.findViewById(R.id.ll_type_click);
            LinearLayout ll_di_di = view.findViewById(R.id.ll_di_di);

            if (activityElementBean != null) {
                // quanjutype 4 hides the report icon and label and shows textView42 instead, and
                // any other value does the reverse, so the "report sent" text appears only in mode
                // 4.
                if (quanjutype != 4) {
                    imageView23.setVisibility(View.VISIBLE);
                    textView40.setVisibility(View.VISIBLE);
                    textView42.setVisibility(View.GONE);
                } else {
                    imageView23.setVisibility(View.GONE);
                    textView40.setVisibility(View.GONE);
                    textView42.setVisibility(View.VISIBLE);
                }
                int signInType = activityElementBean.getSignInType(); //1-未开始  2-已签到  3-未签到
                int reportType = activityElementBean.getReportType(); //1-输入  4-报告已发送
                // myType combines both fields: signInType 1 gives 1, signInType 3 gives 3, and
                // signInType 2 gives 2 when reportType is 1 and 4 otherwise. Any other signInType
                // leaves 0 and sets no status text. For example, signInType 2 with reportType 4
                // gives 4, which is shown grey with no click handler.
                int myType = 0;
                if (signInType == 1) {
                    myType = 1;  //1-未开始
                    textView41.setText("未开始");
                } else if (signInType == 2) {
                    if (reportType == 1) {
                        myType = 2; //2-已签到
                    } else {
                        myType = 4; //4-已签到，报告非输入
                    }
                    textView41.setText("已签到");
                } else if (signInType == 3){
                    myType = 3; //3-未签到
                    textView41.setText("未签到");
                }

                // Only reportType 1 makes the report area clickable, opening FillinReportActivity
                // with type 0; the other values set no listener on it.
                if (reportType == 1) {
                    textView42.setText("");
                    imageView23.setBackgroundResource(R.mipmap.shuru_lv);
                    textView40.setTextColor(ContextCompat.getColor(context, R.color.main_zi_grey));
                    ll_report_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, FillinReportActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                } else if (reportType == 2) {
                    textView42.setText("");
                } else if (reportType == 3) {
                    textView42.setText("");
                } else if (reportType == 4) {
                    textView42.setText("报告已发送");
                } else {
                    textView42.setText("");
                }

                // Avatar and name are set only when present, so empty values leave what the layout
                // shows.
                if (!TextUtils.isEmpty(activityElementBean.getUrl())) {
                    GlideUtil.circular(context, activityElementBean.getUrl(), imageView15);
                }
                if (!TextUtils.isEmpty(activityElementBean.getName())) {
                    textView38.setText(activityElementBean.getName());
                }
                ll_user_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoFragment != null) {
                            infoFragment.openDetails(position);
                        }
                    }
                });

                MLog.i("ActivityListView--getViewElement--signInType:"+signInType+"--reportType:"+reportType+"--myType:"+myType);
                // Only statuses 1 to 3 get a coloured background and a click that calls openType.
                // Status 4 and status 0 fall to the grey branch below and cannot be tapped.
                if (myType == 1 || myType == 2 || myType == 3) { //1-未开始  2-已签到  3-未签到
                    if (myType == 1) {
                        clicktype = 1;
                        ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_huang);
                        textView41.setTextColor(ContextCompat.getColor(context, R.color.chinese_rhubarb2));
                    } else if (myType == 2) { //2-已签到
                        clicktype = 2;
                        ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_lv);
                        textView41.setTextColor(ContextCompat.getColor(context, R.color.main_click_grey3));
                    } else if (myType == 3) { //3-未签到
                        // Not started and not signed in (3) offer sign-in (1); signed in (2)
                        // offers undo (2).
                        clicktype = 1;
                        ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_hong);
                        textView41.setTextColor(ContextCompat.getColor(context, R.color.main_tone_hong));
                    }
                    //每一行保留自己的点击类型
                    final int rowClicktype = clicktype;
                    ll_type_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (infoFragment != null) {
                                infoFragment.openType(position, rowClicktype);
                            }
                        }
                    });
                } else {
                    ll_type_click.setBackgroundResource(R.drawable.yuanjiao_min_left_hui);
                    textView41.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
                }

                // Clears whatever the layout put in ll_di_di before a details panel is optionally
                // added, so the row shows details only when i is 1.
                ll_di_di.removeAllViews();
                if (i == 1) {
                    // The panel is built without data, with no close button (i 0) and with the top
                    // shadow (type 0).
                    View twoView = getViewElementDetails(null, 0,0);
                    ll_di_di.addView(twoView);
                }
            }

        } catch (Exception e) {
            MLog.i("ActivityListView--getViewElement--error:"+e.toString());
        }
        return view;
    }

    /**
     * 用户信息活动详情
     * @param activityElementBean  数据
     * @param i 0-不可收起   1-可收起
     * @param type  0-上面  1-下面
     */
    public View getViewElementDetails(ActivityElementBean activityElementBean,
                                      int i, int type) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_activity_element_details,null);
            TextView textView55 = view.findViewById(R.id.textView55);
            textView55.setTypeface(siyuanREGULAR);
            TextView textView56 = view.findViewById(R.id.textView56);
            textView56.setTypeface(siyuanREGULAR);
            TextView textView57 = view.findViewById(R.id.textView57);
            textView57.setTypeface(siyuanREGULAR);
            TextView textView58 = view.findViewById(R.id.textView58);
            textView58.setTypeface(siyuanREGULAR);
            TextView textView59 = view.findViewById(R.id.textView59);
            textView59.setTypeface(siyuanREGULAR);
            TextView textView60 = view.findViewById(R.id.textView60);
            textView60.setTypeface(siyuanREGULAR);
            TextView textView61 = view.findViewById(R.id.textView61);
            textView61.setTypeface(siyuanREGULAR);
            LinearLayout ll_details_close = view.findViewById(R.id.ll_details_close);
            LinearLayout ll_top_yingying = view.findViewById(R.id.ll_top_yingying);
            LinearLayout ll_bottom_yingying = view.findViewById(R.id.ll_bottom_yingying);

            // type 0 shows only the top shadow, and any other value shows only the bottom one.
            if (type == 0) {
                ll_top_yingying.setVisibility(View.VISIBLE);
                ll_bottom_yingying.setVisibility(View.GONE);
            } else {
                ll_top_yingying.setVisibility(View.GONE);
                ll_bottom_yingying.setVisibility(View.VISIBLE);
            }

            // For any value of i other than 0 or 1, the close button keeps its layout visibility
            // and has no listener.
            if (i == 0) {
                ll_details_close.setVisibility(View.GONE);
            } else if (i == 1) {
                ll_details_close.setVisibility(View.VISIBLE);
                ll_details_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gbDetails();
                    }
                });
            }

        } catch (Exception e) {
            MLog.i("ActivityListView--getViewElement--error:"+e.toString());
        }
        return view;
    }

    /**
     * 点击活动类型
     * @param type 1-签到  2-撤销
     */
    public View getViewElementClick(int type) {
        // type uses the same values as clicktype: 1 shows the sign-in panel, 2 shows the undo
        // panel, and any other value hides both.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_activity_element_click,null);
            LinearLayout ll_type_qiandao = view.findViewById(R.id.ll_type_qiandao);
            LinearLayout ll_type_cexiao = view.findViewById(R.id.ll_type_cexiao);
            if (type == 1) {
                ll_type_qiandao.setVisibility(View.VISIBLE);
                ll_type_cexiao.setVisibility(View.GONE);
            } else if (type == 2) {
                ll_type_qiandao.setVisibility(View.GONE);
                ll_type_cexiao.setVisibility(View.VISIBLE);
            } else {
                ll_type_qiandao.setVisibility(View.GONE);
                ll_type_cexiao.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i("ActivityListView--getViewElement--error:"+e.toString());
        }
        return view;
    }

    /**
     * 设置日期
     */
    public void setDate() {
        // All three stored date parts must be positive and the label must exist; otherwise the
        // label stays unchanged and no reload is asked for.
        if (MyApplication.getInstance().activitynian > 0
                && MyApplication.getInstance().activityyue > 0
                && MyApplication.getInstance().activityri > 0
                && textView28 != null) {
            // getDateFormatZhu is read as year, month and day at indexes 0, 1 and 2.
            int dqyear = DateUtil.getDateFormatZhu()[0];
            int dqmounth = DateUtil.getDateFormatZhu()[1];
            int dqdaytime = DateUtil.getDateFormatZhu()[2];
            String showtype = "";
            if (dqyear == MyApplication.getInstance().activitynian
                    && dqmounth == MyApplication.getInstance().activityyue
                    && dqdaytime == MyApplication.getInstance().activityri) {
                showtype = "今日";
            } else {
                // Outside today, the ints are joined with 年, 月 and 日 and no zero padding, so a
                // single-digit month or day prints as one digit.
                showtype = MyApplication.getInstance().activitynian +"年"
                        + MyApplication.getInstance().activityyue+"月"
                        + MyApplication.getInstance().activityri+"日";
            }
            textView28.setText(showtype);
            if (infoFragment != null) {
                // The reload runs only after the label is updated, and only when every condition
                // above holds.
                infoFragment.getDateActivity();
            }
        }
    }

    //展开时间
    private void zankaiDate() {
        // With no fragment, tapping the date area does nothing.
        if (infoFragment != null) {
            infoFragment.viewDateType();
        }
    }

    //关闭详情
    private void gbDetails() {
        // The close button only forwards to the fragment, which decides how the details panel is
        // hidden.
        if (infoFragment != null) {
            infoFragment.gbDetails();
        }
    }
}
