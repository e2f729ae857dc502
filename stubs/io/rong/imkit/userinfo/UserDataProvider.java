// Stand-in for RongCloud IM's io.rong.imkit.userinfo.UserDataProvider (the chat service's SDK is not served): the app's source of chat users' names.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    public interface UserInfoProvider {
        /** The user's info, or null when the app does not know the id. */
        UserInfo getUserInfo(String userId);
    }
}
