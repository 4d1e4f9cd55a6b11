/*
 * Final, empty subclass of W5.b_2 with no behavior of its own.
 */
package app.connection;

public final class ConnectionClientC extends W5.b_2 {
}
