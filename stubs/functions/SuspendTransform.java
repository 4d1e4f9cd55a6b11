// Stand-in for a coroutines library internal type (flow collector): only what coroutines/* names; does nothing.
package functions;

public interface SuspendTransform {
}
