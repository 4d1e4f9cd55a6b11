// Stand-in for a data-store library internal type (store state): only what coroutines/* needs; does nothing.
package coroutines;

public abstract class StoreState {
}
