// Stand-in for a data-store library internal type: only the members coroutines/* calls; does nothing.
package coroutines;

import kotlin.coroutines.Continuation;

public class Processor {
    public Object process(Object input, Continuation continuation) {
        return null;
    }
}
