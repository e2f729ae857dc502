// Stand-in for RongCloud IM's io.rong.imkit.IMCenter (the chat service's SDK is not served; the service is hosted and cannot be reached here): store and send messages.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Keeps the connected user's conversations in memory. A sent message has no service to go to:
 * it is stored in its conversation and counts as sent. Nothing arrives from outside, so the
 * receive listeners are kept but never called. Callbacks run on the main thread.
 */
public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private static ConversationClickListener sConversationClickListener;

    private final Map<String, List<Message>> conversations = new HashMap<>();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();
    private MessageInterceptor interceptor;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        sConversationClickListener = listener;
    }

    /** The listener the app set, or null (read by the conversation screen). */
    public static ConversationClickListener conversationClickListener() {
        return sConversationClickListener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /** Stores a message as if senderId had sent it into the conversation with targetId. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        onMain(() -> {
            String user = RongIM.currentUserId();
            if (user == null) {
                callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
                return;
            }
            if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderId,
                    receivedStatus, content, System.currentTimeMillis())) {
                callback.onError(RongIMClient.ErrorCode.INTERCEPTED);
                return;
            }
            Message message = new Message(senderId, false, content);
            add(user, targetId, message);
            callback.onSuccess(message);
        });
    }

    /** Sends a message from the connected user to targetId; callback may be null. */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        onMain(() -> {
            String user = RongIM.currentUserId();
            Message message = new Message(user, true, content);
            if (user == null || (interceptor != null && interceptor.interceptOnSendMessage(message))) {
                if (callback != null) {
                    callback.onError(message, user == null ? RongIMClient.ErrorCode.NOT_CONNECTED : RongIMClient.ErrorCode.INTERCEPTED);
                }
                return;
            }
            add(user, targetId, message);
            if (callback != null) {
                callback.onAttached(message);
                callback.onSuccess(message);
            }
            if (interceptor != null) {
                interceptor.interceptOnSentMessage(message);
            }
        });
    }

    /** The connected user's messages with targetId, oldest first. */
    public synchronized List<Message> getMessages(String targetId) {
        List<Message> list = conversations.get(RongIM.currentUserId() + "/" + targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Runs on the main thread after every change of any conversation. */
    public synchronized void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    synchronized void clear() {
        conversations.clear();
    }

    private void add(String user, String targetId, Message message) {
        List<Runnable> toRun;
        synchronized (this) {
            conversations.computeIfAbsent(user + "/" + targetId, k -> new ArrayList<>()).add(message);
            toRun = new ArrayList<>(observers);
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
