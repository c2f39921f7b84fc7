/*
 * Searches the address book and shows the results. An IME search action on the input field sends
 * the trimmed text, together with the user id stored under "yxy_USER_ID", to the presenter.
 * getMailBean takes a Mail2Bean response and converts its patient and doctor entries into
 * hzDatalist and ysDatalist. It then replaces the result container's content with one view that
 * MailSearchView builds from both lists. getJump, getDoctor and startChatActivity open a detail or
 * chat screen for an entry; isDelete links bhyz1 to the clear control in onViewClicked.
 */
package com.telvolin.doctor.activity;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuicore.TUICore;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.Mail2Bean;
import com.telvolin.doctor.entity.bean.MailDoctorBean;
import com.telvolin.doctor.entity.bean.MailPatientBean;
import com.telvolin.doctor.entity.presenter.MailliistPresenter;
import com.telvolin.doctor.interfaces.iScrollViewListener;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.MailSearchView;
import com.telvolin.doctor.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class MailSearchActivity extends BaseActivity  implements iScrollViewListener {

    /**
     * Prefix for log lines written by this activity.
     */
    private static final String This_Activity_RUN = "MailSearchActivity";

    @BindView(R.id.add_wording)
    EditText add_wording;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_agreement_list)
    LinearLayout ll_agreement_list;
    @BindView(R.id.oll_agreement_list)
    ObservableScrollView oll_agreement_list;

    private MailSearchView imSearchView;

    private MailliistPresenter mailliistPresenter;

    /**
     * Hold the converted results that are handed to imSearchView; each conversion clears its list
     * before refilling it.
     */
    private List<MailPatientBean> hzDatalist = new ArrayList<>();
    private List<MailDoctorBean> ysDatalist = new ArrayList<>();

    /**
     * Is 1 while the clear control is visible because the field holds text, and 0 otherwise;
     * onViewClicked clears the field only when it is 1.
     */
    private int isDelete = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_mail_search;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // Focus the field and force the soft keyboard visible, so typing can start as soon as
            // the screen opens.
            add_wording.setFocusable(true);
            add_wording.setFocusableInTouchMode(true);
            add_wording.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            mailliistPresenter = new MailliistPresenter(null, null, this);

            oll_agreement_list.setScrollViewListener(this);

            // The view receives this activity as its last argument along with the two inherited
            // fields.
            imSearchView = new MailSearchView(this, siyuanMEDIUM, siyuanREGULAR, this);

            add_wording.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            add_wording.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A search runs when the action id matches and either it is the Search action
                    // or a key event is present; a soft-keyboard Search press may arrive with a
                    // null event.
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Returning true consumes the action. IME_ACTION_UNSPECIFIED with a null
                        // event falls through to false, so no search runs and default handling
                        // continues.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                            search();
                            return true;
                        }
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            // A failure here is logged, and every setup step after the failing one is skipped.
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Recomputes the clear control's state from the trimmed text and empties the result container.
     * For example, "  " trims to empty, which hides ll_search and sets isDelete to 0.
     */
    public void bhyz1() {
        String searchWord = add_wording.getText().toString().trim();
        ll_agreement_list.removeAllViews();
        if (TextUtils.isEmpty(searchWord)) {
            ll_search.setVisibility(View.GONE);
            isDelete = 0;
        } else {
            ll_search.setVisibility(View.VISIBLE);
            isDelete = 1;
        }
    }

    private void search() {
        String searchWord = add_wording.getText().toString().trim();
        // No emptiness check is made here, so an empty search word is sent as is.
        mailliistPresenter.getSearch(spUtils.getString("yxy_USER_ID", ""), searchWord);
    }

    /**
     * Only logs; results already on screen stay as they are.
     */
    public void failed() {
        MLog.i("MailliistFragment--jxHZ-----------------failed");
    }

    public void getMailBean(Mail2Bean mail2Bean) {
        try {
            MLog.i(This_Activity_RUN + "--getMailBean--json:" + GsonUtils.createGsonString(mail2Bean));
            // A null response or null data returns before the container is touched, so earlier
            // results remain visible.
            if (mail2Bean == null || mail2Bean.getData() == null) {
                return;
            }

            // When the response has no patient list, hzDatalist is not cleared, and its previous
            // entries are shown again in the merged view.
            if (mail2Bean.getData().getAddressBookPatientList() != null) {
                int countHZ = convertPatientList(mail2Bean);
                MLog.i(This_Activity_RUN + "--jxHZ--患者countHZ:" + countHZ);
            }

            if (mail2Bean.getData().getAddressBookDoctorList() != null) {
                int countYS = convertDoctorList(mail2Bean);
                MLog.i(This_Activity_RUN + "--jxHZ--同事countYS:" + countYS);
            }

            //合并列表
            ll_agreement_list.removeAllViews();
            // Only one view is added: MailSearchView builds it from both lists, and it replaces
            // whatever was shown before.
            ll_agreement_list.addView(imSearchView.getView(hzDatalist, ysDatalist));
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getMailBean--error:" + e.toString());
        }
    }

    /**
     * Copies each patient DTO into a MailPatientBean and returns how many were added. The count is
     * increased just before each add, so it always equals the list size, even when an exception
     * stops the loop partway.
     */
    private int convertPatientList(Mail2Bean mail2Bean) {
        int count = 0;
        // The list is cleared before the null checks, so a null response also leaves it empty.
        hzDatalist.clear();
        if (mail2Bean == null) return count;
        try {
            if (mail2Bean.getData() == null) return count;
            List<Mail2Bean.DataDTO.BookPatientListDTO> hzDataList = mail2Bean.getData().getAddressBookPatientList();

            for (int i = 0; i < hzDataList.size(); i++) {
                Mail2Bean.DataDTO.BookPatientListDTO patientDTO = hzDataList.get(i);

                MailPatientBean patientBean = new MailPatientBean();
                patientBean.setId(patientDTO.getId());
                patientBean.setAddress(patientDTO.getAddressName());
                patientBean.setImUserId(patientDTO.getImUserId());
                patientBean.setName(patientDTO.getName());
                patientBean.setNickName(patientDTO.getDisplayName());
                patientBean.setPhoneNumber(patientDTO.getPhone());
                patientBean.setSignature(patientDTO.getSignature());
                patientBean.setProfilePicturePath(patientDTO.getAvator());
                ++count;
                hzDatalist.add(patientBean);
            }
        } catch (Exception e) {
            MLog.i("MailliistFragment--jxHZ--error:" + e.toString());
        }

        return count;
    }

    /**
     * Same conversion as convertPatientList, but for doctors; the count again matches the number
     * of entries added.
     */
    private int convertDoctorList(Mail2Bean mail2Bean) {
        int count = 0;
        ysDatalist.clear();
        if (mail2Bean == null) return count;
        try {
            if (mail2Bean.getData() == null) return count;
            List<Mail2Bean.DataDTO.BookDoctorListDTO> ysDataList = mail2Bean.getData().getAddressBookDoctorList();

            for (int i = 0; i < ysDataList.size(); i++) {
                Mail2Bean.DataDTO.BookDoctorListDTO doctorDTO = ysDataList.get(i);

                MailDoctorBean doctorBean = new MailDoctorBean();
                doctorBean.setImUserId(doctorDTO.getImUserId());
                // The type is parsed only when it is non-empty. A value such as "x" throws
                // NumberFormatException, which the catch below logs, so that doctor and every
                // later one are dropped.
                if (!TextUtils.isEmpty(doctorDTO.getDoctorType())) {
                    doctorBean.setType(Integer.parseInt(doctorDTO.getDoctorType()));
                }
                doctorBean.setDepartmentName(doctorDTO.getDepartmentName());
                doctorBean.setDepartmentId(doctorDTO.getDepartmentId());
                doctorBean.setOrganizationName(doctorDTO.getOrganizationName());
                doctorBean.setOrganizationId(doctorDTO.getOrganizationId());
                // The bean's id comes from the DTO's to-doctor id, not from its own id.
                doctorBean.setId(doctorDTO.getToDoctorId());
                doctorBean.setName(doctorDTO.getName());
                doctorBean.setTitle(doctorDTO.getTitle());
                doctorBean.setPhoneNumber(doctorDTO.getPhone());
                doctorBean.setSignature(doctorDTO.getSignature());
                doctorBean.setAvatar(doctorDTO.getAvator());
                ++count;
                ysDatalist.add(doctorBean);
            }
        } catch (Exception e) {
            MLog.i("MailliistFragment--jxYS--error:" + e.toString());
        }

        return count;
    }

    /**
     * Opens MailInfoActivity for a patient. Label, organization and level are passed as empty
     * strings, and type is fixed at 5; a null bean does nothing.
     */
    public void getJump(MailPatientBean bean) {
        if (bean != null) {
            Intent intent = new Intent(this, MailInfoActivity.class);
            Bundle bundle = new Bundle();
            // String concatenation turns the id into the string that the bundle key expects.
            bundle.putString("userid", "" + bean.getId());
            bundle.putString("name", bean.getName());
            bundle.putString("mark", bean.getSignature());
            bundle.putString("label", "");
            bundle.putString("tele", bean.getPhoneNumber());
            bundle.putString("organization", "");
            bundle.putString("headpic", bean.getProfilePicturePath());
            bundle.putString("level", "");
            bundle.putString("imid", bean.getImUserId());
            bundle.putInt("type", 5);
            intent.putExtras(bundle);
            startActivityForResult(intent, 732);
        }
    }

    /**
     * Opens DoctorActivity for a doctor entry, using the same request code 732 as the patient
     * screen.
     */
    public void getDoctor(MailDoctorBean bean) {
        if (bean != null) {
            Intent intent = new Intent(this, DoctorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", bean.getType());
            bundle.putString("imid", bean.getImUserId());
            bundle.putString("doctorid", "" + bean.getId());
            bundle.putString("imageurl", bean.getAvatar());
            bundle.putString("signature", bean.getSignature());
            bundle.putString("title", bean.getTitle());
            bundle.putString("departmentname", bean.getDepartmentName());
            bundle.putString("organizationname", bean.getOrganizationName());
            // A page title is put only for type 3 or 4; for any other type the "pagetitle" key is
            // absent.
            if (3 == bean.getType()) {
                bundle.putString("pagetitle", "医师信息");
            } else if (4 == bean.getType()) {
                bundle.putString("pagetitle", "导诊信息");
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 732);
        }
    }

    /**
     * Opens the TUICore chat screen named "TUIC2CChatActivity" with the given id and name. A null
     * or empty id returns without opening anything.
     */
    public void startChatActivity(String imUserId, String name) {
        try {
            if (TextUtils.isEmpty(imUserId)) {
                return;
            }
            Bundle chatInfoBundle = new Bundle();
            chatInfoBundle.putString("chatId", imUserId);
            chatInfoBundle.putString("chatName", name);
            chatInfoBundle.putInt("chatType", 1);
            chatInfoBundle.putBoolean("isTopChat", true);

            TUICore.startActivity("TUIC2CChatActivity", chatInfoBundle);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--startChatActivity--error:" + e.toString());
        }
    }

    /**
     * Cancel closes the screen. The clear control empties the field, hides itself and resets
     * isDelete, but only while isDelete is 1.
     */
    @OnClick({R.id.ll_agreement_quxiao, R.id.ll_search})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_agreement_quxiao:
                    MailSearchActivity.this.finish();
                    break;
                case R.id.ll_search:
                    if (isDelete == 1) {
                        add_wording.setText("");
                        ll_search.setVisibility(View.GONE);
                        isDelete = 0;
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Sets a white status bar on Lollipop and later. changeStatusBarTextImgColor(true) is called
     * on every version.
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

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        MLog.i(This_Activity_RUN + "--onScrollChanged--x:" + x + "--y:" + y + "--oldx:" + oldx + "--oldy:" + oldy);
        // Only vertical movement hides the keyboard. For example, y 120 and oldy 100 give 20, so
        // it hides; a horizontal-only change gives 0 and leaves the keyboard alone.
        if (y - oldy != 0) {
            // 垂直滚动时收起软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
