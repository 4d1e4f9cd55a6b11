// Stand-in for the Play services connection-failure listener (helpers.ConnectionFailureListener): lets the app's code compile; has no members.
package helpers;

public interface ConnectionFailureListener {
}
