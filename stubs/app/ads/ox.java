// Stand-in for an ads SDK internal type: only what app/connection/ResultCallback names; does nothing.
package app.ads;

public class ox {
}
