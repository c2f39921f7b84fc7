// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

/** 注册 / 反注册结果回调 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
