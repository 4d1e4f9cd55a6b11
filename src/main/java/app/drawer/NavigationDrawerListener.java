package app.drawer;

import U3.f_2;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

/**
 * Callbacks b and c act only when their view is this NavigationView. Slide offsets are ignored.
 */
public final class NavigationDrawerListener implements d0.c_2 {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void a(float slideOffset) {
    }

    @Override
    public final void b(View view) {
        if (view == this.navigationView) {
            f_2 controller = this.navigationView.Q;
            // Throws now, rather than later inside the posted runnable.
            Objects.requireNonNull(controller);
            // Posted, so it runs after this callback returns.
            view.post(new b.d_2(14, controller));
        }
    }

    @Override
    public final void c(View view) {
        if (view == this.navigationView) {
            f_2 controller = this.navigationView.Q;
            U3.c_2 callback = controller.a;
            if (callback != null) {
                callback.c(controller.c);
            }
            NavigationView navigationView = this.navigationView;
            // Runs only when M is set and L is nonzero, so repeated events skip the relayout.
            if (navigationView.M && navigationView.L != 0) {
                navigationView.L = 0;
                navigationView.g(navigationView.getWidth(), this.navigationView.getHeight());
            }
        }
    }
}
