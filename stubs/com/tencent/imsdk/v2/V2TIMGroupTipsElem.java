// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** Group event element; one-to-one chats never carry one. */
public class V2TIMGroupTipsElem extends V2TIMElem {
}
