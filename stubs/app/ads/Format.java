// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public class Format {
    public float t;
    public int r;
    public int s;
    public int i;
    public int f;
    public String m;

    public int a() {
        return 0;
    }
}
