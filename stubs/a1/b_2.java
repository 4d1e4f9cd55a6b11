// Stand-in for WorkManager's generated SystemIdInfo insertion adapter (a1.b_2): lets the app's code compile.
package a1;

public class b_2 extends A0.b_2 {
    public b_2(Object dao, A0.p_2 database, int kind) {
    }
}
