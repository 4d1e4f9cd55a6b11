/*
 * Passes key bytes and an int to KeyedBlockBase, which may reject the key, and keeps a mode value.
 */
package app.ads;

import java.security.InvalidKeyException;

public final class KeyedCipherState extends KeyedBlockBase {
    public final int mode;

    public KeyedCipherState(byte[] bArr, int i, int i2) throws InvalidKeyException {
        super(i, bArr);
        this.mode = i2;
    }
}
