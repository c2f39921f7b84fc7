/*
 * Lets the signed-in user search doctors and patients by keyword and send a friend request to one
 * chosen result. Text typed in add_wording goes through search() and getData() into a request map
 * handed to addFriendsPresenter.getHandleData. A FriendSearchBean result passed to the public
 * viewHandleDate is flattened into listRen and drawn as one row per entry through friendsAddView.
 * setClickNumber records which listRen index is selected and redraws the rows. The confirm button
 * turns that entry, plus the user's stored identity, into a FriendsAddBean for getFriendsAdd. An
 * index in clickNumber is only meaningful against the listRen it was chosen from.
 */
package com.telvolin.doctor.activity;

import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.FriendSearchBean;
import com.telvolin.doctor.entity.bean.FriendsAddBean;
import com.telvolin.doctor.entity.presenter.AddFriendsPresenter;
import com.telvolin.doctor.handle.bean.FriendsBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.FriendsAddView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加好友页面
 */
public class AddFriendsActivity extends BaseActivity {
    /**
     * Prefix for every MLog line written by this page's catch blocks.
     */
    private static final String This_Activity_RUN = "AddFriendsActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.add_wording)
    EditText add_wording;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.ll_commonwords_queding)
    LinearLayout ll_commonwords_queding;
    @BindView(R.id.ll_medicalcode_all)
    LinearLayout ll_medicalcode_all;
    @BindView(R.id.ll_commonwords_click)
    LinearLayout ll_commonwords_click;
    @BindView(R.id.ll_ditus)
    LinearLayout ll_ditus;
    @BindView(R.id.ll_we_sousuo)
    LinearLayout ll_we_sousuo;
    @BindView(R.id.sv_list)
    ScrollView sv_list;

    /**
     * Row factory built in initHandle with this activity; every row in ll_list comes from its
     * getView, given the entry and its index in listRen.
     */
    private FriendsAddView friendsAddView;
    /**
     * Latest text of add_wording, refreshed on every change; it only drives the search button's
     * background, since search() reads the box directly.
     */
    private String shuruzhi = "";
    /**
     * Current search results, doctors first and then patients; row positions in ll_list equal
     * indices here, which is what clickNumber points into.
     */
    private List<FriendsBean> listRen = new ArrayList<>();
    /**
     * Index into listRen of the selected person, or -1 when none is selected; it is reset to -1
     * whenever a new result set is drawn.
     */
    private int clickNumber = -1;
    private AddFriendsPresenter addFriendsPresenter;

    @Override
    protected int loadView() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initHandle() {
        // Any exception during setup is logged and the remaining steps are skipped, so an early
        // failure leaves the later listeners unregistered.
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("添加好友");

            // The presenter must exist before any search or click handler runs, since both
            // delegate to it.
            addFriendsPresenter = new AddFriendsPresenter(this);
            // The empty-state view starts visible and is only hidden once a search returns at
            // least one person.
            ll_ditus.setVisibility(View.VISIBLE);
            friendsAddView = new FriendsAddView(this, siyuanREGULAR, siyuanMEDIUM, this);
            // Clears FLAG_ALT_FOCUSABLE_IM and asks for the soft keyboard whenever this window
            // gains focus, so together with the requestFocus below the keyboard opens on the
            // search box at start.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            add_wording.setFocusable(true);
            add_wording.setFocusableInTouchMode(true);

            add_wording.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                }
            });

            add_wording.requestFocus();
            add_wording.addTextChangedListener(new TextWatcher() {
                // 动态输入框变化监听
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.e("easyloan", "editTextTextPersonName2: 输入前" + s.toString());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.e("easyloan", "editTextTextPersonName2: 输入中" + s.toString());
                    shuruzhi = s.toString();

                    // Empty text switches the search button to the other background; the button
                    // still searches when tapped, so an empty query can be sent.
                    if (!TextUtils.isEmpty(shuruzhi)) {
                        ll_we_sousuo.setBackgroundResource(R.drawable.yuanjiao_max_right_lan3);
                    } else {
                        ll_we_sousuo.setBackgroundResource(R.drawable.yuanjiao_max_right_qianlan3);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("easyloan", "editTextTextPersonName2: 输入后" + s.toString());
                }
            });

            //软键盘标准键点击事件
            add_wording.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Searches on the Search action, or on an unspecified action with a KeyEvent (a
                    // soft-keyboard Search press may come with a null event); returning false for
                    // anything else leaves the action to default handling.
                    if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH)
                            && (actionId == EditorInfo.IME_ACTION_SEARCH || event != null)) {
                        search();
                        // 处理事件
                        return true;
                    }
                    return false;
                }
            });

            // Keeps ll_commonwords_click scrolled into view inside sv_list while the visible
            // window area shrinks; see addLayoutListener.
            addLayoutListener(sv_list, ll_commonwords_click);

        } catch (Exception error) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + error.toString());
        }
    }

    /**
     * Trims before sending, so "  Li " is searched as "Li"; an all-blank box becomes an empty
     * query rather than being skipped.
     */
    private void search() {
        getData(add_wording.getText().toString().trim());
    }

    @OnClick({R.id.ll_title_left, R.id.ll_we_sousuo, R.id.ll_commonwords_queding})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Nothing happens while clickNumber is -1. Otherwise the selected entry's IM id,
                // name and avatar fill the "to" side, and the stored user IM id, real name and
                // avatar fill the "from" side, each an empty string when not saved.
                case R.id.ll_commonwords_queding:
                    if (clickNumber >= 0) {
                        // clickNumber must still index the current listRen; it is reset to -1
                        // whenever listRen is redrawn, which keeps the two in step.
                        FriendsBean fds =listRen.get(clickNumber);
                        FriendsAddBean addBean =new FriendsAddBean();
                        addBean.setFromImId(spUtils.getString("yxy_USER_IMID",""));
                        addBean.setToImId(fds.getImid());
                        addBean.setToDisPlayName(fds.getName());
                        addBean.setFromDisPlayName(spUtils.getString("yxy_USER_REALNAME",""));
                        addBean.setStatus("1");
                        addBean.setSendMessage("");
                        addBean.setFromheaderUrl(spUtils.getString("yxy_USER_IMAGE_URL",""));
                        addBean.setToHeaderUrl(fds.getUrl());
                        addFriendsPresenter.getFriendsAdd(addBean);
                    }
                    break;
                case R.id.ll_we_sousuo:
                    search();
                    break;
                // The back arrow closes with number 0, so no toast is shown.
                case R.id.ll_title_left:
                    clickPage(0);
                    break;
            }
        } catch (Exception error) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + error.toString());
        }
    }

    /**
     * 关闭页面，number 为 1 时提示好友申请成功
     * @param number
     */
    public void clickPage(int number){
        // Only 1 shows the pending-request toast; every other value just finishes.
        if(number==1){
            getToast("好友申请成功，等待对方应答");
        }
        finish();
    }

    /**
     * 白色状态栏
     */
    private void topStatusBar() {
        // Runs first in initHandle: on API 21 and above the window draws its own status bar
        // background, in white, then BaseActivity's changeStatusBarTextImgColor is called with
        // true. Errors are logged, not rethrown.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception error) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + error.toString());
        }
    }

    /**
     * 搜索好友
     *
     * @param add_wording
     */
    private void getData(String add_wording) {
        // Request body for the search: the query under querySearch and the stored user id under
        // doctorId, empty when no id is saved.
        Map<String, String> body = new HashMap<>();
        body.put("querySearch", add_wording);
        body.put("doctorId", spUtils.getString("yxy_USER_ID", ""));
        addFriendsPresenter.getHandleData(body);
    }

    /**
     * 处理数据
     *
     * @param data
     */
    public void viewHandleDate(FriendSearchBean data) {
        // listRen, the drawn rows and clickNumber are reset before the null checks, so a null
        // result or null payload leaves an empty list with the empty-state view shown.
        listRen.clear();
        ll_list.removeAllViews();
        clickNumber = -1;
        ll_ditus.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.getData() != null) {
                if (data.getData().getAddressBookDoctorList()!=null) {
                    if (data.getData().getAddressBookDoctorList().size() > 0) {
                        for (int i = 0; i < data.getData().getAddressBookDoctorList().size(); i++) {
                            FriendSearchBean.DataDTO.AddressBookDoctorListDTO datas = data.getData().getAddressBookDoctorList().get(i);
                            FriendsBean friendsBean = new FriendsBean();
                            // Commas are stripped from names. A blank doctorType means type 1, and
                            // a non-numeric one makes Integer.parseInt throw NumberFormatException
                            // out of this method, which has no catch.
                            friendsBean.setName(datas.getDisplayName().replace(",", ""));
                            friendsBean.setType(TextUtils.isEmpty(datas.getDoctorType()) ? 1 : Integer.parseInt(datas.getDoctorType()));
                            friendsBean.setUrl(datas.getAvator());
                            // Doctors show organization and department joined by a space, e.g. "A"
                            // and "B" give "A B"; a null part is concatenated as the text "null".
                            friendsBean.setAddress(datas.getOrganizationName() + " " + datas.getDepartmentName());
                            friendsBean.setTele(datas.getPhone());
                            friendsBean.setImid(datas.getImUserId());
                            friendsBean.setIsFriends(datas.getIsFriends());
                            listRen.add(friendsBean);
                        }
                    }
                }
                if (data.getData().getAddressBookPatientList() !=null) {
                    if (data.getData().getAddressBookPatientList().size() > 0) {
                        for (int i = 0; i < data.getData().getAddressBookPatientList().size(); i++) {
                            FriendSearchBean.DataDTO.AddressBookPatientListDTO datas = data.getData().getAddressBookPatientList().get(i);
                            FriendsBean friendsBean = new FriendsBean();
                            friendsBean.setName(datas.getDisplayName().replace(",", ""));
                            friendsBean.setType(TextUtils.isEmpty(datas.getDoctorType()) ? 1 : Integer.parseInt(datas.getDoctorType()));
                            friendsBean.setUrl(datas.getAvator());
                            // Patients use their single address name instead of organization and
                            // department.
                            friendsBean.setAddress(datas.getAddressName());
                            friendsBean.setTele(datas.getPhone());
                            friendsBean.setImid(datas.getImUserId());
                            friendsBean.setIsFriends(datas.getIsFriends());
                            listRen.add(friendsBean);
                        }
                    }
                }

                // Both branches clear old rows and the selection, so a stale index can't reach the
                // confirm button; an empty result shows ll_ditus again.
                if (listRen != null && listRen.size() > 0) {
                    ll_list.removeAllViews();
                    clickNumber = -1;
                    ll_ditus.setVisibility(View.GONE);
                    //添加view
                    MLog.i(This_Activity_RUN + "--initHandle--listRen:" + listRen.size());
                    for (int i5 = 0; i5 < listRen.size(); i5++) {
                        ll_list.addView(friendsAddView.getView(listRen.get(i5), i5));
                    }
                } else {
                    ll_list.removeAllViews();
                    clickNumber = -1;
                    ll_ditus.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Stores the selection and, when there are results, rebuilds every row from listRen. It then
     * sets the confirm button's background: one drawable for an index of 0 or more, another for
     * -1. With no results only the field changes.
     */
    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
        if (listRen != null) {
            if (listRen.size() > 0) {
                if (listRen != null) {
                    //添加view
                    MLog.i(This_Activity_RUN + "--initHandle--listRen:" + listRen.size());
                    ll_list.removeAllViews();
                    for (int i5 = 0; i5 < listRen.size(); i5++) {
                        ll_list.addView(friendsAddView.getView(listRen.get(i5), i5));
                    }
                }

                if (this.clickNumber >= 0) {
                    ll_commonwords_queding.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan3);
                } else {
                    ll_commonwords_queding.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan5);
                }
            }
        }
    }

    /**
     * Current selection index, -1 when nothing is selected.
     */
    public int getClickNumber() {
        return clickNumber;
    }


    /**
     * Registers a listener that runs after every layout pass of main. Hidden height is the root
     * view height minus the bottom of the visible frame, e.g. root 2000 and visible bottom 1200
     * give 800. When that exceeds 100 and isKeyboardShown agrees, main scrolls by how far scroll's
     * bottom lies below the visible frame: top at 1500 and height 200 against 1200 give 500. In
     * every other case main scrolls back to 0.
     */
    public static void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                main.getWindowVisibleDisplayFrame(rect);
                int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                if (mainInvisibleHeight > 100) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    int scrollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                    if (isKeyboardShown(main)) {
                        main.scrollTo(0, scrollHeight);
                    } else {
                        main.scrollTo(0, 0);
                    }
                } else {
                    main.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Compares how far the given view's bottom lies below the visible frame's bottom against 120
     * dp in pixels; at density 3 the gap must exceed 360. Any exception yields false.
     */
    public static boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 120;
        try {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
            int heightDiff = rootView.getBottom() - r.bottom;
            return heightDiff > softKeyboardHeight * dm.density;
        } catch (Exception e) {
        }
        return false;
    }

}
