/*
 * Reacts to connectivity broadcasts. onReceive gets the ConnectivityManager and passes it to
 * handleWeb, which stores isConnected's answer in the isConnect field. When no network is found,
 * djsTime starts a countdown. When that countdown ends and isConnect is still false,
 * WebIsOpen.ping is called. isConnect is shared by the broadcast path and the timer, so the latest
 * broadcast decides whether the ping runs. Exceptions on these paths are caught and logged through
 * MLog instead of being thrown.
 */
package com.telvolin.doctor.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;

import com.telvolin.doctor.dialog.AlertDialog;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.WebIsOpen;

/**
 * 全局网络监听
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * handleWeb sets isConnect from each connectivity check; isGPRS and isWifi keep their initial
     * false values unless outside code writes them.
     */
    public boolean isConnect = false;
    public boolean isGPRS = false;
    public boolean isWifi = false;

    /**
     * Kept in a field so the positive button's listener can reach the dialog later and dismiss it.
     */
    private AlertDialog alertDialog;

    /**
     * djsTime multiplies this value by 1000 to get milliseconds, so it counts seconds.
     */
    private long intervalTime = 500;

    /**
     * Holds the single pending countdown so that a later broadcast can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            //获取联系管理器
            ConnectivityManager con = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService may return null. In that case nothing is checked and nothing is
            // logged.
            if (con != null) {
                handleWeb(context, con);
                MLog.i("NetBroadcastReceiver-isConnect:" + isConnect + "-isGPRS:" + isGPRS + "-isWifi:" + isWifi);
            }
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-onReceive:" + e.toString());
        }
    }

    private void handleWeb(Context context, ConnectivityManager con) {
        try {
            boolean connected = isConnected(con);
            isConnect = connected;
            // Only a "not connected" result starts a timer. A connected result leaves any running
            // timer alone, and that timer's onFinish then skips the ping because isConnect is
            // true.
            if (!connected && context != null) {
                djsTime(context);
            }
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-handleWeb:" + e.toString());
        }
    }

    /**
     * 是否有已验证可用的网络
     *
     * @param con 网络连接管理器
     * @return 有网络时为 true
     */
    public static boolean isConnected(ConnectivityManager con) {
        // Starts at false, so a null manager, null capabilities, null NetworkInfo or any caught
        // exception all return false.
        boolean connected = false;
        if (con != null) {
            try {
                // From API 23 (M) onward the active network's capabilities are read. Older
                // versions use the NetworkInfo API instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network activeNetwork = con.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = con.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        MLog.i("NetworkCapalbilities:" + networkCapabilities.toString());
                        // NET_CAPABILITY_VALIDATED is set only after the system has confirmed
                        // internet access on that network. A link with no working route out
                        // therefore counts as not connected.
                        connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                } else {
                    NetworkInfo networkInfo = con.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // On the older path this reports only the link state, with no internet
                        // validation.
                        connected = networkInfo.isConnected();
                    }
                }
            } catch (Exception e) {
                MLog.i("NetBroadcastReceiver-isConnected:" + e.toString());
            }
        }
        return connected;
    }

    /**
     * Builds a confirmation dialog about playing over a non-WiFi network. The positive button
     * dismisses it, and the negative button's listener has no body.
     */
    private void llDialog(Context context) {
        try {
            // The dialog is assigned to the field before the listeners are set because the
            // positive listener reads alertDialog when it is clicked.
            alertDialog = new AlertDialog(context, null, null);

            alertDialog.setTitle("流量使用提示");
            alertDialog.setText("当前网络非WiFi，继续播放可能会被运营商收取流量费用");
            alertDialog.setPositiveButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setNegativeButton("停止", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            alertDialog.show();
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-llDialog:" + e.toString());
        }
    }

    /**
     * Every broadcast that finds no network starts a new timer; the previous timer is cancelled
     * first.
     */
    private void djsTime(Context context) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // 倒计时结束后仍未连接则检测网络
            countDownTimer = new CountDownTimer(1000 * intervalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Reads the isConnect field, which handleWeb updates on each connectivity
                    // broadcast.
                    if (!isConnect) {
                        // Reached only if no broadcast since this timer started has found a
                        // validated or connected network.
                        WebIsOpen.ping();
                    }
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-djsTime:" + e.toString());
        }
    }

    public interface NetChangeListener {
        void onNetChange(boolean isConnect);
    }
}
