// Stand-in for a coroutines library internal type (mutex): only what coroutines/* names; does nothing.
package locks;

public interface SuspendLock {
}
