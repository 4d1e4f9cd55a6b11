// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class ChannelHelper {
    public ChannelHelper(UploadController controller) {
    }

    public void initialize() {
    }
}
