package app.ads;

/**
 * Receives a P2.G0_2 result.
 */
public interface ResultListener {
    public void onResult(P2.G0_2 result);
}
