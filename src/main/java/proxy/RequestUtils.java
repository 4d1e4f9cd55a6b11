package proxy;

import android.content.Context;
import android.os.Looper;

import apiclient.ClientConfig;
import apiclient.ClientConnection;

import app.dialog.TypedHolder;

import delivery.MainThreadDelivery;

import futures.ResultListener;
import futures.ResultWaiter;
import futures.SettableResult;

import helpers.ClientOptions;
import helpers.ConnectionFailureListener;
import helpers.ConnectionListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.PriorityBlockingQueue;

import requests.CacheWorker;
import requests.NetworkWorker;
import requests.RequestDispatchQueue;

import requeststore.DiskCache;
import requeststore.UrlConnectionStack;

import suppliers.ContextSupplier;

public abstract class RequestUtils {
    /**
     * Returns null when the handler is null. The proxy uses this class's loader.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        return invocationHandler != null ? cls.cast(Proxy.newProxyInstance(RequestUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler)) : null;
    }

    public static RequestDispatchQueue newRequestQueue(Context context) {
        TypedHolder typedHolder = new TypedHolder(new UrlConnectionStack());

        // Uses the application context so the disk cache does not hold on to the caller's context.
        Context applicationContext = context.getApplicationContext();
        ContextSupplier supplier = new ContextSupplier(applicationContext, 16);
        RequestDispatchQueue queue = new RequestDispatchQueue(new DiskCache(supplier), typedHolder);

        // Any workers already present are stopped first, so this queue is not served by two sets
        // at once.
        CacheWorker cacheWorker = (CacheWorker) queue.cacheWorker;
        if (cacheWorker != null) {
            cacheWorker.quit();
        }

        NetworkWorker[] workers = (NetworkWorker[]) queue.networkWorkers;

        for (NetworkWorker worker : workers) {
            if (worker != null) {
                // The flag is set before interrupt so the woken worker sees it and exits.
                worker.quitRequested = true;
                worker.interrupt();
            }
        }

        // One cache worker feeds the network queue. It shares cache and delivery with the network
        // workers.
        CacheWorker newCacheWorker = new CacheWorker((PriorityBlockingQueue) queue.cacheQueue, (PriorityBlockingQueue) queue.networkQueue, (DiskCache) queue.cache, (MainThreadDelivery) queue.delivery);
        queue.cacheWorker = newCacheWorker;
        newCacheWorker.start();

        // Fills every slot in networkWorkers, so the queue's array length sets the worker count.
        for (int i = 0; i < ((NetworkWorker[]) queue.networkWorkers).length; i++) {
            NetworkWorker worker = new NetworkWorker((PriorityBlockingQueue) queue.networkQueue, (TypedHolder) queue.network, (DiskCache) queue.cache, (MainThreadDelivery) queue.delivery);
            ((NetworkWorker[]) queue.networkWorkers)[i] = worker;
            worker.start();
        }

        return queue;
    }

    public abstract ClientConnection buildClient(Context context, Looper looper, ClientConfig settings, ClientOptions callbacks, ConnectionListener listener, ConnectionFailureListener failedListener);

    public abstract boolean isReplaceable(SettableResult queue, ResultListener first, ResultListener second);

    public abstract boolean isSameKey(SettableResult queue, Object first, Object second);

    public abstract boolean isMergeable(SettableResult queue, ResultWaiter first, ResultWaiter second);

    public abstract void enqueueNext(ResultWaiter request, ResultWaiter next);

    public abstract void attachWorker(ResultWaiter request, Thread worker);
}
