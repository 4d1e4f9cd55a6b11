/*
 * A Runnable with two modes. Type 0 calls target.j(index - 1, value) directly. Any other type
 * resubmits an equal task as type 0 on the target's executor x, so j runs there instead.
 */
package app.ads;

public final class IndexedTask
implements Runnable {
    public final int type;
    public final bi target;
    public final int index;
    public final int value;

    public IndexedTask(bi target, int index, int value, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Hands the work to the target's executor as a type 0 task.
                this.target.x.execute(new IndexedTask(this.target, this.index, this.value, 0));
                return;
            }
            case 0: 
        }
        // Example: index 3 and value 7 lead to j(2, 7).
        this.target.j(this.index - 1, this.value);
    }
}
