// Stand-in for a futures library's waiter entry (futures.ResultWaiter): lets the app's code compile; has no members.
package futures;

public class ResultWaiter {
}
