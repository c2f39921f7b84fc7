/*
 * Shows a title and a row of tab labels for one archive category chosen by the caller. initHandle
 * reads the int extra page_type and uses it to fetch the label list from TestValue and the title
 * text from ArchivesRecordsFragment.archivesPage. It then builds an ArchivesHomeRecordsView and
 * draws the tabs with the first one selected through myClick, which can be called again to redraw
 * with another tab selected.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.os.Bundle;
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
import com.telvolin.doctor.base.ArchivesLableBean;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.fragment.ArchivesRecordsFragment;
import com.telvolin.doctor.handle.TestValue;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ArchivesHomeRecordsView;

import java.util.List;

public class ArchivesHomeRecordsActivity extends BaseActivity {
    private static final String This_Activity_RUN = "ArchivesHomeRecordsActivity";

    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;//标题后的图标
    @BindView(R.id.ll_archiveshomerecords_title)
    LinearLayout ll_archiveshomerecords_title;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;


    /**
     * -1 means no category was passed; then no labels are loaded and the title keeps its layout
     * text.
     */
    private int page_type = -1;
    private TestValue testValue;


    private List<ArchivesLableBean> alblist;

    private ArchivesHomeRecordsView archivesHomeRecordsView;


    @Override
    protected int loadView() {
        return R.layout.activity_archives_home_records;
    }


    @Override
    protected void initHandle() {

        try {
            //设置状态栏的状态
            topStatusBar();
            testValue = new TestValue();

            // If the intent carries no extras, b is null and getInt throws; the catch below logs
            // it and the tab row is never built.
            Bundle b = getIntent().getExtras();
            page_type = b.getInt("page_type", -1);

            if (page_type >= 0) {
                //设置类型
                alblist = testValue.getArchivesLable(page_type);
                // page_type indexes archivesPage directly, so it must be below that array's
                // length; a larger value throws and ends initHandle in the catch.
                tv_title_name.setText(ArchivesRecordsFragment.archivesPage[page_type]);
                tv_title_name.setTypeface(siyuanMEDIUM);
                iv_title_yuan.setVisibility(View.VISIBLE);

            }

            // Created before myClick because myClick uses it to build each tab view.
            archivesHomeRecordsView = new ArchivesHomeRecordsView(this,this);


            //设置tab标签，默认第一条数据
            myClick(0);


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--" + "error:" + e.toString());
        }

    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;

            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--" + "error:" + e.toString());
        }
    }

    /**
     * Rebuilds the whole tab row instead of toggling states: it removes every child and adds a
     * fresh view per label, passing 1 for the selected index and 0 for the rest. For example, with
     * three labels and position 1 the flags are 0, 1, 0. An empty or missing list, or a position
     * outside 0 to size-1, leaves the current row unchanged.
     */
    public void myClick(int position) {
        if (alblist == null || alblist.size() <= 0) {
            return;
        }

        // 位置超出范围时不刷新标签
        if (position >= 0 && position < alblist.size()) {
            ll_archiveshomerecords_title.removeAllViews();

            for (int i = 0; i < alblist.size(); i++) {
                ArchivesLableBean albb = alblist.get(i);
                View v = archivesHomeRecordsView.getView(albb.getText(), i, position == i ? 1 : 0);
                ll_archiveshomerecords_title.addView(v);

            }
        }

    }


    private void topStatusBar() {
        try {

            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);//此处修改状态栏字体颜色
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--" + "error:" + e.toString());
        }
    }

}
