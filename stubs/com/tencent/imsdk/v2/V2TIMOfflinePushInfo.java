// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** Notification text for a receiver who is offline; the in-process service has no offline receivers. */
public class V2TIMOfflinePushInfo {
}
