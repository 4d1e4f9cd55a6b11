package app.ads;

/** Listener for a boolean value.  */
public interface BooleanListener {
  void onStateChanged(boolean newState);
}
