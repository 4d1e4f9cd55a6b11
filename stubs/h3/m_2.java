// Stand-in for the ads SDK's emulator check (h3.m_2): lets the app's code compile; always "not an emulator".
package h3;

public final class m_2 {
    public static boolean K() {
        return false;
    }
}
