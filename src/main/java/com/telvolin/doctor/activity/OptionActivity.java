/*
 * Shows a list of report options parsed from a JSON extra and returns the user's choice to the
 * calling page as JSON. With type 1 each child of the parsed ReportOptionBean gets its own row;
 * with type 2 only the first entry of its data list is shown. Confirming through queding turns the
 * selections into one summary string stored in the bean, serializes the bean into return_json and
 * closes through pageClose. pageClose always reports result code 1303 with return_json, type and
 * bean_number. A result from a nested page with request code 1090 replaces one child and redraws
 * the list.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.handle.bean.ReportOption;
import com.telvolin.doctor.handle.bean.ReportOptionBean;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ReportOptionView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/***
 * 选项列表
 */
public class OptionActivity extends BaseActivity {
    /**
     * Activity标记
     */
    public static final String This_Activity_RUN = "OptionActivity";
    /**
     * Used as a result code, not a request code, both in pageClose and when onActivityResult
     * checks results from the nested page.
     */
    public static final int This_Activity_Return = 1303;

    @BindView(R.id.cl_list_all)
    LinearLayout cl_list_all;
    @BindView(R.id.ll_list_op)
    LinearLayout ll_list_op;
    @BindView(R.id.textView78)
    TextView textView78;
    @BindView(R.id.textView81)
    TextView textView81;
    @BindView(R.id.ll_click_cancel)
    LinearLayout ll_click_cancel;
    @BindView(R.id.ll_click_define)
    LinearLayout ll_click_define;
    /**
     * Raw JSON of the bean to edit. When it is empty nothing is parsed and the list stays blank.
     */
    private String json = "";
    /**
     * Position of this item in the caller's list. It is never used here, only sent back so the
     * caller knows which entry to replace; it is -1 when the extra is absent.
     */
    private int bean_number = -1;
    /**
     * 类型，1-从父页面获取对象；2-从父页面获取指定数据
     */
    private int type = 0;
    /**
     * Stays null when json is empty, and every method checks for null before using it.
     */
    private ReportOptionBean reportOptionBean;
    private ReportOptionView reportOptionView;
    /**
     * Stays empty until queding serializes the bean, so cancelling before that returns an empty
     * string.
     */
    private String return_json = "";

