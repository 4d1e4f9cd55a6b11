// Stand-in for static helpers of the ads SDK and its bundled Guava/Tink: only the members app/ads calls; does nothing.
package app.ads;

import android.os.Bundle;
import app.futures.ObservableFuture;
import futures.ListenableFuture;
import futures.PendingResult;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every helper here returns null or does nothing; checkState, for one, never throws on false,
 * unlike Guava's Preconditions.checkState.
 */
public final class FormatUtils {
    public static byte[] EMPTY_PREFIX;

    public static Object getDone(ObservableFuture future) throws ExecutionException {
        return null;
    }

    public static String format(String template, Object... args) {
        return null;
    }

    public static void callIfSet(AtomicReference listenerRef, Object call) {
    }

    public static Bundle childBundle(String key, Bundle parent) {
        return null;
    }

    public static void checkState(boolean expression) {
    }

    public static PendingResult immediateResult(Object value) {
        return null;
    }

    public static void keysetInfo(KeyedPrimitives keyset) {
    }

    public static void addCallback(ListenableFuture future, Object callback, Executor executor) {
    }

    public static ListenableFuture transform(ListenableFuture input, Object function, Executor executor) {
        return null;
    }
}
