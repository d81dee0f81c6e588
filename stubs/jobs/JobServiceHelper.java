// Stands in for the measurement SDK's job service helper: holds the service it works for.
package jobs;

public class JobServiceHelper {
    public final Object service;

    public JobServiceHelper(Object service) {
        this.service = service;
    }
}
