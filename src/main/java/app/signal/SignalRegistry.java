/*
 * Holds a dispatcher, a listener list and a pool, then registers a RegistryHandler bound to itself
 * with the host; all fields are assigned before that handler is created.
 */
package app.signal;

import java.util.ArrayList;

import r4.q_2;

import app.tasks.z_2;

public final class SignalRegistry {
    public volatile w4.a_2 dispatcher;
    public final ArrayList listeners;
    public volatile v4.a_2 pool;

    public SignalRegistry(P4.b_2 host) {
        w4.a_2 dispatcher = new w4.b_2();
        v4.a_2 pool = new z_2(4);
        this.dispatcher = dispatcher;
        this.listeners = new ArrayList();
        this.pool = pool;
        RegistryHandler listener = new RegistryHandler(this);
        ((q_2) host).a(listener);
    }
}
