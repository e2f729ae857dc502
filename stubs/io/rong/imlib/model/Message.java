// Stand-in for RongCloud IM's io.rong.imlib.model.Message (the chat service's SDK is not served): one message of a conversation.
package io.rong.imlib.model;

public class Message {

    /** How far an outgoing message got. */
    public enum SentStatus {
        SENDING, SENT
    }

    /** Read flags of an incoming message; 1 = read. */
    public static class ReceivedStatus {
        final int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }
    }

    private final String senderUserId;
    private final boolean outgoing;
    private final MessageContent content;

    public Message(String senderUserId, boolean outgoing, MessageContent content) {
        this.senderUserId = senderUserId;
        this.outgoing = outgoing;
        this.content = content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    /** True for a message the connected user sent. */
    public boolean isOutgoing() {
        return outgoing;
    }

    public MessageContent getContent() {
        return content;
    }
}
