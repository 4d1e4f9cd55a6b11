// Stand-in for the newer lifecycle ViewModelProvider.Factory (n0.S_2, with CreationExtras): lets the app's code compile.
package n0;

public interface S_2 {
    P_2 d(Class<?> modelClass, o0.b_2 extras);

    P_2 a(Class<?> modelClass);
}
