/*
 * Shows a doctor's, a guide's or the user's own contact card, chosen by type. From the card the
 * user can tag the person, edit a personal signature, open a home page or start a chat. initHandle
 * picks the layout from type, resolves doctorid and imid from extras, shows any stored tag, and
 * asks NewMailListPresenter for profile data by imid. setDate fills the card from that data and
 * replaces doctorid with the server id. Tags are read from spUtils under yscs_mark plus doctorid,
 * so every read depends on doctorid being current.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.presenter.NewMailListPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

/**
 * @Description: 医生/导诊信息页面
 * @Title: DoctorActivity.java
 */
public class DoctorActivity extends BaseActivity {

    private static final String This_Activity_RUN = "DoctorActivity";

    /*********************************************Ui******************************************************/
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    //标签
    @BindView(R.id.tv_selectuser_value)
    TextView tv_selectuser_value;
    @BindView(R.id.iv_selectuser)
    ImageView iv_selectuser;
    @BindView(R.id.tv_selectuser_name)
    TextView tv_selectuser_name;
    @BindView(R.id.tv_ys_ks)
    TextView tv_ys_ks;
    @BindView(R.id.tv_ys_level)
    TextView tv_ys_level;

    @BindView(R.id.ys_baizu_daozhen)
    LinearLayout ys_baizu_daozhen;
    @BindView(R.id.ll_mailinfot_touxian)
    LinearLayout ll_mailinfot_touxian;
    @BindView(R.id.ys_baizu_tv)
    TextView ys_baizu_tv;
    //设置标签
    @BindView(R.id.ys_baizu_ll)
    RelativeLayout ys_baizu_ll;
    @BindView(R.id.textView175)
    TextView textView175;
    @BindView(R.id.textView82)
    TextView textView82;
    @BindView(R.id.tv_ys_jgname)
    TextView tv_ys_jgname;
    @BindView(R.id.zhuye_ll)
    LinearLayout zhuye_ll;
    @BindView(R.id.tv_ys_jg)
    TextView tv_ys_jg;
    @BindView(R.id.ys_baizu_doctor)
    LinearLayout ys_baizu_doctor;
    @BindView(R.id.ll_ys_fxx)
    LinearLayout ll_ys_fxx;


    //TextActivity页面返回时的请求码
    private static final int page_text_mark = 4301;

    /*********************************************选择询诊导诊相关******************************************************/
    //3:医生,4:导诊,5:我的信息
    public int type = -1;
    public String doctorid = "";
    public String imid = "";
    //1:编辑个性签名,其他:给医生设置标签
    public int pagetype = 0;

    private NewMailListPresenter mailListPresenter;

    //医生或导诊姓名
    private String names;

    //给该医生设置的标签
    private String doctor_mark;
    /**
     * Prefix for the preference keys of doctor tags, taken from MyApplication; the full key is
     * this prefix plus doctorid.
     */
    private String yscs_mark;

    /**
     * Current user's id from preferences, passed to TextActivity when the user edits their own
     * signature.
     */
    private String userid;


