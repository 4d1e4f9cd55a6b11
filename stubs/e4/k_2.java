// Stand-in for Material's dropdown end-icon delegate (e4.k_2; package-private in the served library): lets the app's code compile; does nothing.
package e4;

public class k_2 {
    public void u() {
    }
}
