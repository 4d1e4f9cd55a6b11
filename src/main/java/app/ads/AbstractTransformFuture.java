/*
 * Completes this future by applying a function to the value of an input future, with subclasses
 * supplying transform and setResult. run reads the input through FormatUtils.getDone. A cancelled
 * input is copied via setFromFuture, a CancellationException cancels this future, an
 * ExecutionException fails it with its cause, and any other throwable fails it as is. Both
 * references are cleared as they are used and again in afterDone, which also forwards cancellation
 * to the input, so pendingToString shows only what is still held.
 */
package app.ads;

import android.os.RemoteException;

import app.futures.ObservableFuture;
import app.text.TextUtil;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * An abstract {@link SettableFutureBase} that attempts to transform a result with a function.
 */
public abstract class AbstractTransformFuture extends SettableFutureBase implements Runnable {
    public ObservableFuture inputFuture;
    public Object function;

    public AbstractTransformFuture(ObservableFuture inputFuture, Object function) {
        // getClass forces a NullPointerException for a null input future at construction; the
        // function is not checked here.
        inputFuture.getClass();
        this.inputFuture = inputFuture;
        this.function = function;
    }

    /**
     * While both are held this gives "inputFuture=[F], function=[G]". Once the function is gone it
     * appends the superclass string instead, and it returns null if that is null too.
     */
    @Override
    public final String pendingToString() {
        ObservableFuture localInputFuture = this.inputFuture;
        Object localFunction = this.function;
        String superString = super.pendingToString();
        String resultString = "";
        if (localInputFuture != null) {
            resultString = TextUtil.concat("inputFuture=[", localInputFuture.toString(), "], ");
        }
        if (localFunction != null) {
            return resultString + "function=[" + localFunction.toString() + "]";
        } else if (superString != null) {
            return resultString + superString;
        }
        return null;
    }

    @Override
    public final void afterDone() {
        // Passes this future's cancellation on to the input, then drops both references so neither
        // stays reachable after completion.
        propagateCancellation(inputFuture);
        inputFuture = null;
        function = null;
    }

    @Override
    public final void run() {
        ObservableFuture localInputFuture = this.inputFuture;
        Object localFunction = this.function;
        // Non-short-circuit ORs test all three. run does nothing if this future was already
        // cancelled or if afterDone or an earlier run cleared the references.
        if ((value instanceof CancelledState) | (localInputFuture == null) | (localFunction == null)) {
            return;
        }
        // Cleared before the input is read, so a second call to run stops at the null check above.
        this.inputFuture = null;
        if (localInputFuture.isCancelled()) {
            setFromFuture(localInputFuture);
            return;
        }
        Object v;
        try {
            v = FormatUtils.getDone(localInputFuture);
        } catch (CancellationException ex1) {
            // Cancellation surfacing from getDone cancels this future without interrupting.
            cancel(false);
            return;
        } catch (ExecutionException ex2) {
            setException(ex2.getCause());
            return;
        } catch (Exception ex3) {
            setException(ex3);
            return;
        } catch (Error ex4) {
            setException(ex4);
            return;
        }
        Object result;
        try {
            result = transform(localFunction, v);
        } catch (Throwable t) {
            try {
                // Throwing InterruptedException clears the thread's interrupt flag, so it is set
                // again before the failure is recorded.
                if (t instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                setException(t);
            } finally {
                // Runs even if setException throws, so the function is released on every failure
                // path.
                this.function = null;
            }
            return;
        }
        // Dropped before setResult so the function is not held once the result is delivered.
        this.function = null;
        setResult(result);
    }

    /**
     * Do the actual transformation.
     *
     * @param function the user-supplied function to apply
     * @param input the result supplied by the input future
     */
    public abstract Object transform(Object function, Object input) throws RemoteException, IOException, JSONException, ExecutionFailure, FutureException, CancellationSignal;

    /**
     * Set the appropriate result based on the result from {@link #transform}.
     *
     * @param result the value returned by {@link #transform}
     */
    public abstract void setResult(Object result);
}
