// Stand-in for a Play services internal helper: only the members app/tasks calls; does nothing.
package validation;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ValidationUtils {
    public static Object getDone(Future future) throws ExecutionException {
        return null;
    }
}
