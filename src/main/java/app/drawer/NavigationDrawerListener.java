/*
 * Drawer listener that drives the Q controller of one NavigationView as that view opens or closes.
 * On open it posts a b.d_2 task, built with code 14 and the controller, to the view's message
 * queue. On close it passes the controller's c to its a callback. When M is set and L is nonzero,
 * it also resets L to 0 and calls g with the view's current width and height.
 */
package app.drawer;

import U3.f_2;

import android.view.View;

import navigation.NavigationView;

import java.util.Objects;

/**
 * onDrawerOpened and onDrawerClosed act only on this NavigationView. Slide offsets are ignored.
 */
public final class NavigationDrawerListener extends androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View view) {
        if (view == this.navigationView) {
            f_2 controller = this.navigationView.Q;
            // requireNonNull makes a missing controller fail here with NullPointerException
            // instead of posting a task that holds null.
            Objects.requireNonNull(controller);
            view.post(new b.d_2(14, controller));
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        if (view == this.navigationView) {
            f_2 controller = this.navigationView.Q;
            U3.c_2 callback = controller.a;
            // The a callback is optional; when it is null, only the L reset below can run.
            if (callback != null) {
                callback.c(controller.c);
            }
            NavigationView navigationView = this.navigationView;
            // L is cleared before g runs, so later closes skip the g call until L becomes nonzero
            // again.
            if (navigationView.M && navigationView.L != 0) {
                navigationView.L = 0;
                navigationView.g(navigationView.getWidth(), this.navigationView.getHeight());
            }
        }
    }
}
