// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

/** A user's profile: nickname, avatar URL and how friend requests are taken (0 = anyone may add). */
public class V2TIMUserFullInfo {
    private String nickName;
    private String faceUrl;
    private int allowType;
    boolean allowTypeSet;

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
        this.allowTypeSet = true;
    }
}
