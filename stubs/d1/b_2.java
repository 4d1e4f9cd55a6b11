// Stand-in for WorkManager's main-thread executor (d1.b_2): lets the app's code compile; does nothing.
package d1;

public class b_2 {
    public b_2(int kind, a_2 taskExecutor) {
    }
}
