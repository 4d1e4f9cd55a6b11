// Stand-in for androidx.activity 1.6's ComponentActivity internals (the served activity 1.2.4 lacks them): only the members LifecycleAdapter uses; does nothing.
package app.callbacks;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

public class o_2 extends Activity {
    public ContextHolder x = new ContextHolder();
    public n_2 D_3;
    public ViewModelStore B;
    public Registry z = new Registry();
    public A_2 C;

    public Store e() {
        return new Store();
    }

    public static class ContextHolder {
        public Object x;
    }

    public static class Registry {
        public void c(Object observer) {
        }
    }

    public static class Store {
        public void a() {
        }
    }
}
