// Stand-in for the Play services API options (helpers.ClientOptions): lets the app's code compile; has no members.
package helpers;

public interface ClientOptions {
}
