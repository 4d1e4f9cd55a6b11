// Stand-in for Glide's EngineJobListener (B1.w_2; package-private in the served library): lets the app's code compile.
package B1;

public interface w_2 {
}
