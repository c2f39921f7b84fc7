/*
 * Shows a contact's detail screen whose title, header, visible panel and action rows depend on
 * `type`: doctors (3, 7), common contacts (2), customer service (6), patient contacts (1, 5), and
 * the guide desk or the user's own entry (4, 8). initHandle fills the header from the injected
 * fields, falling back to the intent bundle, and shows one of four info panels; for 4 and 8 it
 * asks NewMailListPresenter for data by IM id, and setDate applies an ImidBean to the header and
 * to userid, imid and telenumber. Per-user tags live in spUtils under the key yscs_mark + userid
 * and are appended to or shown under the name. The label and signature rows open TextActivity for
 * a result with code page_text_mark, and onActivityResult re-reads the stored tag to refresh the
 * header. The remaining clicks open a chat, dial telenumber, or hand off to ChooseDoctorActivity
 * and close this screen.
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

import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.presenter.NewMailListPresenter;
import com.telvolin.doctor.handle.KeFuHandle;
import com.telvolin.doctor.handle.bean.MyClickBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.TeleCall;
import com.telvolin.doctor.view.MyClickView;

import java.util.ArrayList;
import java.util.List;

public class MailInfoActivity extends BaseActivity {
    private static final String This_Activity_RUN = "MailInfoActivity";
    /**
     * Request code for every TextActivity launch here; onActivityResult refreshes the header only
     * for this code.
     */
    private static final int page_text_mark = 4201;//设置标签

    @BindView(R.id.iv_selectuser)
    ImageView iv_selectuser;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//标题
    @BindView(R.id.tv_selectuser_name)
    TextView tv_selectuser_name;//用户名称
    @BindView(R.id.tv_selectuser_value)
    TextView tv_selectuser_value;//用户签名 用户标签
    @BindView(R.id.textView85)
    TextView textView85;
    @BindView(R.id.textView21)
    TextView textView21;

    @BindView(R.id.tele_tv)
    TextView tele_tv;//电话号码
    @BindView(R.id.tv_tele)
    TextView tv_tele;//电话 名字
    @BindView(R.id.baizu_tv)
    TextView baizu_tv;
    @BindView(R.id.tv_baizu)
    TextView tv_baizu;
    @BindView(R.id.rgkf_tv)
    TextView rgkf_tv;//人工客服
    @BindView(R.id.tv_rgkf)
    TextView tv_rgkf;//人工客服 编号名字
    @BindView(R.id.ll_jiankangdangan)
    LinearLayout ll_jiankangdangan;//健康档案

    @BindView(R.id.ll_save_rgkf1)
    LinearLayout ll_save_rgkf1;//人工客服发消息
    @BindView(R.id.ll_save_rgkf2)
    LinearLayout ll_save_rgkf2;//人工客服拨打电话
    @BindView(R.id.ll_save_userlt)
    LinearLayout ll_save_userlt;//发消息
    @BindView(R.id.ll_mailinfot_zjd)
    LinearLayout ll_mailinfot_zjd;//转接待
    @BindView(R.id.ll_mailinfot_zjd_click)
    LinearLayout ll_mailinfot_zjd_click;//转接待
    @BindView(R.id.ll_mailinfot_zjd_clickname)
    LinearLayout ll_mailinfot_zjd_clickname;
    @BindView(R.id.gzfw_tv)
    TextView gzfw_tv;//关注服务 名字
    @BindView(R.id.tv_gzfw)
    TextView tv_gzfw;//关注服务
    @BindView(R.id.ll_my_clicklist)
    LinearLayout ll_my_clicklist;//关注服务
    @BindView(R.id.tv_mailinfot_hz)
    LinearLayout tv_mailinfot_hz;//患者联系人，个人信息显示的数据
    @BindView(R.id.tv_mailinfot_my)
    LinearLayout tv_mailinfot_my;//患者联系人，个人信息显示的数据
    @BindView(R.id.tv_mailinfot_rgkf)
    LinearLayout tv_mailinfot_rgkf;//人工客服信息
    @BindView(R.id.tv_mailinfot_ys)
    LinearLayout tv_mailinfot_ys;//医生信息
    @BindView(R.id.textView82)
    TextView textView82;//医生级别
    @BindView(R.id.tv_ys_level)
    TextView tv_ys_level;//医生级别
    @BindView(R.id.tv_ys_jg)
    TextView tv_ys_jg;//机构
    @BindView(R.id.tv_ys_jgname)
    TextView tv_ys_jgname;//机构
    @BindView(R.id.tv_userlt)
    TextView tv_userlt;//发消息文字
    @BindView(R.id.ys_tv_baizu)
    TextView ys_tv_baizu;//医生签名
    @BindView(R.id.ys_baizu_tv)
    TextView ys_baizu_tv;//医生签名

    /**
     * Starts at -1 so initHandle can tell that no value was injected and fall back to the bundle's
     * "type"; 5 is handled together with 1 in initHandle.
     */
    public int type = -1;//规则 1:患者联系人，2常用联系人，3:医生,人工客服：6 我关注的医生：7 导诊台：4 我的：8
    /**
     * Only read by the ys_baizu_ll click: 1 opens the signature editor, any other value opens the
     * tag editor.
     */
    public int pagetype = 0;//跳转规则 0是常用联系人  1是先来这后来

    /**
     * The syringe fills these from extras; initHandle treats an empty value as missing and reads
     * the bundle again.
     */
    public String userid = "";
    public String names = "";
    public String imid = "";
    public String tele = "";

    /**
     * Read from the bundle only for doctor types 3 and 7 and shown in tv_ys_level.
     */
    private String level = "";
    private String user_mark = "";
    /**
     * Stays empty for types 2, 3, 6 and 7 unless setDate runs, so the call row then dials an empty
     * number.
     */
    private String telenumber = "";
    private String doctorimid = "";

    /**
     * Prefix of the per-user preference key; with a prefix "p" and userid "42" the tag is stored
     * under "p42".
     */
    private String yscs_mark = "";

    /**
     * Filled by gghj with three entries for the types 1 and 5 action list.
     */
    private List<MyClickBean> mcblist = new ArrayList<>();

    //数据处理类
    private KeFuHandle keFuHandle;  //常用联系人间间数据处理

    private TeleCall teleCall;

    private JudgmentPermissions jpss;

    private MyClickView myClickView;
    private NewMailListPresenter mailListPresenter;


    @Override
    protected int loadView() {
        return R.layout.activity_mail_info;
    }

    /**
     * Order matters: fonts and the status bar first, then injected values are completed from the
     * bundle, then the branch for type builds the screen.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_selectuser_name.setTypeface(siyuanMEDIUM);
            tv_selectuser_value.setTypeface(siyuanREGULAR);
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView85.setTypeface(siyuanREGULAR);
            textView21.setTypeface(siyuanREGULAR);
            viewType();

            teleCall = new TeleCall(this, this, siyuanMEDIUM, siyuanREGULAR);
            //获取跳转参数
            Bundle bundle = getIntent().getExtras();
            // The injected value wins; the bundle is read only when it is empty. A null bundle (no
            // extras) makes such a read throw, and the catch at the end logs it and skips the rest
            // of the setup.
            if (TextUtils.isEmpty(userid)) {
                userid = bundle.getString("userid", "");
            }
            yscs_mark = MyApplication.getInstance().yscs_mark;//常态的设置标签
            // A bundle type of 0 or less is ignored, so type stays -1 and none of the branches
            // below runs.
            if (type <= 0) {//类型-1
                if (bundle.getInt("type", -1) > 0) {
                    type = bundle.getInt("type", -1);
                }
            }
            if (TextUtils.isEmpty(imid)) {
                imid = bundle.getString("imid", "");
            }
            MLog.i(This_Activity_RUN + "--initHandle--userid:" + userid + "--imid:" + imid + "--tele:" + tele);

            // Built with null arguments; its getView2 and getView3 produce the rows of the types 1
            // and 5 action list.
            myClickView = new MyClickView(this, null, null, this);//添加类不传值
            jpss = new JudgmentPermissions(this);//权限
            keFuHandle = new KeFuHandle();
            if (type == 3 || type == 7) { //type=3 为医生 type=7 为关注医生
                if (type == 3) {
                    tv_title_name.setText("医生信息");
                } else if (type == 7) {
                    tv_title_name.setText("我的信息");
                }

                if (TextUtils.isEmpty(names)) {
                    names = bundle.getString("name", "");
                }
                if (TextUtils.isEmpty(userid)) {
                    userid = bundle.getString("userid", "");
                }
                // Unlike names and userid, level is always taken from the bundle and becomes empty
                // when the extra is missing.
                level = bundle.getString("level", "");

                // Runs after userid is settled, because the stored tag is looked up by userid.
                getUserName(names);
                String photourl = bundle.getString("headpic", "");//头像
                if (!TextUtils.isEmpty(photourl)) {
                    GlideUtil.intoCircle2(this, photourl, iv_selectuser, 8);
                } else {
                    GlideUtil.intoCircleNew(this, R.mipmap.default_user_icon, iv_selectuser, 8);
                }
                tv_ys_level.setText(level);
                String jg = bundle.getString("organization", "");
                tv_ys_jgname.setText(jg);

                // Only the doctor panel stays visible for types 3 and 7.
                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_rgkf.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.VISIBLE);
                tv_mailinfot_hz.setVisibility(View.GONE);
            } else if (type == 2) {   //2是常用联系人
                tv_title_name.setText("联系人");
                // Type 2 always overwrites names and userid from the bundle, even when injected
                // values exist, before the tag lookup in getUserName.
                names = bundle.getString("name", "");
                userid = bundle.getString("userid", "");
                getUserName(names);
                // The "mark" extra is shown as the second header line as passed, without
                // truncation.
                String username = bundle.getString("mark", "");
                tv_selectuser_value.setText(username);
                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_rgkf.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hz.setVisibility(View.VISIBLE);
            } else if (type == 6) {//自己的人工客服
                tv_title_name.setText("人工客服");
                // The name is shown as passed, with no stored tag appended, and the header uses
                // the built-in customer-service icon.
                String user_name = bundle.getString("name", "");
                tv_selectuser_name.setText(user_name);
                tv_selectuser_value.setVisibility(View.GONE);
                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_rgkf.setVisibility(View.VISIBLE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hz.setVisibility(View.GONE);
                GlideUtil.intoCircleNew(this, R.mipmap.kefu, iv_selectuser, 8);
            } else if (type == 1 || type == 5) {//自己有关系的常用联系人  type==1是常用联系人 type==5是先来的联系人
                tv_title_name.setText("患者联系人");
                tv_selectuser_name.setText(bundle.getString("name", ""));
                if (TextUtils.isEmpty(tele)) {
                    tele = bundle.getString("tele", "");
                }
                tv_tele.setText(tele);
                // Copied so the call row dials the same number that is shown.
                telenumber = tele;
                // The stored tag is shown as onActivityResult shows it: type 1 after the name,
                // type 5 on the label line.
                if (type == 1) {
                    getUserName(bundle.getString("name", ""));
                } else {
                    user_mark = spUtils.getString(yscs_mark + userid, "");
                }
                // For type 1 user_mark is still empty at this point, so the label line shows the
                // placeholder text.
                if (TextUtils.isEmpty(user_mark)) {
                    user_mark = "未设置用户标签";
                }
                // A tag longer than 11 characters keeps its first 9 plus "..."; a 12-character tag
                // becomes 9 characters and "...", while tags of 10 or 11 characters stay whole.
                if (user_mark.length() > 11) {
                    user_mark = user_mark.substring(0, 9) + "...";
                }
                tv_selectuser_value.setText(user_mark);
                // The tag row's value text is cleared on this screen.
                tv_baizu.setText("");

                tv_mailinfot_my.setVisibility(View.VISIBLE);
                tv_mailinfot_rgkf.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hz.setVisibility(View.GONE);
                ll_jiankangdangan.setVisibility(View.GONE);
                ll_save_rgkf1.setVisibility(View.VISIBLE);

                String photourl = bundle.getString("headpic", "");//头像
                if (!TextUtils.isEmpty(photourl)) {
                    // With no avatar URL no image is loaded here, unlike the other branches that
                    // fall back to a default icon.
                    GlideUtil.intoCircle2(this, photourl, iv_selectuser, 4);
                }

                if (!TextUtils.isEmpty(userid)) {
                    userid = bundle.getString("userid", "");
                }
                // The list is built and its rows are added while the container is kept hidden.
                gghj();//初始化点击数据
                ll_my_clicklist.setVisibility(View.GONE);
                // The first row uses getView2 and the rest getView3; indices 0 to 2 line up with
                // the codes myClick handles.
                for (int i = 0; i < mcblist.size(); i++) {
                    MyClickBean mcb = mcblist.get(i);
                    if (i == 0) {
                        ll_my_clicklist.addView(myClickView.getView2(i, mcb.getName(), mcb.getIsNew(), mcb.getImageurl(), 1, ""));
                    } else {
                        ll_my_clicklist.addView(myClickView.getView3(i, mcb.getName(), mcb.getIsNew(), mcb.getImageurl(), 1, ""));
                    }
                }

                // The handoff rows are hidden for patient contacts.
                ll_mailinfot_zjd_clickname.setVisibility(View.GONE);
                ll_mailinfot_zjd_click.setVisibility(View.GONE);
            } else if (type == 4 || type == 8) {//4是导诊台客服点过来的 8是我的
                if (type == 4) {
                    tv_title_name.setText("导诊台");
                } else if (type == 8) {
                    tv_title_name.setText("我的信息");
                }
                mailListPresenter = new NewMailListPresenter(null, this, null);
                // Until setDate applies the result, userid and telenumber keep their intent
                // values.
                mailListPresenter.getImidData(imid);
                if (TextUtils.isEmpty(names)) {
                    names = bundle.getString("name", "");
                }
                // The name is shown as passed, with no stored tag appended.
                tv_selectuser_name.setText(names);
                String photourl = bundle.getString("headpic", "");//头像
                if (!TextUtils.isEmpty(photourl)) {
                    GlideUtil.intoCircle2(this, photourl, iv_selectuser, 8);
                } else {
                    GlideUtil.intoCircleNew(this, R.mipmap.default_user_icon, iv_selectuser, 8);
                }

                // Only the own-info and doctor panels are hidden here; setDate later shows the
                // customer-service panel and hides the patient panel.
                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                // For type 8 both the message row and the call row are hidden.
                if (type == 8) {//我的->客服进来
                    ll_save_rgkf1.setVisibility(View.GONE);
                    ll_save_rgkf2.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception ends setup at the failing step; the views already set keep their
            // state.
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }

    }

    //IM的ID，获取用户信息
    public void setDate(ImidBean imid) {
        // Replaces the header with the looked-up user and overwrites userid, imid and telenumber,
        // so later message and call clicks use these values. A null getData() throws, and the
        // catch logs it, leaving the screen as it was.
        try {
            // Appending "" turns a null name into the text "null" instead of throwing.
            String user_name = imid.getData().getName() + "";
            userid = imid.getData().getId() + "";//客服imid
            // this.imid is needed because the parameter imid hides the field.
            this.imid = imid.getData().getImUserId();
            telenumber = imid.getData().getPhoneNumber();
            tv_selectuser_name.setText(user_name);
            tv_selectuser_value.setVisibility(View.GONE);
            tv_mailinfot_my.setVisibility(View.GONE);
            tv_mailinfot_rgkf.setVisibility(View.VISIBLE);
            tv_mailinfot_ys.setVisibility(View.GONE);
            tv_mailinfot_hz.setVisibility(View.GONE);
            String photourl = imid.getData().getAvatar();//头像
            if (!TextUtils.isEmpty(photourl)) {
                GlideUtil.intoCircle2(this, photourl, iv_selectuser, 4);
            } else {
                GlideUtil.intoCircleNew(this, R.mipmap.kefu, iv_selectuser, 4);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--setDate--error:" + e.toString());
        }
    }

    /**
     * 名字
     *
     * @param username
     */
    private void getUserName(String username) {
        // Builds "name(tag)" from the tag stored for the current userid, so userid must be set
        // before the call. A tag longer than 9 characters keeps its first 7 plus "...":
        // "ABCDEFGHIJ" gives "X(ABCDEFG...)" for the name "X". With no stored tag the name is
        // shown alone.
        String name = "";
        String yscs_mark = MyApplication.getInstance().yscs_mark;
        String user_name = spUtils.getString(yscs_mark + userid, "");//医生设置备注
        if (!TextUtils.isEmpty(user_name)) {
            if (user_name.length() > 9) {
                user_name = user_name.substring(0, 7) + "...";
            }
            username = username + "(" + user_name + ")";
        }
        name = username;
        tv_selectuser_name.setText(name);
    }

    /**
     * Applies the regular font to the row labels and values of every panel, whichever one is shown
     * later.
     */
    private void viewType() {
        tele_tv.setTypeface(siyuanREGULAR);
        tv_tele.setTypeface(siyuanREGULAR);
        baizu_tv.setTypeface(siyuanREGULAR);
        tv_baizu.setTypeface(siyuanREGULAR);
        rgkf_tv.setTypeface(siyuanREGULAR);
        tv_rgkf.setTypeface(siyuanREGULAR);
        gzfw_tv.setTypeface(siyuanREGULAR);
        tv_gzfw.setTypeface(siyuanREGULAR);

        ys_baizu_tv.setTypeface(siyuanREGULAR);
        ys_tv_baizu.setTypeface(siyuanREGULAR);

        textView82.setTypeface(siyuanREGULAR);
        tv_ys_level.setTypeface(siyuanREGULAR);
        tv_ys_jg.setTypeface(siyuanREGULAR);
        tv_ys_jgname.setTypeface(siyuanREGULAR);
        tv_userlt.setTypeface(siyuanREGULAR);
    }

    /**
     * 初始化点击列表数据
     */
    private void gghj() {
        // Cleared first so repeated calls do not pile up entries. mcblist ends up holding three
        // entries in the order 健康普查, 居家记录, 机构病历, so their indices 0, 1 and 2 match the codes
        // myClick handles.
        mcblist.clear();
        MyClickBean mcb = new MyClickBean();
        mcb.setName("健康普查");
        mcb.setImageurl(R.mipmap.kollmy_1);
        mcb.setIsNew(1);
        MyClickBean mcb1 = new MyClickBean();
        mcb1.setName("维护计划");
        mcb1.setImageurl(R.mipmap.kollmy_2);
        mcb1.setIsNew(0);
        MyClickBean mcb2 = new MyClickBean();
        mcb2.setName("状态监控");
        mcb2.setImageurl(R.mipmap.kollmy_3);
        mcb2.setIsNew(0);
        MyClickBean mcb3 = new MyClickBean();
        mcb3.setName("健康普查");
        mcb3.setImageurl(R.mipmap.jkpc_list);
        mcb3.setIsNew(0);
        mcblist.add(mcb3);
        MyClickBean mcb4 = new MyClickBean();
        mcb4.setName("居家记录");
        mcb4.setImageurl(R.mipmap.jjjl_list);
        mcb4.setIsNew(0);
        mcblist.add(mcb4);
        MyClickBean mcb5 = new MyClickBean();
        mcb5.setName("机构病历");
        mcb5.setImageurl(R.mipmap.jgbl_list);
        mcb5.setIsNew(0);
        mcblist.add(mcb5);
    }

    //点击事件 集合点击  0:健康普查  1:居家记录  2:机构病历  99:转咨询
    public void myClick(int ie) {
        // Code 0 opens CensusRecordsActivity for this userid, 99 starts the handoff, and 1, 2 and
        // any other code do nothing.
        if (0 == ie) {
            Intent intent = new Intent(context, CensusRecordsActivity.class);
            Bundle bundle = new Bundle();
            // Here pagetype is passed as the string "0", while this screen reads its own pagetype
            // extra as an int.
            bundle.putString("pagetype", "0");
            bundle.putString("userid", userid);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (1 == ie) {

        } else if (2 == ie) {

        } else if (99 == ie) {//当病例讨论的时候，做联系人操作
            zzxtz();
        }
    }

    /**
     * Each click is wrapped in a try, so a failing action is logged and the screen stays open.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_mailinfot_zjd_click,
            R.id.ll_save_rgkf1, R.id.ll_save_rgkf2, R.id.ll_ys_fxx, R.id.ll_save_userlt, R.id.baizu_ll,
            R.id.ys_baizu_ll})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left://返回
                    finish();
                    break;
                case R.id.ll_save_rgkf1://常态客服
                    // With an empty imid the row does nothing and the screen stays open.
                    if (!TextUtils.isEmpty(imid)) {
                        MLog.i(This_Activity_RUN + "--人工客服 发消息--userimid:" + imid);
                        ContactUtils.startChatActivity(imid, 1, names, "");
                        finish();
                    }
                    break;
                case R.id.ll_save_rgkf2://拨打电话
                    // telenumber comes from tele for types 1/5 and from setDate for types 4/8.
                    teleCall.call("即将拨打电话", telenumber, telenumber, telenumber);
                    break;
                case R.id.ll_save_userlt://先来后来，全是发消息或者加好友
                    MLog.i(This_Activity_RUN + "--ll_save_userlt--发消息--userid:" + imid + "--names:" + names);
                    // Unlike ll_save_rgkf1, there is no check for an empty imid before opening the
                    // chat and closing this screen.
                    jiahaoyou(imid);
                    ContactUtils.startChatActivity(imid, 1, names, "");
                    finish();
                    break;
                case R.id.ll_ys_fxx://发消息
                    jiahaoyou(imid);
                    // The doctor message row passes userid as the chat target, while jiahaoyou
                    // receives imid.
                    ContactUtils.startChatActivity(userid, 1, names, "");
                    finish();

                    break;
                case R.id.ll_mailinfot_zjd_click://先来后来点击事件
                    zzxtz();
                    break;
                case R.id.baizu_ll://设置标签
                    // Opens the tag editor prefilled with the tag stored for yscs_mark + userid;
                    // its return triggers the refresh in onActivityResult.
                    Intent intent = new Intent(context, TextActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", 2);//1是签名，2是标签
                    bundle.putString("titleText", "设置标签");
                    bundle.putString("oltText", spUtils.getString(yscs_mark + userid, ""));
                    bundle.putString("userid", userid);
                    bundle.putString("explainText", "输入文字，不超过16个字符");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, page_text_mark);
                    break;
                case R.id.ys_baizu_ll://设置签名或标签
                    // The signature editor is prefilled from the single key "yxy_USER_Label", not
                    // from a per-user key; any other pagetype opens the same tag editor as
                    // baizu_ll.
                    if (pagetype == 1) {//设置签名
                        Intent intent1 = new Intent(context, TextActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("page_type", 1);//1是签名，2是标签
                        bundle1.putString("titleText", "设置签名");
                        bundle1.putString("oltText", spUtils.getString("yxy_USER_Label", ""));
                        bundle1.putString("explainText", "请输入标签");
                        bundle1.putString("userid", userid);
                        intent1.putExtras(bundle1);
                        startActivityForResult(intent1, page_text_mark);
                    } else {
                        Intent intent1 = new Intent(context, TextActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("page_type", 2);//1是签名，2是标签
                        bundle1.putString("titleText", "设置标签");
                        bundle1.putString("oltText", spUtils.getString(yscs_mark + userid, ""));
                        bundle1.putString("userid", userid);
                        bundle1.putString("explainText", "输入文字，不超过16个字符");
                        intent1.putExtras(bundle1);
                        startActivityForResult(intent1, page_text_mark);
                    }
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Passes imid as both "doctorid" and "myDoctor", starts ChooseDoctorActivity with request code
     * 206 and closes this screen.
     */
    private void zzxtz() {//当病例讨论的时候，做联系人操作
        MLog.i(This_Activity_RUN + "--转咨询通知--userid:" + imid + "--names:" + names);
        Intent intent = new Intent(context, ChooseDoctorActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("doctorid", imid);
        bundle1.putString("myDoctor", imid);
        intent.putExtras(bundle1);
        startActivityForResult(intent, 206);
        finish();
    }

    /**
     * resultCode and data are not checked, so the header is refreshed from storage even when the
     * editor was cancelled. Type 5 repeats initHandle's label-line display with the same
     * 11-character truncation; type 1 rebuilds the name line; other types are not refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == page_text_mark) {
            if (this.type == 5) {
                user_mark = spUtils.getString(yscs_mark + userid, "");
                if (TextUtils.isEmpty(user_mark)) {
                    user_mark = "未设置用户标签";
                }
                if (user_mark.length() > 11) {
                    user_mark = user_mark.substring(0, 9) + "...";
                }
                tv_selectuser_value.setText(user_mark);
            } else if (this.type == 1) {
                getUserName(names);
            }
        }
    }

    //当前页顶部statusbar的设置
    private void topStatusBar() {
        // Turns the status bar white on Android 5.0 and later; failures are logged so initHandle
        // goes on.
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
