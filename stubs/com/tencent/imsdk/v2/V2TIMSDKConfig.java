// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** SDK options passed to initSDK; the stand-in has none to set. */
public class V2TIMSDKConfig {
}
