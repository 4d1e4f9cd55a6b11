/*
 * Signal-specific exception that only passes its message to BaseSignalException.
 */
package app.ads;

public final class SignalException extends BaseSignalException {
    public SignalException(String message) {
        super(message);
    }
}
