// Stand-in for a futures library's settable future (futures.SettableResult): lets the app's code compile; has no members.
package futures;

public class SettableResult {
}
