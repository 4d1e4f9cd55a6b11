// Stand-in for WorkManager's trimmed TaskExecutor (d1.a_2): lets the app's code compile.
package d1;

public interface a_2 {
}
