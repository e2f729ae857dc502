// Stand-in for RongCloud IM's io.rong.imlib.model.Conversation (the chat service's SDK is not served): one conversation, named by the other party's id.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }

    private final String targetId;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
