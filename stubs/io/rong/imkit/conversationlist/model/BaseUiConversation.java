// Stand-in for RongCloud IM's io.rong.imkit.conversationlist.model.BaseUiConversation (the chat service's SDK is not served): a row of the conversation list.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
}
