// Stand-in for WorkManager's generated SystemIdInfo delete statement (a1.h_2): lets the app's code compile.
package a1;

public class h_2 extends A0.u_2 {
    public h_2(Object dao, A0.p_2 database, int kind) {
    }
}
