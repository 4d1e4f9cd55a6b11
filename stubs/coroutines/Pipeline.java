// Stand-in for a data-store library internal type: only the members coroutines/* calls; does nothing.
package coroutines;

import kotlin.coroutines.Continuation;

public class Pipeline {
    public Object readFile(Continuation continuation) {
        return null;
    }

    public Object writeFile(Object value, Continuation continuation) {
        return null;
    }

    public Object forward(Continuation continuation) {
        return null;
    }

    public Object iterate(Continuation continuation) {
        return null;
    }

    public Object merge(Continuation continuation, Object first, Object second) {
        return null;
    }

    public static Object read(Pipeline pipeline, Object state, Continuation continuation) {
        return null;
    }

    public Object store(Continuation continuation) {
        return null;
    }

    public Object awaitResult(Continuation continuation) {
        return null;
    }
}
