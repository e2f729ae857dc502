// Stand-in for RongCloud IM's io.rong.imkit.RongIM (the chat service's SDK is not served; the service is hosted and cannot be reached here): init and connect the chat user.
package io.rong.imkit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongIMClient;

/**
 * With no chat service to ask, a non-empty token is taken as the user's id: connect() succeeds
 * for it, and that user's conversations are kept in this process's memory (IMCenter).
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static Application sApplication;
    private static String sCurrentUserId;
    private static ConversationListBehaviorListener sListBehaviorListener;
    private boolean messageAttachedUserInfo;

    public static void init(Application application, String appKey, boolean enablePush) {
        if (application != sApplication) {
            // a new process: nothing is loaded and nobody is connected yet
            sCurrentUserId = null;
            IMCenter.getInstance().clear();
        }
        sApplication = application;
    }

    /** Answers on the main thread, as the service's answer would arrive. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sApplication == null) {
                callback.onError(RongIMClient.ConnectionErrorCode.NOT_INITIALIZED);
            } else if (TextUtils.isEmpty(token)) {
                callback.onError(RongIMClient.ConnectionErrorCode.TOKEN_INCORRECT);
            } else {
                sCurrentUserId = token;
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(token);
            }
        });
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Send the sender's name and portrait along with each message. */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void disconnect() {
        sCurrentUserId = null;
    }

    /** There is no conversation-list screen here, so the listener is kept but never asked. */
    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        sListBehaviorListener = listener;
    }

    /** The connected user's id, or null. */
    static String currentUserId() {
        return sCurrentUserId;
    }
}
