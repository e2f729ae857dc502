// Stand-in for RongCloud IM's io.rong.imlib.RongIMClient (the chat service's SDK is not served): its callback and status types.
package io.rong.imlib;

public class RongIMClient {

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ConnectionErrorCode {
        /** connect() before init(). */
        NOT_INITIALIZED,
        /** An empty token. */
        TOKEN_INCORRECT
    }

    public enum ErrorCode {
        /** No connected user, so there is no conversation store to write to. */
        NOT_CONNECTED,
        /** The message interceptor kept the message back. */
        INTERCEPTED
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Hears messages that arrive from the service; nothing arrives here, as there is no service. */
    public abstract static class OnReceiveMessageWrapperListener {
    }
}
