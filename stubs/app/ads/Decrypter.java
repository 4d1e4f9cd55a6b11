// Stand-in for a Tink internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.security.GeneralSecurityException;

public interface Decrypter {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
