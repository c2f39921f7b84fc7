/*
 * Provides a single text-editing screen whose layout and save action depend on the page_type
 * extra. initHandle reads the title, hint, old text and ids from the intent extras and shows one
 * input row. The save buttons either write the text to preferences under MyApplication's yscs_mark
 * plus userid (modes 0 and 2) or send it as a signature through UploadPicturesPresenter (mode 1).
 * success, fail, avatarSaved and lginFailed close the progress display and show a message, and
 * clickPage sets result code 1001 before finishing.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.presenter.UploadPicturesPresenter;
import com.telvolin.doctor.handle.NameHandle;
import com.telvolin.doctor.handle.ReplaceImImage;
import com.telvolin.doctor.handle.SaveTextHandle;
import com.telvolin.doctor.util.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称、个人签名、个人备注、
 */
public class TextActivity extends BaseActivity  {

    @BindView(R.id.edit_beizhu)
    EditText edit_beizhu;//备注
    @BindView(R.id.edit_biaoqian)
    EditText edit_biaoqian;//标签
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.et_names1)
    EditText et_names1;
    @BindView(R.id.ll_bqybz)
    LinearLayout ll_bqybz;
    @BindView(R.id.ll_qianming)
    LinearLayout ll_qianming;

    @BindView(R.id.ll_save01)
    LinearLayout ll_save01;

    @BindView(R.id.ll_save02)
    LinearLayout ll_save02;

    @BindView(R.id.textView79)
    TextView textView79;
    @BindView(R.id.textView80)
    TextView textView80;

    private final static String This_Activity_RUN = "TextActivity";
    private SaveTextHandle saveTextHandle;//保存标签、名字、个性签名等信息

    private String newtext_mark = "";//新的标签
    /**
     * The old text from the extras; it is shown in the input, and the ll_save01 path compares
     * against it so unchanged text is not saved.
     */
    private String oltText;
    /**
     * Read from the extras only in modes 0 and 2, where it becomes the suffix of the preferences
     * key; it stays empty otherwise.
     */
    private String userid = "";//用户id
    private String usertele = "";
    private String id;
    private UploadPicturesPresenter uploadPicturesPresenter;//上传头像、头图
    private ReplaceImImage replaceImImage;
    /**
     * Stays -1 until initHandle reads the extra, which defaults to 0, so a missing page_type
     * behaves as mode 0.
     */
    private int page_type = -1;
    private String jjok_mark = "";
    /**
     * Result code passed to every setResult call here.
     */
    private static final int benpage_text_mark = 1001;//此界面的ID 用回传参数使用

    @Override
    protected int loadView() {
        return R.layout.activity_text;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // getExtras() returns null when the intent has no extras; the exception that follows
            // is caught below, and the views keep their inflated state.
            Bundle b = this.getIntent().getExtras();
            page_type = b.getInt("page_type", 0);
            String titleText = b.getString("titleText", "");
            oltText = b.getString("oltText", "");
            String explainText = b.getString("explainText", "");
            tv_title_name.setTypeface(siyuanMEDIUM);
            usertele = b.getString("usertele", "");
            replaceImImage = new ReplaceImImage(this);

            MLog.i(This_Activity_RUN + "--initHandle--page_type:" + page_type);
            // Only this activity is passed; the other two arguments are null.
            uploadPicturesPresenter = new UploadPicturesPresenter(null, this, null);

            // Modes 0 and 1 set up the same views. They differ only in that mode 0 reads userid,
            // and in what saving does.
            if (page_type==0) {//个人签名
                ll_qianming.setVisibility(View.VISIBLE);
                ll_bqybz.setVisibility(View.GONE);
                ll_save01.setVisibility(View.GONE);
                ll_save02.setVisibility(View.VISIBLE);
                tv_title_name.setText(titleText);
                tv_title_name.setTypeface(siyuanMEDIUM);
                et_names1.setHint(explainText);
                if (!TextUtils.isEmpty(oltText)) {
                    et_names1.setText(oltText);
                }
                userid = b.getString("userid", "");

            }else if(page_type==1){
                ll_qianming.setVisibility(View.VISIBLE);
                ll_bqybz.setVisibility(View.GONE);
                ll_save01.setVisibility(View.GONE);
                ll_save02.setVisibility(View.VISIBLE);
                tv_title_name.setText(titleText);
                tv_title_name.setTypeface(siyuanMEDIUM);
                et_names1.setHint(explainText);
                if (!TextUtils.isEmpty(oltText)) {
                    et_names1.setText(oltText);
                }
            }else if(page_type==2){//昵称备注
                // Mode 2 ignores titleText and explainText and uses a fixed title and hint.
                ll_qianming.setVisibility(View.VISIBLE);
                et_names1.setTypeface(siyuanREGULAR);
                ll_bqybz.setVisibility(View.GONE);
                ll_save01.setVisibility(View.GONE);
                ll_save02.setVisibility(View.VISIBLE);
                textView79.setTypeface(siyuanREGULAR);
                textView80.setTypeface(siyuanREGULAR);
                tv_title_name.setText("设置标签");
                String yscs_remarks=MyApplication.getInstance().yscs_remarks;
                userid = b.getString("userid", "");
                et_names1.setHint("输入文字，不超过16个字符");
                if (!TextUtils.isEmpty(oltText)) {
                    et_names1.setText(oltText);
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 成功
     */
    public void success() {
        // Only mode 0 stores jjok_mark under yxy_USER_MARK. Every mode then closes the progress
        // display, shows a toast and leaves through clickPage.
        if(page_type==0) {
            spUtils.putString("yxy_USER_MARK", jjok_mark);
        }
        DismissPg();
        getToast("提交成功",1);
        clickPage();
    }

    public void fail() {
        DismissPg();
        getToast("提交数据失败",1);
    }



    @OnClick({R.id.ll_title_left,R.id.ll_save01,R.id.ll_save02})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    clickPage();
                    break;
                case R.id.ll_save01://标签
                {
                    // Mode 2 stores the text as typed, empty text included, under yscs_mark +
                    // userid.
                    if(page_type==2) {
                        String yscs_mark=MyApplication.getInstance().yscs_mark;
                        String yscs_remarks=MyApplication.getInstance().yscs_remarks;
                        spUtils.putString(yscs_mark+userid, et_names1.getText().toString());
                    }else{
                        // Outside mode 2, empty or unchanged text only shows a toast; new text
                        // goes to saveTextHandle with type 2.
                        if (!TextUtils.isEmpty(et_names1.getText())) {
                            String text = et_names1.getText().toString();
                            if (!text.equals(oltText)) {
                                saveTextHandle.saveText(text, id,2);
                            } else {
                                Toast.makeText(this, "请输入新的签名！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请输入签名！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after every branch above, so this toast shows and the screen closes in
                    // all cases.
                    getToast("保存成功！");
                    finish();
                }
                    break;
                case R.id.ll_save02://标签

                {
                    // Mode 2 skips empty input, while mode 0 saves even empty input under the same
                    // key; if yscs_mark were "mk" and userid "42", the key would be "mk42". Any
                    // other mode only closes.
                    if(page_type==2){

                        if(!TextUtils.isEmpty(et_names1.getText())){
                            String yscs_mark=MyApplication.getInstance().yscs_mark;
                            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--userid+yscs_mark:" + yscs_mark+userid);
                            spUtils.putString(yscs_mark+userid, et_names1.getText().toString());
                        }
                    }else if(page_type==0){
                        String yscs_mark=MyApplication.getInstance().yscs_mark;
                        MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--userid+yscs_mark:" + yscs_mark+userid);
                        spUtils.putString(yscs_mark+userid, et_names1.getText().toString());
                    }else if(page_type==1){
                        // Mode 1 sends the doctor id from preferences and the text as signature;
                        // finish is called as soon as this call returns.
                        Map<String, String> paras = new HashMap<String, String>();
                        paras.put("doctorId", spUtils.getString("yxy_USER_ID", ""));
                        paras.put("signature",et_names1.getText().toString());
                        uploadPicturesPresenter.getChangeInformation(paras, null);
                    }
                    // Leaves with finish directly, not through clickPage, so this path sets no
                    // result intent.
                    finish();
                }break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }
    }


    /**
     * 保存头像地址
     */
    public void avatarSaved(String imageUrl) {
        DismissPg();
        // The URL is stored only when non-empty, but the IM image update and the result intent
        // below use it either way.
        if(!TextUtils.isEmpty(imageUrl)){
            spUtils.putString("yxy_USER_IMAGE_URL", imageUrl);
        }
        if (replaceImImage != null) {
             replaceImImage.replaceImImage(NameHandle.getName(spUtils), imageUrl);
        }
        Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show();
        Intent nintent = new Intent();
        nintent.putExtra("url",imageUrl);
        // clickPage then calls setResult again with its own intent; the last call before finish
        // decides what the caller receives.
        setResult(benpage_text_mark, nintent);
        clickPage();
    }

    public void lginFailed() {
        DismissPg();
        Toast.makeText(this, "保存失败，请确认网络连接正常，稍后再次进行！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared exit for the back key, the title back button and success: it returns newtext_mark
     * under "newtext" with code 1001.
     */
    private void clickPage(){
        Intent i2 = new Intent();
        i2.putExtra("newtext", newtext_mark);
        setResult(benpage_text_mark, i2);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key-down so the default back handling does not run and the result is
        // set before finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置导航栏
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("MyInformationActicity--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
