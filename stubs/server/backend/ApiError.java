/* Replacement backend for the app's tests and start command: a business error answered as {code,msg,data} with HTTP 200. */
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;
    final Object data;

    ApiError(String code, String msg) {
        this(code, msg, null);
    }

    ApiError(String code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    /** Throws the error unless the condition holds. */
    static void check(boolean ok, String code, String msg) {
        if (!ok) throw new ApiError(code, msg);
    }
}
