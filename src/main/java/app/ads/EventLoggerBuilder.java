/*
 * Builds Ti events prefilled with a copy of the parameters in config.a. maybeLogEvent sends an
 * event with action "pecr" only when flag G8.Ja reads true.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLoggerBuilder {
    public final HashMap params;
    public final Executor executor;
    public final eo config;

    public EventLoggerBuilder(eo config, ff executor) {
        this.config = config;
        // Throws NullPointerException here for a null config, before the map copy.
        config.getClass();
        // A copy is taken at construction, so later changes to config.a do not reach events built
        // afterwards.
        this.params = new HashMap(config.a);
        this.executor = executor;
    }

    public final Ti buildEvent() {
        Ti ti = new Ti(this);
        EventLoggerBuilder owner = (EventLoggerBuilder)ti.y;
        ((Map)ti.x).putAll(owner.params);
        return ti;
    }

    public final void maybeLogEvent() {
        C8 flag = G8.Ja;
        // When the flag is off, nothing is built or sent.
        if (!((Boolean)P2.r_2.d.c.a(flag)).booleanValue()) {
            return;
        }
        Ti ti = this.buildEvent();
        ti.c("action", "pecr");
        ti.e();
    }
}
