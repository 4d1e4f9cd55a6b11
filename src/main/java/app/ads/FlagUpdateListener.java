/*
 * An Fa callback that switches flag A on the owner's b state. Type 0 sets it to true and then
 * calls a() on that state. Any other type only sets it to false. The event object is cast to pg,
 * which throws for any other type, and is otherwise unused.
 */
package app.ads;

import java.util.Map;

public final class FlagUpdateListener
implements Fa {
    public final int type;
    public final bn owner;

    public FlagUpdateListener(bn owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void g(Object object, Map map) {
        switch (this.type) {
            default: {
                pg view = (pg)object;
                this.owner.b.A = false;
                return;
            }
            case 0: 
        }
        pg view = (pg)object;
        ji state = this.owner.b;
        state.A = true;
        state.a();
    }
}
