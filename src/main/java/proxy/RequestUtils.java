package proxy;

import android.content.Context;
import android.os.Looper;

import apiclient.ClientConfig;
import apiclient.ClientConnection;

import futures.ResultListener;
import futures.ResultWaiter;
import futures.SettableResult;

import helpers.ClientOptions;
import helpers.ConnectionFailureListener;
import helpers.ConnectionListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class RequestUtils {
    /**
     * Returns null when the handler is null. The proxy uses this class's loader.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        return invocationHandler != null ? cls.cast(Proxy.newProxyInstance(RequestUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler)) : null;
    }

    public static RequestQueue newRequestQueue(Context context) {
        BasicNetwork network = new BasicNetwork(new HurlStack());

        // Uses the application context so the disk cache does not hold on to the caller's context.
        Context applicationContext = context.getApplicationContext();
        File cacheDir = new File(applicationContext.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

        // start() stops any workers already present, so this queue is not served by two sets at
        // once, then starts one cache worker and one network worker per slot (4 by default).
        // The cache worker feeds the network queue and shares cache and delivery with them.
        queue.start();

        return queue;
    }

    public abstract ClientConnection buildClient(Context context, Looper looper, ClientConfig settings, ClientOptions callbacks, ConnectionListener listener, ConnectionFailureListener failedListener);

    public abstract boolean isReplaceable(SettableResult queue, ResultListener first, ResultListener second);

    public abstract boolean isSameKey(SettableResult queue, Object first, Object second);

    public abstract boolean isMergeable(SettableResult queue, ResultWaiter first, ResultWaiter second);

    public abstract void enqueueNext(ResultWaiter request, ResultWaiter next);

    public abstract void attachWorker(ResultWaiter request, Thread worker);
}
