// Stand-in for the newer lifecycle HasDefaultViewModelProviderFactory (n0.i_2, with CreationExtras): lets the app's code compile.
package n0;

public interface i_2 {
    o0.b_2 d();
}
