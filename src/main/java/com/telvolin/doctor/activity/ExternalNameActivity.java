/*
 * Lets the user set the given-name part of the public display name while the surname stays fixed.
 * The surname comes from the stored "yxy_USER_SURNAME" value, or is derived from the stored real
 * name when that is empty. The input takes at most two Chinese characters. Saving sends the stored
 * phone number and "surname,name" through UpdateNickNamePresenter, whose outcome arrives through
 * success or fail. Success stores the combined value and pushes the new name and avatar to IM.
 * Every exit, whether success, failure or the back button, goes through clickPage with result code
 * 1501 and an empty "newtext" extra.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.presenter.UpdateNickNamePresenter;
import com.telvolin.doctor.handle.FullNameHandle;
import com.telvolin.doctor.handle.NameHandle;
import com.telvolin.doctor.handle.ReplaceImImage;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.StringUtils;

/**
 * 对外用名
 * 修改平台上的对外用名
 */
public class ExternalNameActivity extends BaseActivity {
    private static final String This_Activity_RUN = "ExternalNameActivity";
    /**
     * Result code sent back on every exit, so the caller cannot tell success from failure or back
     * by this code.
     */
    private static final int ExternalName_text_mark = 1501;
    private ReplaceImImage replaceImImage;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView194)
    TextView textView194;
    @BindView(R.id.textView192)
    TextView textView192;
    @BindView(R.id.textView193)
    TextView textView193;
    @BindView(R.id.textView195)
    TextView textView195;
    @BindView(R.id.et_names1)
    EditText et_names1;
    private UpdateNickNamePresenter updateNickNamePresenter;
    /**
     * Surname shown read-only in textView192 and put before the comma in both the request and the
     * stored value.
     */
    private String xing = "";
    /**
     * Last submitted given name, kept so success can store the same value that was sent.
     */
    private String nikename = "";

    @Override
    protected int loadView() {
        return R.layout.activity_external_name;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("对外用名");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView192.setTypeface(siyuanREGULAR);
            textView193.setTypeface(siyuanREGULAR);
            textView194.setTypeface(siyuanREGULAR);
            textView195.setTypeface(siyuanREGULAR);
            updateNickNamePresenter = new UpdateNickNamePresenter(this, null, null);
            replaceImImage = new ReplaceImImage(this);
            // Fallback order: the stored surname first, then a surname derived from the stored
            // real name; an empty result is shown as is.
            xing = spUtils.getString("yxy_USER_SURNAME", "");
            if (TextUtils.isEmpty(xing)) {
                xing = FullNameHandle.getFullName(spUtils.getString("yxy_USER_REALNAME", ""));
            }
            textView192.setText(xing);
            // Filters run in order: the Chinese-only filter rejects any insertion that contains a
            // non-Chinese character, then LengthFilter caps the total at two characters. Pasting
            // "张a" inserts nothing, while pasting "张三李" leaves "张三".
            et_names1.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(2)});
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Writes "surname,name" (surname 王 and name 小明 give "王,小明") before asking NameHandle for the
     * IM name, because NameHandle reads from the same stored values.
     */
    public void success() {
        DismissPg();
        getToast("设置成功", 2);
        //姓,用名
        spUtils.putString("yxy_USER_NIKENAME", xing + "," + nikename);
        //替换IM中的个人名称
        String imname = NameHandle.getName(spUtils);
        //头像
        String imhead = spUtils.getString("yxy_USER_IMAGE_URL", "");
        replaceImImage.replaceImImage(imname, imhead);
        clickPage();
    }

    /**
     * Also leaves the page, so a failed save cannot be retried without reopening it.
     */
    public void fail() {
        DismissPg();
        getToast("提交数据失败", 1);
        clickPage();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_save2})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    clickPage();
                    break;
                case R.id.ll_save2:
                    // Empty input shows a prompt and sends nothing. The filters already guarantee
                    // that any text here is one or two Chinese characters.
                    if (!TextUtils.isEmpty(et_names1.getText())) {
                        nikename = et_names1.getText().toString();
                        // The payload joins surname and given name with a comma, the same format
                        // success later stores.
                        updateNickNamePresenter.getHandleData(spUtils.getString("yxy_USER_Tele", ""), xing + "," + nikename);
                    } else {
                        getToast("请输入【名】！", 2);
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }
    }

    //返回上一级页面
    private void clickPage() {
        //添加传递数据
        Intent intent = new Intent();
        // The extra is always empty, so callers get only the result code and must reread the
        // stored name themselves.
        intent.putExtra("newtext", "");
        setResult(ExternalName_text_mark, intent);
        //返回退出
        ExternalNameActivity.this.finish();
    }

    /**
     * 状态栏处理，白底黑字
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                //设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//增加状态栏的背景
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //第一个参数表示状态栏的文字颜色为true,表示为深色（黑色）
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //只能输入中文的判断
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole change if any character is not Chinese; returning null
            // accepts the input unchanged. Characters are checked one at a time from start up to
            // end.
            for (int i = start; i < end; i++) {
                if (!StringUtils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

}
