/*
 * One class whose type field chooses among small behaviours required by the interfaces it
 * implements. Type 6 alone supports z, x and A. Every other type throws
 * UnsupportedOperationException from those three methods. i returns a single g0_2 picked by type.
 * getExtractorConstructor loads an optional media3 extractor by reflection, and a_5 builds a
 * media3 video frame processor factory the same way.
 */
package app.ads;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public final class ExtractorSet
implements My,
M_2,
V_2,
b0_2,
i0_2,
k0_2,
x0_2,
o2_2,
v2_2 {
    public final int type;

    public ExtractorSet() {
        // Type 17 falls into the default branch of every switch in this class.
        this.type = 17;
    }

    public ExtractorSet(Object object) {
        // The argument is ignored, and the type is always 21.
        this.type = 21;
    }

    public ExtractorSet(int type) {
        this.type = type;
    }

    @Override
    public final z0_2 z(int id, int trackType) {
        switch (this.type) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: 
        }
        // Reached only for type 6, and each call returns a new f0_2.
        return new f0_2();
    }

    @Override
    public final void c(long position) {
    }

    @Override
    public final g0_2[] i(Uri uri, Map map) {
        switch (this.type) {
            default: {
                // Any type other than 18, 14 and 8, including 17 and 21, gets a z3_2.
                return new g0_2[]{new z3_2()};
            }
            case 18: {
                return new g0_2[]{new W1_2()};
            }
            case 14: {
                return new g0_2[]{new z1_2(0)};
            }
            case 8: {
                return new g0_2[]{new C0_2()};
            }
        }
    }

    @Override
    public final long g(long timeUs) {
        return timeUs;
    }

    @Override
    public final long b(h0_2 input) {
        return -1L;
    }

    @Override
    public final t0_2 e() {
        return new m0_2(-9223372036854775807L, 0L);
    }

    @Override
    public final void x() {
        switch (this.type) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: 
        }
    }

    @Override
    public final void A(t0_2 seekTable) {
        switch (this.type) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: 
        }
    }

    @Override
    public final Object a_5() {
        Object factory;
        try {
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            // Creates a Builder through its public no-argument constructor and calls build(). A
            // missing class or method, or an exception thrown by build, surfaces as
            // IllegalStateException.
            factory = builderClass.getMethod("build").invoke(builderClass.getConstructor().newInstance());
        }
        catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        // Throws NullPointerException if build() returned null.
        factory.getClass();
        try {
            // A result that is not a vn fails the cast with ClassCastException, which the catch
            // rewraps as IllegalStateException.
            return (vn)factory;
        }
        catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    /**
     * Reflection exceptions propagate unwrapped. Type 4 may return null. Every other type returns
     * MidiExtractor's no-argument constructor, which fails if that class cannot be loaded.
     */
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.type) {
            default: {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(g0_2.class).getConstructor();
            }
            case 4: 
        }
        // isAvailable is invoked as a static method, hence the null receiver.
        Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null);
        // The FLAC extractor is only offered when its native library is available.
        return Boolean.TRUE.equals(available) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(g0_2.class).getConstructor(Integer.TYPE) : null;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void h() {
    }
}
