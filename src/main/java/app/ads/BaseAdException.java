/*
 * Abstract checked exception base that carries a message and, optionally, a cause.
 */
package app.ads;

public abstract class BaseAdException extends Exception {
    public BaseAdException(String str) {
        super(str);
    }

    public BaseAdException(String str, Throwable th) {
        super(str, th);
    }
}
