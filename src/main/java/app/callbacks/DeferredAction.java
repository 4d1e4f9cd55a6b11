package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.HistoryShow_Activity;

/**
 * Runnable posted to a view so that it runs after layout; kind picks what it does with target.
 * Kind 17 scrolls the history list of a HistoryShow_Activity to its last (newest) entry.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                RecyclerView recyclerView = ((HistoryShow_Activity) this.target).recyclerView;
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                return;
            default:
                return;
        }
    }
}
