// Stand-in for a futures library's listener entry (futures.ResultListener): lets the app's code compile; has no members.
package futures;

public class ResultListener {
}
