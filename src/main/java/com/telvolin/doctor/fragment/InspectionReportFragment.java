/*
 * Renders one page of inspection report data as rows in ll_list. A caller hands over the report
 * list and a page index through setBean and setPage. When the view is created, initPage builds the
 * row renderers and calls getView. getView parses that page's content string as a JSON array of
 * sections, skips titles listed in bxs, and adds a title row plus value rows for each section.
 * Entries nested two or more levels deep are flattened into a single text by the recursive
 * valueContent.
 */
package com.telvolin.doctor.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.entity.bean.NewInspectionReportBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.InspectionReportView;
import com.telvolin.doctor.view.TextValueView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InspectionReportFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "InspectionReportFragment";
    /**
     * One shared instance returned by newInstance, so the list and page set on it persist between
     * uses.
     */
    public static InspectionReportFragment fragment;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    private InspectionReportView inspectionReportView;
    private TextValueView textValueView;

    private List<NewInspectionReportBean.DataDTO> dlist;
    /**
     * Index into dlist of the report shown; stays 0 unless setPage is called.
     */
    private int page = 0;
    /**
     * Filled from bxs in initPage. Only its keys are read: a section whose title is a key is left
     * out of the list.
     */
    private Map<String, String> hsmap = new HashMap<>();
    private String bxs[] = {
            "是否拒绝检查",
            "检查人员"
    };
    /**
     * Creates the instance lazily on first call and afterwards always returns that same object.
     */
    public static InspectionReportFragment newInstance() {
        if (fragment == null) {
            fragment = new InspectionReportFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    /**
     * Stores the caller's list reference. It has to be set before initPage runs; after that, a
     * call to getView is needed for the change to show.
     */
    public void setBean(List<NewInspectionReportBean.DataDTO> dlist) {
        this.dlist = dlist;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_inspection_report, container, false);
    }

    @Override
    protected void initPage() {
        // hsmap is filled before getView because the skip check reads it, and both renderers must
        // exist before getView uses them. Any exception is only logged.
        try {
            for (int i = 0; i < bxs.length; i++) {
                hsmap.put(bxs[i], "");
            }
            inspectionReportView = new InspectionReportView(getContext(), this, siyuanMEDIUM, siyuanREGULAR);
            textValueView = new TextValueView(getContext(), siyuanMEDIUM, siyuanREGULAR);
            getView(page);
        } catch (Exception e) {
            MLog.i("InspectionReportFragment--initHandle--error:" + e.toString());
        }
    }
    /**
     * Clears ll_list first, so each call replaces the page instead of appending to it. A null
     * dlist or a page at or past its size leaves the list empty. For example, a section
     * {"title":"A","concat":"x"} gives title row A and then getView2("", "x"). A section whose
     * child array holds {"title":"B","concat":""} gives title row A and then getViewZH1("B").
     */
    public void getView(int page){
        try {
            ll_list.removeAllViews();
            if (dlist!=null&& dlist.size()>page){
                // The page's content is a JSON array string. Each element needs a "title", plus
                // either a "concat" text or a "child" array stored as a string.
                JSONArray ja = new JSONArray(dlist.get(page).getContent());
                for (int i = 0; i < ja.length() ; i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    if (hsmap.containsKey(jo.getString("title")))continue;
                    ll_list.addView(inspectionReportView.getView1(jo.getString("title")));
                    if(!jo.has("child")) {
                        ll_list.addView(inspectionReportView.getView2("", jo.getString("concat")));
                    }else{
                        JSONArray ja1 = new JSONArray(jo.getString("child"));
                        for (int j = 0; j < ja1.length(); j++) {
                            JSONObject jo1 = ja1.getJSONObject(j);
                            String titleYt = jo1.getString("title");
                            MLog.i("InspectionReportFragment--initHandle--titleYt:" + titleYt);
                            // A second-level entry with its own children becomes one row: its
                            // title next to the text valueContent builds from the deeper entries.
                            if (jo1.has("child")){
                                JSONArray ja2 = new JSONArray(jo1.getString("child"));
                                String cc=valueContent(ja2);
                                ll_list.addView(inspectionReportView.getView2(titleYt,cc));
                            }else{
                                // An entry with an empty concat gets a title-only row instead of a
                                // title/value pair.
                                if (!TextUtils.isEmpty(jo1.getString("concat"))){
                                    ll_list.addView(inspectionReportView.getView2(titleYt,jo1.getString("concat")));
                                }else{
                                    ll_list.addView(inspectionReportView.getViewZH1(titleYt));
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // The try wraps the whole loop, so a malformed element stops rendering there and keeps
            // the rows already added.
            MLog.i("InspectionReportFragment--initHandle--error:" + e.toString());
        }
    }

    /**
     * Walks the entries depth-first and builds one string. A parent's title is followed by a
     * space, and a leaf adds its title and then its concat with no separator between them or
     * between leaves. For example,
     * [{"title":"X","child":"[{\"title\":\"Y\",\"concat\":\"1\"}]"},{"title":"Z","concat":""}]
     * yields "X Y1Z". If parsing fails, the text built so far is returned.
     */
    private String valueContent(JSONArray ja){
        String value="";
        try {
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                if (jo.has("child")) {
                    value = value + jo.getString("title") + " ";
                    // 递归处理子节点
                    JSONArray ja1 = new JSONArray(jo.getString("child"));
                    value = value + valueContent(ja1);
                }else{
                    if (!TextUtils.isEmpty(jo.getString("concat"))){
                        value = value + jo.getString("title");
                        value = value + jo.getString("concat");
                    }else{
                        value = value + jo.getString("title");
                    }
                }
            }
        }catch (Exception e){

            MLog.i("InspectionReportFragment--valueContent--error:" + e.toString());
        }
        MLog.i("InspectionReportFragment--valueContent--value:" + value);
        return value;
    }

}
