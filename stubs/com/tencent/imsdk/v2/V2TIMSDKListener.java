// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** Connection events; the in-process service is connected as soon as initSDK runs. */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }
}
