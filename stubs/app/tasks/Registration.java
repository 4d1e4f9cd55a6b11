// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class Registration {
    public Object measurement;
    public Object trigger;

    public void onFailure(Throwable error) {
    }

    public void onRegistered() {
    }
}
