// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.nio.ByteBuffer;

public interface Qo {
    ByteBuffer a = null;

    wo e(wo inputFormat) throws Io;

    void b();

    ByteBuffer c();

    boolean g();

    boolean d();

    void j();

    void h();
}
