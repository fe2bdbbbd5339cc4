/*
 * Unchecked exception carrying an error code and extra details alongside its message, both as
 * public final fields.
 */
package app.dispatch;

public final class ChannelError extends RuntimeException {
    public final String code;
    public final String details;

    public ChannelError(String code, String message, String details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
