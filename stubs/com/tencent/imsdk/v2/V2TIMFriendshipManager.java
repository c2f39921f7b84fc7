// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    /**
     * Sends a friend request from the signed-in user. A user whose allowType is 0 takes it at once
     * (both become friends for addType 2, only the sender's list for addType 1); otherwise the
     * request waits in the receiver's pending list.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String self = im.getLoginUser();
        if (self == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        String to = application.userID;
        if (to == null || to.length() == 0 || to.equals(self)) {
            im.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        String info;
        if (im.friendsOf(self).contains(to)) {
            info = "already friends";
        } else if (im.profile(to).getAllowType() == 0) {
            im.friendsOf(self).add(to);
            if (application.addType == 2) {
                im.friendsOf(to).add(self);
            }
            info = "added";
        } else {
            im.pendingRequestsOf(to).add(self);
            info = "waiting for confirmation";
        }
        im.succeed(callback, new V2TIMFriendOperationResult(to, 0, info));
    }
}
