/*
 * Fans ad callbacks out to seven separately held listener slots, each an AtomicReference, so
 * listeners can be set and read from different threads. Most callbacks pass a slot and a small
 * call object to FormatUtils.callIfSet. One event can reach several slots, and the order of calls
 * inside a method is the order those slots are handed the event. Impressions also mark the
 * delegate's tracker. notifyRemoteListener calls the click slot's remote proxy directly.
 */
package app.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import actions.CodeCall;
import client.ErrorInfo;
import client.PaidValue;
import listeners.AdClickListener;
import util.AdLog;

public final class AdListenerRelay implements AdClickListener, AdFailureListener, ImpressionListener, PaidEventListener, ResultListener, AdLifecycleListener, DelegatingListener, AdLoadListener {
    /**
     * Which events reach each slot is fixed by the callback methods below, not by the field names;
     * for example, failedListener receives clicks, impressions, video end and results.
     */
    public final AtomicReference loadedListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    public final AtomicReference failedListener = new AtomicReference();
    public final AtomicReference clickListener = new AtomicReference();
    public final AtomicReference impressionListener = new AtomicReference();
    public final AtomicReference appEventListener = new AtomicReference();
    public final AtomicReference paidListener = new AtomicReference();
    public final RelayDelegate delegate;

    public AdListenerRelay(RelayDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setDelegate(DelegatingListener listener) {
        throw null;
    }

    @Override
    public final void notifyLoaded() {
        FormatUtils.callIfSet(this.loadedListener, new ListenerCall(25));
    }

    @Override
    public final void onAdFailed(ErrorInfo error) {
        // The code is read once and sent to two code-only calls, while rewardListener first gets
        // the whole ErrorInfo.
        int code = error.code;
        AtomicReference atomicReference = this.rewardListener;
        FormatUtils.callIfSet(atomicReference, new ErrorCall(2, error));
        FormatUtils.callIfSet(atomicReference, new CodeCall(code, 7));
        FormatUtils.callIfSet(this.clickListener, new CodeCall(code, 8));
    }

    @Override
    public final void onPaidEvent(PaidValue value) {
        FormatUtils.callIfSet(this.paidListener, new PaidEventCall(value, 1));
    }

    @Override
    public final void onAdClicked() {
        // failedListener is handed the click twice, before and after clickListener, each time with
        // a different call id.
        AtomicReference atomicReference = this.failedListener;
        FormatUtils.callIfSet(atomicReference, new ListenerCall(20));
        FormatUtils.callIfSet(this.clickListener, new ListenerCall(21));
        FormatUtils.callIfSet(atomicReference, new ListenerCall(22));
    }

    @Override
    public final void onAdImpression() {
        // The tracker is updated under its own lock before any listener slot is called, so setting
        // state 1 and running update happen together with respect to other code synchronized on
        // it.
        TrackerHolder holder = this.delegate.tracker;
        if (holder != null) {
            ImpressionTracker tracker = (ImpressionTracker) holder.target;
            synchronized (tracker) {
                tracker.state = 1;
                tracker.update();
            }
        }
        AtomicReference atomicReference = this.failedListener;
        FormatUtils.callIfSet(atomicReference, new ListenerCall(28));
        FormatUtils.callIfSet(this.clickListener, new ListenerCall(29));
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoaded() {
        FormatUtils.callIfSet(this.rewardListener, new ListenerCall(23));
        FormatUtils.callIfSet(this.clickListener, new ListenerCall(24));
    }

    @Override
    public final void onVideoComplete() {
        FormatUtils.callIfSet(this.clickListener, new ListenerCall(27));
    }

    @Override
    public final void onVideoEnd() {
        FormatUtils.callIfSet(this.failedListener, new ListenerCall(26));
    }

    @Override
    public final void onAdClosed() {
        FormatUtils.callIfSet(this.clickListener, new ListenerCall(19));
    }

    @Override
    public final void notifyRemoteListener() {
        // Reading the slot once means the listener checked for null is the same one that gets
        // called.
        Object listener = this.clickListener.get();
        if (listener != null) {
            try {
                // The click slot must hold a RemoteListenerProxy here; any other type throws
                // ClassCastException out of this method.
                BaseProxy proxy = (RemoteListenerProxy) listener;
                proxy.call(proxy.newRequest(), 6);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onResult(ErrorInfo error) {
        // failedListener is given the same ErrorInfo twice, first through ErrorDispatch and then
        // through ErrorForward.
        AtomicReference atomicReference = this.failedListener;
        FormatUtils.callIfSet(atomicReference, new ErrorDispatch(4, error));
        FormatUtils.callIfSet(atomicReference, new ErrorForward(1, error));
    }

    @Override
    public final void onAppEvent(EventSource eventSource, String name, String data) {
        // Only impressionListener and appEventListener get the name and data; failedListener and
        // clickListener get just the event source.
        FormatUtils.callIfSet(this.failedListener, new EventSourceCall(eventSource, 1));
        FormatUtils.callIfSet(this.impressionListener, new EventMessageCall(eventSource, name, data, 3));
        FormatUtils.callIfSet(this.clickListener, new EventSourceCall(eventSource, 0));
        FormatUtils.callIfSet(this.appEventListener, new EventMessageCall(eventSource, name, data, 4));
    }
}
