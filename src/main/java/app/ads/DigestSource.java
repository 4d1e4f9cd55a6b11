package app.ads;

import java.io.IOException;
import java.security.MessageDigest;

/** Callback for updating and computing multiple MessageDigests in parallel. */
public interface DigestSource {

  /** Gets the total length of the data that we need compute the digests on. */
  long getTotalLength();

  /** Updates the given digests with the next bytes of input. */
  void updateDigests(MessageDigest[] digests, long totalBytesToRead, int bytesToReadInThisRound)
      throws IOException;
}
