// Stand-in for the Play services connection callbacks (helpers.ConnectionListener): lets the app's code compile; has no members.
package helpers;

public interface ConnectionListener {
}
