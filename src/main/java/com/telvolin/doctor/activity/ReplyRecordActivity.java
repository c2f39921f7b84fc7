/*
 * Runs a search screen for records. A search box opens ReplyListActivity with the typed text, and
 * four entries open the same list with a numeric search_type; the first entry goes through
 * SearchDateActivity and comes back here. Typing shows or hides a clear control through bhyz1,
 * which also sets the isDelete flag that the click handler checks. The search_type values are 0
 * for typed text, 1 when the date screen returns type "1", and 2 to 4 for the other entries.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

public class ReplyRecordActivity extends BaseActivity {
    private static final String This_Activity_RUN = "ReplyRecordActivity";
    /**
     * Request code for the SearchDateActivity launch; onActivityResult matches on it, so both
     * places must keep the same value.
     */
    public static final int This_ReplyRecord_return = 1231;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView241)
    TextView textView241;
    @BindView(R.id.textView242)
    TextView textView242;
    @BindView(R.id.textView243)
    TextView textView243;
    @BindView(R.id.textView244)
    TextView textView244;
    @BindView(R.id.textView245)
    TextView textView245;
    @BindView(R.id.add_wording)
    EditText add_wording;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Mirrors ll_search: 1 while the box holds text and the control is shown, 0 when it is empty
     * and hidden.
     */
    private int isDelete = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_reply_record;
    }

    @Override
    protected void initHandle() {
        // One try covers the whole setup, so an exception at any step skips every later step,
        // including attaching both listeners.
        try {
            topStatusBar();
            textView241.setTypeface(siyuanREGULAR);
            textView242.setTypeface(siyuanREGULAR);
            textView243.setTypeface(siyuanREGULAR);
            textView244.setTypeface(siyuanREGULAR);
            textView245.setTypeface(siyuanREGULAR);
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("会话记录");

            // 自动获取焦点
            add_wording.setFocusable(true);
            add_wording.setFocusableInTouchMode(true);
            add_wording.requestFocus();
            // ALWAYS_VISIBLE asks for the keyboard whenever this window gains focus; together with
            // the focus request above, typing can start at once.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            // 监听搜索框输入变化
            add_wording.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, including the setText("") from the clear click, so
                    // ll_search always follows the current text.
                    bhyz1();
                }
            });

            // 点击软键盘搜索按钮
            add_wording.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // UNSPECIFIED is accepted as well as SEARCH, so a keyboard that reports no
                    // specific action still runs the search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        // The soft keyboard sends no key event; a hardware key runs the action on
                        // its down event only. Returning false lets the system handle the rest.
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            search();
                            return true;
                        }
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_search, R.id.ll_agreement_c1, R.id.ll_agreement_c2, R.id.ll_agreement_c3, R.id.ll_agreement_c4})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_search:
                    // Clearing works only while isDelete is 1. For example, typing "ab" sets it to
                    // 1 through bhyz1, and a tap then empties the box. That setText("") fires
                    // bhyz1 again, which hides ll_search and sets 0 as well.
                    if (isDelete == 1) {
                        add_wording.setText("");
                        ll_search.setVisibility(View.GONE);
                        isDelete = 0;
                    }
                    break;
                case R.id.ll_agreement_c1:
                    // This entry waits for a result. SearchDateActivity gets search_type 1 and
                    // myid, read from spUtils under "yxy_USER_ID", or "" when that key is unset.
                    Intent intent1 = new Intent(context, SearchDateActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("search_type", 1);
                    bundle1.putString("myid", spUtils.getString("yxy_USER_ID", ""));
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, This_ReplyRecord_return);
                    overridePendingTransition(0, 0);
                    break;
                case R.id.ll_agreement_c2:
                    tzPage(2);
                    break;
                case R.id.ll_agreement_c3:
                    tzPage(3);
                    break;
                case R.id.ll_agreement_c4:
                    tzPage(4);
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Whitespace counts as text because the value is not trimmed: "a" or " " gives VISIBLE and 1,
     * and "" gives GONE and 0.
     */
    public void bhyz1() {
        if (TextUtils.isEmpty(add_wording.getText().toString())) {
            ll_search.setVisibility(View.GONE);
            isDelete = 0;
        } else {
            ll_search.setVisibility(View.VISIBLE);
            isDelete = 1;
        }
    }

    /**
     * The typed text is trimmed and passed on as search_text; the list opens with search_type 0.
     */
    private void search() {
        // Trimmed first, so "  abc " is sent as "abc". An empty or all-space box still opens the
        // list, with "".
        final String autoAnswerText = add_wording.getText().toString().trim();
        Intent intent = new Intent(context, ReplyListActivity.class);
        intent.putExtra("search_type", 0);
        intent.putExtra("search_text", autoAnswerText);
        context.startActivity(intent);
    }

    /**
     * Carries only search_type, placed through a Bundle. search() puts the same key directly on
     * the intent, so the list finds it under the same name either way.
     */
    public void tzPage(int type) {
        Intent intent = new Intent(context, ReplyListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("search_type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is matched. resultCode is not read; the choice rests on the "type"
        // extra alone.
        switch (requestCode) {
            case This_ReplyRecord_return:
                try {
                    String resultType = data.getStringExtra("type");
                    // Putting the constant first makes an absent extra give false, so only an
                    // exact "1" opens the list. A null data makes getStringExtra throw, and the
                    // catch logs it.
                    if ("1".equals(resultType)) {
                        tzPage(1);
                    }
                    break;
                } catch (Exception e) {
                    MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
                }
                break;
        }
    }

    /**
     * From Lollipop on, the system-bar-backgrounds flag is needed for setStatusBarColor to apply.
     * changeStatusBarTextImgColor(true) sits outside the version check and runs on every level.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
