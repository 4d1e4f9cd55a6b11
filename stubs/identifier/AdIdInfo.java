// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package identifier;

public class AdIdInfo {
    public String id;
}