    @Override
    protected int loadView() {
        return R.layout.activity_doctor;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            Bundle extras = getIntent().getExtras();
            // Falls back to the raw "type" extra only while the injected value is still negative.
            if (type < 0){
                type = extras.getInt("type", -1);
            }
            // Types 3 and 5 hide the guide block and show the home page row. Type 4 hides the
            // title row and the doctor block. Type 5 also hides the tag and message rows. Any
            // other value hides all three type-specific blocks.
            if (type == 3){
                tv_title_name.setText("医师联系人");
                ys_baizu_daozhen.setVisibility(View.GONE);
                zhuye_ll.setVisibility(View.VISIBLE);
            }else if (type == 4){
                tv_title_name.setText("导诊联系人");
                ll_mailinfot_touxian.setVisibility(View.GONE);
                ys_baizu_doctor.setVisibility(View.GONE);
            }else if (type == 5){
                tv_title_name.setText("我的信息");
                ys_baizu_daozhen.setVisibility(View.GONE);
                zhuye_ll.setVisibility(View.VISIBLE);
                ys_baizu_ll.setVisibility(View.GONE);
                ll_ys_fxx.setVisibility(View.GONE);
            }else {
                ys_baizu_daozhen.setVisibility(View.GONE);
                ll_mailinfot_touxian.setVisibility(View.GONE);
                ys_baizu_doctor.setVisibility(View.GONE);
            }
            //            医生id
            if (!TextUtils.isEmpty(extras.getString("doctorid", ""))){
                // A non-empty "doctorid" extra replaces whatever was injected.
                doctorid = extras.getString("doctorid", "");
            }
            userid = spUtils.getString("yxy_USER_ID", "");
            // An injected imid wins; the extra is read only when imid is empty.
            if (TextUtils.isEmpty(imid)){
                imid = extras.getString("imid", "");
            }
            yscs_mark = MyApplication.getInstance().yscs_mark;
            // The tag label keeps its layout text unless a non-empty tag is stored for this
            // doctorid.
            if (!TextUtils.isEmpty(doctor_mark = spUtils.getString(yscs_mark + doctorid,""))){
                tv_selectuser_value.setText(doctor_mark);
            }
            viewType();
            MLog.i(This_Activity_RUN + "--initHandle--==type:" + type);
            MLog.i(This_Activity_RUN + "--initHandle--==imid:" + imid + "--doctorid:" + doctorid);
            mailListPresenter = new NewMailListPresenter(this, null, null);
            // The profile request is keyed by imid alone and is made even when imid is empty.
            mailListPresenter.getImidData(imid);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //获取IMID请求成功后返回
    public void setDate(ImidBean imidBean) {
        // Hides the progress indicator whether or not data arrived.
        DismissPg();
        if (imidBean != null && imidBean.getData() != null){
            // doctorid is replaced by the id from the response, so the tag is reloaded under the
            // new key. E.g. a response id of 57 gives the key yscs_mark + "57".
            doctorid = imidBean.getData().getId() + "";
            if (!TextUtils.isEmpty(doctor_mark = spUtils.getString(yscs_mark + doctorid,""))){
                tv_selectuser_value.setText(doctor_mark);
            }
            names = dname(imidBean);
            String touxiang = imidBean.getData().getAvatar();
            // An empty avatar URL falls back to the default user icon.
            if (!TextUtils.isEmpty(touxiang)){
                GlideUtil.intoCircle2(this, touxiang, iv_selectuser, 4);
            }else {
                GlideUtil.intoCircleNew(this, R.mipmap.default_user_icon, iv_selectuser, 4);
            }
            tv_selectuser_name.setText(names);
            tv_ys_level.setText(imidBean.getData().getTitle());
            tv_ys_jgname.setText(imidBean.getData().getOrganizationName());
            tv_ys_ks.setText(imidBean.getData().getDepartmentName());
            MLog.i(This_Activity_RUN + "--initHandle--imidBean.getData().getDoctorType():"+imidBean.getData().getDoctorType());
        }
    }
    /**
     * Strips every comma from the name, e.g. "A,B" becomes "AB". A null or empty name is returned
     * unchanged.
     */
    private String dname(ImidBean imidBean) {
//        医生名字里存在逗号
        return !TextUtils.isEmpty(imidBean.getData().getName()) ? imidBean.getData().getName().replace(",", "") : imidBean.getData().getName();
    }

    /**
     * Error path: only hides the progress indicator and leaves the card with its layout defaults.
     */
    public void fail() {
        DismissPg();
    }

    /**
     * Applies the medium font to the name and the regular font to the other labels.
     */
    private void viewType() {
        tv_selectuser_name.setTypeface(siyuanMEDIUM);
        textView175.setTypeface(siyuanREGULAR);
        ys_baizu_tv.setTypeface(siyuanREGULAR);
        tv_selectuser_value.setTypeface(siyuanREGULAR);
        textView82.setTypeface(siyuanREGULAR);
        tv_ys_level.setTypeface(siyuanREGULAR);
        tv_ys_jg.setTypeface(siyuanREGULAR);//机构
        tv_ys_jgname.setTypeface(siyuanREGULAR);
        tv_ys_ks.setTypeface(siyuanREGULAR);
    }

    @OnClick({R.id.ys_baizu_ll, R.id.ll_ys_fxx, R.id.zhuye_ll, R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left//返回
                :
                    finish();
                    break;
                case R.id.zhuye_ll:
                    // The home page opens only once an imid is known; it receives that imid with
                    // an empty "values" extra.
                    if (!TextUtils.isEmpty(imid)){
                        Intent intent = new Intent(context, DoctorHomePageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("values","");
                        bundle.putString("imid",imid);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
//                设置标签
                case R.id.ys_baizu_ll
                :
                    if (pagetype == 1){
                        Intent intent = new Intent(context, TextActivity.class);
                        Bundle b = new Bundle();
//                        page类型:1:我的个性签名2:给别人的备注
                        b.putInt("page_type", 1);
                        b.putString("titleText", "个性签名");
                        b.putString("oltText", spUtils.getString("yxy_USER_Label", ""));
                        b.putString("explainText", "简短描述，不超过20字");
                        b.putString("userid", userid);
                        intent.putExtras(b);
//                        页面返回时的请求码
                        startActivityForResult(intent, page_text_mark);
                    }else {
                        Intent intent = new Intent(context, TextActivity.class);
                        Bundle b = new Bundle();
//                        page类型:1:我的个性签名2:给别人的备注
                        b.putInt("page_type", 2);
                        b.putString("titleText", "设置标签");
                        b.putString("oltText", doctor_mark);
                        b.putString("userid", doctorid);
                        b.putString("explainText", "简短描述，不超过16字");
                        intent.putExtras(b);
//                        页面返回时的请求码
                        startActivityForResult(intent, page_text_mark);
                    }
                    break;
//                发消息
                case R.id.ll_ys_fxx:
                    // names is set only in setDate, so the chat cannot start before profile data
                    // has loaded. jiahaoyou(imid) runs before the chat is opened.
                    if (!TextUtils.isEmpty(names)){
                        jiahaoyou(imid);
                        ContactUtils.startChatActivity(imid,1, names,"");
                    }

                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //给其他人设置标签后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from TextActivity rereads the tag regardless of resultCode, so whatever is
        // now stored under the key is shown. An empty tag shows a placeholder prompt instead.
        if (requestCode == page_text_mark) {
            if (!TextUtils.isEmpty(doctor_mark = spUtils.getString(yscs_mark + doctorid,""))){
                tv_selectuser_value.setText(doctor_mark);
            }else {
                tv_selectuser_value.setText("您还未设置标签");
            }
        }
    }

    /**
     * On API 21 and above, gives the status bar a white background, then calls
     * changeStatusBarTextImgColor(true). Errors are only logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
