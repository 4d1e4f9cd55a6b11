// Stand-in for the Play services client settings (apiclient.ClientConfig): lets the app's code compile; has no members.
package apiclient;

public class ClientConfig {
}
