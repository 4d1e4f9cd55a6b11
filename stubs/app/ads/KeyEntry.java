// Stand-in for a Tink internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public class KeyEntry {
    public Object primitive;
}
