// Stand-in for the datatransport Priority (v2.c_2): lets the app's code compile.
package v2;

public class c_2 {
}
