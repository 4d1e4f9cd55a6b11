/*
 * A Runnable that forwards one event to a target. Index 0 calls target.n(event), and any other
 * index calls target.o(event).
 */
package app.ads;

public final class DispatchTask
implements Runnable {
    public final Dm event;
    public final int index;
    public final fm target;

    public DispatchTask(fm target, Dm event, int index) {
        this.index = index;
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                this.target.o(this.event);
                return;
            }
            // Case 0 leaves the switch and reaches the n call below.
            case 0: 
        }
        this.target.n(this.event);
    }
}
