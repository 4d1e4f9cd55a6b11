/*
 * Single-method interface that creates a uq from an integer index and a name.
 */
package app.ads;

public interface RequestFactory {
    public uq createRequest(int index, String name);
}
