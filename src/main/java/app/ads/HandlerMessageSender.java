/*
 * Sends messages and runnables through one Handler, wrapping each new message in a PooledMessage
 * holder taken from a static pool shared by every instance.
 */
package app.ads;

import android.os.Handler;

import java.util.ArrayList;

/** Implementation of {@link HandlerWrapper} using a {@link Handler}. */
public final class HandlerMessageSender implements HandlerWrapper {
    /**
     * 50 is only the initial capacity; all access goes through a lock on the list itself.
     */
    public static final ArrayList<PooledMessage> POOL = new ArrayList<>(50);

    public final Handler handler;

    public HandlerMessageSender(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooled() {
        synchronized (POOL) {
            if (POOL.isEmpty()) {
                return new PooledMessage();
            }
            // Takes the last entry, so removal does not shift elements.
            return POOL.remove(POOL.size() - 1);
        }
    }

    @Override
    public PooledMessage newMessage(int what, Object obj) {
        PooledMessage message = obtainPooled();
        // The holder may be reused, but the Android message inside is obtained fresh on each call.
        message.handlerMessage = handler.obtainMessage(what, obj);
        return message;
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    @Override
    public boolean postRunnable(Runnable runnable) {
        return handler.post(runnable);
    }
}
