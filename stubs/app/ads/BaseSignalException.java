// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public class BaseSignalException extends Exception {
    public BaseSignalException(String message) {
        super(message);
    }
}
