// Stand-in for a coroutines library internal type (flow): only what coroutines/* names; does nothing.
package streams;

public interface DataStream {
}
