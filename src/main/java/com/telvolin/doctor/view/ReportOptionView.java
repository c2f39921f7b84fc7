/*
 * Builds the row views for a report form from option beans, inflating one layout per item and
 * wiring click and text listeners that write the user's answer back into the bean. getView draws a
 * summary row for a ReportOptionBean. For down_type 1 or 2 it shows the joined selection and opens
 * OptionActivity for a result with the bean serialized to JSON; for other types it toggles the
 * bean's click flag in place. getViewOption draws the answer area for a ReportOption: one child
 * per data entry for types 1 and 2, or a single text input or two-field number input for types 3
 * and 4. The listeners change the same bean's select list and click flag, and some then ask the
 * non-null host to redraw. Exceptions are logged, and the method returns whatever view was
 * inflated so far, which may be null.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.OptionActivity;
import com.telvolin.doctor.fragment.BultrasonographyFragment;
import com.telvolin.doctor.handle.bean.ReportOption;
import com.telvolin.doctor.handle.bean.ReportOptionBean;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportOptionView {

    /**
     * Used to inflate every layout and to resolve the color resource ids when text colors are set.
     */
    private Context context;

    /**
     * Host used by getView when it is non-null; it takes precedence over optionActivity for
     * launching the picker, and it is the only host refreshed after a toggle.
     */
    private BultrasonographyFragment bultrasonographyFragment;

    /**
     * Fallback host in getView, used only when bultrasonographyFragment is null; if both are null
     * a picker row's tap does nothing.
     */
    private OptionActivity optionActivity;

    /**
     * Request code passed to startActivityForResult when a picker row opens OptionActivity, so the
     * result callback of the fragment or activity receives this value as its requestCode.
     */
    public static final int view_return = 1090;

    public Typeface siyuanMEDIUM;    //思源黑体CN-Medium

    public Typeface siyuanREGULAR;    //思源黑体CN-REGULAR

    /**
     * Holds a color resource id, not a resolved color; each use passes it through
     * ContextCompat.getColor with the current context.
     */
    private int zi_hui;

    private int zi_hei;

    public ReportOptionView(Context context, BultrasonographyFragment bultrasonographyFragment,

                            OptionActivity optionActivity, Typeface siyuanMEDIUM,Typeface siyuanREGULAR) {

        this.context = context;

        this.bultrasonographyFragment = bultrasonographyFragment;

        this.optionActivity = optionActivity;

        this.siyuanMEDIUM = siyuanMEDIUM;

        this.siyuanREGULAR = siyuanREGULAR;

        // Only the ids are stored here; resolving them at each use keeps the colors tied to the
        // context at draw time.
        zi_hui = R.color.main_dele_hui;

        zi_hei = R.color.main_hei;

    }



    /**
     * The type argument is the row's position: it is shown as type + 1 and sent to OptionActivity
     * as bean_number. A null bean yields an inflated but unbound row.
     */
    public View getView( ReportOptionBean reportOptionBean,int type) {

        View view = null;

        try {

            view = LayoutInflater.from(context).inflate(R.layout.view_reportoptionbean, null);



            final TextView textView76 = (TextView)view.findViewById(R.id.textView76);  //序号

            textView76.setTypeface(siyuanMEDIUM);



            final TextView textView75 = (TextView)view.findViewById(R.id.textView75);  //标题

            textView75.setTypeface(siyuanMEDIUM);

            final TextView textView77 = (TextView)view.findViewById(R.id.textView77);  //右侧内容

            textView77.setTypeface(siyuanMEDIUM);



            final LinearLayout ll_scrolltitle_click = (LinearLayout) view.findViewById(R.id.ll_scrolltitle_click);

            final ImageView imageView35 = (ImageView)view.findViewById(R.id.imageView35);

            final ImageView imageView37 = (ImageView)view.findViewById(R.id.imageView37);



            // Worked example: position 0 displays "1 " and position 4 displays "5 ", with a
            // trailing space.
            textView76.setText((type+1)+" ");



            if (reportOptionBean != null) {

                // Types 1 and 2 open a separate picker screen. Any other down_type makes the row a
                // plain on/off toggle handled in the else branch.
                if (reportOptionBean.getDown_type() == 1 || reportOptionBean.getDown_type() == 2){

                    ///1:为单选

                    ///2:为多选

                    textView75.setText(reportOptionBean.getTitle());

                    imageView35.setVisibility(View.VISIBLE);    //箭头右侧展开按钮

                    imageView37.setVisibility(View.GONE);   //箭头下侧展开按钮



                    // Returns an empty string unless the bean's click flag is true and its select
                    // list is non-null, so a cleared flag shows the placeholder even if old
                    // selections remain.
                    String select_content = getSelectStr(reportOptionBean);



                    // Non-empty selection: dark text and the highlighted background. Otherwise the
                    // placeholder text is shown in grey on the neutral background.
                    if (!TextUtils.isEmpty(select_content)){

                        textView77.setText(select_content);

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hei)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_shenlv_qianlv);

                    }else{

                        textView77.setText("请选择");

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hui)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui4);

                    }



                    ll_scrolltitle_click.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            Intent intent = new Intent(context, OptionActivity.class);

                            Bundle bundle = new Bundle();

                            // The bean is serialized when the row is tapped, not when the row is
                            // built, so the picker receives the bean's current select list and
                            // click flag.
                            String bean_json = GsonUtils.createGsonString(reportOptionBean);

                            bundle.putString("json",bean_json);

                            bundle.putInt("bean_number",type);

                            bundle.putInt("type",reportOptionBean.getDown_type());

                            intent.putExtras(bundle);

                            // Only one host launches the picker, and the fragment wins when both
                            // are set. overridePendingTransition(0, 0) turns off the enter and
                            // exit animations.
                            if (bultrasonographyFragment != null){

                                bultrasonographyFragment.startActivityForResult(intent, view_return);

                                // The transition override has to go through the fragment's hosting
                                // activity, because a fragment cannot override transitions itself.
                                bultrasonographyFragment.getActivity().overridePendingTransition(0, 0);

                            }else if (optionActivity != null) {

                                optionActivity.startActivityForResult(intent, view_return);

                                optionActivity.overridePendingTransition(0, 0);

                            }

                        }

                    });



                }else{

                    imageView35.setVisibility(View.GONE);

                    imageView37.setVisibility(View.VISIBLE);

                    //右展示

                    textView77.setText(reportOptionBean.getTitle());



                    // The click flag alone decides how the toggle row looks. When set, the arrow
                    // is hidden and the colors switch to the selected style.
                    if (reportOptionBean.getClick()){

                        imageView37.setVisibility(View.GONE);

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hei)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_shenlv_qianlv);

                    }else{

                        imageView37.setVisibility(View.VISIBLE);

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hui)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui4);

                    }



                    ll_scrolltitle_click.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            // Flips the flag on the shared bean, then asks only the fragment to
                            // rebuild its list so the row is drawn again in the new state. An
                            // activity host gets no refresh call here.
                            if (reportOptionBean.getClick()){

                                reportOptionBean.setClick(false);

                            }else{

                                reportOptionBean.setClick(true);

                            }

                            if (bultrasonographyFragment != null){

                                bultrasonographyFragment.listView();

                            }

                        }

                    });

                }

            }

        }catch (Exception e) {

            // Any failure, such as a missing view id, is logged, and the method still returns the
            // inflated view or null if inflation failed.
            MLog.i("ReportOptionView--getView--error:" + e.toString());

        }

        return view;

    }



    /**
     * The host parameters hide the fields with the same names; the values passed here, not the
     * fields, are forwarded to the child builders and later refreshed by their click listeners.
     */
    public View getViewOption(ReportOption reportOption,

                              OptionActivity optionActivity, BultrasonographyFragment bultrasonographyFragment) {

        View view = null;

        try {

            view = LayoutInflater.from(context).inflate(R.layout.view_reportoption, null);



            final TextView textView75 = (TextView)view.findViewById(R.id.textView75);  //标题

            textView75.setTypeface(siyuanMEDIUM);



            final LinearLayout ll_scrolltitle_click = (LinearLayout) view.findViewById(R.id.ll_scrolltitle_click);

            if (reportOption != null) {

                // Clears the container before adding children, so the answer area contains only
                // the views built below. An unknown type leaves it empty.
                ll_scrolltitle_click.removeAllViews();



                // Type 1 and type 2 each add one child per data entry. Type 3 adds one text field
                // and type 4 adds a two-field number input, whatever the size of the data list.
                if (1 == reportOption.getType()){//单选

                    // A null data list throws here; the exception is caught below and the view is
                    // returned with no children.
                    for (int i = 0; i < reportOption.getData().size(); i++ ){

                        View view_m = singleView(reportOption, i, optionActivity, bultrasonographyFragment);

                        ll_scrolltitle_click.addView(view_m);

                    }

                }else if (2 == reportOption.getType()){//多选

                    for (int i = 0; i < reportOption.getData().size(); i++ ){

                        View view_m = multipleView(reportOption, i, optionActivity, bultrasonographyFragment);

                        ll_scrolltitle_click.addView(view_m);

                    }

                }else if (3 == reportOption.getType()) {//文字输入输入类型

                    View view_m = textInputView(reportOption, optionActivity, bultrasonographyFragment);

                    ll_scrolltitle_click.addView(view_m);

                }else if (4 == reportOption.getType()) {//数字类型

                    View view_m = numberView(reportOption, optionActivity, bultrasonographyFragment);

                    ll_scrolltitle_click.addView(view_m);

                }

            }

        }catch (Exception e) {

            MLog.i("ReportOptionView--getView--error:" + e.toString());

        }

        return view;

    }



    /**
     * Joins the selections with no separator: a select list of ["A", "B"] gives "AB". If an
     * exception occurs, the text built so far is returned.
     */
    private String getSelectStr(ReportOptionBean reportOptionBean){

        String select_content = "";

        try{

            if (reportOptionBean.getClick() && reportOptionBean.getSelect() != null){

                for (int s = 0; s < reportOptionBean.getSelect().size(); s++){

                    select_content += reportOptionBean.getSelect().get(s);

                }

            }

        }catch (Exception e){

            MLog.i("ReportOptionView--getSelectStr--error:" + e.toString());

        }

        return select_content;

    }



    /**
     * The type argument is an index into reportOption's data list. Each entry is a JSON object
     * string whose "title" is both the label and the value stored in the select list.
     */
    private View singleView(

            ReportOption reportOption, int type, OptionActivity optionActivity, BultrasonographyFragment bultrasonographyFragment) {

        View view_r = null;

        try {

            view_r = LayoutInflater.from(context).inflate(R.layout.view_reportoption_single, null);

            // Final copy of the index so the click listener can read the same data entry later.
            final int number = type;



            final TextView textView77 = (TextView)view_r.findViewById(R.id.textView77);  //右侧内容

            textView77.setTypeface(siyuanMEDIUM);



            final LinearLayout ll_scrolltitle_click = (LinearLayout) view_r.findViewById(R.id.ll_scrolltitle_click);  //右侧点击 LinearLayout



            if (reportOption != null) {

                // Stays 0 when the entry is empty, and then the child keeps its layout defaults
                // with no text and no click listener.
                int type_ = 0;

                String select_content = "";

                Boolean click = false;



                // An index past the end of the data list throws here. The catch below then returns
                // the inflated child unbound.
                if(reportOption.getData() != null && !TextUtils.isEmpty(reportOption.getData().get(type))){

                    type_ = 2;

                    select_content = reportOption.getData().get(type);

                    click = reportOption.getClick();

                }



                if (type_ > 0){

                    // If the entry is not valid JSON or has no "title", this throws and the child
                    // is returned without text or a listener.
                    JSONObject jsonObject = new JSONObject(select_content);

                    String title = jsonObject.getString("title");



                    textView77.setText(title);



                    List<String> select = reportOption.getSelect();



                    Boolean click_this = false;



                    // click_this is true when this entry's title matches any element of the select
                    // list. A null or empty list leaves it false.
                    if(select != null && select.size() > 0){



                        for(int i = 0; i < select.size(); i++) {

                            if (title.equals(select.get(i))){

                                click_this = true;

                            }

                        }



                    }



                    // Highlighted only when the option as a whole is marked answered and this
                    // title is among the selections; either condition alone shows the grey style.
                    if (click && click_this){

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hei)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_shenhuang_qianhuang);

                    }else {

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hui)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui4);

                    }



                    ll_scrolltitle_click.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            try{

                                // The mode is read from reportOption when tapped, not fixed when
                                // the view was built. Type 1 replaces the whole selection with a
                                // new one-element list, so a select list of ["A"] becomes ["B"]
                                // when B is tapped.
                                if (reportOption.getType() == 1){

                                    List<String> option_select = new ArrayList<>();

                                    JSONObject jb = new JSONObject(reportOption.getData().get(number));

                                    option_select.add(jb.getString("title"));



                                    reportOption.setSelect(option_select);

                                }else if (reportOption.getType() == 2){

                                    // Type 2 treats the tap as a toggle on the list the bean
                                    // already holds. With ["A"], tapping B gives ["A", "B"], and
                                    // tapping A again gives ["B"].
                                    List<String> option_selects = reportOption.getSelect();//取出选择的答案



                                    int have_select = 0;



                                    if (option_selects != null) {//判断是否有值



                                        for(int i = 0; i < option_selects.size(); i++) {

                                            JSONObject jb = new JSONObject(reportOption.getData().get(number));

                                            String title = jb.getString("title");



                                            if (title.equals(option_selects.get(i))){

                                                have_select++;

                                                // Removal changes the bean's own list directly, so
                                                // the remove path needs no setSelect call.
                                                option_selects.remove(i);

                                            }

                                        }



                                    }else {//没有值的时候new一个列表

                                        option_selects = new ArrayList<>();

                                    }



                                    // setSelect is called only on the add path. There it attaches
                                    // the newly created list when the bean's list was null, and it
                                    // is harmless when the list already belonged to the bean.
                                    if (have_select == 0) {//没有数据，则add；有则删除

                                        JSONObject jb = new JSONObject(reportOption.getData().get(number));

                                        option_selects.add(jb.getString("title"));



                                        reportOption.setSelect(option_selects);

                                    }

                                }



                                // The answered flag is recomputed from the list: removing the last
                                // selection clears it, and any remaining entry sets it.
                                if (reportOption.getSelect() != null && reportOption.getSelect().size() > 0){

                                    reportOption.setClick(true);

                                }else{

                                    reportOption.setClick(false);

                                }



                                // Both hosts are refreshed when both are non-null, so the tap is
                                // reflected in the option screen and in the fragment's list.
                                if (optionActivity != null){

                                    optionActivity.viewOptionData();

                                }



                                if (bultrasonographyFragment != null){

                                    bultrasonographyFragment.listView();

                                }

                            }catch (Exception e){

                                MLog.i("ReportOptionView--singleView--click--error:" + e.toString());

                            }



                        }

                    });



                }

            }

        }catch (Exception e) {

            MLog.i("ReportOptionView--singleView--error:" + e.toString());

        }

        return view_r;

    }



    /**
     * Builds the same kind of option child as singleView, with the same data, selection and toggle
     * rules, but uses its own layout and also shows or hides an arrow container.
     */
    private View multipleView(

            ReportOption reportOption, int type, OptionActivity optionActivity, BultrasonographyFragment bultrasonographyFragment) {

        View view_r = null;

        try {

            view_r = LayoutInflater.from(context).inflate(R.layout.view_reportoption_multiple, null);

            final int number = type;



            final TextView textView77 = (TextView)view_r.findViewById(R.id.textView77);  //右侧内容

            textView77.setTypeface(siyuanMEDIUM);



            final ImageView imageView35 = (ImageView)view_r.findViewById(R.id.imageView35);  //箭头右侧展开按钮



            final LinearLayout ll_scrolltitle_click = (LinearLayout) view_r.findViewById(R.id.ll_scrolltitle_click);  //右侧点击 LinearLayout

            final LinearLayout ll_scrolltitle_image = (LinearLayout) view_r.findViewById(R.id.ll_scrolltitle_image);  //箭头右侧展开按钮 LinearLayout

            if (reportOption != null) {

                int type_ = 0;

                String select_content = "";

                Boolean click = false;



                // An empty entry leaves type_ at 0, so the child is returned with no text and no
                // listener.
                if(reportOption.getData() != null && !TextUtils.isEmpty(reportOption.getData().get(type))){

                    type_ = 2;

                    select_content = reportOption.getData().get(type);

                    click = reportOption.getClick();

                }



                if (type_ > 0){

                    JSONObject jsonObject = new JSONObject(select_content);

                    String title = jsonObject.getString("title");



                    textView77.setText(title);



                    List<String> select = reportOption.getSelect();



                    Boolean click_this = false;



                    // A title counts as selected when any element of the select list equals it
                    // exactly.
                    if(select != null && select.size() > 0){



                        for(int i = 0; i < select.size(); i++) {

                            if (title.equals(select.get(i))){

                                click_this = true;

                            }

                        }



                    }



                    // In the selected style the arrow container is hidden, and in the unselected
                    // style it is shown.
                    if (click && click_this){

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hei)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_shenhuang_qianhuang);

                        ll_scrolltitle_image.setVisibility(View.GONE);            //箭头右侧展开按钮

                    }else {

                        textView77.setTextColor(ContextCompat.getColor(context, zi_hui)) ;

                        ll_scrolltitle_click.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui4);

                        ll_scrolltitle_image.setVisibility(View.VISIBLE);            //箭头右侧展开按钮

                    }



                    ll_scrolltitle_click.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            try{

                                if (reportOption.getType() == 1){

                                    List<String> option_select = new ArrayList<>();

                                    option_select.add(reportOption.getData().get(number));



                                    reportOption.setSelect(option_select);



                                }else if (reportOption.getType() == 2){

                                    // Same toggle as in singleView: a title that is already
                                    // present is removed, and a title that is missing is appended.
                                    List<String> option_selects = reportOption.getSelect();//取出选择的答案



                                    int have_select = 0;



                                    if (option_selects != null) {//判断是否有值



                                        for(int i = 0; i < option_selects.size(); i++) {

                                            JSONObject jb = new JSONObject(reportOption.getData().get(number));

                                            String title = jb.getString("title");



                                            if (title.equals(option_selects.get(i))){

                                                have_select++;

                                                option_selects.remove(i);

                                            }

                                        }



                                    }else {//没有值的时候new一个列表

                                        option_selects = new ArrayList<>();

                                    }



                                    if (have_select == 0) {//没有数据，则add；有则删除

                                        JSONObject jb = new JSONObject(reportOption.getData().get(number));

                                        option_selects.add(jb.getString("title"));

                                        reportOption.setSelect(option_selects);

                                    }

                                }



                                // The answered flag follows whether the list is empty after the
                                // tap.
                                if (reportOption.getSelect() != null && reportOption.getSelect().size() > 0){

                                    reportOption.setClick(true);

                                }else{

                                    reportOption.setClick(false);

                                }



                                if (optionActivity != null){

                                    optionActivity.viewOptionData();

                                }



                                if (bultrasonographyFragment != null){

                                    bultrasonographyFragment.listView();

                                }

                            }catch (Exception e){

                                MLog.i("ReportOptionView--multipleView--click--error:" + e.toString());

                            }



                        }

                    });



                }

            }

        }catch (Exception e) {

            MLog.i("ReportOptionView--multipleView--error:" + e.toString());

        }

        return view_r;

    }



    /**
     * The select list for this type holds exactly two positional entries: index 0 is a JSON object
     * with key1 or an empty string, and index 1 is a JSON object with key2 or an empty string.
     */
    public View numberView(ReportOption reportOption, OptionActivity optionActivity, BultrasonographyFragment bultrasonographyFragment){

        View numberView = null;

        try{

            numberView = LayoutInflater.from(context).inflate(R.layout.view_reportoption_number, null);



            final TextView textView86 = (TextView)numberView.findViewById(R.id.textView86);

            textView86.setTypeface(siyuanMEDIUM);

            final TextView textView77 = (TextView)numberView.findViewById(R.id.textView77);

            textView77.setTypeface(siyuanMEDIUM);

            final TextView textView87 = (TextView)numberView.findViewById(R.id.textView87);

            textView87.setTypeface(siyuanMEDIUM);



            final EditText editTextNumber1  = (EditText) numberView.findViewById(R.id.editTextNumber1);  //可输入

            final EditText editTextNumber2  = (EditText) numberView.findViewById(R.id.editTextNumber2);  //可输入



            if (reportOption != null){

                List<String> option_select = reportOption.getSelect();

                // The fields are prefilled only when both entries are present. A list with fewer
                // than two entries leaves both inputs empty.
                if (option_select != null && option_select.size() > 1){

                    String value1 = option_select.get(0);

                    String value2 = option_select.get(1);



                    // An entry that is not valid JSON throws here, and the exception is caught so
                    // the fields stay empty. The empty placeholder is read as an empty object.
                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(value1) ? "{}" : value1);

                    JSONObject jsonObject2 = new JSONObject(TextUtils.isEmpty(value2) ? "{}" : value2);



                    String k1 = "";

                    String k2 = "";



                    // Each key is looked up in the first object and then in the second. For
                    // example, ["{\"key1\":\"12\"}", ""] gives k1 "12" and k2 "".
                    if (!jsonObject.isNull("key1")){

                        //有值

                        k1 = jsonObject.getString("key1");

                    }else if (!jsonObject2.isNull("key1")){

                        k1 = jsonObject2.getString("key1");

                    }



                    if (!jsonObject.isNull("key2")){

                        //有值

                        k2 = jsonObject.getString("key2");

                    }else if (!jsonObject2.isNull("key2")){

                        k2 = jsonObject2.getString("key2");

                    }



                    editTextNumber1.setText(k1);

                    editTextNumber2.setText(k2);

                }



            }



            //自动弹出键盘

            editTextNumber1.setFocusable(true);

            editTextNumber1.setFocusableInTouchMode(true);

            editTextNumber1.requestFocus();

            // Shows the keyboard once, 200 ms after focus is requested. The task cancels its own
            // Timer, so the timer thread stops after this single run.
            final Timer timer = new Timer();

            timer.schedule(new TimerTask(){

                @Override

                public void run(){

                    InputMethodManager inputManager = (InputMethodManager) editTextNumber1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.showSoftInput(editTextNumber1, 0);

                    timer.cancel();

                }

            }, 200);

            //显示键盘



            editTextNumber1.addTextChangedListener(new TextWatcher() {

                @Override

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                }



                @Override

                public void onTextChanged(CharSequence s, int start, int before, int count) {



                }



                @Override

                public void afterTextChanged(Editable s) {

                    // Both fields are read whatever field changed, so the stored pair always
                    // matches the current contents of both inputs.
                    String text1    = editTextNumber1.getText().toString().trim();

                    String text2    = editTextNumber2.getText().toString().trim();



                    // The bean's existing list is reused and changed in place. A new list is
                    // attached only when the bean has none.
                    List<String> option_select = reportOption.getSelect();

                    if (option_select == null){

                        option_select = new ArrayList<>();

                        reportOption.setSelect(option_select);

                    }



                    // Clearing and then adding exactly two entries keeps the positional layout
                    // that the prefill code above reads back.
                    option_select.clear();



                    int have_value = 0;



                    if (!TextUtils.isEmpty(text1)){

                        // The trimmed text is placed between quotes as is. Typing "12" stores
                        // {"key1":"12"}, and an empty field stores "".
                        option_select.add("{\"key1\":\""+text1+"\"}");

                        have_value++;

                    }else{

                        option_select.add("");

                    }



                    if (!TextUtils.isEmpty(text2)){

                        option_select.add("{\"key2\":\""+text2+"\"}");

                        have_value++;

                    }else{

                        option_select.add("");

                    }



                    // The option counts as answered only when both fields are filled. With "12"
                    // and an empty second field, have_value is 1 and click becomes false.
                    if (have_value >= 2){

                        reportOption.setClick(true);

                    }else{

                        reportOption.setClick(false);

                    }

                }

            });



            // Mirrors the first field's listener exactly, so an edit in either field produces the
            // same rebuilt pair. These listeners do not refresh any host.
            editTextNumber2.addTextChangedListener(new TextWatcher() {

                @Override

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                }



                @Override

                public void onTextChanged(CharSequence s, int start, int before, int count) {



                }



                @Override

                public void afterTextChanged(Editable s) {

                    String text1    = editTextNumber1.getText().toString().trim();

                    String text2    = editTextNumber2.getText().toString().trim();



                    List<String> option_select = reportOption.getSelect();

                    if (option_select == null){

                        option_select = new ArrayList<>();

                        reportOption.setSelect(option_select);

                    }



                    option_select.clear();



                    int have_value = 0;



                    if (!TextUtils.isEmpty(text1)){

                        option_select.add("{\"key1\":\""+text1+"\"}");

                        have_value++;

                    }else{

                        option_select.add("");

                    }



                    if (!TextUtils.isEmpty(text2)){

                        option_select.add("{\"key2\":\""+text2+"\"}");

                        have_value++;

                    }else{

                        option_select.add("");

                    }



                    if (have_value >= 2){

                        reportOption.setClick(true);

                    }else{

                        reportOption.setClick(false);

                    }

                }

            });

        }catch (Exception e){

            MLog.i("ReportOptionView--numberView--error:" + e.toString());

        }

        return numberView;

    }





    /**
     * The select list for this type holds a single entry: the trimmed text of the input.
     */
    public View textInputView(ReportOption reportOption, OptionActivity optionActivity, BultrasonographyFragment bultrasonographyFragment){

        View textInputView = null;

        try{

            textInputView = LayoutInflater.from(context).inflate(R.layout.view_text_input, null);



            final EditText editTextTextPersonName1  = (EditText) textInputView.findViewById(R.id.editTextTextPersonName1);  //可输入



            if (reportOption != null){

                List<String> option_select = reportOption.getSelect();

                // Prefills the field from the first entry only. A null or empty list leaves the
                // field blank.
                if (option_select != null && option_select.size() > 0){

                    String value1 = option_select.get(0);

                    editTextTextPersonName1.setText(value1);

                }

            }



            //自动弹出键盘

            editTextTextPersonName1.setFocusable(true);

            editTextTextPersonName1.setFocusableInTouchMode(true);

            editTextTextPersonName1.requestFocus();

            // Same keyboard step as in numberView: a single 200 ms delayed showSoftInput, after
            // which the Timer cancels itself.
            final Timer timer = new Timer();

            timer.schedule(new TimerTask(){

                @Override

                public void run(){

                    InputMethodManager inputManager = (InputMethodManager) editTextTextPersonName1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.showSoftInput(editTextTextPersonName1, 0);

                    timer.cancel();

                }

            }, 200);

            //显示键盘



            editTextTextPersonName1.addTextChangedListener(new TextWatcher() {

                @Override

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                }



                @Override

                public void onTextChanged(CharSequence s, int start, int before, int count) {



                }



                @Override

                public void afterTextChanged(Editable s) {

                    String text     = editTextTextPersonName1.getText().toString().trim();



                    List<String> option_select = reportOption.getSelect();

                    if (option_select == null){

                        option_select = new ArrayList<>();

                        reportOption.setSelect(option_select);

                    }



                    // The list is rebuilt with exactly one element even when the text is empty, so
                    // it holds [""] rather than becoming empty. Typing "  ab " stores "ab".
                    option_select.clear();

                    option_select.add(text);



                    int have_value = 0;



                    if (!TextUtils.isEmpty(text)){

                        have_value++;

                    }



                    // The answered flag is true only for non-empty trimmed text. The
                    // whitespace-only input "   " stores "" and clears the flag.
                    if (have_value > 0){

                        reportOption.setClick(true);

                    }else{

                        reportOption.setClick(false);

                    }

                }

            });

        }catch (Exception e){

            MLog.i("ReportOptionView--textInputView--error:" + e.toString());

        }

        return textInputView;

    }



    /**
     * Inflates a layout with no binding or listeners; if inflation fails it returns null.
     */
    public View getViewKong() {

        View view = null;

        try {

            view = LayoutInflater.from(context).inflate(R.layout.view_ir_kong, null);

        }catch (Exception e) {

            MLog.i("ReportOptionView--getView--error:" + e.toString());

        }

        return view;

    }

}
