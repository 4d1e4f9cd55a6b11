package app.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Decrypts with the keys of a {@link KeyedPrimitives} set.
 *
 * <p>During decryption, first the outputPrefix of the ciphertext is extracted. All keys related
 * to that outputPrefix are tried. If that fails, the keys without an outputPrefix are tried.
 *
 * <p>If that fails, we fail and return a generic exception with no details.
 */
public final class MultiKeyAead implements Decrypter {

  public final KeyedPrimitives keyset;

  public MultiKeyAead(final KeyedPrimitives keyset) {
    if (!keyset.annotations.entries.isEmpty()) {
      MonitorClient registry = (MonitorClient) MonitoringRegistry.INSTANCE.clientRef.get();
      if (registry == null) {
        registry = MonitoringRegistry.DEFAULT_CLIENT;
      }
      FormatUtils.keysetInfo(keyset);
      registry.getClass();
    }
    this.keyset = keyset;
  }

  @Override
  public byte[] decrypt(final byte[] ciphertextAndOutputPrefix,
                        final byte[] associatedData) throws GeneralSecurityException {
    // Try keys flagged with this outputPrefix.
    if (ciphertextAndOutputPrefix.length > 5) {
      final byte[] outputPrefix = Arrays.copyOf(ciphertextAndOutputPrefix, 5);
      List<KeyEntry> candidateEntries = (List) keyset.entriesByPrefix.get(ByteKey.of(outputPrefix));
      if (candidateEntries == null) {
        candidateEntries = Collections.emptyList();
      }
      for (KeyEntry entry : candidateEntries) {
        try {
          return ((Decrypter) entry.primitive).decrypt(ciphertextAndOutputPrefix, associatedData);
        } catch (GeneralSecurityException e) {
          // Ignore and try the next key.
        }
      }
    }

    // Try keys flagged without outputPrefix.
    List<KeyEntry> startWithNoPrefixEntries = (List) keyset.entriesByPrefix.get(
        ByteKey.of(FormatUtils.EMPTY_PREFIX));
    if (startWithNoPrefixEntries == null) {
      startWithNoPrefixEntries = Collections.emptyList();
    }
    for (KeyEntry entry : startWithNoPrefixEntries) {
      try {
        return ((Decrypter) entry.primitive).decrypt(ciphertextAndOutputPrefix, associatedData);
      } catch (GeneralSecurityException e) {
        // Ignore and try the next key.
      }
    }

    // No luck.
    throw new GeneralSecurityException("decryption failed");
  }
}
