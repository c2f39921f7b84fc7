/*
 * Shows either a profile screen or a settings screen for the signed-in user, chosen by the
 * "page_type" extra: 0 shows the avatar, real name, nickname and signature rows, and 1 shows only
 * the logout and account-deletion rows. initHandle reads the launching Bundle and stored
 * preferences through spUtils, sets fonts and the identity line, and toggles row visibility. It
 * then calls selectUserInfo, which re-reads the name, nickname and avatar from preferences. Row
 * clicks launch TextActivity or PhotoSeleTestActivity for a result, and onActivityResult uses the
 * request code to decide whether to refresh the avatar or re-read preferences. Logout and deletion
 * each go through a confirmation dialog, and deletion is sent through UpdateNickNamePresenter.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.dialog.AlertDialog;
import com.telvolin.doctor.entity.presenter.UpdateNickNamePresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class MyInformationActicity extends BaseActivity {

    /**
     * Prefix written into every catch-block log message in this class.
     */
    private static final String This_Activity_RUN = "MyInformationActicity";
    private static final int page_text_name = 0x201;
    /**
     * Request code for the signature editor; a result carrying it makes onActivityResult call
     * selectUserInfo.
     */
    private static final int page_text_mark = 0x1ff;
    /**
     * Request code for the avatar picker; a result carrying it makes onActivityResult read the
     * "url" extra.
     */
    private static final int page_text_image = 0x200;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tele_tv)
    TextView tele_tv;
    @BindView(R.id.tv_tele)
    TextView tv_tele;
    @BindView(R.id.pass_tv)
    TextView pass_tv;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.zzcz_tv)
    TextView zzcz_tv;
    @BindView(R.id.textView92)
    TextView textView92;
    @BindView(R.id.xinxi_ll)
    ConstraintLayout xinxi_ll;
    @BindView(R.id.ll_myclick_view_di1)
    LinearLayout ll_myclick_view_di1;
    @BindView(R.id.name_ll)
    ConstraintLayout name_ll;
    @BindView(R.id.sex_ll)
    ConstraintLayout sex_ll;
    @BindView(R.id.tele_ll)
    RelativeLayout tele_ll;
    @BindView(R.id.ll_myclick_view_di3)
    LinearLayout ll_myclick_view_di3;
    @BindView(R.id.pass_ll)
    RelativeLayout pass_ll;
    @BindView(R.id.zzcz_ll)
    RelativeLayout zzcz_ll;
    @BindView(R.id.zxyh_ll)
    RelativeLayout zxyh_ll;
    @BindView(R.id.ll_myclick_view_di0)
    LinearLayout ll_myclick_view_di0;
    @BindView(R.id.nametext_ll)
    ConstraintLayout nametext_ll;
    @BindView(R.id.tv_nametext)
    TextView tv_nametext;
    @BindView(R.id.ll_myclick_view_di4)
    LinearLayout ll_myclick_view_di4;
    @BindView(R.id.ll_myclick_view_di5)
    LinearLayout ll_myclick_view_di5;
    @BindView(R.id.ll_myclick_view_di6)
    LinearLayout ll_myclick_view_di6;
    @BindView(R.id.ll_myclick_view_di7)
    LinearLayout ll_myclick_view_di7;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.ll_name_w1)
    LinearLayout ll_name_w1;

    /**
     * Taken from the launching extras; it is forwarded to the avatar picker as "user_name".
     */
    private String user_name;

    private String user_nikename;

    /**
     * Set only from the launching extras and passed to the signature editor as "oltText"; nothing
     * in this class updates it after an edit.
     */
    private String user_mark;

    private String user_tele;

    /**
     * 0 selects the profile layout and 1 the settings layout; any other value leaves every row at
     * its layout default.
     */
    private int page_type = 0;

    /**
     * Built in initHandle with two null arguments and this activity; only zhuxiao uses it, and
     * zhuxiao checks it for null first.
     */
    private UpdateNickNamePresenter updateNickNamePresenter;

    @Override
    protected int loadView() {
        return R.layout.activity_my_information_acticity;
    }

    @Override
    protected void initHandle() {
        try {
            // Runs before anything else so the white status bar is applied even if a later step
            // throws.
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_sex.setTypeface(siyuanREGULAR);
            tv_name.setTypeface(siyuanREGULAR);
            tele_tv.setTypeface(siyuanREGULAR);
            tv_tele.setTypeface(siyuanREGULAR);
            pass_tv.setTypeface(siyuanREGULAR);
            tv_pass.setTypeface(siyuanREGULAR);
            zzcz_tv.setTypeface(siyuanREGULAR);
            textView92.setTypeface(siyuanREGULAR);
            // Without extras, getExtras returns null and the next line throws; the catch then logs
            // it and skips the visibility setup and selectUserInfo.
            Bundle bundle = this.getIntent().getExtras();
            user_name = bundle.getString("user_name", "");
            user_nikename = bundle.getString("user_nikename", "");
            user_mark = bundle.getString("user_mark", "");
            page_type = bundle.getInt("page_type", 0);
            // Builds the identity label from the stored organization name, falling back to "个人".
            // For example, user type 3 with organization "A" gives "A医师", type 4 gives "A导诊", and
            // any other type leaves the name without a suffix.
            String StrNameId = spUtils.getString("yxy_USER_Organization_name", "个人");
            // user type 3: doctor, 4: guide
            if (spUtils.getInt("yxy_USER_TYPE", 3) == 3) {
                StrNameId = StrNameId + "医师";
            } else if (spUtils.getInt("yxy_USER_TYPE", 3) == 4) {
                StrNameId = StrNameId + "导诊";
            }
            textView92.setText("当前登录身份：" + StrNameId);
            updateNickNamePresenter = new UpdateNickNamePresenter(null, null, this);
            // Profile mode: shows the avatar, real-name, nickname and signature rows and hides the
            // phone, password, logout and deletion rows.
            if (page_type == 0) {
                tv_title_name.setText("我的资料");
                nametext_ll.setVisibility(View.VISIBLE);
                ll_name_w1.setVisibility(View.VISIBLE);
                xinxi_ll.setVisibility(View.VISIBLE);
                name_ll.setVisibility(View.VISIBLE);
                sex_ll.setVisibility(View.VISIBLE);
                tele_ll.setVisibility(View.GONE);
                pass_ll.setVisibility(View.GONE);
                zzcz_ll.setVisibility(View.GONE);
                zxyh_ll.setVisibility(View.GONE);
                ll_myclick_view_di0.setVisibility(View.VISIBLE);
                ll_myclick_view_di6.setVisibility(View.GONE);
                ll_myclick_view_di4.setVisibility(View.GONE);
                ll_myclick_view_di3.setVisibility(View.GONE);
                ll_myclick_view_di1.setVisibility(View.VISIBLE);
                ll_myclick_view_di7.setVisibility(View.VISIBLE);
                ll_myclick_view_di5.setVisibility(View.GONE);
                GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_arrow, 12);
                tv_nametext.setText(spUtils.getString("yxy_USER_REALNAME", ""));
                tv_name.setText(spUtils.getString("yxy_USER_NIKENAME", ""));
            } else if (page_type == 1) {
                tv_title_name.setText("设置");
                nametext_ll.setVisibility(View.GONE);
                ll_name_w1.setVisibility(View.GONE);
                xinxi_ll.setVisibility(View.GONE);
                name_ll.setVisibility(View.GONE);
                sex_ll.setVisibility(View.GONE);
                tele_ll.setVisibility(View.GONE);
                pass_ll.setVisibility(View.GONE);
                zzcz_ll.setVisibility(View.VISIBLE);
                zxyh_ll.setVisibility(View.VISIBLE);
                ll_myclick_view_di0.setVisibility(View.GONE);
                ll_myclick_view_di6.setVisibility(View.GONE);
                ll_myclick_view_di4.setVisibility(View.GONE);
                ll_myclick_view_di3.setVisibility(View.GONE);
                ll_myclick_view_di1.setVisibility(View.GONE);
                ll_myclick_view_di7.setVisibility(View.GONE);
                ll_myclick_view_di5.setVisibility(View.VISIBLE);
            }

            // Non-empty extras replace the preference values set above, but selectUserInfo at the
            // end of this block writes both views again from preferences.
            if (!TextUtils.isEmpty(user_nikename)) {
                tv_name.setText(user_nikename);
            }
            if (!TextUtils.isEmpty(user_name)) {
                tv_nametext.setText(user_name);
            }

            // Runs last, so the preference values are what these views finally show.
            selectUserInfo();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    public void getMyInfo() {
    }


    /**
     * One handler serves all eight ids, and the binding class forwards each click through a
     * debouncing listener. A click with any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_title_left, R.id.sex_ll, R.id.xinxi_ll, R.id.name_ll, R.id.tele_ll, R.id.pass_ll, R.id.zzcz_ll, R.id.zxyh_ll})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                // Opens the text editor in mode 1 for the signature, with the current signature, a
                // hint text and the stored phone. The result returns under page_text_mark.
                case R.id.sex_ll:
                    Intent intent = new Intent(context, TextActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", 1);
                    bundle.putString("titleText", "个性签名");
                    bundle.putString("oltText", user_mark);
                    bundle.putString("explainText", "简短描述，不超过16个字");
                    bundle.putString("usertele", spUtils.getString("yxy_USER_Tele", ""));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, page_text_mark);
                    break;
                case R.id.name_ll:

                    break;
                // Sets the static PhotoSeleTestActivity.isTPSZ to 1 before launching the picker.
                // Because the flag is static, it stays set for later uses of that activity. The 0,
                // 0 transition disables the open animation.
                case R.id.xinxi_ll:
                    permissionUtil.a2();
                    MLog.i("MyFragment--ll_my_fragment_bianji--点击头像");
                    PhotoSeleTestActivity.isTPSZ = 1;
                    Intent intent2 = new Intent(MyInformationActicity.this, PhotoSeleTestActivity.class);
                    Bundle bundle_tx = new Bundle();
                    bundle_tx.putString("user_name", user_name);
                    intent2.putExtras(bundle_tx);
                    startActivityForResult(intent2, page_text_image);
                    overridePendingTransition(0, 0);
                    break;
                case R.id.tele_ll:
                    break;
                case R.id.pass_ll:
                    break;
                // Account deletion is confirmed first: the positive button calls zhuxiao and then
                // dismisses the dialog, and the negative button only dismisses it.
                case R.id.zxyh_ll:
                    AlertDialog alertDialog2 = new AlertDialog(this, siyuanMEDIUM, siyuanREGULAR, R.mipmap.got2);
                    alertDialog2.setTitle("是否注销");
                    alertDialog2.setText("注销后您的资料将全部销毁，无法找回。用户将无法登陆,请慎重！");
                    alertDialog2.setPositiveButton("立即注销", v -> {
                        zhuxiao();
                        alertDialog2.dismiss();
                    });
                    alertDialog2.setNegativeButton("取消", v -> {
                        alertDialog2.dismiss();
                    });
                    alertDialog2.show();
                    break;
                // Logout uses the same dialog pattern, with the positive button calling tuichu.
                case R.id.zzcz_ll:
                    AlertDialog alertDialog = new AlertDialog(this, siyuanMEDIUM, siyuanREGULAR, R.mipmap.got2);
                    alertDialog.setTitle("退出提示");
                    alertDialog.setText("是否退出当前账户?");
                    alertDialog.setPositiveButton("立即退出", v -> {
                        tuichu();
                        alertDialog.dismiss();
                    });
                    alertDialog.setNegativeButton("取消", v -> {
                        alertDialog.dismiss();
                    });
                    alertDialog.show();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }

    }


    /**
     * Acts only on a true result: it calls returnAPPSystem and then tianzhuanLogin on
     * returnHandle, in that order, and does nothing when returnHandle is null.
     */
    public void getCancellation(Boolean isCancellation1) {
        if (isCancellation1 == true) {
            if (!(returnHandle == null)) {
                returnHandle.returnAPPSystem();
                returnHandle.tianzhuanLogin();
            }
        }
    }

    /**
     * Shows a fixed success toast and nothing else.
     */
    public void ggcg() {
        getToast("更改成功");
    }


    /**
     * Refreshes the three profile views from stored preferences. Commas are removed from the
     * nickname, so a stored "Li,Ming" is shown as "LiMing". Missing keys show as empty text.
     */
    public void selectUserInfo() {
        try {
            tv_nametext.setText(spUtils.getString("yxy_USER_REALNAME", ""));
            tv_name.setText(spUtils.getString("yxy_USER_NIKENAME", "").replace(",", ""));
            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_arrow, 12);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--selectUserInfo--error:" + e.toString());
        }
    }

    /**
     * Logout does nothing beyond calling returnLogin.
     */
    private void tuichu() {
        returnLogin();
    }

    /**
     * Sends the deletion request with the stored phone number, which is an empty string when none
     * is stored.
     */
    private void zhuxiao() {
        if (updateNickNamePresenter != null) {
            updateNickNamePresenter.getCancellation(spUtils.getString("yxy_USER_Tele", ""));
        }
    }


    /**
     * resultCode is never checked, so a cancelled picker or editor also reaches these branches. A
     * null data Intent makes getStringExtra throw, and that is caught and logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The avatar is reloaded only when the picker returned a non-empty "url"; otherwise
            // the current image stays.
            if (requestCode == page_text_image) {
                String imageUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(imageUrl)) {
                    GlideUtil.intoCircle2(this, imageUrl, iv_arrow, 12);
                }
            } else if (requestCode == page_text_mark) {
                selectUserInfo();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getMyInfo--error:" + e.toString());
        }
    }


    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            // Coloring the status bar through the window needs API 21 or later, while
            // changeStatusBarTextImgColor(true) runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
        }
    }
}
