// Stand-in for a data-store library internal type: only what coroutines/* names; does nothing.
package refs;

public class SharedRef {
}
