// Stand-in for the newer lifecycle CreationExtras (o0.b_2): lets the app's code compile.
package o0;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
