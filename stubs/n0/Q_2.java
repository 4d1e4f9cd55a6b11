// Stand-in for the newer lifecycle NewInstanceFactory and its VIEW_MODEL_KEY (n0.Q_2): lets the app's code compile.
package n0;

public interface Q_2 extends S_2 {
    Object x = new Object();
}
