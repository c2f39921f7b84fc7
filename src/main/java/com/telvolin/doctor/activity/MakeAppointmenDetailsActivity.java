/*
 * Displays one appointment order loaded by its order code and offers two actions on it, each
 * submitted through AppointmentListPresenter. initHandle reads the launch extras, chooses which
 * panels show from page_type, then requests the order; the loaded order reaches getDataOrder,
 * which fills the views and caches it in orderDataBean. The jiedan action runs after a
 * confirmation dialog and submits a JDpresenterBean. The zhuanfa action opens
 * MakeAppointmenActivity for a result, and onActivityResult submits a ZDpresenterBean built from
 * the returned to-fields. Replies arrive in getJDCG and getZFCG, which close the screen on code 0,
 * and both actions need getDataOrder to have run first.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.dialog.AlertDialog;
import com.telvolin.doctor.entity.bean.JDpresenterBean;
import com.telvolin.doctor.entity.bean.OrderDataBean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.bean.ZDpresenterBean;
import com.telvolin.doctor.entity.presenter.AppointmentListPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class MakeAppointmenDetailsActivity extends BaseActivity {
    /**
     * Prefix for every MLog line in this class, so each log entry names the class and the method
     * that failed.
     */
    private static final String This_Activity_RUN = "MakeAppointmenDetailsActivity";
    /**
     * Request code for the MakeAppointmenActivity launch; onActivityResult acts only on results
     * that carry this code.
     */
    private static final int This_Activity_XuanYS = 2013;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView283)
    TextView textView283;
    @BindView(R.id.textView284)
    TextView textView284;
    @BindView(R.id.textView285)
    TextView textView285;
    @BindView(R.id.textView287)
    TextView textView287;
    @BindView(R.id.textView286)
    TextView textView286;
    @BindView(R.id.textView288)
    TextView textView288;
    @BindView(R.id.textView289)
    TextView textView289;
    @BindView(R.id.textView290)
    TextView textView290;
    @BindView(R.id.textView291)
    TextView textView291;
    @BindView(R.id.textView292)
    TextView textView292;
    @BindView(R.id.textView293)
    TextView textView293;
    @BindView(R.id.textView294)
    TextView textView294;
    @BindView(R.id.textView295)
    TextView textView295;
    @BindView(R.id.textView296)
    TextView textView296;
    @BindView(R.id.textView297)
    TextView textView297;
    @BindView(R.id.textView298)
    TextView textView298;
    @BindView(R.id.textView299)
    TextView textView299;
    @BindView(R.id.ll_appo_shang)
    LinearLayout ll_appo_shang;
    @BindView(R.id.ll_appo_xia)
    LinearLayout ll_appo_xia;
    @BindView(R.id.imageView133)
    ImageView imageView133;
    @BindView(R.id.ll_appo_tou)
    LinearLayout ll_appo_tou;
    @BindView(R.id.ll_appo_zhuanfa)
    LinearLayout ll_appo_zhuanfa;
    @BindView(R.id.ll_appo_tongyi)
    LinearLayout ll_appo_tongyi;

    private AppointmentListPresenter appointmentListPresenter;
    /**
     * Set only by getDataOrder; jiedan and onActivityResult read it, so before a successful load
     * they fail inside their try blocks and only log instead of submitting.
     */
    private OrderDataBean orderDataBean;
    /**
     * Kept in a field so the dialog's own button listeners can reach it to dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Public because the ARouter injector also writes appointment_status, service_type and
     * ordercode; initHandle writes them again from the extras bundle.
     */
    public int appointment_status = 0;
    public int service_type = 0;
    private int pagetype = 0;
    public String ordercode = "";
    /**
     * Service name of the loaded order, used as the title and as the confirmation dialog's body;
     * empty until getDataOrder runs.
     */
    private String sName = "";

    @Override
    protected int loadView() {
        return R.layout.activity_make_appointmen_details;
    }

    @Override
    protected void initHandle() {
        // Any exception here is logged and the remaining steps, including the detail request, are
        // skipped.
        try {
            topStatusBar();

            Bundle bundle = this.getIntent().getExtras();
            service_type = bundle.getInt("service_type", 0);
            appointment_status = bundle.getInt("appointment_status", 0);
            // page_type is read only here; the ARouter injector does not fill pagetype.
            pagetype = bundle.getInt("page_type", 0);
            ordercode = bundle.getString("ordercode", "");

            appointmentListPresenter = new AppointmentListPresenter(this);

            // Visibility by page_type: 2 hides ll_appo_tou, 0 hides ll_appo_shang, 3 hides both
            // action buttons; for example page_type 3 keeps ll_appo_tou and ll_appo_shang visible
            // and hides ll_appo_zhuanfa and ll_appo_tongyi.
            if (pagetype == 2) {
                ll_appo_tou.setVisibility(View.GONE);
            } else {
                ll_appo_tou.setVisibility(View.VISIBLE);
            }
            if (pagetype == 0) {
                ll_appo_shang.setVisibility(View.GONE);
            } else {
                ll_appo_shang.setVisibility(View.VISIBLE);
            }
            // This choice lasts only until the order loads: getDataOrder sets both action buttons
            // again from the receiver status, so an order whose status is not "1" shows them even
            // for page_type 3.
            if (pagetype == 3) {
                ll_appo_zhuanfa.setVisibility(View.GONE);
                ll_appo_tongyi.setVisibility(View.GONE);
            } else {
                ll_appo_zhuanfa.setVisibility(View.VISIBLE);
                ll_appo_tongyi.setVisibility(View.VISIBLE);
            }

            // Typefaces are applied before the request so the views are styled whether or not the
            // order ever loads.
            viewStyle();
            appointmentListPresenter.getDataDetailed(ordercode);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //请求成功---详情页
    public void getDataOrder(OrderDataBean bean) {
        // A null bean, or one without data, is ignored, leaving the views, sName and orderDataBean
        // as they were.
        if (bean != null && bean.getData() != null) {
            orderDataBean = bean;
            OrderDataBean.DataDTO dataDTO = bean.getData();
            sName = dataDTO.getServiceName();
            tv_title_name.setText(sName);
            // With no patient avatar, the image URL stored under yxy_USER_IMAGE_URL is shown
            // instead; both paths call GlideUtil.intoCircle2 with the same value 8.
            if (TextUtils.isEmpty(dataDTO.getPatientAvatar())) {
                GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), imageView133, 8);
            } else {
                GlideUtil.intoCircle2(this, dataDTO.getPatientAvatar(), imageView133, 8);
            }
            textView287.setText(dataDTO.getPatientName());
            textView286.setText(dataDTO.getPatientRegion());
            textView289.setText(dataDTO.getOrderDate());
            textView291.setText(dataDTO.getOrderId());
            textView293.setText(dataDTO.getPaidMoney());
            textView295.setText(dataDTO.getMeetDate());
            textView297.setText(dataDTO.getMeetRegion());
            String sinper = "";
            // Both an empty value and the literal text "null" count as absent, so textView299
            // shows an empty string rather than the word null.
            if (!TextUtils.isEmpty(dataDTO.getSinglePerson()) && !"null".equals(dataDTO.getSinglePerson())) {
                sinper = dataDTO.getSinglePerson();
            }
            textView299.setText(sinper);

            textView285.setText(dataDTO.getOrderReceiverStatusName());
            textView284.setText(dataDTO.getArriveStatusName());

            // Receiver status "1" hides both action buttons; any other value, including null,
            // shows them, overriding the page_type choice made in initHandle.
            if ("1".equals(dataDTO.getOrderReceiverStatus())) {
                ll_appo_zhuanfa.setVisibility(View.GONE);
                ll_appo_tongyi.setVisibility(View.GONE);
            } else {
                ll_appo_zhuanfa.setVisibility(View.VISIBLE);
                ll_appo_tongyi.setVisibility(View.VISIBLE);
            }
            // textView285 and textView284 already hold their texts here; topData adds the parts
            // that depend on status.
            topData(dataDTO);
        }
    }

    private void topData(OrderDataBean.DataDTO dataDTO) {
        // Only receiver status "1" fills textView283 with the patient name; otherwise textView283
        // keeps what it held.
        if ("1".equals(dataDTO.getOrderReceiverStatus())) {
            textView285.setText(dataDTO.getOrderReceiverStatusName());
            textView283.setText(dataDTO.getPatientName());
        } else {
            textView285.setText(dataDTO.getOrderReceiverStatusName());
        }

        // Arrive status picks the text colour: "1" and "0" use dark_grey_6, "2" uses
        // page_yichanghong1, and any other value leaves the colour unchanged.
        if ("1".equals(dataDTO.getArriveStatus())) {
            textView284.setText(dataDTO.getArriveStatusName());
            textView284.setTextColor(ContextCompat.getColor(this, R.color.dark_grey_6));
        } else if ("2".equals(dataDTO.getArriveStatus())) {
            textView284.setText(dataDTO.getArriveStatusName());
            textView284.setTextColor(ContextCompat.getColor(this, R.color.page_yichanghong1));
        } else if ("0".equals(dataDTO.getArriveStatus())) {
            textView284.setText(dataDTO.getArriveStatusName());
            textView284.setTextColor(ContextCompat.getColor(this, R.color.dark_grey_6));
        }
    }

    /**
     * Uses the typefaces held by BaseActivity: medium for the title, regular for every detail
     * TextView.
     */
    private void viewStyle() {
        tv_title_name.setTypeface(siyuanMEDIUM);
        textView283.setTypeface(siyuanREGULAR);
        textView284.setTypeface(siyuanREGULAR);
        textView285.setTypeface(siyuanREGULAR);
        textView287.setTypeface(siyuanREGULAR);
        textView286.setTypeface(siyuanREGULAR);
        textView288.setTypeface(siyuanREGULAR);
        textView289.setTypeface(siyuanREGULAR);
        textView290.setTypeface(siyuanREGULAR);
        textView291.setTypeface(siyuanREGULAR);
        textView292.setTypeface(siyuanREGULAR);
        textView293.setTypeface(siyuanREGULAR);
        textView294.setTypeface(siyuanREGULAR);
        textView295.setTypeface(siyuanREGULAR);
        textView296.setTypeface(siyuanREGULAR);
        textView297.setTypeface(siyuanREGULAR);
        textView298.setTypeface(siyuanREGULAR);
        textView299.setTypeface(siyuanREGULAR);
    }

    /**
     * All three clicks share one try block, so an exception from any action is logged rather than
     * thrown.
     */
    @OnClick({R.id.ll_appo_zhuanfa, R.id.ll_title_left, R.id.ll_appo_tongyi})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    guanbi();
                    break;
                case R.id.ll_appo_zhuanfa:
                    zhuanfa();
                    break;
                case R.id.ll_appo_tongyi:
                    // The negative button only dismisses; the positive button calls jiedan and
                    // then dismisses, so the request is built before the dialog closes.
                    dialog = new AlertDialog(context, siyuanMEDIUM, siyuanREGULAR, R.mipmap.got1, false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("接单", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jiedan();
                            dialog.dismiss();
                        }
                    });
                    // The body shows sName, which stays empty if the order has not loaded yet.
                    dialog.setTitle("请确认是否接单？");
                    dialog.setText("" + sName);
                    dialog.show();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    private void zhuanfa() {
        Intent intent = new Intent(context, MakeAppointmenActivity.class);
        Bundle bundle = new Bundle();
        // MakeAppointmenActivity receives an empty string under the key pagetype.
        bundle.putString("pagetype", "");
        intent.putExtras(bundle);
        // The request code routes the returned to-fields back into onActivityResult.
        startActivityForResult(intent, This_Activity_XuanYS);
    }

    /**
     * Combines the stored user's id, type and IM id with the cached order's fields and hands the
     * bean to the presenter; the reply goes to getJDCG.
     */
    private void jiedan() {
        try {
            OrderDataBean.DataDTO dataDTO = orderDataBean.getData();
            JDpresenterBean jpb = new JDpresenterBean();
            jpb.setReceiverId(spUtils.getString("yxy_USER_ID", ""));
            // Receiver type is "0" when the stored user type is 3 and "1" for any other value; for
            // example the default 0 gives "1".
            jpb.setReceiverIdType(("" + spUtils.getInt("yxy_USER_TYPE", 0)).equals("3") ? "0" : "1");
            // The order code sent is the appointment number from the loaded order, not the
            // ordercode extra used to load it.
            jpb.setOrderCode(dataDTO.getAppointmentNo());
            jpb.setPrice(dataDTO.getPaidMoney());
            jpb.setServiceType(dataDTO.getServiceType());
            jpb.setReceiverImId(spUtils.getString("yxy_USER_IMID", ""));
            jpb.setPayPatientImId(dataDTO.getPayPatientImId());
            jpb.setFirstDoctorImId(dataDTO.getFirstDoctorImId());
            appointmentListPresenter.appointmentJD(jpb);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--jiedan--error:" + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request leads to a submission attempt; the reads from data and
        // orderDataBean sit inside the try, so a failure logs instead of submitting.
        if (requestCode == This_Activity_XuanYS) {
            try {
                String toId = data.getStringExtra("toId");
                // A missing toType falls back to 3, the same default used for the sender's type
                // below.
                int toType = data.getIntExtra("toType", 3);
                String toImUserId = data.getStringExtra("toImUserId");

                OrderDataBean.DataDTO dataDTO = orderDataBean.getData();
                ZDpresenterBean zpb = new ZDpresenterBean();
                zpb.setOrderCode(dataDTO.getAppointmentNo());
                zpb.setFromId(spUtils.getString("yxy_USER_ID", ""));
                // The sender type is sent as the stored int with default 3, unlike jiedan, which
                // maps the type to "0" or "1".
                zpb.setFromType(spUtils.getInt("yxy_USER_TYPE", 3));
                zpb.setFromImUserId(spUtils.getString("yxy_USER_IMID", ""));
                zpb.setPrice(dataDTO.getPaidMoney());
                zpb.setToId(toId);
                zpb.setToType(toType);
                zpb.setToImUserId(toImUserId);
                zpb.setServiceType(dataDTO.getServiceType());
                appointmentListPresenter.appointmentZF(zpb);
            } catch (Exception e) {
                MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
            }
        }
    }

    //转发成功
    public void getZFCG(Text3Bean bean) {
        // Only code 0 counts as success; a null bean or any other code leaves the screen open with
        // no message.
        if (bean == null) return;
        if (bean.getCode() == 0) {
            getToast("转发成功");
            finish();
        }
    }

    //接单成功
    public void getJDCG(Text3Bean bean) {
        if (bean == null) return;
        if (bean.getCode() == 0) {
            getToast("接单成功");

            String str = "[预约单已接单]";
            // Passes the text to the open chat screen, if there is one, through faXX before this
            // screen closes.
            faXX(str);

            finish();
        }
    }

    private void guanbi() {
        finish();
    }

    /**
     * Each link of the chain is checked for null, so when no chat activity or input view exists
     * the text is dropped; otherwise it goes to startTextRecord2 on that input view.
     */
    private void faXX(String str) {
        try {
            if (TuiKitApplication.getInstance() != null) {
                if (TuiKitApplication.getInstance().getTuiBaseChatActivity() != null) {
                    if (TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView != null) {
                        TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView.startTextRecord2(str);
                    }
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--faXX--error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor needs Lollipop or later, so older devices skip straight to the
            // status-bar text call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("MakeAppointmenDetailsActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
