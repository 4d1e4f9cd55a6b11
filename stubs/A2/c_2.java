// Stand-in for the consent (UMP) SDK's instance provider (A2.c_2): lets the app's code compile; holds the instance.
package A2;

public class c_2 implements w3.X_2 {
    public final Object instance;

    public c_2(Object instance) {
        this.instance = instance;
    }
}
