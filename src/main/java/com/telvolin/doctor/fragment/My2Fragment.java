/*
 * Shows a profile page for the user whose details are stored under yxy_USER_ preference keys:
 * name, organization, mark and avatar, plus a set of entries that open other screens. initPage
 * applies the fonts, creates the presenter, fills in the texts and decides whether the order and
 * revenue entries are shown. Each click on a bound entry goes through onViewClicked, which maps
 * the view ID to a numeric code that myClick handles. Coming back from the profile editor with
 * request code 411 asks the presenter to reload data for the stored user ID, whatever the result
 * code was.
 */
package com.telvolin.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.AboutActivity;
import com.telvolin.doctor.activity.InvitationCodeActivity;
import com.telvolin.doctor.activity.MyInformationActicity;
import com.telvolin.doctor.activity.MyOrderListActivity;
import com.telvolin.doctor.activity.RevenueExpenditureActivity;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.AlertDialog;
import com.telvolin.doctor.entity.presenter.MyInfoPresenter;
import com.telvolin.doctor.handle.NameHandle;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

import java.util.List;

public class My2Fragment extends BaseFragment {
    //----------UI------------
    public static My2Fragment fragment;//最近创建的fragment
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_myclick_view_img)
    TextView tv_myclick_view_img;
    @BindView(R.id.tv_myclick_view_img5)
    TextView tv_myclick_view_img5;
    @BindView(R.id.tv_myclick_view_img3)
    TextView tv_myclick_view_img3;
    @BindView(R.id.tv_myclick_view_img1)
    TextView tv_myclick_view_img1;
    @BindView(R.id.tv_myclick_view_img6)
    TextView tv_myclick_view_img6;
    @BindView(R.id.tv_myclick_view_img2)
    TextView tv_myclick_view_img2;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.ll_03)
    LinearLayout ll_03;
    @BindView(R.id.ll_04)
    LinearLayout ll_04;
    @BindView(R.id.ll_ge_03)
    LinearLayout ll_ge_03;
    //--------Presenter-------
    private MyInfoPresenter myInfoPresenter;

    //--------Value-----------
    private static final int myfragment_text_mark = 411;

    //--------生命周期方法-----
    public static My2Fragment newInstance() {
        // Each call creates a fresh fragment; the static field refers to the latest one until it
        // is destroyed.
        fragment = new My2Fragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current instance clears the field. Destroying an older fragment therefore does
        // not wipe the reference to a newer one created since.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my2, container, false);
    }

    @Override
    protected void initPage() {
        try {
            MLog.i("My2Fragment--initPage");
            textView8.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanMEDIUM);
            textView9.setTypeface(siyuanMEDIUM);
            tv_myclick_view_img.setTypeface(siyuanREGULAR);
            tv_myclick_view_img1.setTypeface(siyuanREGULAR);
            tv_myclick_view_img2.setTypeface(siyuanREGULAR);
            tv_myclick_view_img3.setTypeface(siyuanREGULAR);
            tv_myclick_view_img5.setTypeface(siyuanREGULAR);
            tv_myclick_view_img6.setTypeface(siyuanREGULAR);
            textView12.setTypeface(siyuanREGULAR);
            myInfoPresenter = new MyInfoPresenter(this);
            fuzhi();
            szycmd();
            yincang();
        } catch (Exception e) {
            MLog.i("MyFragment--initHandle--error:" + e.toString());
        }
    }

    public void fuzhi() {
        // The name comes from NameHandle. The other values come straight from preferences, with an
        // empty string when a key is missing.
        textView8.setText(NameHandle.getName(spUtils));
        textView11.setText(spUtils.getString("yxy_USER_Organization_name", ""));
        String mark = spUtils.getString("yxy_USER_MARK", "");
        // When the stored mark is empty, textView12 keeps whatever text it already had instead of
        // being blanked.
        if (!TextUtils.isEmpty(mark)) {
            textView12.setText(mark);
        }
        MLog.i("MyFragment--initHandle--USER_IMAGE_URL:" + spUtils.getString("yxy_USER_IMAGE_URL", ""));
        GlideUtil.intoCircle2(getContext(), spUtils.getString("yxy_USER_IMAGE_URL", ""), imageView8, 12);
    }

    // Hides the order and revenue entries when the user's phone number is in the app's hidden list
    private void yincang() {
        List<String> teleYclist = MyApplication.getInstance().getTeleYclist();
        // koe counts how many list entries equal the stored phone number, but only whether it is
        // above zero matters. With list [A, B] and stored number B, koe ends at 1 and the three
        // views are hidden. With a null or empty list, koe stays 0 and they are shown.
        int koe = 0;
        if (teleYclist != null && teleYclist.size() > 0) {
            for (int m = 0; m < teleYclist.size(); m++) {
                MLog.i("My2Fragment--yincang--Constants.USER_Tele:" + spUtils.getString("yxy_USER_Tele", "")
                        + "--m:" + m + "--value:" + teleYclist.get(m) + "--koe:" + koe);
                // The stored number is read again on each pass. An empty stored number matches
                // only an empty list entry.
                if (teleYclist.get(m).equals(spUtils.getString("yxy_USER_Tele", ""))) {
                    koe = koe + 1;
                }
            }
        }
        // Visibility is set in both branches, so calling this again after the list or the number
        // changes can bring the views back.
        if (koe > 0) {
            ll_03.setVisibility(View.GONE);
            ll_04.setVisibility(View.GONE);
            ll_ge_03.setVisibility(View.GONE);
        } else {
            ll_03.setVisibility(View.VISIBLE);
            ll_04.setVisibility(View.VISIBLE);
            ll_ge_03.setVisibility(View.VISIBLE);
        }
    }

    private void szycmd() {
    }

    /**
     * Maps each entry's view ID to a code for myClick: ll_my_fragment_bianji 0, ll_myclick_01 1,
     * ll_01 2, ll_02 3, ll_03 5, ll_04 6, ll_myclick_02 7. An ID with no case does nothing, and
     * errors are logged instead of thrown.
     */
    @OnClick({R.id.imageView8, R.id.ll_my_fragment_bianji, R.id.ll_myclick_01, R.id.ll_myclick_02, R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04})
    public void onViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.ll_my_fragment_bianji:
                    MLog.i("MyFragment--onViewClicked--我的资料");
                    myClick(0);
                    break;
                case R.id.ll_01:
                    MLog.i("MyFragment--onViewClicked--时间");
                    myClick(2);
                    break;
                case R.id.ll_02:
                    MLog.i("MyFragment--onViewClicked--关于");
                    myClick(3);
                    break;
                case R.id.ll_03:
                    MLog.i("MyFragment--onViewClicked--订单");
                    myClick(5);
                    break;
                case R.id.ll_04:
                    MLog.i("MyFragment--onViewClicked--收支");
                    myClick(6);
                    break;
                case R.id.ll_myclick_01:
                    MLog.i("MyFragment--onViewClicked--设置");
                    myClick(1);
                    break;
                case R.id.ll_myclick_02:
                    MLog.i("MyFragment--onViewClicked--我的邀请码");
                    myClick(7);
                    break;
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Opens the screen that matches the code. Codes outside 0 to 7 fall through every branch and
     * do nothing, and any exception, such as one from starting an activity, is only logged.
     */
    public void myClick(int count) {
        try {
            MLog.i("MyFragment--myClick--count:" + count);
            // Code 0 is tested in its own if. The else chain below begins at 1, so code 0 matches
            // nothing else.
            if (count == 0) {
                // Codes 0 and 1 open the same screen with an empty name, mark and nickname and
                // differ only in page_type. Both use startActivityForResult so that
                // onActivityResult can reload the data afterwards.
                Intent intent = new Intent(getContext(), MyInformationActicity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_name", "");
                bundle.putString("user_mark", "");
                bundle.putString("user_nikename", "");
                bundle.putInt("page_type", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, myfragment_text_mark);
            }
            if (count == 1) {
                Intent intent = new Intent(getContext(), MyInformationActicity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_name", "");
                bundle.putString("user_mark", "");
                bundle.putString("user_nikename", "");
                bundle.putInt("page_type", 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, myfragment_text_mark);
            } else if (count == 2) {
                getToast2("敬请期待！", 1);
            } else if (count == 3) {
                Intent intent = new Intent(getContext(), AboutActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_name", "");
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (count == 4) {
                // Code 4 asks for confirmation first. Only the positive button logs out, and both
                // buttons dismiss the dialog. The listeners can read alertDialog because it is
                // effectively final.
                AlertDialog alertDialog = new AlertDialog(getContext(), siyuanMEDIUM, siyuanREGULAR, R.mipmap.got2);
                alertDialog.setTitle("退出提示");
                alertDialog.setText("是否退出当前账户?");
                alertDialog.setPositiveButton("立即退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tuichu();
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            } else if (count == 5) {
                // Codes 5 to 7 start their screens with an empty type extra and expect no result.
                Intent intent = new Intent(getContext(), MyOrderListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (count == 6) {
                Intent intent = new Intent(getContext(), RevenueExpenditureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (count == 7) {
                Intent intent = new Intent(getContext(), InvitationCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--myClick--error:" + e.toString());
        }
    }

    private void tuichu() {
        //清除存储信息（退出登录）
        returnLogin();
    }

    /**
     * Does nothing when the inherited returnHandle is null. Otherwise it calls returnAPPSystem and
     * then tianzhuanLogin, in that order.
     */
    @Override
    public void returnLogin() {
        if (returnHandle != null) {
            returnHandle.returnAPPSystem();
            returnHandle.tianzhuanLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever resultCode is, so cancelling the editor also triggers a fetch. Relies
        // on initPage having created myInfoPresenter.
        if (requestCode == myfragment_text_mark) {
            myInfoPresenter.getHandleData(spUtils.getString("yxy_USER_ID", ""));
        }
    }
}
