// Stand-in for RongCloud IM's io.rong.imlib.model.MessageContent (the chat service's SDK is not served): the body of a message.
package io.rong.imlib.model;

public abstract class MessageContent {
}
