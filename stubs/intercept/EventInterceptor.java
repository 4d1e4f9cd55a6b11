// Stand-in for a measurement SDK internal type: only what app/tasks names; does nothing.
package intercept;

public interface EventInterceptor {
}
