// Stand-in for a Tink internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.security.InvalidKeyException;

public abstract class KeyedBlockBase {
    public KeyedBlockBase(int mode, byte[] key) throws InvalidKeyException {
    }
}
