// Stand-in for the lifecycle ViewModelStoreOwner (n0.U_2): lets the app's code compile.
package n0;

public interface U_2 {
    T_2 e();
}
