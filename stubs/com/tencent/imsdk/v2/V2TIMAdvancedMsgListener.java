// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** Receives the messages sent to the user who was signed in when the listener was added. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
