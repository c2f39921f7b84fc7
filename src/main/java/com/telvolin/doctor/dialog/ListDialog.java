/*
 * Shows a full-screen list of selectable TextNumBean rows under a given title, with a close area
 * and a submit area. The constructor binds the views and creates an SSQTextView that builds one
 * row view per bean; init rebuilds every row from the shared list. guanbi flips one bean's click
 * flag and rebuilds, so the rows always reflect the beans. On submit, if at least one bean is
 * marked clicked, it shows an AlertAloneDialog with the fixed message and closes itself. Otherwise
 * it asks the activity to show a toast.
 */
package com.telvolin.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.handle.bean.TextNumBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.SSQTextView;

import java.util.List;

public class ListDialog extends Dialog {
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    private Context context ;
    /**
     * Kept as the caller's own list, not a copy. guanbi changes these beans in place, so the
     * caller sees the selection.
     */
    private List<TextNumBean> list ; // 状态集合
    private SSQTextView ssqTextView ;
    private BaseActivity baseActivity ;

    private LinearLayout ll_dialoglist_guanbi,ll_dialoglist_view,ll_137 ;
    private TextView textView136,textView137 ;

    //  举报说明
    private String jbsm = "感谢您的举报，我们立刻核实并处理，将在72小时之内给您答复！\n如果涉嫌违反国家的法律法规，我们会把违规信息发送给公安机关，由相关部门进行处理！" ;

    //   传进一个状态集合
    public ListDialog(Context context, final BaseActivity baseActivity, final List<TextNumBean> list, final Typeface siyuanMEDIUM, final Typeface siyuanREGULAR, String BMtitle) {
        super(context, R.style.Dialog_Fullscreen);
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        // Any exception during setup is logged through MLog and swallowed, so the dialog may exist
        // with only some of its views bound.
        try {
            this.context = context ;
            setContentView(localView);
            // Given this dialog and the regular typeface, and then used by init to build each row
            // view.
            ssqTextView = new SSQTextView(this.context,this,siyuanREGULAR) ;
            this.baseActivity = baseActivity ;

            this.list = list ;
            textView136 = (TextView) localView.findViewById(R.id.textView136) ;
            // TextView.setTypeface accepts null and falls back to the default font, so this needs
            // no null check.
            textView136.setTypeface(siyuanMEDIUM);
            textView136.setText(BMtitle) ;
            textView137 = (TextView) localView.findViewById(R.id.textView137) ;
            textView137.setTypeface(siyuanMEDIUM);

            ll_dialoglist_view = (LinearLayout) localView.findViewById(R.id.ll_dialoglist_view) ;
            ll_dialoglist_guanbi = (LinearLayout) localView.findViewById(R.id.ll_dialoglist_guanbi) ;
            ll_137 = (LinearLayout) localView.findViewById(R.id.ll_137) ;


            ll_dialoglist_guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            ll_137.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts the selected beans. For example, with three beans of which one is
                    // clicked, a becomes 1 and the submit branch runs.
                    int a = 0 ;
                    for (int i = 0 ;i < list.size() ; i++){
                        if (list.get(i).getClick()){
                            a++ ;
                        }
                    }
                    if (a > 0){ // 可以提交
                        // Built with the three-argument constructor, so the close area of the
                        // confirmation stays visible.
                        final AlertAloneDialog aadialog = new AlertAloneDialog(context,siyuanMEDIUM,siyuanREGULAR) ;
                        aadialog.setTitle("举  报");
                        aadialog.setText(jbsm);
                        aadialog.setPositiveButton("确    定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                aadialog.dismiss();
                            }
                        });
                        aadialog.show();

                        // Closes the list right after showing the confirmation, leaving only the
                        // confirmation on screen.
                        dismiss();

                    }else{ // 不可提交
                        // When baseActivity is null, an empty selection gives no feedback. The
                        // value 1 is passed to getToast unchanged.
                        if (baseActivity != null){
                            baseActivity.getToast("您未选择任何项！",1) ;
                        }
                    }

                }
            });

            // Runs last because it needs list, ll_dialoglist_view and ssqTextView to be assigned
            // already.
            init() ;
        } catch (Exception e) {
            MLog.i("ListDialog----error:"+e.toString());
        }

    }


    /** 具体初始化 */
    public void init(){
        // Clears the old rows first, so repeated calls such as those from guanbi replace the rows
        // instead of adding duplicates.
        ll_dialoglist_view.removeAllViews();

        // A null or empty list leaves the container empty.
        if (list != null && list.size() > 0 ){
            for (int i = 0 ;i<list.size() ; i++){
                View view = ssqTextView.getView(list.get(i)) ;
                ll_dialoglist_view.addView(view);
            }
        }
    }

    /** 点击弹窗选项 */
    public void guanbi (TextNumBean bean){
        try {
            // A null bean skips the toggle but the list is still rebuilt.
            if (bean != null){
                // Flips the flag. For example, a bean with getClick() true becomes false, and init
                // then redraws its row from the new state.
                if(bean.getClick()){
                    bean.setClick(false);
                }else{
                    bean.setClick(true);
                }
            }
            init();
        }catch (Exception e){
            MLog.i("ListDialog--guanbi--error:"+e.toString());
        }
    }




}
