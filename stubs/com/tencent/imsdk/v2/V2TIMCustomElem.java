// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** App-defined payload (the app puts JSON in data). */
public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
