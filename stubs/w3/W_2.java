// Stand-in for the consent (UMP) SDK's provider interface (w3.W_2): lets the app's code compile.
package w3;

public interface W_2 {
    Object a();
}
