// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    /** Keeps the config for the signed-in user. */
    public void setOfflinePushConfig(final V2TIMOfflinePushConfig config, final V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (im.getLoginUser() == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        im.pushConfigs.put(im.getLoginUser(), config);
        im.succeed(callback);
    }
}
