package app.listeners;

import com.zentarel.recentdialer.view.Activity.Splash_Activity;

/**
 * Kind 2 only carries the Language screen in extra. Kind 3 is the consent done callback and moves
 * the splash on; kind 4 is the consent failure callback and hands on to extra, a kind 3 listener.
 */
public final class ItemClickListener implements Runnable {
    public final int kind;
    public final Object extra;

    public ItemClickListener(int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((Splash_Activity) extra).routeToNextScreen();
                break;
            case 4:
                ((ItemClickListener) extra).run();
                break;
            default:
                break;
        }
    }
}
