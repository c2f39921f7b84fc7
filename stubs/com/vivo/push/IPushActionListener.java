// Stand-in for vivo push (com.vivo.push): only the members this app calls.
package com.vivo.push;

/** 打开 / 关闭推送的结果，state 为 0 表示成功 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
