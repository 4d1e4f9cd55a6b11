// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class EmailFieldListener {
    public String currentValue;

    public void onValueChanged() {
    }
}
