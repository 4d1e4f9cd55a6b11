/*
 * Chains an asynchronous step onto an input future. Once the input completes, transform hands its
 * value to the AsyncInput function, and setResult makes this future follow the future that
 * function returned.
 */
package app.ads;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

import futures.ListenableFuture;

public final class AsyncFunctionFuture extends AbstractTransformFuture {
    public AsyncFunctionFuture(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }

    @Override
    public final Object transform(Object obj, Object obj2) throws RemoteException, IOException, JSONException, ExecutionFailure, FutureException, CancellationSignal {
        AsyncInput asyncInput = (AsyncInput) obj;
        ListenableFuture apply = asyncInput.apply(obj2);
        if (apply != null) {
            return apply;
        }
        // A null return is rejected here, because a null leaves nothing for this future to follow.
        throw new NullPointerException(FormatUtils.format("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncInput));
    }

    @Override
    public final void setResult(Object obj) {
        // The cast relies on transform returning a ListenableFuture, which it does on every
        // non-throwing path.
        setFuture((ListenableFuture) obj);
    }
}
