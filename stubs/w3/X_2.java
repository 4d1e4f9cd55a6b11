// Stand-in for the consent (UMP) SDK's provider type (w3.X_2): lets the app's code compile.
package w3;

public interface X_2 {
}
