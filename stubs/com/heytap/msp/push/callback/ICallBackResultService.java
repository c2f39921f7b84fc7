// Stand-in for OPPO push (com.heytap.msp.push): only the members this app calls.
package com.heytap.msp.push.callback;

/** 注册等操作的结果回调 */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);
}
