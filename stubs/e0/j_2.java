// Stand-in for emoji2's EmojiCompat.InitCallback (emoji2 is not served): lets DispatchTask compile; does nothing.
package e0;

public abstract class j_2 {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
