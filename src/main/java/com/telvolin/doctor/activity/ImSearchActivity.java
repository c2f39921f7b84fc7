/*
 * Filters the conversations already loaded in TuiKitApplication by display name as the user types,
 * shows the matches in a scrollable list and can open a one-to-one chat. initHandle wires a text
 * watcher so that every edit runs bhyz1, which rebuilds the result list from scratch and shows or
 * hides the clear control. isDelete tracks whether the query is non-empty and gates the clear
 * click in onViewClicked. Scrolling the result list hides the soft keyboard through
 * onScrollChanged. startChatActivity hands the conversation id and name to TUICore and then closes
 * this screen.
 */
package com.telvolin.doctor.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.setting.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.interfaces.iScrollViewListener;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ImSearchView;
import com.telvolin.doctor.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class ImSearchActivity extends BaseActivity implements iScrollViewListener {
    private final static String This_Activity_RUN = "ImSearchActivity";
    @BindView(R.id.add_wording)
    EditText add_wording;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_agreement_list)
    LinearLayout ll_agreement_list;
    @BindView(R.id.oll_agreement_list)
    ObservableScrollView oll_agreement_list;
    /**
     * 1 while the trimmed query is non-empty and ll_search is shown, 0 otherwise; onViewClicked
     * clears the text only when it is 1.
     */
    private int isDelete = 0;
    private ImSearchView imSearchView;

    @Override
    protected int loadView() {
        return R.layout.activity_im_search;
    }

    @Override
    protected void initHandle() {
        // Any exception during setup is logged and swallowed, so a failure part way leaves the
        // screen without the later listeners instead of crashing it.
        try {
            //设置状态栏
            topStatusBar();
            //将edittext置为可输入状态
            add_wording.setFocusable(true);
            add_wording.setFocusableInTouchMode(true);
            // Focus is taken before the window asks for an always-visible soft input, so the
            // keyboard opens aimed at the search field.
            add_wording.requestFocus();
            //弹出软键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            // Lets onScrollChanged below dismiss the keyboard when the results are scrolled.
            oll_agreement_list.setScrollViewListener(this);
            imSearchView = new ImSearchView(this, siyuanMEDIUM, siyuanREGULAR, this);

            add_wording.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit, including the setText("") done by the clear control, so
                    // clearing the text also empties the result list.
                    bhyz1();
                }
            });
            add_wording.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Reacts to IME_ACTION_SEARCH (3), which the soft keyboard may send with a null
                    // event, and to IME_NULL (0) when a key event accompanies it.
                    if ((actionId == 0 || actionId == 3) && (actionId == 3 || event != null)) {
                        search();
                        return true;
                    }
                    // Other actions return false so the editor's default handling still runs.
                    return false;
                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Example: the query " li " is trimmed to "li"; a conversation shown as "Dr. li" matches, but
     * "Li Ming" does not, because indexOf compares case-sensitively.
     */
    public void bhyz1() {
        String search = add_wording.getText().toString().trim();
        // Old results are dropped before anything else, so an empty query or zero matches leaves
        // the list blank.
        ll_agreement_list.removeAllViews();
        if (TextUtils.isEmpty(search)) {
            ll_search.setVisibility(View.GONE);
            isDelete = 0;

        } else {
            ll_search.setVisibility(View.VISIBLE);
            isDelete = 1;
            //筛选名称包含搜索内容的会话
            List<ConversationInfo> conversationList = new ArrayList<>();
            // A null or empty loaded list simply yields no matches.
            if (TuiKitApplication.getInstance().loadedConversationInfoList != null && TuiKitApplication.getInstance().loadedConversationInfoList.size() > 0) {
                List<ConversationInfo> list = TuiKitApplication.getInstance().loadedConversationInfoList;
                for (int i = 0; i < list.size(); i++) {
                    ConversationInfo conversationInfo = list.get(i);
                    if (conversationInfo.getShowName().indexOf(search) >= 0) {
                        conversationList.add(conversationInfo);
                    }
                }
            }
            if ((conversationList.size()) > 0) {
                // All matches go to imSearchView in one call, and the single view it returns is
                // added.
                ll_agreement_list.addView(imSearchView.getView(conversationList));
            }
        }
    }

    private void search() {
        String search = add_wording.getText().toString().trim();

    }

    /**
     * 打开聊天页面
     */
    public void startChatActivity(String ConversationId, String Name) {
        // A null or empty id does nothing and leaves the search screen open.
        if (TextUtils.isEmpty(ConversationId)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("chatId", ConversationId);
        bundle.putString("chatName", Name);
        // These keys and values travel in the bundle to the chat activity that TUICore starts by
        // its registered name.
        bundle.putInt("chatType", 1);

        bundle.putBoolean("isTopChat", true);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
        // Closing the search screen means going back from the chat does not return to it.
        finish();
    }

    @OnClick({R.id.ll_agreement_quxiao, R.id.ll_search})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_agreement_quxiao:
                    finish();
                    break;
                case R.id.ll_search:
                    // A tap on the clear control while nothing is typed has no effect.
                    if (isDelete == 1) {
                        // Setting empty text fires afterTextChanged, so bhyz1 already hides
                        // ll_search and resets isDelete; the next two lines set the same state
                        // again.
                        add_wording.setText("");
                        ll_search.setVisibility(View.GONE);
                        isDelete = 0;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }
    }

    //设置白色状态栏
    private void topStatusBar() {
        try {
            // The status bar colour calls need Lollipop; on older versions only the dark text and
            // icon change below is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // 设置状态栏底色颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //设置状态栏字体图标为深色，需要设置状态栏颜色为白色或者浅色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("ImSearchActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        MLog.i(This_Activity_RUN + "--onScrollChanged--x:" + x + "--y:" + y + "--oldx:" + oldx + "--oldy:" + oldy);
        // Any vertical movement hides the keyboard, up or down. For example, y 120 with oldy 100
        // gives 20. A scroll that is only horizontal leaves the keyboard open.
        int scrollY = y - oldy;
        if (scrollY != 0) {
            InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Using the decor view's window token hides the keyboard whichever view currently has
            // focus.
            imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

}
