package stubserver;

/**
 * An error answer of the backend stand-in: the envelope carries this code (not 200) and message,
 * which the app shows to the user. 401 makes the app ask for a new login.
 */
public final class ApiError extends RuntimeException {
    /** A business error the app shows as a toast. */
    public static final int FAILED = 500;
    /** Missing, unknown or expired token. */
    public static final int UNAUTHORIZED = 401;

    final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError failed(String message) {
        return new ApiError(FAILED, message);
    }
}
