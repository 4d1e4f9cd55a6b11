// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class ServiceStarter {
    public ServiceStarter(UploadController controller) {
    }

    public void initialize() {
    }
}
