// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package actions;

public class CodeCall {
    public CodeCall(int code, int kind) {
    }
}
