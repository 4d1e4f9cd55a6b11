// Stand-in for the Play services API client (apiclient.ClientConnection): lets the app's code compile; has no members.
package apiclient;

public interface ClientConnection {
}
