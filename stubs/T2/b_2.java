// Stand-in for the ads SDK's background executor (T2.b_2): lets the app's code compile; runs tasks at once.
package T2;

import java.util.concurrent.Executor;

public class b_2 {
    public static final Executor b = Runnable::run;
}
