// Stand-in for Glide's FactoryPools.Poolable with its StateVerifier (T1.b_2; the real setter is package-private): lets the app's code compile.
package T1;

public interface b_2 {
    Verifier e();

    class Verifier {
        public boolean a;
    }
}
