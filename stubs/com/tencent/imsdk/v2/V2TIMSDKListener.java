// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** Connection events; the in-process service has none (this app passes no listener). */
public abstract class V2TIMSDKListener {
}
