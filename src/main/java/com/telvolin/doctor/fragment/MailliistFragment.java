/*
 * Shows a contact list as two tabs over one RecyclerView: the first tab lists patient entries and
 * the second doctor entries, each grouped under a header letter. selectHandle asks
 * MailliistPresenter for data with the stored user id. getMailBean flattens a MailBean response
 * into hzDatalist and ysDatalist, copies the active tab's rows into allsData for
 * SelectUserAdapter, and records in citycount the row where each letter starts. nmPage holds the
 * active tab, and switching tabs rebuilds allsData and citycount from the cached lists without a
 * new request. The letter bar looks letters up in citycount to scroll, and pull-down refresh
 * clears everything before requesting again.
 */
package com.telvolin.doctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.MailSearchActivity;
import com.telvolin.doctor.activity.MakeAppointmenActivity;
import com.telvolin.doctor.adapter.SelectUserAdapter;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.entity.bean.MailBean;
import com.telvolin.doctor.entity.bean.MailDoctorBean;
import com.telvolin.doctor.entity.bean.MailPatientBean;
import com.telvolin.doctor.entity.bean.MailSQlBean;
import com.telvolin.doctor.entity.presenter.MailliistPresenter;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.LetterNavigationBar;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the letter bar's touch callback; initPage registers this instance on the bar.
 */
public class MailliistFragment extends BaseFragment implements LetterNavigationBar.OnLetterTouchListener {

