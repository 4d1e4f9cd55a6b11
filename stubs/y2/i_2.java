// Stand-in for the datatransport TransportContext (y2.i_2): lets the app's code compile; does nothing.
package y2;

public class i_2 {
    public i_2(String backendName, byte[] extras, v2.c_2 priority) {
    }
}
