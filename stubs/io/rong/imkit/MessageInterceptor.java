// Stand-in for RongCloud IM's io.rong.imkit.MessageInterceptor (the chat service's SDK is not served): hooks around storing and sending messages; true keeps the message back.
package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface MessageInterceptor {
    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime);

    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId,
                                             Message.SentStatus sentStatus, MessageContent content, long sentTime);

    boolean interceptOnSendMessage(Message message);

    /** Called after a message was sent. */
    boolean interceptOnSentMessage(Message message);

    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);
}
