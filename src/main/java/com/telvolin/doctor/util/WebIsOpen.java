/*
 * Checks on a background thread whether a host answers within 3 seconds, and only logs the result;
 * nothing is returned to the caller.
 */
package com.telvolin.doctor.util;

import java.net.InetAddress;

/**
 * 断网后检测网络是否恢复：在子线程里 ping 检测主机（系统属性 doctor.ping_host，默认本机 127.0.0.1），结果写日志
 */
public class WebIsOpen {

    public static void ping() {
        final String host = System.getProperty("doctor.ping_host", "127.0.0.1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean reachable = false;
                try {
                    // isReachable tries ICMP or a TCP echo, depending on privileges. A lookup or
                    // I/O error leaves reachable false, and that false is still logged below.
                    reachable = InetAddress.getByName(host).isReachable(3000);
                } catch (Exception e) {
                    MLog.i("WebIsOpen--ping--error:" + e);
                }
                MLog.i("WebIsOpen--ping--host:" + host + "--reachable:" + reachable);
            }
        }).start();
    }
}
