// Stand-in for the consent (UMP) SDK's consent information (w3.b0_2): lets the app's code compile and run.
package w3;

public final class b0_2 {
    public final Object c = new Object();
    public boolean d;
    public final f0_2 b = new f0_2();
}
