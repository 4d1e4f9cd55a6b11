package app.ads;

/**
 * Receives a client.ErrorInfo result.
 */
public interface ResultListener {
    public void onResult(client.ErrorInfo result);
}
