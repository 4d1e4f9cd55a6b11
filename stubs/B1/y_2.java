// Stand-in for Glide's EngineResource.ResourceListener (B1.y_2; package-private in the served library): lets the app's code compile.
package B1;

public interface y_2 {
}
