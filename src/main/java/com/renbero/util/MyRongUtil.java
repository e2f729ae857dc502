/*
 * Sets up the RongCloud IM SDK and runs the app's customer-service chat flows on top of it.
 * RongIM.init registers the app key, and connecting, caching profiles and installing listeners all
 * go through the SDK it sets up. setRongUserInfoUserInfo fills the profile cache with the
 * customer-service and notice accounts and the logged-in user. setEventListener installs click
 * listeners and a send interceptor that queues a timed customer-service auto-reply.
 * helpTranslateToChat, upgradeChat and jsCommonChat each pass text to
 * RemoteTask.notifyCustomService, then insert or send chat messages and route to the PRIVATE
 * conversation with the customer-service id, using timestamps in SharedPreferences to space out
 * automatic messages.
 */
package com.renbero.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.ChatParamDataBean;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PayPlanData;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.rong.MyRongInterceptor;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Every member is static, so the class keeps no instance state; the state that persists across
 * calls is held by the SDK and by SharedPreferences.
 */
public class MyRongUtil {

    /**
     * Reserved RongCloud user ids. The customer-service id also steers conversation-list taps,
     * skips the auto-reply when it is the sender, and is the destination of every route to the
     * chat.
     */
    public static final String RONG_ID_CUSTOM_SERVICE = "saas_000000";
    public static final String RONG_ID_NOTICE = "saas_000001";


    /**
     * Chinese display names, picked whenever CommonUtil.isChineseLanguage() returns true; the
     * English pair below is used otherwise.
     */
    public static final String CUSTOM_SERVICE_NAME_CN = "客服";
    public static final String NOTICE_NAME_CN = "通知";


    public static final String CUSTOM_SERVICE_NAME_EN = "Customer Service";
    public static final String NOTICE_NAME_EN = "Notification";


    /**
     * Portrait URIs, parsed into the UserInfo of the two reserved accounts.
     */
    public static final String CUSTOM_SERVICE_ICON = "https://cdn.example/images/admin_portrait.png";
    public static final String NOTICE_ICON = "https://cdn.example/images/system_portrait.png";



    /**
     * Initialises the IM kit against the application object. Later calls here, such as connect,
     * refreshUserInfoCache and setMessageInterceptor, depend on this having run.
     */
    public static void initRongCloud() {
        RongIM.init(MyApplication.getApplication(), "YOUR_RONG_APP_KEY", true);
    }

