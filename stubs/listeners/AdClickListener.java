// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package listeners;

public interface AdClickListener {
    void onAdClicked();
}
