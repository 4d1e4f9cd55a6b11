/*
 * A StoreState that carries the Throwable a failed operation ended with.
 */
package coroutines;

public final class FailureResult extends StoreState {
    public final Throwable cause;

    public FailureResult(Throwable finalException) {
        super();
        this.cause = finalException;
    }
}