    @Override
    protected void initHandle() {
        // If getExtras() returns null, the exception is logged and the page stays empty.
        try {
            topStatusBar();
            textView81.setTypeface(siyuanREGULAR);
            textView78.setTypeface(siyuanREGULAR);
            Bundle bundle = getIntent().getExtras();
            json = bundle.getString("json","");
            bean_number = bundle.getInt("bean_number",-1);
            type = bundle.getInt("type",0);
            /**
             * View管理类
             */
            reportOptionView = new ReportOptionView(this,null, this,
                    siyuanMEDIUM,siyuanREGULAR);
            // A type other than 1 or 2 still parses the bean but shows nothing.
            if (!TextUtils.isEmpty(json)){
                reportOptionBean = GsonUtils.changeGsonToBean(json,ReportOptionBean.class);
                if (type==1){
                    viewOptionBean();
                }else if (type==2){
                    viewOptionData();
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Clears and rebuilds the list, passing each child's index to its row. onActivityResult also
     * calls it to redraw after a child is replaced.
     */
    public void viewOptionBean(){
        try {
            if (reportOptionBean!=null){
                ll_list_op.removeAllViews();
                List<ReportOptionBean> children = reportOptionBean.getChildren();
                if (children!=null && children.size()>0){
                    for (int i=0;i<children.size();i++){
                        ll_list_op.addView(reportOptionView.getView(children.get(i),i));
                    }
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--viewOptionBean--" + "type:" + type + "--error:" + e.toString());
        }
    }

    /**
     * Shows only data.get(0); any further entries are not displayed.
     */
    public void viewOptionData(){
        try {
            if (reportOptionBean!=null){
                ll_list_op.removeAllViews();
                List<ReportOption> data = reportOptionBean.getData();
                if (data!=null && data.size()>0){
                    ll_list_op.addView(reportOptionView.getViewOption(data.get(0),this,null));
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--viewOptionData--" + "type:" + type + "--error:" + e.toString());
        }
    }

    /**
     * Finishes without a transition: overridePendingTransition(0, 0) after finish suppresses the
     * default exit animation.
     */
    private void pageClose(){
        Intent intent = new Intent();
        intent.putExtra("return_json",return_json);
        intent.putExtra("return_type",type);
        intent.putExtra("bean_number",bean_number);
        setResult(This_Activity_Return,intent);
        finish();
        //页面无转场动画
        overridePendingTransition(0, 0);
    }

    /**
     * bl marks input that cannot be accepted; when it is set a toast is shown and the page stays
     * open. For type 1, children 'Size' with select ['a','b'] and 'Color' with ['c'] give "
     * Size:a,b Color:c", stored as the bean's only selection. If nothing is selected, select
     * becomes null and click keeps its old value.
     */
    private void queding(){
        try {
            boolean bl = false;
            if (reportOptionBean!=null){
                if (type==1){
                    List<ReportOptionBean> children = reportOptionBean.getChildren();
                    if (children!=null && children.size()>0){
                        String xx = "";
                        for (int i=0;i<children.size();i++){
                            ReportOptionBean bean = children.get(i);
                            if (bean!=null && bean.getSelect()!=null && bean.getSelect().size() > 0){
                                String str = "";
                                for (int k=0;k<bean.getSelect().size();k++){
                                    if (!TextUtils.isEmpty(bean.getSelect().get(k))){
                                        if (!TextUtils.isEmpty(str)){
                                            str = str + ",";
                                        }
                                        str = str + bean.getSelect().get(k);
                                    }
                                }
                                if (!TextUtils.isEmpty(str)){
                                    xx = xx + " " + bean.getTitle() + ":" + str.trim();
                                }
                            }else{
                                xx = "" + xx;
                            }
                        }
                        if (!TextUtils.isEmpty(xx)){
                            reportOptionBean.setClick(true);
                            List<String> list = new ArrayList<>();
                            list.add(xx);
                            reportOptionBean.setSelect(list);
                        }else {
                            reportOptionBean.setSelect(null);
                        }
                    }
                }else if (type==2){
                    List<ReportOption> data = reportOptionBean.getData();
                    if (data!=null && data.size()>0){
                        // For type 2 only the first option is read. Types 1 and 3 keep its first
                        // selection, type 2 joins all selections with commas, and type 4 builds a
                        // size from two JSON values.
                        ReportOption option = data.get(0);
                        if (option.getSelect()!=null && option.getSelect().size() > 0){
                            // click is set before the type 4 check, so the bean is marked even
                            // when that input is then rejected.
                            reportOptionBean.setClick(true);
                            String str = "";
                            if (option.getType()==1 || option.getType()==3){
                                str = option.getSelect().get(0);
                            }else if (option.getType()==2){
                                for (int k=0;k<option.getSelect().size();k++){
                                    str = str + option.getSelect().get(k);
                                    if (k<option.getSelect().size()-1){
                                        str = str + ",";
                                    }
                                }
                            }else if (option.getType()==4){
                                // Type 4 needs two JSON strings, each supplying key1 or key2. For
                                // example, ['{"key1":"12"}','{"key2":"8"}'] gives "12mm × 8mm",
                                // later stored as "12mm × 8mm;". An empty entry or a single entry
                                // sets bl and shows the incomplete-data toast.
                                if (option.getSelect().size()==2){
                                    String k1 = "";
                                    String k2 = "";
                                    for (int k=0;k<option.getSelect().size();k++){
                                        if (!TextUtils.isEmpty(option.getSelect().get(k))){
                                            JSONObject jsonObject = new JSONObject(option.getSelect().get(k));
                                            if (!jsonObject.isNull("key1")){
                                                k1 = jsonObject.getString("key1");
                                            }else if (!jsonObject.isNull("key2")){
                                                k2 = jsonObject.getString("key2");
                                            }
                                        }else{
                                            bl = true;
                                            getToast("请输入完整的数据！");
                                        }
                                    }
                                    if (!TextUtils.isEmpty(k1) && !TextUtils.isEmpty(k2)){
                                        str = k1 + "mm × " + k2 + "mm";
                                    }else if (!bl){
                                        bl = true;
                                        getToast("请输入完整的数据！");
                                    }
                                }else if (option.getSelect().size()==1){
                                    bl =true;
                                    getToast("请输入完整的数据！");
                                }
                            }
                            if (!bl){
                                if (!TextUtils.isEmpty(str)){
                                    List<String> list = new ArrayList<>();
                                    // A trailing ';' is appended to the single stored string.
                                    list.add(str + ";");
                                    reportOptionBean.setSelect(list);
                                }else {
                                    reportOptionBean.setSelect(null);
                                }
                            }
                        }else {
                            reportOptionBean.setSelect(null);
                        }
                    }
                }
                // Serialized only when bl is false, just before pageClose runs.
                if (!bl){
                    return_json = GsonUtils.createGsonString(reportOptionBean);
                }
            }
            if (!bl){
                pageClose();
            }
        }catch (Exception e) {
            // Failures are logged and the page stays open.
            MLog.i(This_Activity_RUN + "--queding--" + "error:" + e.toString());
        }
    }

    /**
     * Tapping the backdrop or cancel closes with whatever return_json currently holds; confirm
     * goes through queding.
     */
    @OnClick({R.id.cl_list_all, R.id.ll_click_cancel, R.id.ll_click_define})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_list_all:
                    pageClose();
                    break;
                case R.id.ll_click_cancel:
                    pageClose();
                    break;
                case R.id.ll_click_define:
                    queding();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReportOptionView.view_return &&
                resultCode == This_Activity_Return) {
            String return_json = data.getStringExtra("return_json");
            data.getIntExtra("return_type",0);
            int bean_number = data.getIntExtra("bean_number",-1);
            if (reportOptionBean!=null){
                if (reportOptionBean.getChildren()!=null){
                    if (!TextUtils.isEmpty(return_json)){
                        if (bean_number>=0){
                            ReportOptionBean bean = GsonUtils.changeGsonToBean(return_json,ReportOptionBean.class);
                            if ("duoX".equals(bean.getType())){

                            }else if ("danX".equals(bean.getType()) || "pcx".equals(bean.getType())){
                                for (int i=0;i<reportOptionBean.getChildren().size();i++){
                                    ReportOptionBean reportOptionBean1 = reportOptionBean.getChildren().get(i);
                                    reportOptionBean1.setClick(false);
                                    reportOptionBean1.setSelect(null);
                                }
                            }
                            // bean_number must be a valid index into children; negative values
                            // were filtered out above.
                            reportOptionBean.getChildren().set(bean_number,bean);
                            if (type==1){
                                viewOptionBean();
                            }else if (type==2){
                                viewOptionData();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses a semi-transparent status bar color on API 21 and up, and passes false to
     * changeStatusBarTextImgColor on every version.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //允许绘制状态栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_option;
    }
}
