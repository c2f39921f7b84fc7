/*
 * Asks for confirmation before dialing. The constructor keeps the context, the host activity and
 * two typefaces. call builds an AlertDialog from them, and its positive button opens the system
 * dialer with tele filled in. phone is only the text shown on that button, so it can differ from
 * the number that is dialed.
 */
package com.telvolin.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import com.telvolin.doctor.dialog.AlertDialog;

/**
 * 拨打电话：先弹框确认，确定后打开拨号页
 */
public class TeleCall {
    private Context context;
    private Activity activity;
    private Typeface siyuanMEDIUM, siyuanREGULAR;

    public TeleCall(Context context, Activity activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.activity = activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * @param title 弹框标题
     * @param name  弹框内容
     * @param phone 确定按键上显示的号码
     * @param tele  拨打的号码
     */
    public void call(String title, String name, String phone, final String tele) {
        try {
            // A new dialog is built on every call; any exception while building or showing it is
            // logged and swallowed, so the user sees nothing.
            final AlertDialog dialog = new AlertDialog(context, siyuanMEDIUM, siyuanREGULAR);
            dialog.setTitle(title);
            dialog.setText(name);
            dialog.setPositiveButton("呼叫 " + phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call, so the user still taps call there; e.g. tele 123 gives the URI
                    // tel:123.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tele));
                    activity.startActivity(intent);
                }
            });
            dialog.setNegativeButton("取消", null);
            dialog.show();
        } catch (Exception e) {
            MLog.i("TeleCall--call--error:" + e);
        }
    }
}