    /**
     * Prefix of every log line written by this class.
     */
    public static final String This_Fragment_RUN = "MailliistFragment";
    /**
     * Shared instance handed out by newInstance and cleared in onDestroy.
     */
    public static MailliistFragment fragment;
    /*==============================================控件=======================================*/
    @BindView(R.id.iv_title_view_hongdian2)
    ImageView iv_title_view_hongdian2;
    @BindView(R.id.tv_title_view_name)
    TextView tv_title_view_name;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.ll_plece_qh_di)
    LinearLayout ll_plece_qh_di;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.citiesRecycler)
    RecyclerView citiesRecycler;
    @BindView(R.id.letterNavigationBar)
    LetterNavigationBar letterNavigationBar;
    @BindView(R.id.iv_title_view_right1)
    ImageView iv_title_view_right1;
    @BindView(R.id.ll_title_view_right01)
    LinearLayout ll_title_view_right01;
    @BindView(R.id.ll_title_view_touxiang)
    LinearLayout ll_title_view_touxiang;
    @BindView(R.id.iv_title_view_touxiang)
    ImageView iv_title_view_touxiang;



    /**
     * Active tab: 1 shows patient rows under the first title, 2 doctor rows under the second.
     * gbTl, jxHZ, jxYS and onViewClicked handle only these two values.
     */
    private int nmPage = 1;
    /**
     * Tab labels: index 0 goes on tv_plece_jh (clicked through ll_place_jh), index 1 on
     * tv_plece_qh (clicked through ll_place_qh).
     */
    private String[] titles = new String[] {"朋友", "同行"};
    private int linie = 20;
    private LinearLayoutManager layoutManager;


    /**
     * These hold color resource ids, not resolved colors; gbTl turns them into colors with
     * ContextCompat.getColor each time it restyles the tabs.
     */
    private int zi_lan;
    private int zi_hui;
    private int di_bai;
    private int zi_bai;

    private MailliistPresenter mailliistPresenter;

    /**
     * Receives the doctor chosen through xuanDoctor; while it is null, choices are dropped.
     */
    private MakeAppointmenActivity makeAppointmenActivity;

    /**
     * When 1, getMailBean blanks the title count and hides the search entry; any other value shows
     * both.
     */
    private int pagestu=0;

    public int getPagestu() {
        return pagestu;
    }

    public void setPagestu(int pagestu) {
        this.pagestu = pagestu;
    }

    public void setMakeAppointmenActivity(MakeAppointmenActivity makeAppointmenActivity) {
        this.makeAppointmenActivity = makeAppointmenActivity;
    }

    /**
     * This returns a single shared static instance, created on the first call or after the previous
     * one is destroyed. Later calls reuse it, along with any activity and pagestu already set on it.
     */
    public static MailliistFragment newInstance() {
        if (fragment ==null){
            fragment =new MailliistFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compared by identity, so destroying an older instance does not clear a newer shared one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mailliist,container,false);
    }

    @Override
    protected void initPage() {

            // An exception at any step is logged and the remaining steps are skipped, so a failure
            // early here can leave the presenter unset or the list without its adapter.
            try {
                MLog.i(This_Fragment_RUN + "--initPage---------------");

                // Both counts are still 0 here, so the title shows a zero count until a response
                // is parsed.
                textView14.setText("通讯录(" + getRS() + ")");
                textView14.setTypeface(siyuanMEDIUM);
                textView14.setVisibility(View.VISIBLE);
                tv_title_view_name.setVisibility(View.GONE);
                textView13.setVisibility(View.GONE);
                iv_title_view_hongdian2.setVisibility(View.GONE);
                iv_title_view_touxiang.setBackgroundResource(R.mipmap.fgoo);
                ll_title_view_touxiang.setVisibility(View.GONE);
                tv_plece_jh.setText(titles[0]);
                tv_plece_qh.setText(titles[1]);
                letterNavigationBar.setOnLetterTouchListener(this);
                //管理者
                layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
                // Must exist before selectHandle runs, which calls it.
                mailliistPresenter = new MailliistPresenter(this, null, null);
                zi_lan = R.color.main_zi_grey3;
                zi_hui = R.color.dark_grey_6;
                zi_bai = R.color.main_tone_white;
                di_bai = R.color.transparent;
                // gbTl runs after the color ids above are assigned, because it resolves them.
                gbTl();
                handleView();
                //数据处理
                selectHandle();
            } catch (Exception e) {
                MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
            }

    }


    public void handleView() {
        try {
            // The adapter is built over allsData; each change this class makes to allsData is
            // followed by notifyDataSetChanged.
            selectUserAdapter = new SelectUserAdapter(getContext(),this,null,allsData,siyuanMEDIUM,siyuanREGULAR,spUtils);
            selectUserAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            citiesRecycler.setHasFixedSize(true);
            citiesRecycler.setItemAnimator(new DefaultItemAnimator());
            citiesRecycler.setAdapter(selectUserAdapter);
            // A one-column GridLayoutManager is a LinearLayoutManager, so the casts to
            // LinearLayoutManager in smoothMoveToPositionII hold.
            citiesRecycler.setLayoutManager(new GridLayoutManager(getContext(),1));
            //设置参数
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            xrefreshview.setAutoLoadMore(false);
            //刷新数据监听
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    MLog.i(This_Fragment_RUN + "--mXrefreshview--下拉刷新");
                    // All lists and counts are reset before the reload. Otherwise the old rows
                    // would stay shown until getMailBean rebuilds them.
                    // The adapter is told at once, so no layout during the reload sees rows gone.
                    allsData.clear();
                    countYS=0;
                    countHZ=0;
                    hzDatalist.clear();
                    ysDatalist.clear();
                    selectUserAdapter.notifyDataSetChanged();
                    if (xrefreshview != null) {
                        xrefreshview.setLoadComplete(true);
                    }
                    // Sends the same request as initPage, with lists and counts already emptied.
                    selectHandle();
                }

                @Override
                public void onLoadMore(boolean isPullDown) {
                }

                @Override
                public void onRelease(float direction) {
                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {
                }
            });

        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--handleView--error:" + e.toString());
        }
    }

    private void selectHandle() {
        try {
            // The id comes from spUtils and defaults to an empty string when the key is missing.
            String yxy_USER_ID = spUtils.getString("yxy_USER_ID", "");
            mailliistPresenter.getMailPatient(yxy_USER_ID);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--selectHandle--error:" + e.toString());
        }
    }


    /**
     * Last accepted response; jxHZ and jxYS read their groups from it, so it is assigned before
     * they run.
     */
    private MailBean mailBean;
    /**
     * All patient rows of the last response, kept whichever tab is active; onViewClicked rebuilds
     * the first tab from it.
     */
    private List<MailPatientBean> hzDatalist = new ArrayList<>();
    /**
     * All doctor rows of the last response; onViewClicked rebuilds the second tab from it.
     */
    private List<MailDoctorBean> ysDatalist = new ArrayList<>();
    /**
     * Rows on screen; holds only the active tab's entries.
     */
    private List<MailSQlBean> allsData = new ArrayList<>();
    private SelectUserAdapter selectUserAdapter;
    public void getMailBean(final MailBean pamailBean) {
        try {
            MLog.i(This_Fragment_RUN + "--getMailBean--json:" + GsonUtils.createGsonString(pamailBean));
            // A null response or null data leaves all lists and counts untouched; only the refresh
            // indicator is stopped.
            if (pamailBean != null && pamailBean.getData() != null){
                // Both cached lists and allsData are cleared before rebuilding, so a repeated
                // response without a pull refresh does not append the active tab's rows again.
                allsData.clear();
                hzDatalist.clear();
                ysDatalist.clear();
                mailBean = pamailBean;
                // Each list is parsed only when the response carries it.
                if (pamailBean.getData().getAddressBookPatientList() != null) {
                    countHZ = jxHZ();
                    MLog.i(This_Fragment_RUN + "--jxHZ--countHZ:" + countHZ);
                    // bzjz stops the refresh views after the patient list; jxjz after the doctor
                    // list leaves load-complete false, and the setLoadComplete(true) below then
                    // applies in either case.
                    bzjz();
                }
                if  (pamailBean.getData().getAddressBookDoctorList() != null){
                    countYS = jxYS();
                    MLog.i(This_Fragment_RUN + "--jxHZ--countYS:" + countYS);
                    jxjz();
                }
                // Runs after both counts are updated, so getRS shows the new total.
                if (pagestu ==1){
                    textView14.setText("");
                    ll_title_view_right01.setVisibility(View.GONE);
                }else {
                    textView14.setText("通讯录(" + getRS() + ")");
                    ll_title_view_right01.setVisibility(View.VISIBLE);
                }
                if (xrefreshview != null) {
                    xrefreshview.setLoadComplete(true);
                }
                // One notification after both lists are parsed covers whichever tab's rows went
                // into allsData.
                selectUserAdapter.notifyDataSetChanged();

            } else {
                // Stops the refresh views and clears the load-complete mark.
                jxjz();
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--getMailBean--error:" + e.toString());
        }
    }


    /**
     * Totals of patient and doctor entries from the last parse; getRS sums them for the title.
     */
    private int countHZ = 0;
    private int countYS = 0;
    private int jxHZ(){
        int cCount = 0;
        try{
            // Every entry of every group adds to the returned count. Example: groups of 3, 2 and
            // 4 return 9.
            for (int i=0;i<mailBean.getData().getAddressBookPatientList().size();i++){
                MailBean.DataDTO.AddressBookPatientListDTO addressbook = mailBean.getData().getAddressBookPatientList().get(i);
                // Null groups are skipped. A group whose book list is null throws, and the catch
                // ends the whole parse, returning the entries counted so far.
                if (addressbook != null){
                    List<MailBean.DataDTO.AddressBookPatientListDTO.BookPatientListDTO> bookPatientList = addressbook.getBookList();
                    for (int b=0;b<bookPatientList.size();b++){
                        MailBean.DataDTO.AddressBookPatientListDTO.BookPatientListDTO bookPatient = bookPatientList.get(b);
                        MailPatientBean mailPatientBean = new MailPatientBean();
                        mailPatientBean.setId(bookPatient.getId());
                        mailPatientBean.setAddress(bookPatient.getAddressName());
                        mailPatientBean.setImUserId(bookPatient.getImUserId());
                        mailPatientBean.setName(bookPatient.getName());
                        mailPatientBean.setNickName(bookPatient.getDisplayName());
                        mailPatientBean.setPhoneNumber(bookPatient.getPhone());
                        mailPatientBean.setSignature(bookPatient.getSignature());
                        mailPatientBean.setProfilePicturePath(bookPatient.getAvator());
                        // Only a group's first entry carries the header letter, so a non-null
                        // letter marks where a letter's group begins; onViewClicked relies on
                        // this.
                        if (b == 0){
                            mailPatientBean.setLetter(addressbook.getNameHeader());
                        }
                        cCount++;
                        hzDatalist.add(mailPatientBean);
                        MailSQlBean mailSQlBean = new MailSQlBean();
                        mailSQlBean.setMailPatientBean(mailPatientBean);
                        // Rows reach allsData only while the first tab is active; otherwise they
                        // are only cached in hzDatalist.
                        if (nmPage == 1){
                            allsData.add(mailSQlBean);
                            if (b == 0){
                                // Example: groups A with 3 entries and B with 2 map A to row 0 and
                                // B to row 3.
                                citycount.put(addressbook.getNameHeader(), allsData.size() - 1);//字母，位置
                            }
                        }
                    }
                }

            }
        }catch (Exception e){
            MLog.i(This_Fragment_RUN + "--jxHZ--error:" + e.toString());
        }
        return cCount;
    }
    private int jxYS(){
        int cCount = 0;
        try{
            for (int i=0;i<mailBean.getData().getAddressBookDoctorList().size();i++){
                MailBean.DataDTO.AddressBookDoctorListDTO addressbook = mailBean.getData().getAddressBookDoctorList().get(i);
                if (addressbook != null){
                    List<MailBean.DataDTO.AddressBookDoctorListDTO.BookDoctorListDTO> bookDoctorList = addressbook.getBookList();
                    // Same flattening as jxHZ, for the doctor groups and the second tab.
                    for (int b=0;b<bookDoctorList.size();b++) {
                        MailBean.DataDTO.AddressBookDoctorListDTO.BookDoctorListDTO bookDoctor = bookDoctorList.get(b);
                        MailDoctorBean mailDoctorBean = new MailDoctorBean();
                        mailDoctorBean.setId(bookDoctor.getToDoctorId());
                        // A null or empty type leaves the bean's default type. A non-numeric value
                        // throws NumberFormatException, and the catch below ends the parse with
                        // the count so far.
                        if (!TextUtils.isEmpty(bookDoctor.getDoctorType())) {
                            mailDoctorBean.setType(Integer.parseInt(bookDoctor.getDoctorType()));
                        }
                        mailDoctorBean.setDepartmentName(bookDoctor.getDepartmentName());
                        mailDoctorBean.setDepartmentId(bookDoctor.getDepartmentId());
                        mailDoctorBean.setOrganizationName(bookDoctor.getOrganizationName());
                        mailDoctorBean.setOrganizationId(bookDoctor.getOrganizationId());
                        mailDoctorBean.setImUserId(bookDoctor.getImUserId());
                        mailDoctorBean.setName(bookDoctor.getName());
                        mailDoctorBean.setTitle(bookDoctor.getTitle());
                        mailDoctorBean.setPhoneNumber(bookDoctor.getPhone());
                        mailDoctorBean.setSignature(bookDoctor.getSignature());
                        mailDoctorBean.setAvatar(bookDoctor.getAvator());
                        if (b == 0) {
                            mailDoctorBean.setLetter(addressbook.getNameHeader());
                        }
                        cCount++;
                        ysDatalist.add(mailDoctorBean);
                        MailSQlBean mailSQlBean = new MailSQlBean();
                        mailSQlBean.setMailDoctorBean(mailDoctorBean);
                        // Rows reach allsData only while the second tab is active; otherwise they
                        // are only cached in ysDatalist.
                        if (nmPage == 2) {
                            allsData.add(mailSQlBean);
                            if (b == 0) {
                                citycount.put(addressbook.getNameHeader(), allsData.size() - 1);//字母，位置
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            MLog.i(This_Fragment_RUN + "--jxYS--error:" + e.toString());
        }
        return cCount;
    }


    /**
     * Only stops the refresh views; lists, counts and shown rows stay as they were.
     */
    public void failed(){
        MLog.i(This_Fragment_RUN + "--jxHZ-----------------failed");
        jxjz();
    }

    /**
     * Passes a non-null doctor to the activity set through setMakeAppointmenActivity; a null
     * doctor or no activity does nothing.
     */
    public void xuanDoctor(MailDoctorBean doctor){
        if (doctor != null){
            if (makeAppointmenActivity != null){
                makeAppointmenActivity.xuze(doctor);
            }
        }
    }

    /***end--数据处理********************************************************************************/

    private void jxjz() {
        // Stops both refresh indicators and clears the load-complete mark; bzjz below differs only
        // by setting that mark to true.
        if (xrefreshview != null) {
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            xrefreshview.setLoadComplete(false);
        }
    }

    private void bzjz() {
        if (xrefreshview != null) {
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            xrefreshview.setLoadComplete(true);
        }
    }




    /**
     * Restyles the two tab labels and their underline bars for nmPage. The active tab gets the
     * zi_lan color, a medium typeface and a colored bar; the other gets zi_hui, a regular typeface
     * and a transparent bar. Any other nmPage value changes no style but still scrolls to the top.
     */
    private void gbTl() {
        try {
            if (nmPage == 1) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
            } else if (nmPage == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
            }
            // Runs after every restyle, so a tab switch always starts at the first row.
            citiesRecycler.smoothScrollToPosition(0);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--gbTl--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_place_jh, R.id.ll_place_qh, R.id.ll_title_view_right01,R.id.ll_title_view_touxiang})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_place_jh:
                    // Clicking the tab that is already active does nothing, so the list is neither
                    // rebuilt nor scrolled.
                    if (nmPage != 1) {
                        nmPage = 1;
                        allsData.clear();
                        // citycount is rebuilt from the cached list. Rows are added from index 0
                        // in list order, so a bean's list index is its row; letters on entries 0
                        // and 3 map to rows 0 and 3.
                        citycount.clear();
                        if (hzDatalist != null && hzDatalist.size()>0) {
                            for (int i=0;i<hzDatalist.size();i++){
                                MailPatientBean mailPatientBean = hzDatalist.get(i);
                                MailSQlBean mailSQlBean = new MailSQlBean();
                                mailSQlBean.setMailPatientBean(mailPatientBean);
                                allsData.add(mailSQlBean);
                                if (mailPatientBean.getLetter() != null) {
                                    citycount.put(mailPatientBean.getLetter(), i);
                                }
                            }
                        }
                        // The adapter is notified first, then gbTl restyles the tabs and scrolls
                        // back to the first row.
                        selectUserAdapter.notifyDataSetChanged();
                        gbTl();
                    }
                    break;
                case R.id.ll_place_qh:
                    if (nmPage != 2) {
                        nmPage = 2;
                        allsData.clear();
                        // Same rebuild as the first tab, from the cached doctor rows.
                        citycount.clear();
                        if (ysDatalist != null && ysDatalist.size()>0) {
                            for (int i = 0; i < ysDatalist.size(); i++) {
                                MailDoctorBean mailDoctorBean = ysDatalist.get(i);
                                MailSQlBean mailSQlBean = new MailSQlBean();
                                mailSQlBean.setMailDoctorBean(mailDoctorBean);
                                allsData.add(mailSQlBean);
                                if (mailDoctorBean.getLetter() != null) {
                                    citycount.put(mailDoctorBean.getLetter(), i);
                                }
                            }
                        }
                        selectUserAdapter.notifyDataSetChanged();
                        gbTl();
                    }
                    break;
                case R.id.ll_title_view_right01:
                    // Opens the search screen through the fragment's context.
                    Intent intent =new Intent(getContext(), MailSearchActivity.class);
                    getContext().startActivity(intent);
                    //search
                    break;
                case R.id.ll_title_view_touxiang:

                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Turns the patient plus doctor total into a short label. Below 1000 it is the number itself;
     * below 10000 it is whole thousands with k, and with k+ when there is a remainder; from 10000
     * it is whole ten-thousands with w or w+. Integer division drops the remainder: 999 gives
     * "999", 3000 "3k", 3500 "3k+", 20000 "2w" and 23456 "2w+".
     */
    private String getRS() {
        int rs = countHZ + countYS;
        String gs = "";
        if (rs <1000){
            gs = ""+rs;
        }else if (rs < 10000){
            if (rs % 1000 == 0){
                int i =rs /1000;
                gs = i+"k";
            }else {
                int i =rs /1000;
                gs = i+"k+";
            }
        }else {
            if ( rs % 10000 ==0){
                int i = rs /10000;
                gs = i+"w";
            }else {
                int i = rs /10000;
                gs = i+"w+";
            }
        }
        MLog.i(This_Fragment_RUN + "--getRS--renshu:" + gs);
        return gs;
    }

    private int mToPosition;
    private boolean mShouldScroll;
    public static final int MailReturnNumber = 0x2DC;
    /**
     * Maps a header letter to the row in allsData where that letter's group starts, for the active
     * tab only.
     */
    private Map<String,Integer> citycount =new HashMap<>();

    @Override
    public void onLetterTouch(int position, CharSequence letter, boolean isLetter) {
        try{
            MLog.i(This_Fragment_RUN + "--onLetterTouch--position:" + position+"--letter:"+letter);
            // "#" always jumps to the top. Other letters move only if citycount has a position for
            // them in the list shown.
            if ("#".equals(letter)) {
                // Jumps at once without animation.
                citiesRecycler.scrollToPosition(0);
            }else {
                String letters = letter.toString();
                // The lookup uses the letter text only; the bar's position is just logged and
                // isLetter is not used.
                if (citycount.containsKey(letters)){
                    int count = citycount.get(letters);
                    MLog.i(This_Fragment_RUN + "--onLetterTouch--count:" + count);
                    smoothMoveToPositionII(citiesRecycler,count);
                }
            }
        }catch (Exception e){
            MLog.i(This_Fragment_RUN + "--onLetterTouch--error:" + e.toString());

        }

    }

    /**
     * Brings the row at position to the top of the list in one of three ways, chosen by where it
     * sits relative to the visible rows.
     */
    private void smoothMoveToPositionII(RecyclerView view, int position) {
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
        }
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // Example with rows 5 to 12 visible: target 3 is above, so scrollToPosition brings it into
        // view; target 8 is on screen, so the list scrolls by the top of child 3 (8 minus 5);
        // target 20 is below and is placed at the top with offset 0.
        if (position <= firstItem) {
            view.scrollToPosition(position);
        } else if (position <= lastItem) {
            // target is on screen: scroll it to the top
            view.scrollBy(0, view.getChildAt(position - firstItem).getTop());
        } else {
            // Places the row at the top with no offset, without animation.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void slidingMonitor() {
        try {
            citiesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mShouldScroll = false;
                        smoothMoveToPositionII(citiesRecycler, mToPosition);
                    }
                    if (layoutManager == null) {
                        layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
                    }
                    layoutManager.findFirstVisibleItemPosition();

                }
            });
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--slidingMonitor--error:" + e.toString());
        }
    }
}
