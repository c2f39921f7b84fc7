/*
 * Shows a doctor's profile page with two tabs: initHandle styles the screen, reads an imid extra
 * and asks NewMailListPresenter for the doctor's data behind a progress indicator. jiashuju turns
 * the returned DoctorInfoBean into header texts, an avatar and two lists of titled key/value
 * sections, one list per tab, while fail only hides the indicator. gbTl repaints the tab headers
 * for the page held in nmPage and, once data has arrived, refills ll_textlist with that tab's
 * sections through DoctorHomePageView. Tab clicks change nmPage and call gbTl, and the back area
 * closes the activity; each method logs and swallows its own exceptions.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.DoctorInfoBean;
import com.telvolin.doctor.entity.bean.KeyValueBean;
import com.telvolin.doctor.entity.bean.KeyValueBeanList;
import com.telvolin.doctor.entity.presenter.NewMailListPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.DoctorHomePageView;

import java.util.ArrayList;
import java.util.List;

public class DoctorHomePageActivity extends BaseActivity {

    /**
     * Log prefix used in every catch block so each logged error names this activity and the
     * method.
     */
    private static final String This_Activity_RUN = "DoctorHomePageActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    /**
     * Created in initHandle with this activity as its only non-null argument; getView needs it set
     * first.
     */
    private NewMailListPresenter mailListPresenter;

    @BindView(R.id.textView177)
    TextView textView177;
    @BindView(R.id.textView176)
    TextView textView176;
    @BindView(R.id.textView179)
    TextView textView179;
    @BindView(R.id.textView178)
    TextView textView178;
    @BindView(R.id.textView181)
    TextView textView181;
    @BindView(R.id.textView180)
    TextView textView180;
    @BindView(R.id.textView184)
    TextView textView184;
    @BindView(R.id.textView183)
    TextView textView183;
    @BindView(R.id.textView182)
    TextView textView182;
    @BindView(R.id.imageView75)
    ImageView imageView75;

    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.ll_plece_zh_di)
    LinearLayout ll_plece_zh_di;

    @BindView(R.id.ll_textlist)
    LinearLayout ll_textlist;
    private DoctorHomePageView doctorHomePageView;

    /**
     * Selected tab: 1 for the first section list, 2 for the second; it starts at 1, so the first
     * tab is drawn when data arrives.
     */
    private int nmPage = 1;
    private String[] maxtitles = new String[]{"医术", "资质荣誉"};
    /**
     * These four hold color resource ids, not resolved colors; gbTl resolves them with
     * ContextCompat.getColor each time it repaints.
     */
    private int zi_hei;
    private int zi_hui;
    private int di_lan;
    private int di_bai;

    /**
     * Identifier sent with the data request; an empty string when the extra is absent.
     */
    private String imid;

    //初始化
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("个人主页");
            tv_title_name.setTypeface(siyuanMEDIUM);

            mailListPresenter = new NewMailListPresenter(null, null, this);

            // getExtras returns null when the intent carries no extras; the next line then throws,
            // the catch below logs it, and no data request is made.
            Bundle extras = getIntent().getExtras();
            extras.getString("values", "");
            imid = extras.getString("imid", "");

            zi_hei = R.color.bottom_black;
            zi_hui = R.color.dark_grey_6;
            di_lan = R.color.main_tone_grey;
            di_bai = R.color.transparent;

            doctorHomePageView = new DoctorHomePageView(DoctorHomePageActivity.this, siyuanMEDIUM, siyuanREGULAR);

            getStyle();
            // Runs last because it needs mailListPresenter and imid, both set above.
            getView();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void getView() {
        // The indicator shown here is hidden by jiashuju or fail; nothing else in this class hides
        // it.
        ShowPg();
        mailListPresenter.getDoctorHomeData(imid, "3");
    }

    private void getStyle() {
        textView177.setTypeface(siyuanREGULAR);
        textView176.setTypeface(siyuanREGULAR);
        textView179.setTypeface(siyuanREGULAR);
        textView178.setTypeface(siyuanREGULAR);
        textView181.setTypeface(siyuanREGULAR);
        textView180.setTypeface(siyuanREGULAR);
        textView184.setTypeface(siyuanMEDIUM);
        textView183.setTypeface(siyuanREGULAR);
        textView182.setTypeface(siyuanREGULAR);
    }

    public void fail() {
        DismissPg();
    }

    /**
     * Restyles both tab headers for nmPage: the selected one gets the zi_hei text color, the
     * medium font and the di_lan bar, the other gets zi_hui, the regular font and the transparent
     * bar. The list is rebuilt only when that tab's flag is set, so switching tabs before jiashuju
     * has run changes the headers but leaves ll_textlist as it was; an nmPage other than 1 or 2
     * changes nothing.
     */
    private void gbTl() {
        try {
            if (nmPage == 1) {

                tv_plece_jh.setTextColor(ContextCompat.getColor(DoctorHomePageActivity.this, zi_hei));
                tv_plece_zh.setTextColor(ContextCompat.getColor(DoctorHomePageActivity.this, zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(DoctorHomePageActivity.this, di_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(DoctorHomePageActivity.this, di_bai));

                if (page1IsValue) {
                    // Old rows are removed first so a tab switch replaces the content instead of
                    // stacking both tabs' sections.
                    ll_textlist.removeAllViews();
                    if (entrylist1 != null) {
                        for (int i = 0; i < entrylist1.size(); i++) {
                            KeyValueBeanList beanList = entrylist1.get(i);
                            // Each section becomes one view: getView0 gets the section title and
                            // its key/value rows, with the third argument passed as an empty
                            // string.
                            ll_textlist.addView(doctorHomePageView.getView0(beanList.getName(), beanList.getList(), ""));
                        }
                    }
                }

            } else if (nmPage == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(DoctorHomePageActivity.this, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(DoctorHomePageActivity.this, zi_hei));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(DoctorHomePageActivity.this, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(DoctorHomePageActivity.this, di_lan));

                if (page2IsValue) {

                    ll_textlist.removeAllViews();
                    if (entrylist2 != null) {
                        for (int i = 0; i < entrylist2.size(); i++) {
                            KeyValueBeanList beanList = entrylist2.get(i);
                            ll_textlist.addView(doctorHomePageView.getView0(beanList.getName(), beanList.getList(), ""));
                        }
                    }
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--gbTl--error:" + e.toString());
        }
    }

    /**
     * Raised only together, by jiashuju, after both lists are built; they stay false until such a
     * call gets that far.
     */
    private boolean page1IsValue = false;
    private boolean page2IsValue = false;

    private String Doctor_zysc = "";//专业擅长
    private String Doctor_Qualification = "";//资质
    private String Doctor_Honor = "";//荣誉

    /**
     * Sections for tab 1 and tab 2; each entry is one titled group of key/value rows, rebuilt from
     * scratch on every jiashuju call.
     */
    private List<KeyValueBeanList> entrylist1 = new ArrayList<>();
    private List<KeyValueBeanList> entrylist2 = new ArrayList<>();

    /**
     * With non-null data it clears both lists, fills the header, builds the sections and redraws
     * the selected tab; with null data it only hides the progress indicator. data.getData() is
     * read again for each field, and DismissPg sits inside the try, so it runs after either branch
     * unless an earlier step throws.
     */
    public void jiashuju(DoctorInfoBean data) {
        try {
            if (data != null) {

                // Clearing first keeps a repeated call from appending a second copy of every
                // section.
                entrylist1.clear();
                entrylist2.clear();

                textView176.setText(data.getData().getTitleOneName());
                // Concatenating with an empty string turns these values into text; a null value
                // would show as the word null.
                textView177.setText(data.getData().getContentOne() + "");
                textView178.setText(data.getData().getTitleTwoName());
                textView179.setText(data.getData().getContentTwo() + "");
                textView180.setText(data.getData().getTitleThreeName());
                textView181.setText(data.getData().getTitleThree());

                textView184.setText(data.getData().getDisplayName());
                // Department and title are joined by one space, so department A and title B show
                // as "A B".
                textView183.setText(data.getData().getDepartmentName() + " " + data.getData().getTitle());
                textView182.setText(data.getData().getOrganizationName());

                // A null or empty avatar URL falls back to the bundled head_pic_down image; either
                // way GlideUtil loads the result into imageView75.
                if (!TextUtils.isEmpty(data.getData().getAvatar())) {
                    GlideUtil.circular(DoctorHomePageActivity.this, data.getData().getAvatar(), imageView75);
                } else {
                    GlideUtil.circular(DoctorHomePageActivity.this, R.mipmap.head_pic_down, imageView75);
                }

                ///////////////////////////////////////////////////医术
                KeyValueBeanList keyValueBean1 = new KeyValueBeanList();
                keyValueBean1.setName("擅长领域");
                List<KeyValueBean> keyLists1 = new ArrayList<>();
                KeyValueBean keyValueBean2 = new KeyValueBean();
                keyValueBean2.setKey(data.getData().getDoctorSkillTitleOneName());
                keyValueBean2.setValue(data.getData().getDoctorSkillContentOne());
                keyLists1.add(keyValueBean2);
                KeyValueBean keyValueBean3 = new KeyValueBean();
                keyValueBean3.setKey(data.getData().getDoctorSkillTitleTwoName());
                keyValueBean3.setValue(data.getData().getDoctorSkillContentTwo());
                keyLists1.add(keyValueBean3);
                keyValueBean1.setList(keyLists1);
                entrylist1.add(keyValueBean1);

                KeyValueBeanList keyValueBean11 = new KeyValueBeanList();
                keyValueBean11.setName("执业经历");
                List<KeyValueBean> keyLists11 = new ArrayList<>();
                KeyValueBean keyValueBean111 = new KeyValueBean();
                keyValueBean111.setKey("");
                keyValueBean111.setValue(data.getData().getDoctorSkillContentThree());
                keyLists11.add(keyValueBean111);
                keyValueBean11.setList(keyLists11);
                entrylist1.add(keyValueBean11);

                ///////////////////////////////////////////////////资质荣誉
                KeyValueBeanList keyValueBean4 = new KeyValueBeanList();
                keyValueBean4.setName("资质");
                List<KeyValueBean> keyLists2 = new ArrayList<>();
                KeyValueBean keyValueBean5 = new KeyValueBean();
                keyValueBean5.setKey("");
                keyValueBean5.setValue(data.getData().getDoctorQualifications());
                keyLists2.add(keyValueBean5);
                keyValueBean4.setList(keyLists2);
                entrylist2.add(keyValueBean4);

                KeyValueBeanList keyValueBean6 = new KeyValueBeanList();
                keyValueBean6.setName("荣誉");
                List<KeyValueBean> keyLists3 = new ArrayList<>();
                KeyValueBean keyValueBean7 = new KeyValueBean();
                keyValueBean7.setKey("");
                keyValueBean7.setValue(data.getData().getDocotorHonor());
                keyLists3.add(keyValueBean7);
                keyValueBean6.setList(keyLists3);
                entrylist2.add(keyValueBean6);

                MLog.i("jiashuju--entrylist1:" + entrylist1.size() + "--entrylist2:" + entrylist2.size());

                // Both flags go up only once both lists are complete, so gbTl never draws a partly
                // built list.
                page1IsValue = true;
                page2IsValue = true;

                // Redraws whichever tab nmPage selects, so a tab picked before the data arrived
                // shows its content at once.
                gbTl();

            }

            DismissPg();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--jiashuju--error:" + e.toString());
        }
    }

    //加载布局
    @Override
    protected int loadView() {
        return R.layout.activity_doctor_home_page;
    }

    /**
     * Handles the two tab headers and the back area; the binding class registers this method for
     * those three ids.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_place_jh, R.id.ll_place_zh})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_place_jh:
                    // Clicking the tab that is already selected does nothing, so its list is not
                    // rebuilt.
                    if (nmPage != 1) {
                        nmPage = 1;
                        gbTl();
                    }
                    break;
                case R.id.ll_place_zh:
                    if (nmPage != 2) {
                        nmPage = 2;
                        gbTl();
                    }
                    break;
                case R.id.ll_title_left:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor exists from API level 21, and the window must draw system bar
            // backgrounds for the color to show; older devices keep their status bar, while
            // changeStatusBarTextImgColor runs on every level.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
