/*
 * Builds a single text chip for the home records screen: getView inflates the layout, sets the
 * text and leaves the look to clickGo. A style of 1 gives the blue rounded background with white
 * text, and every other value gives the light rounded background with main_black text. Because
 * clickGo is public and takes the chip's views, a caller holding them can restyle a chip in place.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.ArchivesHomeRecordsActivity;
import com.telvolin.doctor.util.MLog;

public class ArchivesHomeRecordsView {

    private Context context;
    private ArchivesHomeRecordsActivity archivesHomeRecordsActivity;

    public ArchivesHomeRecordsView(Context context, ArchivesHomeRecordsActivity archivesHomeRecordsActivity){
        this.context = context;
        this.archivesHomeRecordsActivity = archivesHomeRecordsActivity;
    }

    /**
     * Errors are only logged: the result is null if inflation throws, or a view bound only up to
     * the step that threw.
     */
    public View getView(String text, int i, int style){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_archiveshomerecords,null);
            LinearLayout ll_archiveshomerecords_text = (LinearLayout) view.findViewById(R.id.ll_archiveshomerecords_text);
            TextView tv_archiveshomerecords_text = (TextView) view.findViewById(R.id.tv_archiveshomerecords_text);
            tv_archiveshomerecords_text.setText(text);
            clickGo(style,ll_archiveshomerecords_text, tv_archiveshomerecords_text);
            ll_archiveshomerecords_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }catch (Exception e){
            MLog.i("ArchivesHomeRecordsView--getView--error:"+e.toString());
        }
        return view;
    }

    /**
     * Only the value 1 selects the filled style; 0, 2 or any other value all fall through to the
     * light background and dark text.
     */
    public void clickGo(int style,LinearLayout ll_archiveshomerecords_text, TextView tv_archiveshomerecords_text){
        if(style == 1){
            ll_archiveshomerecords_text.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan);
            tv_archiveshomerecords_text.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            ll_archiveshomerecords_text.setBackgroundResource(R.drawable.yuanjiao_min_bai_qianlan);
            tv_archiveshomerecords_text.setTextColor(ContextCompat.getColor(context,R.color.main_black));
        }
    }
}
