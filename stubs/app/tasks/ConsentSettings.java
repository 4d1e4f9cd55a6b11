// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class ConsentSettings {
    public Integer source;
    public String serialized;

    public static ConsentSettings parse(String value) {
        return null;
    }
}
