// Stand-in for RongCloud IM's io.rong.imlib.IRongCallback (the chat service's SDK is not served): callbacks of a send.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMediaMessageCallback {
        /** The message is stored in the conversation and about to go out. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
