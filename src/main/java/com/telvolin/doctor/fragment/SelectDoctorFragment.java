/*
 * Shows an address book of doctors and hands a chosen one to the hosting MakeAppointmenActivity.
 * initPage resolves the tab colours, styles the tabs, builds the adapter over allsData and the
 * pull-to-refresh view, then asks MailliistPresenter for the address book with the stored user id.
 * A MailBean passed to getMailBean is flattened by countDoctorEntries into ysDatalist and, while
 * the colleague tab is active, into allsData, which is the list handed to the adapter. A pull-down
 * clears every list and count and requests again. The letter bar jumps the list to a row, tab and
 * back clicks go through onViewClicked, and xuanDoctor forwards a picked doctor to the activity.
 */
package com.telvolin.doctor.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements the letter-bar callback so that onLetterTouch receives touches. Its lists, counts and
 * tab state are instance fields, so they outlive a destroyed view for as long as newInstance keeps
 * handing out this instance.
 */
public class SelectDoctorFragment extends BaseFragment implements LetterNavigationBar.OnLetterTouchListener {

    @BindView(R.id.tv_title_name)TextView tv_title_name;

    @BindView(R.id.ll_place_jh)LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_qh)LinearLayout ll_place_qh;
    @BindView(R.id.tv_plece_qh)TextView tv_plece_qh;
    @BindView(R.id.ll_plece_qh_di)LinearLayout ll_plece_qh_di;


    @BindView(R.id.xrefreshview)XRefreshView xrefreshview;

    @BindView(R.id.citiesRecycler)RecyclerView citiesRecycler;
    @BindView(R.id.letterNavigationBar)LetterNavigationBar letterNavigationBar;
    private LinearLayoutManager layoutManager;

    /**
     * These hold colour resource ids, not colour values. They are set in initPage and resolved
     * with ContextCompat.getColor in updateTabStyle: zi_lan marks the active tab's text and
     * underline, zi_hui the inactive text, and di_bai the inactive underline.
     */
    private int zi_lan,zi_hui,zi_bai,di_bai;
    private int nmPage = 2; //当前页面，1-患者，2-同事
    private String[] titles = {"患者","同事"};

    public static final int MailReturnNumber = 732;
    /**
     * Process-wide singleton handed out by newInstance. It keeps its lists and page state across
     * reuse until a refresh clears them, and is dropped along with its activity reference on destroy.
     */
    public static SelectDoctorFragment fragment;
    public static final String This_Fragment_RUN = "MailliistFragment";


    private MailBean mailBean;
    private MailliistPresenter mailliistPresenter;
    private SelectUserAdapter selectUserAdapter;
    private int linie = 20;
    private List<MailPatientBean> hzDatalist = new ArrayList<>(); //患者信息列表
    private List<MailDoctorBean> ysDatalist = new ArrayList<>(); //医师信息列表
    /**
     * Passed to the adapter in handleView and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private List<MailSQlBean> allsData = new ArrayList<>(); //当前显示的列表数据

    /**
     * Back clicks finish this activity and chosen doctors go to its xuze method; both calls are
     * skipped while it is null, and onDestroy sets it back to null.
     */
    private MakeAppointmenActivity makeAppointmenActivity;
    public void setMakeAppointmenActivity(MakeAppointmenActivity makeAppointmenActivity) {
        this.makeAppointmenActivity = makeAppointmenActivity;
    }
    private Map<String,Integer> citycount= new HashMap<>(); //字母，位置
    /**
     * Totals for the latest reply. countYS is replaced by the result of countDoctorEntries, both
     * are zeroed on pull-down, and getRS sums them.
     */
    private int countHZ = 0,countYS = 0;
    /**
     * This is a pending second scroll. While mShouldScroll is true, the listener in slidingMonitor
     * clears it once the list goes idle and then moves to mToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    private int pagestu = 0;
    public int getPagestu() {
        return pagestu;
    }

    public void setPagestu(int pagestu) {
        this.pagestu = pagestu;
    }

    public SelectDoctorFragment() {
    }

    /**
     * The first call creates the instance; later calls return that same object, with its lists,
     * nmPage and counts as they were, until onDestroy clears the static field.
     */
    public static SelectDoctorFragment newInstance(){
        if(fragment == null){
            fragment = new SelectDoctorFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_select_doctor, container, false);
        return view;
    }

    @Override
    protected void initPage() {
        try {
            MLog.i("SelectDoctorFragment--initPage");
            tv_title_name.setText("请选择");
            tv_title_name.setTypeface(siyuanMEDIUM);

            letterNavigationBar.setOnLetterTouchListener(this);//设置回调通知监听者
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();

            // Requests go through this presenter, which is given this fragment as its only
            // non-null argument.
            mailliistPresenter = new MailliistPresenter(null,this,null);
            zi_lan = R.color.main_zi_grey3;
            zi_hui = R.color.dark_grey_6;
            zi_bai = R.color.main_tone_white;
            di_bai = R.color.transparent;

            // Order matters here. The colour ids above must be set before updateTabStyle reads
            // them, and handleView must create the adapter before selectHandle's request, because
            // getMailBean calls notifyDataSetChanged on it.
            updateTabStyle();
            handleView();
            selectHandle();
        }catch (Exception e){
            MLog.i("MailliistFragment--initHandle--error:"+e.toString());
        }


    }

    public void handleView(){
        try {
            // The adapter receives this fragment, allsData, both typefaces and spUtils.
            selectUserAdapter = new SelectUserAdapter(getContext(),null,this,allsData,siyuanMEDIUM,siyuanREGULAR,spUtils);
            selectUserAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            citiesRecycler.setHasFixedSize(true);//固定大小
            DefaultItemAnimator animator = new DefaultItemAnimator();
            citiesRecycler.setItemAnimator(animator);
            citiesRecycler.setAdapter(selectUserAdapter);

            // A one-column grid, so the rows lay out like a plain list. GridLayoutManager extends
            // LinearLayoutManager, which keeps the later casts to LinearLayoutManager valid.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
            citiesRecycler.setLayoutManager(manager);

            //设置下拉刷新
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);

            //设置是否可以左右滑动
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);

            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            //设置数据加载完成才允许上拉加载更多
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            //关闭自动加载更多
            xrefreshview.setAutoLoadMore(false);

            // Of these callbacks, only onRefresh(boolean) does any work; the other callbacks have
            // empty bodies.
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {
                }

                // Pull-down resets everything before reloading: both counts, the shown rows and
                // both source lists.
                @Override
                public void onRefresh(boolean isPullDown) {
                    MLog.i("MailliistFragment--mXrefreshview--下拉刷新");

                    allsData.clear();
                    countYS = 0;
                    countHZ = 0;
                    hzDatalist.clear();
                    ysDatalist.clear();
                    if (xrefreshview != null){
                        xrefreshview.setLoadComplete(true);
                    }
                    // The lists are already empty at this point, so the next reply rebuilds them
                    // from nothing instead of appending to old rows.
                    selectHandle();
                }

                @Override
                public void onRelease(float direction) {
                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {
                }

                @Override
                public void onLoadMore(boolean isSlience) {

                }
            });


        }catch (Exception e){
            MLog.i("MailliistFragment--handleView--error:"+e.toString());
        }
    }

    /**
     * Reads the stored user id, falling back to an empty string if none is saved, and asks the
     * presenter for the address book. An exception is only logged, and nothing here stops the
     * refresh header.
     */
    private void selectHandle() {
        try {
            String USER_ID = spUtils.getString("yxy_USER_ID", "");
            mailliistPresenter.getMailPatient(USER_ID);
        }catch (Exception e){
            MLog.i("MailliistFragment--selectHandle--error:"+e.toString());
        }
    }


    /**
     * 获取通讯录数据回调
     */
    public void getMailBean(MailBean dataBean){
        try {
            MLog.i("MailliistFragment--getMailBean--json:"+ GsonUtils.createGsonString(dataBean));
            // A null reply or null data only stops the refresh; the lists, the counts and the
            // adapter keep whatever they held.
            if (dataBean == null || dataBean.getData() == null){
                stopRefreshingWithMore(); //退出刷新
                return;
            }
            // Stored in a field because countDoctorEntries reads the reply from here, not from a
            // parameter.
            mailBean = dataBean;
            List<MailBean.DataDTO.AddressBookPatientListDTO> addressBookPatientList = dataBean.getData().getAddressBookPatientList();

            List<MailBean.DataDTO.AddressBookDoctorListDTO> addressBookDoctorList = dataBean.getData().getAddressBookDoctorList();
            // When the doctor list is absent, the lists and counts stay unchanged, but the refresh
            // is still stopped below.
            if (addressBookDoctorList != null){
                // This fills ysDatalist and, on the colleague tab, allsData. Both are rebuilt from
                // each reply, and the returned count replaces the field.
                allsData.clear();
                ysDatalist.clear();
                countYS = countDoctorEntries();
                MLog.i("MailliistFragment--jxHZ--countYS:"+countYS);
            }
            // stopRefreshingWithMore leaves the load-complete flag false, and the next lines set
            // it to true. After this block, refresh and load-more are stopped and the flag is
            // true.
            stopRefreshingWithMore(); //退出刷新
            if (xrefreshview != null){
                xrefreshview.setLoadComplete(true);
            }

            // The redraw runs whether or not allsData was rebuilt above.
            selectUserAdapter.notifyDataSetChanged();

        }catch (Exception e){
            MLog.i("MailliistFragment--getMailBean--error:"+e.toString());
        }
    }

    private int countPatientEntries() {
        int countHZ = 0;//患者数量
        try {
            for (int i = 0;i<mailBean.getData().getAddressBookPatientList().size();i++){
                MailBean.DataDTO.AddressBookPatientListDTO addressBookPatientListDTO = mailBean.getData().getAddressBookPatientList().get(i);

                if (addressBookPatientListDTO == null){
                    continue;//如果对象空 返回给 for 进入下次循环
                }
                List<MailBean.DataDTO.AddressBookPatientListDTO.BookPatientListDTO> bookPatientList = addressBookPatientListDTO.getBookList();
                for (int k = 0;k<bookPatientList.size();k++){
                    MailBean.DataDTO.AddressBookPatientListDTO.BookPatientListDTO bookPatientListDTO = bookPatientList.get(k);

                    MailPatientBean map = new MailPatientBean();
                    map.setAddress(bookPatientListDTO.getAddressName());
                    map.setImUserId(bookPatientListDTO.getImUserId());
                    map.setName(bookPatientListDTO.getName());
                    map.setNickName(bookPatientListDTO.getDisplayName());
                    map.setPhoneNumber(bookPatientListDTO.getPhone());
                    map.setSignature(bookPatientListDTO.getSignature());
                    map.setProfilePicturePath(bookPatientListDTO.getAvator());
                    if (k == 0){
                        map.setLetter(addressBookPatientListDTO.getNameHeader());
                    }
                    if (i>0){
                        countHZ++;
                    }
                    hzDatalist.add(map);

                    MailSQlBean datamap = new MailSQlBean();
                    datamap.setMailPatientBean(map);
                    if (nmPage == 1){
                        allsData.add(datamap);
                    }

                }
            }

        }catch (Exception e){
            MLog.i("MailliistFragment--jxHZ--error:"+e.toString());
        }
        return countHZ;
    }

    /**
     * Each group in the reply carries a name header and a book list. Each book entry becomes one
     * MailDoctorBean appended to ysDatalist, and while nmPage is 2 it is also wrapped in a
     * MailSQlBean and appended to allsData. The method needs mailBean to be set and the lists to
     * be cleared first, as getMailBean does, because it only appends.
     */
    private int countDoctorEntries() {
        // This local shadows the field; the caller assigns the returned value to countYS.
        int countYS = 0;//医师数量
        try {
            for (int i = 0;i<mailBean.getData().getAddressBookDoctorList().size();i++){
                MailBean.DataDTO.AddressBookDoctorListDTO addressBookDoctorListDTO = mailBean.getData().getAddressBookDoctorList().get(i);

                if (addressBookDoctorListDTO == null){
                    continue;//如果对象空 返回给 for 进入下次循环
                }
                // A null book list throws here. The catch then ends the whole loop and returns the
                // count reached so far, leaving the lists holding the rows already added.
                List<MailBean.DataDTO.AddressBookDoctorListDTO.BookDoctorListDTO> bookDoctorList = addressBookDoctorListDTO.getBookList();
                for (int k = 0;k<bookDoctorList.size();k++){
                    MailBean.DataDTO.AddressBookDoctorListDTO.BookDoctorListDTO bookDoctorListDTO = bookDoctorList.get(k);

                    MailDoctorBean map = new MailDoctorBean();
                    map.setImUserId(bookDoctorListDTO.getImUserId());
                    // doctorType is expected to be a numeric string. A null or empty value leaves
                    // the type unset, and a non-numeric value throws into the same catch, which
                    // stops the remaining groups.
                    if (!TextUtils.isEmpty(bookDoctorListDTO.getDoctorType()))
                        map.setType(Integer.parseInt(bookDoctorListDTO.getDoctorType()));
                    map.setDepartmentName(bookDoctorListDTO.getDepartmentName());
                    map.setDepartmentId(bookDoctorListDTO.getDepartmentId());
                    map.setOrganizationName(bookDoctorListDTO.getOrganizationName());
                    map.setOrganizationId(bookDoctorListDTO.getOrganizationId());


                    map.setImUserId(bookDoctorListDTO.getImUserId());
                    map.setName(bookDoctorListDTO.getName());
                    map.setTitle(bookDoctorListDTO.getTitle());
                    map.setPhoneNumber(bookDoctorListDTO.getPhone());
                    map.setSignature(bookDoctorListDTO.getSignature());
                    map.setAvatar(bookDoctorListDTO.getAvator());
                    map.setToDoctorId(bookDoctorListDTO.getToDoctorId());
                    // Only a group's first entry gets the header letter. For example, group A with
                    // three doctors gives A on the first row and no letter on the other two.
                    if (k == 0){
                        map.setLetter(addressBookDoctorListDTO.getNameHeader());
                    }

                    if (i>0){
                        countYS++;
                    }
                    ysDatalist.add(map);

                    MailSQlBean datamap = new MailSQlBean();
                    datamap.setMailDoctorBean(map);
                    if (nmPage == 2){
                        allsData.add(datamap);
                    }
                }
            }

        }catch (Exception e){
            MLog.i("MailliistFragment--jxYS--error:"+e.toString());
        }
        return countYS;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        makeAppointmenActivity = null;
        if (fragment == this){
            fragment = null;
        }
    }

    /**
     * The error path stops refresh and load-more without touching the lists or the adapter.
     */
    public void failed() {
        MLog.i("MailliistFragment--jxHZ-----------------failed");
        stopRefreshingWithMore(); //退出刷新
    }

    /**
     * A null doctor or a missing host activity makes this call do nothing.
     */
    public void xuanDoctor(MailDoctorBean mailDoctorBean){
        if (mailDoctorBean != null){
            if (makeAppointmenActivity != null){
                makeAppointmenActivity.xuze(mailDoctorBean);
            }
        }
    }


    /**
     * The null check covers calls made after unbind, which sets xrefreshview to null.
     */
    private void stopRefreshingWithMore() {//结束刷新和加载更多状态
        if (xrefreshview != null){
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            xrefreshview.setLoadComplete(false);
        }
    }
    private void stopRefreshingComplete() {//结束刷新全部完成
        if (xrefreshview != null){
            xrefreshview.stopRefresh(); //刷新停止
            xrefreshview.stopLoadMore();//加载更多停止
            xrefreshview.setLoadComplete(true);
        }
    }

    /**
     * Styles the two tabs from nmPage. The active tab gets zi_lan text, the medium typeface and a
     * zi_lan underline bar; the other gets zi_hui text, the regular typeface and a transparent
     * bar. Any other nmPage value changes no style. Without an attached context the colour lookup
     * fails and the catch logs it.
     */
    private void updateTabStyle() {
        try {
            if (nmPage == 1){
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
            }else if (nmPage == 2){
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
            }
            // Each style change also returns the list to its first row.
            citiesRecycler.smoothScrollToPosition(0);
        }catch (Exception e){
            MLog.i("MailliistFragment--gbTl--error:"+e.toString());
        }


    }

    private void slidingMonitor() {//滑动监控
        try {
            citiesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mShouldScroll = false;
                        smoothMoveToPositionII(citiesRecycler, mToPosition);
                    }

                    if(layoutManager == null){
                        layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
                    }
                    //获取第一个可见view的位置
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                }

            });
        }catch (Exception e){
            MLog.i("MailliistFragment--slidingMonitor--error:"+e.toString());
        }

    }


    @OnClick({R.id.ll_place_jh,R.id.ll_place_qh,R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_place_jh:
                    break;


                // Switching to colleagues rebuilds allsData from the cached ysDatalist without a
                // new request, then redraws and restyles. A click while already on tab 2 changes
                // nothing.
                case R.id.ll_place_qh://切换到同事列表
                    if (nmPage != 2){
                        nmPage = 2;
                        allsData.clear();
                        if (ysDatalist != null && ysDatalist.size()>0){
                            for (int i = 0;i<ysDatalist.size();i++){
                                MailDoctorBean mailDoctorBean = ysDatalist.get(i);
                                MailSQlBean datamap = new MailSQlBean();
                                datamap.setMailDoctorBean(mailDoctorBean);
                                allsData.add(datamap);
                            }
                        }
                        selectUserAdapter.notifyDataSetChanged();
                        updateTabStyle();
                    }
                    break;


                // The back button closes the host activity, not just this fragment.
                case R.id.ll_title_left:
                    if(makeAppointmenActivity != null){
                        makeAppointmenActivity.finish();
                    }
                    break;


            }
        }catch (Exception e){
            MLog.i("MailliistFragment--onViewClicked--error:"+e.toString());
        }

    }


    /**
     * Formats countHZ + countYS in short form. Below 1000 it gives the plain number, below 10000
     * whole thousands with k, and otherwise whole ten-thousands with w. A + is added when the
     * division leaves a remainder: 999 gives 999, 3000 gives 3k, 2500 gives 2k+ and 25000 gives
     * 2w+.
     */
    private String getRS() {
        String renshu = "";
        int shu = countHZ + countYS;
        if (shu < 1000){
            renshu = shu+"";
        } else if (shu <10000){
            if (shu % 1000 == 0){
                renshu = shu / 1000 + "k";
            }else {
                renshu = shu / 1000 + "k+";
            }
        }else {
            if (shu % 10000 == 0){
                renshu = shu / 10000 + "w";
            }else {
                renshu = shu / 10000 + "w+";
            }
        }
        MLog.i("MailliistFragment--getRS--renshu:"+renshu);
        return renshu;
    }


    @Override
    public void onLetterTouch(int itemposition, CharSequence letter, boolean selected) {
        try {
            MLog.i("MailliistFragment--onLetterTouch--position:"+itemposition+"--letter:"+letter);
            // # jumps straight to row 0. Any other letter moves the list only if citycount maps it
            // to a row; otherwise nothing happens.
            if ("#".equals(letter)){
                citiesRecycler.scrollToPosition(0);
            }else {
                if (citycount.containsKey(letter.toString())){
                    int count = citycount.get(""+letter.toString());
                    MLog.i("MailliistFragment--onLetterTouch--count:"+count);
                    smoothMoveToPositionII(citiesRecycler,count);
                }
            }
        }catch (Exception e){
            MLog.i("MailliistFragment--onLetterTouch--error:"+e.toString());
        }

    }

    /**
     * Moves a row to the list: at or above the first visible row, scrollToPosition is used; on
     * screen, the list scrolls by that child's top offset so the row lands at the top; below the
     * last visible row, scrollToPosition is used again.
     */
    private void smoothMoveToPositionII(RecyclerView recyclerView,int position) {
        if(layoutManager == null){
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
        }
        int mFirstVisible = layoutManager.findFirstVisibleItemPosition();//获取第一个可见view的位置
        int mLastVisible = layoutManager.findLastVisibleItemPosition();//获取最后一个可见view的位置

        if (position <= mFirstVisible) {
            recyclerView.scrollToPosition(position);
        } else if (position <= mLastVisible) {
            int movePosition = position - mFirstVisible;
            // getChildAt indexes attached children, not adapter positions, hence the offset. For
            // example, with the first visible row 10 and target 14, child index 4 is used, and its
            // top is the scroll distance.
            int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.scrollBy(0, top);//让列表滑动到xx位置的方法
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

}
