/*
 * Shows the signed-in user's invitation code and a field for entering a referrer's code.
 * initHandle styles the texts and puts the avatar from the URL saved in spUtils into a circular
 * image. It then asks UploadPicturesPresenter.getYaoQingMa for the code, and getData shows the
 * code from a YaoQingMaBean in textView301. The entry area switches between the editable
 * editTextNumber and the read-only textView304. A result for request 2003 decides which of the two
 * is shown. Clicks either finish the screen or pass non-empty input to tianyaoqingma.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.YaoQingMaBean;
import com.telvolin.doctor.entity.presenter.UploadPicturesPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class InvitationCodeActivity extends BaseActivity {
    /**
     * Prefix for this screen's MLog messages.
     */
    private static final String This_Activity_RUN = "InvitationCodeActivity";
    /**
     * Request code matched in onActivityResult; results for any other request code only reach
     * super.
     */
    private static final int RETURN_Activity_RUN = 2003;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.editTextNumber)
    EditText editTextNumber;
    @BindView(R.id.textView301)
    TextView textView301;
    @BindView(R.id.textView300)
    TextView textView300;
    @BindView(R.id.textView302)
    TextView textView302;
    @BindView(R.id.textView125)
    TextView textView125;
    @BindView(R.id.textView304)
    TextView textView304;
    @BindView(R.id.imageView134)
    ImageView imageView134;

    /**
     * Built in initHandle with this activity as its last argument; it must exist before
     * getYaoQingMa is called on it.
     */
    private UploadPicturesPresenter uploadPicturesPresenter;
    private String code = "";

    @Override
    protected int loadView() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initHandle() {
        // An exception at any step is only logged, so the steps after it are skipped and the
        // screen stays partly set up.
        try {
            topStatusBar();

            tv_title_name.setText("我的邀请码");
            tv_title_name.setTypeface(siyuanMEDIUM);    //字体样式
            textView301.setTypeface(siyuanMEDIUM);    //字体样式
            textView300.setTypeface(siyuanREGULAR);    //字体样式
            textView302.setTypeface(siyuanREGULAR);    //字体样式
            textView125.setTypeface(siyuanREGULAR);    //字体样式
            textView304.setTypeface(siyuanREGULAR);    //字体样式
            // The screen starts in input mode with textView304 hidden and editTextNumber shown;
            // onActivityResult may reverse this.
            textView304.setVisibility(View.GONE);
            editTextNumber.setVisibility(View.VISIBLE);

            uploadPicturesPresenter = new UploadPicturesPresenter(null, null, this);

            // The avatar is loaded only when a non-empty URL is stored; with the "" default,
            // imageView134 keeps the image from its layout.
            if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_IMAGE_URL", ""))) {
                GlideUtil.circular(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), imageView134);
            }

            // The fetch is started last, after every view it may update has been set up.
            uploadPicturesPresenter.getYaoQingMa(spUtils);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * A null bean, null data or empty invitation code leaves textView301 as it was, so nothing is
     * cleared on a bad response.
     */
    public void getData(YaoQingMaBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                if (!TextUtils.isEmpty(bean.getData().getInvitationCode())) {
                    textView301.setText(bean.getData().getInvitationCode());
                }
            }
        }
    }


    @OnClick({R.id.ll_title_left, R.id.ll_yqm_tianxie})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:        //返回
                    finish();
                    break;
                case R.id.ll_yqm_tianxie: // 邀请码填写
                    // An empty field shows a prompt asking for the referrer's code instead of
                    // submitting anything.
                    if (!TextUtils.isEmpty(editTextNumber.getText())) {
                        tianyaoqingma(editTextNumber.getText().toString());
                    } else {
                        getToast("如有推荐人，请填写推荐人的邀请码");
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }

    private void tianyaoqingma(String invitationCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for RETURN_Activity_RUN are handled here.
        if (requestCode == RETURN_Activity_RUN) {
            String result2 = data.getStringExtra("result"); //接收返回
            // A non-empty "result" is shown read-only in textView304 and the input is hidden; an
            // empty one restores input mode.
            if (!TextUtils.isEmpty(result2)) {
                textView304.setText(result2);
                textView304.setVisibility(View.VISIBLE);
                editTextNumber.setVisibility(View.GONE);
            } else {
                textView304.setVisibility(View.GONE);
                editTextNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On API 21 and above the status bar is painted white; changeStatusBarTextImgColor(true) runs
     * on every version, and any error is only logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上修改状态栏
                Window w = getWindow();
                // Without this flag the window does not draw the status bar background, and
                // setStatusBarColor has no visible effect.
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //改变原生状态栏颜色
                w.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
