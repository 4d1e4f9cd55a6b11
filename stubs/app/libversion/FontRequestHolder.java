// Stand-in for the androidx.webkit boundary object that proxy.DelegatingInvocationHandler forwards to (webkit is not served): the type only; does nothing.
package app.libversion;

public class FontRequestHolder {
}
