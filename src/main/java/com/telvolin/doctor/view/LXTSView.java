/*
 * Builds the offline-push reminder view. getView inflates one layout that holds a title block for
 * each of the four RomUtil checks, run in the order EMUI, MIUI, Oppo, Vivo. Only the first check
 * that matches runs: it shows that block, gives its first text the medium typeface and gives the
 * rest the regular one. The two typefaces come in once through the constructor and are reused on
 * every call. Any exception is logged and the view built so far is returned; that view is null if
 * inflation itself failed.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.RomUtil;
import com.telvolin.doctor.R;

public class LXTSView {
    private Context context;
    /**
     * Regular weight, set on every styled text in the shown block except the first.
     */
    private Typeface siyuanREGULAR;
    /**
     * Medium weight, set only on the block's first text, the id that starts with textView17.
     */
    private Typeface siyuanMEDIUM;

    public LXTSView(Context context, Typeface siyuanREGULAR, Typeface siyuanMEDIUM) {
        this.context = context;
        this.siyuanREGULAR = siyuanREGULAR;
        this.siyuanMEDIUM = siyuanMEDIUM;
    }

    /**
     * The argument i is not read, so every call on the same device gives the same result. Each
     * call inflates a new view, so each caller gets its own copy to add to a parent.
     */
    public View getView(int i) {
        View view = null;
        try {
            // Inflated with no parent, so the root's layout_ attributes only take effect once the
            // caller adds it to a container. The code only ever makes a block visible, so on a
            // device that matches no check, what shows depends on the visibility set in the layout
            // file.
            view = LayoutInflater.from(context).inflate(R.layout.add_offlinepushreminder, null);

            // EMUI uses the unsuffixed ids textView17 to textView26 and styles ten texts; the
            // other branches use ids with a family suffix. If an id is missing, findViewById
            // returns null and the next setTypeface throws. The catch below then returns the view
            // with only the earlier texts styled.
            if (RomUtil.isEmui()){
                LinearLayout ll_title_huawei = (LinearLayout)view.findViewById(R.id.ll_title_huawei);
                ll_title_huawei.setVisibility(View.VISIBLE);
                TextView textView17 = (TextView)view.findViewById(R.id.textView17);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = (TextView)view.findViewById(R.id.textView20);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = (TextView)view.findViewById(R.id.textView19);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = (TextView)view.findViewById(R.id.textView18);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = (TextView)view.findViewById(R.id.textView21);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = (TextView)view.findViewById(R.id.textView22);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = (TextView)view.findViewById(R.id.textView23);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = (TextView)view.findViewById(R.id.textView24);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = (TextView)view.findViewById(R.id.textView25);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = (TextView)view.findViewById(R.id.textView26);
                textView26.setTypeface(siyuanREGULAR);
            }else if (RomUtil.isMiui()){
                LinearLayout ll_title_xiaomi = (LinearLayout)view.findViewById(R.id.ll_title_xiaomi);
                ll_title_xiaomi.setVisibility(View.VISIBLE);
                TextView textView17 = (TextView)view.findViewById(R.id.textView17xiaomi);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = (TextView)view.findViewById(R.id.textView20xiaomi);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = (TextView)view.findViewById(R.id.textView19xiaomi);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = (TextView)view.findViewById(R.id.textView18xiaomi);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = (TextView)view.findViewById(R.id.textView21xiaomi);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = (TextView)view.findViewById(R.id.textView22xiaomi);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = (TextView)view.findViewById(R.id.textView23xiaomi);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = (TextView)view.findViewById(R.id.textView24xiaomi);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = (TextView)view.findViewById(R.id.textView25xiaomi);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = (TextView)view.findViewById(R.id.textView26xiaomi);
                textView26.setTypeface(siyuanREGULAR);
                TextView textView28 = (TextView)view.findViewById(R.id.textView28xiaomi);
                textView28.setTypeface(siyuanREGULAR);
            }else if (RomUtil.isOppo()){
                LinearLayout ll_title_oppo = (LinearLayout)view.findViewById(R.id.ll_title_oppo);
                ll_title_oppo.setVisibility(View.VISIBLE);
                TextView textView17 = (TextView)view.findViewById(R.id.textView17oppo);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = (TextView)view.findViewById(R.id.textView18oppo);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = (TextView)view.findViewById(R.id.textView19oppo);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = (TextView)view.findViewById(R.id.textView20oppo);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = (TextView)view.findViewById(R.id.textView21oppo);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = (TextView)view.findViewById(R.id.textView22oppo);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = (TextView)view.findViewById(R.id.textView23oppo);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = (TextView)view.findViewById(R.id.textView25oppo);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = (TextView)view.findViewById(R.id.textView26oppo);
                textView25.setTypeface(siyuanREGULAR);
            }else if (RomUtil.isVivo()){
                LinearLayout ll_title_vivo = (LinearLayout)view.findViewById(R.id.ll_title_vivo);
                ll_title_vivo.setVisibility(View.VISIBLE);
                TextView textView17 = (TextView)view.findViewById(R.id.textView17vivo);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = (TextView)view.findViewById(R.id.textView20vivo);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = (TextView)view.findViewById(R.id.textView19vivo);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = (TextView)view.findViewById(R.id.textView18vivo);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = (TextView)view.findViewById(R.id.textView21vivo);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = (TextView)view.findViewById(R.id.textView22vivo);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = (TextView)view.findViewById(R.id.textView23vivo);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = (TextView)view.findViewById(R.id.textView25vivo);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = (TextView)view.findViewById(R.id.textView30vivo);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = (TextView)view.findViewById(R.id.textView31vivo);
                textView26.setTypeface(siyuanREGULAR);
                TextView textView27 = (TextView)view.findViewById(R.id.textView26vivo);
                textView27.setTypeface(siyuanREGULAR);
            }
        } catch (Exception e) {
            // Failures are only logged at info level under the tag yxy. The caller gets no other
            // signal beyond a view that may be partly styled or null.
            Log.i("yxy", "MessageCustomHolder--OfflinePushReminder--error:" + e.toString());
        }
        return view;
    }


}