    /**
     * An empty or null token falls back to the RongCloud token in the saved login JSON, which is
     * also stored through DataUtil. A token that is still empty is passed to connect as it is.
     */
    public static void connectRongCloud(String token) {
        if (TextUtils.isEmpty(token)) {
            // Parses the saved login JSON on every fallback, so the stored user info string has to
            // hold a login response for this branch.
            LoginRespData data = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
            token = data.getRongHubToken();
            if (!TextUtils.isEmpty(token)) {
                DataUtil.getInstance().setRongUserToken(token);

            }

        }
        // Only onSuccess acts. It logs the connected user id and posts RefreshMsgNumbEvent on the
        // default EventBus; the database-open and error callbacks do nothing.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }

            @Override
            public void onSuccess(String s) {

                Log.e("my_rong", "userId==" + s);
                EventBus.getDefault().post(new RefreshMsgNumbEvent());

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {

            }
        });
    }

    /**
     * Makes the SDK attach the sender's user info to outgoing messages, so receivers get the name
     * and portrait with each message.
     */
    public static void setRongProperty() {
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    /**
     * Seeds the cache before installing the provider, so both reserved accounts show names and
     * portraits without the provider being asked first.
     */
    public static void setRongUserInfoUserInfo() {
        String rongName = CUSTOM_SERVICE_NAME_EN;
        if (CommonUtil.isChineseLanguage())
            rongName = CUSTOM_SERVICE_NAME_CN;
        UserInfo kfInfo = new UserInfo(RONG_ID_CUSTOM_SERVICE, rongName, Uri.parse(CUSTOM_SERVICE_ICON));
        RongUserInfoManager.getInstance().refreshUserInfoCache(kfInfo);

        String rongNameNotice = NOTICE_NAME_EN;
        if (CommonUtil.isChineseLanguage())
            rongNameNotice = NOTICE_NAME_CN;
        UserInfo noticeInfo = new UserInfo(RONG_ID_NOTICE, rongNameNotice, Uri.parse(NOTICE_ICON));
        RongUserInfoManager.getInstance().refreshUserInfoCache(noticeInfo);

        // The provider is consulted for ids the cache lacks. It answers only the two reserved ids
        // and returns null for everyone else, so other users are not resolved here.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                Log.e("my_rong", "getUserInfo--" + s);
                // The language is checked on each lookup, so a later language change shows up in
                // newly resolved profiles.
                if (RONG_ID_CUSTOM_SERVICE.equals(s)) {
                    String rongName = CUSTOM_SERVICE_NAME_EN;
                    if (CommonUtil.isChineseLanguage())
                        rongName = CUSTOM_SERVICE_NAME_CN;
                    return new UserInfo(RONG_ID_CUSTOM_SERVICE, rongName, Uri.parse(CUSTOM_SERVICE_ICON));
                }  else if (RONG_ID_NOTICE.equals(s)) {
                    String rongNameNotice = NOTICE_NAME_EN;
                    if (CommonUtil.isChineseLanguage())
                        rongNameNotice = NOTICE_NAME_CN;
                    return new UserInfo(RONG_ID_NOTICE, rongNameNotice, Uri.parse(NOTICE_ICON));
                }
                return null;
            }
        }, true);

        // The current user's entry is added only when saved login data exists. Its name is
        // "name-(id)", or "(id)" when there is no user name; for example, user name "u1" with
        // account 42 gives "u1-(42)", and no name gives "(42)". No portrait is set.
        if (!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr())) {
            LoginRespData data = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);

            String nameStr = "(" + DataUtil.getInstance().getAccountId() + ")";
            if (data != null && data.getUser() != null && !TextUtils.isEmpty(data.getUser().getUserName())) {
                nameStr = data.getUser().getUserName() + "-(" + DataUtil.getInstance().getAccountId() + ")";
            }
            // The account id is made a string with +"" to serve as the user id of the cached
            // profile.
            UserInfo myInfo = new UserInfo(DataUtil.getInstance().getAccountId() +"",
                    nameStr, null);
            RongUserInfoManager.getInstance().refreshUserInfoCache(myInfo);
        }
    }

    public static void quitRong() {
        RongIM.getInstance().disconnect();
    }

    /**
     * Installs three SDK-wide hooks: conversation-list taps, message taps and a message
     * interceptor. The handler given here runs the delayed auto-reply, so it decides which thread
     * the insert is made on.
     */
    public static void setEventListener(Handler handler) {

        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                // A tap on the customer-service conversation goes through helpTranslateToChat with
                // empty content, which can notify the backend and insert the greeting. Returning
                // true consumes the tap, and any other conversation returns false to the SDK.
                if (baseUiConversation != null && baseUiConversation.mCore != null &&
                        RONG_ID_CUSTOM_SERVICE.equals(baseUiConversation.mCore.getTargetId())) {
                    MyRongUtil.helpTranslateToChat(context, RONG_ID_CUSTOM_SERVICE, "");
                    return true;
                }
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }
        });

        IMCenter.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Every message tap is handed to MyRongInterceptor.judgeTranslate with false. The
                // return value is still false, so the SDK also handles the tap.
                MyRongInterceptor.judgeTranslate(context, message, false);
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });


        // Every hook returns false, so no message is blocked or altered. interceptOnSentMessage
        // only adds the auto-reply side effect.
        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String s, String s1, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message userMsg) {
                // A message whose sender is the customer-service account never triggers a reply to
                // itself.
                if (userMsg.getSenderUserId().equals(RONG_ID_CUSTOM_SERVICE))
                    return false;
                // The reply always goes to the PRIVATE conversation with the customer-service id,
                // whichever conversation the user sent to.
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                long current = System.currentTimeMillis();
                // The key is per sender id. A sender with no stamp reads 0, so their first message
                // always passes the 12-hour check.
                final long lastSent = SharedPreferencesUtil.getLong(
                        "cs_last_sent_msg_shp" + userMsg.getSenderUserId(), 0l);
                // auto-reply from customer service at most once every 12 hours per sender
                if ((current - lastSent)
                        > 43200000L) {
                    // The stamp is saved before the reply is queued, so messages sent during the
                    // one-second delay do not queue another. A failed insert restores the old
                    // stamp, so the next message can try again.
                    SharedPreferencesUtil.putLong("cs_last_sent_msg_shp" + userMsg.getSenderUserId(), current);
                    // Runs one second later on the handler's thread. current and lastSent are
                    // captured before the post, so both callbacks write back values read at send
                    // time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reply text comes from R.string.tip_auto_msg in the app's current
                            // locale.
                            TextMessage message = TextMessage.obtain(MyApplication.getApplication().getString(R.string.tip_auto_msg));
                            // Stored locally as a message received from the customer-service
                            // account, so it shows as that account's reply.
                            IMCenter.getInstance().insertIncomingMessage(conversationType, RONG_ID_CUSTOM_SERVICE,
                                    RONG_ID_CUSTOM_SERVICE, new Message.ReceivedStatus(1), message,
                                    new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {
                                            // Writes the same stamp that was saved before the
                                            // post, which keeps it unchanged after a successful
                                            // insert.
                                            SharedPreferencesUtil.putLong("cs_last_sent_msg_shp" +
                                                    userMsg.getSenderUserId(), current);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                            // Puts back the stamp read before this message,
                                            // reopening the window. For example, with the previous
                                            // reply 13 hours ago, the next message passes the
                                            // check again.
                                            SharedPreferencesUtil.putLong("cs_last_sent_msg_shp" +
                                                    userMsg.getSenderUserId(), lastSent);
                                        }
                                    });
                        }
                    }, 1000l);
                }

                // The sent message is never intercepted, whatever the auto-reply branch did.
                return false;
            }

            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                return false;
            }
        });
    }

    /**
     * MyRongInterceptor becomes the notification interceptor and decides what happens around
     * system notifications.
     */
    public static void setNoticeClickListener() {
        RongConfigCenter.notificationConfig().setInterceptor(new MyRongInterceptor());
    }

    /**
     * Pairs with removeListener. The same listener instance has to be passed there to unregister
     * it.
     */
    public static void registerReceiveMsg(RongIMClient.OnReceiveMessageWrapperListener listener) {
        IMCenter.getInstance().addOnReceiveMessageListener(listener);
    }

    public static void removeListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
    }

    /**
     * Sends the user's id, email, tenant and phone to the backend, then opens the customer-service
     * chat. Without saved login data holding user and tenant, the backend is not notified.
     */
    public static void helpTranslateToChat(final Context context, String targetId, String contentToSend) {
        // Only the greeting insert uses t; every route passes PRIVATE directly.
        final Conversation.ConversationType t = Conversation.ConversationType.PRIVATE;

        // With no saved user info string, fromJson returns null and the backend notification is
        // skipped, but the greeting and routing below still run.
        LoginRespData data = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),
                LoginRespData.class);
        if (data != null && data.getUser() != null && data.getTenant() != null) {
            String msgContent = "联系客服 用户Id: " + DataUtil.getInstance().getAccountId() + "\n" + "邮箱:" + data.getUser().getEmail() +
                    "\n" + "租户名:" + data.getTenant().getTenantName() + "\n" + "客户手机号:" + data.getUser().getPhoneCountryCode()
                    + "--" + data.getUser().getPhonenumber();
            // The notification runs independently: its result and errors are ignored, and the chat
            // opens without waiting for it.
            RemoteTask.notifyCustomService(context, msgContent).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                }
            });
        }

        // The greeting window is global, not per target. For example, a greeting stamped one hour
        // ago gives 3,600,000 ms, which is not above 7,200,000, so the chat opens with no new
        // greeting.
        long current = System.currentTimeMillis();
        // greeting message is inserted at most once every 2 hours
        if ((current - SharedPreferencesUtil.getLong("cs_help_last_sent_shp",
                0l)) > 7200000L) {
            TextMessage message = null;
            // A non-empty contentToSend becomes the greeting. Otherwise the localized
            // tip_help_chat_info text is used, with a fixed suffix appended for Chinese.
            if (TextUtils.isEmpty(contentToSend) == false) {
                message = TextMessage.obtain(contentToSend);
            } else {
                String info = context.getString(R.string.tip_help_chat_info);
                if (CommonUtil.isChineseLanguage()) {
                    info += "\uD83D\uDE03.";
                }
                message = TextMessage.obtain(info);
            }

            // The greeting is stored as an incoming message from targetId, so it looks like it
            // came from the service account. If the insert fails, the chat still opens without it.
            IMCenter.getInstance().insertIncomingMessage(t, targetId, targetId,
                    new Message.ReceivedStatus(1), message, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            // The stamp is saved only when the insert succeeds, so a failed insert
                            // lets the next call try the greeting again.
                            SharedPreferencesUtil.putLong("cs_help_last_sent_shp",
                                    current);
                            // Routing always targets RONG_ID_CUSTOM_SERVICE, even when targetId
                            // differs.
                            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                                    RONG_ID_CUSTOM_SERVICE);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                                    RONG_ID_CUSTOM_SERVICE);
                        }
                    });
        } else {
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                    RONG_ID_CUSTOM_SERVICE);
        }
    }

    /**
     * Passes the plan text to the backend, then sends it as a real outgoing message to targetId.
     * The chat opens only in the send success callback.
     */
    public static void upgradeChat(Context context, PayPlanData.RowsDTO dto, String targetId) {
        final Conversation.ConversationType t = Conversation.ConversationType.PRIVATE;
        // accountPlan stays 1 for an empty account number or one that fails to parse; for example,
        // "abc" throws and the exception is swallowed, while "5" gives 5.
        int accountPlan = 1;
        try {
            if (!TextUtils.isEmpty(dto.getAccountNum())) {
                accountPlan = Integer.parseInt(dto.getAccountNum());
            }
        } catch (Exception e) {
        }
        String content = "";
        if (accountPlan == 1) {
            // The format string receives the monthly price as text and the raw account-number
            // string.
            content = String.format(context.getString(R.string.update_rong_one_count), "" + dto.getPriceMonth(), dto.getAccountNum());
        } else {
            content = String.format(context.getString(R.string.update_rong_one_count), "" + dto.getPriceMonth(), dto.getAccountNum());
        }

        // The backend notification runs independently of the send, and its outcome is ignored.
        RemoteTask.notifyCustomService(context, content).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
            }
        });
        TextMessage message = TextMessage.obtain(content);

        // Unlike the greeting inserts, this goes through the SDK send path. The two nulls are the
        // push content and push data.
        IMCenter.getInstance().sendMessage(t, targetId, message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                        RONG_ID_CUSTOM_SERVICE);
            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }
        });


    }

    /**
     * Handles a chat request described by dataBean. With no helloMsg, the chat opens directly or
     * after sendMsg is sent. With a helloMsg, it is first stored as an incoming message from
     * targetId, and then the same sendMsg branch follows.
     */
    public static void jsCommonChat(Context context, ChatParamDataBean dataBean, String targetId) {
        final Conversation.ConversationType t = Conversation.ConversationType.PRIVATE;

        // The backend is notified with sendMsg even when it is empty, before either branch runs.
        RemoteTask.notifyCustomService(context, dataBean.getSendMsg()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
            }
        });

        // Case table: no hello and no send opens at once; no hello with a send opens after the
        // send succeeds; a hello is inserted first and then handled the same way.
        if (TextUtils.isEmpty(dataBean.getHelloMsg())) {
            if (TextUtils.isEmpty(dataBean.getSendMsg())) {
                RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                        RONG_ID_CUSTOM_SERVICE);
            } else {
                TextMessage sendMsg = TextMessage.obtain(dataBean.getSendMsg());
                IMCenter.getInstance().sendMessage(t, targetId,
                        sendMsg, null, null,
                        new IRongCallback.ISendMediaMessageCallback() {
                            @Override
                            public void onAttached(Message message) {
                            }

                            @Override
                            public void onSuccess(Message message) {
                                RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                                        RONG_ID_CUSTOM_SERVICE);
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            }

                            @Override
                            public void onCanceled(Message message) {
                            }

                            @Override
                            public void onProgress(Message message, int i) {

                            }
                        });
            }
        } else {
            TextMessage helloMsg = TextMessage.obtain(dataBean.getHelloMsg());

            // If the insert fails, onError does nothing, so sendMsg is not sent and the chat does
            // not open.
            IMCenter.getInstance().insertIncomingMessage(t, targetId, targetId,
                    new Message.ReceivedStatus(1), helloMsg, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            if (TextUtils.isEmpty(dataBean.getSendMsg())) {
                                RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                                        RONG_ID_CUSTOM_SERVICE);
                            } else {
                                // sendMsg is sent only after the hello insert succeeds, so the
                                // hello comes before it in the conversation.
                                TextMessage sendMsg = TextMessage.obtain(dataBean.getSendMsg());
                                IMCenter.getInstance().sendMessage(t, targetId,
                                        sendMsg, null, null,
                                        new IRongCallback.ISendMediaMessageCallback() {
                                            @Override
                                            public void onAttached(Message message) {
                                            }

                                            @Override
                                            public void onSuccess(Message message) {
                                                RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                                                        RONG_ID_CUSTOM_SERVICE);
                                            }

                                            @Override
                                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                            }

                                            @Override
                                            public void onCanceled(Message message) {
                                            }

                                            @Override
                                            public void onProgress(Message message, int i) {

                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });


        }


    }
}
